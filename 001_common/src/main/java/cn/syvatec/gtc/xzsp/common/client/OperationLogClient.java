package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.OperationLogVo;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 工具条 - 操作日志
 */
@FeignClient(value = "tool-app", contextId = "operationLogClient", path = "/tool/rest/operation-log")
public interface OperationLogClient {

    /**
     * 保存操作日志
     */
    @PatchMapping
    ResultVo insert(@RequestBody OperationLogVo operationLog);

}
