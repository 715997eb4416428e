package com.galsarix.stams.po.yearcheck;

import java.io.Serializable;

//核对任务类型实体
public class CompareTaskTypeDto implements Serializable {

    private static final long serialVersionUID = -5989765587525599920L;

    private Long compareTaskTypeId;     //核对任务类型编号
    private String compareTaskTypeName; //核对任务类型名称

    public Long getCompareTaskTypeId() {
        return compareTaskTypeId;
    }

    public void setCompareTaskTypeId(Long compareTaskTypeId) {
        this.compareTaskTypeId = compareTaskTypeId;
    }

    public String getCompareTaskTypeName() {
        return compareTaskTypeName;
    }

    public void setCompareTaskTypeName(String compareTaskTypeName) {
        this.compareTaskTypeName = compareTaskTypeName;
    }
}
