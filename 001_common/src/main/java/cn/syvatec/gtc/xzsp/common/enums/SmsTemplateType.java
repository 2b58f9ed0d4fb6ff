/*
 * Two SMS template kinds, notice and verification code, each holding its Chinese label returned by
 * getValue.
 */
package cn.syvatec.gtc.xzsp.common.enums;

/**
 * 短信模板类型
 */
public enum SmsTemplateType {
    /**
     * 短信通知
     */
    SMS_NOTICE("短信通知"),

    VERIFY_CODE("验证码");

    private String value;

    SmsTemplateType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
