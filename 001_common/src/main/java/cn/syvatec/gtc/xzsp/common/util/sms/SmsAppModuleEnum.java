package cn.syvatec.gtc.xzsp.common.util.sms;

import cn.syvatec.gtc.xzsp.common.enums.SmsTemplateType;

/**
 * 短信模板
 */
public interface SmsAppModuleEnum {

    /**
     * 短信模块标识
     */
    String getAppModule();

    /**
     * 获取模板
     *
     * @return 短信模板支持参数替换，即"${}"替换
     * 。EG，尊敬的用户，您的动态密码为：${code}，该验证码5分钟内有效，请勿泄漏于他人！
     */
    String getTemplate();

    /**
     * 短信模块说明
     *
     * @return 用作平台展示
     */
    String getDescription();

    /**
     * 短信模板类型
     *
     * @return 用作平台展示
     */
    SmsTemplateType getSmsTemplateType();
}
