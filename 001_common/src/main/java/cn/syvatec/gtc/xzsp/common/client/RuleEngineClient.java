/*
 * Declares a Feign client that reaches the ruleengine-app service under
 * /ruleengine/rest/ruleengine to fetch review rules for an application.
 */
package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.RuleVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 审查规则
 */
@FeignClient(value = "ruleengine-app", path = "/ruleengine/rest/ruleengine")
public interface RuleEngineClient {

    /**
     * Sends a GET to /list with appId as the one required query parameter; ruleAlias, typeOne,
     * typeTwo and ruleDriver are optional filters, and the JSON reply is read as a list of RuleVo.
     */
    @GetMapping(value = "/list")
    @ResponseBody
    List<RuleVo> getRuleList(@RequestParam(name="appId") String appId,
                             @RequestParam(name="ruleAlias", required = false) String ruleAlias,
                             @RequestParam(name="typeOne", required = false) String typeOne,
                             @RequestParam(name="typeTwo",required = false) String typeTwo,
                             @RequestParam(name="ruleDriver",required = false) String ruleDriver);

}
