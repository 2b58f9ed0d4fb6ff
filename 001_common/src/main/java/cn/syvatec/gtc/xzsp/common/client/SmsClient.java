/*
 * Declares a Feign client for the tool-app SMS endpoints under /tool/rest/sms; the contextId keeps
 * it apart from the other tool-app clients that share the same service name.
 */
package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.model.SmsConfigVo;
import cn.syvatec.gtc.xzsp.common.model.SmsVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Both methods POST a JSON body and get back a ResultVo: send posts one SmsVo to /send, and config
 * posts the whole configuration list to /config in a single request.
 */
@FeignClient(value="tool-app", contextId = "smsClient", path = "/tool/rest/sms")
public interface SmsClient {

    /**
     * 短信发送
     * @param smsVo 短信
     */
    @PostMapping(value = "/send")
    public ResultVo send(@RequestBody SmsVo smsVo);

    /**
     * 短信配置
     *
     * @param smsConfigList 短信配置列表
     */
    @PostMapping(value = "/config")
    public ResultVo config(@RequestBody List<SmsConfigVo> smsConfigList);
}
