/*
 * Carries a reply's code, success flag, message and optional data, and renders itself as JSON with
 * fastjson.
 */
package com.galsarix.stams.po.common;

import com.alibaba.fastjson.JSON;
import java.io.Serializable;

//接口返回结果
public class ResultDto implements Serializable {

    private static final long serialVersionUID = 5673113119158778526L;

    private String code;     //返回码，见Constant.ResultCode
    private boolean success; //是否成功
    private String message;  //返回信息
    private Object data;     //返回数据

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    /**
     * setSucc and setFail change only success and message. code and data keep whatever was set on
     * them before.
     */
    public void setSucc(String message) {
        this.success = true;
        this.message = message;
    }

    public void setFail(String message) {
        this.success = false;
        this.message = message;
    }

    /**
     * fastjson reads the getters, so success appears under the key success. By default it leaves
     * out properties whose value is null.
     */
    public String toJsonString() {
        return JSON.toJSONString(this);
    }
}
