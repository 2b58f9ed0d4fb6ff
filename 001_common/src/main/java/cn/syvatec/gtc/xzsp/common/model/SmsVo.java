/*
 * Carries the data for one text message request as a plain serializable bean: six string fields
 * with getters and setters and no validation or defaults, so any field not set stays null.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;

/**
 * 短信vo
 */
public class SmsVo implements Serializable {
    /**
     * 应用id
     */
    private String appId;
    /**
     * 短信应用模块
     */
    private String appModule;
    /**
     * 发送人
     */
    private String sender;
    /**
     * 接收人
     */
    private String receiver;
    /**
     * 联系电话
     */
    private String mobile;
    /**
     * 模板参数，json字符串
     */
    private String params;

    public String getAppId() {
        return appId;
    }

    public String getAppModule() {
        return appModule;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * params is returned exactly as stored; the bean never parses the JSON, so a malformed string
     * passes through untouched until whatever consumes it reads it.
     */
    public String getParams() {
        return params;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setParams(String params) {
        this.params = params;
    }
}
