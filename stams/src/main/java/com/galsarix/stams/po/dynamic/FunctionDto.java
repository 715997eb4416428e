/*
 * Holds a module button's id, name and title. toString prints all three, showing null for any that
 * are unset.
 */
package com.galsarix.stams.po.dynamic;

import java.io.Serializable;

//模块按钮实体
public class FunctionDto implements Serializable {

    private static final long serialVersionUID = 6623533935891047810L;

    /**
     * A boxed Long, so an id that was never set stays null instead of becoming 0.
     */
    private Long functionId; //按钮编号
    private String name;     //按钮名称
    private String title;    //按钮标题

    public Long getFunctionId() {
        return functionId;
    }

    public void setFunctionId(Long functionId) {
        this.functionId = functionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "FunctionDto [functionId=" + functionId + ", name=" + name + ", title=" + title + "]";
    }
}
