/*
 * Serializable SMS template configuration: the owning module and submodule, the template text, a
 * description and a template type, all held as strings.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;

/**
 * 短信模板配置vo
 */
public class SmsConfigVo implements Serializable {
    /**
     * 模块
     */
    private String appId;
    /**
     * 子模块
     */
    private String appModule;
    /**
     * 模板内容
     */
    private String template;
    /**
     * 描述
     */
    private String description;
    /**
     * 模板类型
     */
    private String templateType;

    /**
     * Getters return fields as stored, null until set; setters overwrite them with no validation,
     * so null or blank values are kept.
     */
    public String getAppId() {
        return appId;
    }

    public String getAppModule() {
        return appModule;
    }

    /**
     * The template text is returned as stored; nothing here fills in or checks placeholders.
     */
    public String getTemplate() {
        return template;
    }

    public String getDescription() {
        return description;
    }

    public String getTemplateType() {
        return templateType;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppModule(String appModule) {
        this.appModule = appModule;
    }

    public void setTemplate(String template) {
        this.template = template;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setTemplateType(String templateType) {
        this.templateType = templateType;
    }
}
