/*
 * Serializable response object carrying a message, a boolean result and an integer code,
 * documented for Swagger through its annotations.
 */
package cn.syvatec.gtc.xzsp.common.model;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

/**
 * @description：处理结果对外输出
 */
@ApiModel("应答对象")
public class ResultVo implements Serializable {

    @ApiModelProperty(value = "响应消息")
    private String msg;

    @ApiModelProperty(value = "效应结果")
    private boolean result;

    @ApiModelProperty(value = "响应代码，操作成功 code 为 0，操作失败 code 为 1")
    private int code;

    /**
     * Leaves msg null, result false and code 0.
     */
    public ResultVo() {
    }

    /**
     * Sets all three fields as given; nothing ties result to code, so callers must keep them
     * consistent.
     */
    public ResultVo(String msg, boolean result, int code) {
        this.msg = msg;
        this.result = result;
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isResult() {
        return result;
    }

    public int getCode() {
        return code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
