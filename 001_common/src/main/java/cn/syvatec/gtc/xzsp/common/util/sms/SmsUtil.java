/*
 * Static helpers that send a text message through the Spring-managed SmsClient bean. The module
 * overloads build an SmsVo from an SmsAppModuleEnum, stamping the application name as appId, and
 * hand it to send(SmsVo). A disabled switch or any exception yields PublicUtil.fail() instead of a
 * thrown error.
 */
package cn.syvatec.gtc.xzsp.common.util.sms;

import cn.syvatec.gtc.xzsp.common.client.SmsClient;
import cn.syvatec.gtc.xzsp.common.config.SpringConfig;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.model.SmsVo;
import cn.syvatec.gtc.xzsp.common.util.CommonEnvUtil;
import cn.syvatec.gtc.xzsp.common.util.Constants;
import cn.syvatec.gtc.xzsp.common.util.PublicUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SmsUtil {
    private static final Logger log = LoggerFactory.getLogger(SmsUtil.class);
    /**
     * Read once at class load: only the text false, in any case, turns sending off; a missing or
     * other value keeps it on.
     */
    private static boolean enable = true;

    static {
        String smsEnable = CommonEnvUtil.getString("xzsp.tool.sms.enable");
        if (Boolean.FALSE.toString().equalsIgnoreCase(smsEnable)) {
            enable = Boolean.FALSE;
        }
    }

    private SmsUtil() {
    }

    /**
     * 发送短信
     *
     * @param smsVo 短信对象
     */
    public static ResultVo send(SmsVo smsVo){
        if (enable) {
            try {
                // The bean is looked up on every call rather than cached.
                SmsClient smsClient = SpringConfig.getBean(SmsClient.class);
                return smsClient.send(smsVo);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        return PublicUtil.fail();
    }

    /**
     * 发送短信
     *
     * @param smsAppModuleEnum 短信模块
     * @param sender           发送用户
     * @param receiver         接收用户
     * @param mobile           接收人手机号码
     * @param params           模板参数
     */
    public static ResultVo send(SmsAppModuleEnum smsAppModuleEnum, String sender, String receiver, String mobile, String params) {
        SmsVo smsVo = new SmsVo();
        smsVo.setAppId(CommonEnvUtil.getString(Constants.PROPERTY_APPLICATION_NAME));
        // Only the module key is sent; the template text itself stays in the enum.
        smsVo.setAppModule(smsAppModuleEnum.getAppModule());
        smsVo.setSender(sender);
        smsVo.setReceiver(receiver);
        smsVo.setMobile(mobile);
        smsVo.setParams(params);
        return send(smsVo);
    }

    /**
     * 发送短信
     *
     * @param smsAppModuleEnum 短信模块
     * @param sender           发送用户
     * @param receiver         接收用户
     * @param mobile           接收人手机号码
     */
    public static ResultVo send(SmsAppModuleEnum smsAppModuleEnum, String sender, String receiver, String mobile) {
        // Passes null params, so the message is sent with no template values.
        return send(smsAppModuleEnum, sender, receiver, mobile, null);
    }
}
