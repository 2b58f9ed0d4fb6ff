package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.ResultVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 材料配置客户端
 */
@FeignClient(value = "tool-app", contextId = "stuffConfClient", path = "/tool/rest/stuff-conf")
public interface StuffConfClient {

    /**
     * 根据clientId和processInstanceId生成材料树
     *
     * @param processInstanceId 流程实例ID
     * @param clientId          配置id
     * @return 材料树
     */
    @GetMapping(value = "/init")
    ResultVo init(@RequestParam(value = "clientId", required = false) String clientId,
                  @RequestParam("processInstanceId") String processInstanceId);
}
