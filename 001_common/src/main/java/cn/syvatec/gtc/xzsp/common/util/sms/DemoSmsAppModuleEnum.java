/*
 * Sample set of SMS modules, each fixing the module key, its message template, a display
 * description and a template type through the SmsAppModuleEnum getters.
 */
package cn.syvatec.gtc.xzsp.common.util.sms;

import cn.syvatec.gtc.xzsp.common.enums.SmsTemplateType;

/**
 * 短信模块示例
 */
public enum DemoSmsAppModuleEnum implements SmsAppModuleEnum {
    /**
     * Templates use ${name} placeholders, e.g. ${code} for the verification code; the module key
     * repeats the constant name.
     */
    USER_CHANGE_PWD("USER_CHANGE_PWD", "尊敬的用户，您的动态密码为：${code}，该验证码5分钟内有效，请勿泄漏于他人！"
            , "用户修改密码", SmsTemplateType.VERIFY_CODE),
    /**
     * Written with %{...} placeholders rather than the ${...} form described on
     * SmsAppModuleEnum.getTemplate.
     */
    TASK_OVERTIME_REMIND("TASK_OVERTIME_REMIND", "【%{WORKFLOW_INSTANCE_NAME}】（%{WORKFLOW_NAME}）已到达您的审核节点，即将超期，请您登录云平台在半个工作日内办理该业务。"
            , "任务超时提醒", SmsTemplateType.SMS_NOTICE),
    ;

    private String appModule;

    private String template;

    private String description;

    private SmsTemplateType smsTemplateType;

    DemoSmsAppModuleEnum(String appModule, String template, String description, SmsTemplateType smsTemplateType) {
        this.appModule = appModule;
        this.template = template;
        this.description = description;
        this.smsTemplateType = smsTemplateType;
    }

    @Override
    public String getAppModule() {
        return appModule;
    }

    @Override
    public String getTemplate() {
        return template;
    }

    @Override
    public SmsTemplateType getSmsTemplateType() {
        return smsTemplateType;
    }

    @Override
    public String getDescription() {
        return description;
    }
}
