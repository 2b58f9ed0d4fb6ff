/*
 * Offers two POST endpoints for SMS: send checks its parameters, packs them into an SmsVo and
 * passes it to SmsUtil.send, while config turns the constants of a configured SmsAppModuleEnum
 * class into SmsConfigVo records and pushes them through SmsClient.config. Both take the
 * application id from spring.application.name when they need a default, and both log any exception
 * and fall back to fail().
 */
package cn.syvatec.gtc.xzsp.common.web.tool;

import cn.syvatec.gtc.xzsp.common.client.SmsClient;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.model.SmsConfigVo;
import cn.syvatec.gtc.xzsp.common.model.SmsVo;
import cn.syvatec.gtc.xzsp.common.util.CommonEnvUtil;
import cn.syvatec.gtc.xzsp.common.util.sms.SmsAppModuleEnum;
import cn.syvatec.gtc.xzsp.common.util.sms.SmsUtil;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信
 */
@Api(tags = "短信")
@RestController
@RequestMapping("/common/tool/sms")
public class CommonSmsController extends RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(CommonSmsController.class);

    @Autowired
    SmsClient smsClient;

    /**
     * Name of the sample enum; config() will not publish its constants, so a deployment must set
     * the property to its own enum class.
     */
    private static final String DEMO_SMS_APP_MODULE_ENUM_CLASS_NAME = "cn.syvatec.gtc.xzsp.common.util.sms.DemoSmsAppModuleEnum";
    /**
     * Empty by default because of the trailing colon, and a blank value makes config() return
     * fail() without loading any class.
     */
    @Value("${xzsp.tool.sms.sms-app-module-enum-class-name:}")
    private String smsAppModuleEnumClassName;

    @ApiOperation("短信发送")
    @PostMapping("/send")
    public ResultVo send(@ApiParam("应用id，不填写即为当前工程服务名") @RequestParam(name = "appId", required = false) String appId,
                         @ApiParam(value = "短信应用模块", required = true) @RequestParam(name = "appModule") String appModule,
                         @ApiParam(value = "发送人", required = true) @RequestParam(name = "sender") String sender,
                         @ApiParam(value = "接收人", required = true) @RequestParam(name = "receiver") String receiver,
                         @ApiParam(value = "联系电话", required = true) @RequestParam(name = "mobile") String mobile,
                         @ApiParam("模板参数，json字符串") @RequestParam(name = "params", required = false) String params) {
        // A blank or whitespace-only value in any of these four required parameters is rejected
        // before an SmsVo is built; params may be left out.
        if (StringUtils.isBlank(appModule) || StringUtils.isBlank(sender) || StringUtils.isBlank(receiver) || StringUtils.isBlank(mobile)) {
            return fail("参数异常！");
        }
        // A missing or blank appId falls back to this service's own application name.
        if (StringUtils.isBlank(appId)) {
            appId = CommonEnvUtil.getString("spring.application.name");
        }
        try {
            SmsVo smsVo = new SmsVo();
            smsVo.setAppId(appId);
            smsVo.setAppModule(appModule);
            smsVo.setSender(sender);
            smsVo.setReceiver(receiver);
            smsVo.setMobile(mobile);
            smsVo.setParams(params);
            return SmsUtil.send(smsVo);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return fail();
    }

    @ApiOperation("初始化应用短信配置")
    @PostMapping("/config")
    public ResultVo config() {
        if (StringUtils.isNotBlank(smsAppModuleEnumClassName)) {
            try {
                // This cast is unchecked, so a class that exists but is not an SmsAppModuleEnum
                // gets past this line, while an unknown name throws into the catch below.
                Class<SmsAppModuleEnum> c = (Class<SmsAppModuleEnum>) Class.forName(smsAppModuleEnumClassName);
                if (!StringUtils.equals(c.getName(), DEMO_SMS_APP_MODULE_ENUM_CLASS_NAME)) {
                    // getEnumConstants returns null for a class that is not an enum, so
                    // ArrayUtils.isNotEmpty rejects both that case and an enum with no constants.
                    SmsAppModuleEnum[] smsAppModuleEnums = c.getEnumConstants();
                    if (ArrayUtils.isNotEmpty(smsAppModuleEnums)) {
                        // One SmsConfigVo per constant, in declaration order: an enum with three
                        // constants yields three entries that share the same appId.
                        List<SmsConfigVo> smsConfigVoList = new ArrayList<>(smsAppModuleEnums.length);
                        for (int i = 0; i < smsAppModuleEnums.length; i++) {
                            SmsAppModuleEnum smsAppModuleEnum = smsAppModuleEnums[i];
                            SmsConfigVo smsConfigVo = new SmsConfigVo();
                            smsConfigVoList.add(smsConfigVo);
                            smsConfigVo.setAppId(CommonEnvUtil.getString("spring.application.name"));
                            smsConfigVo.setAppModule(smsAppModuleEnum.getAppModule());
                            smsConfigVo.setTemplate(smsAppModuleEnum.getTemplate());
                            smsConfigVo.setDescription(smsAppModuleEnum.getDescription());
                            smsConfigVo.setTemplateType(smsAppModuleEnum.getSmsTemplateType().getValue());
                        }
                        return smsClient.config(smsConfigVoList);
                    }
                }
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        return fail();
    }

}
