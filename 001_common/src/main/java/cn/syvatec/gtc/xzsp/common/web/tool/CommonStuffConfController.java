/*
 * Exposes a GET endpoint that asks StuffConfClient to initialise the attachment list for a process
 * instance, returning success() when the client call completes and fail() otherwise.
 */
package cn.syvatec.gtc.xzsp.common.web.tool;

import cn.syvatec.gtc.xzsp.common.client.StuffConfClient;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 附件配置
 */
@Api(tags = "附件配置")
@RestController
@RequestMapping("/common/tool/stuff-conf")
public class CommonStuffConfController extends RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(CommonStuffConfController.class);

    @Autowired
    StuffConfClient stuffConfClient;

    @ApiOperation("初始化附件列表")
    @GetMapping("/init")
    public ResultVo init(@ApiParam("clientId") @RequestParam(value = "clientId", required = false) String clientId,
                         @ApiParam(value = "流程id", required = true) @RequestParam("processInstanceId") String processInstanceId) {
        // Spring only checks that processInstanceId is present, so an empty or whitespace value is
        // caught here instead; clientId is passed on even when it is null.
        if (StringUtils.isNotBlank(processInstanceId)) {
            try {
                // Any exception from the client is logged and turns into fail(), so success()
                // means only that init returned without throwing.
                stuffConfClient.init(clientId, processInstanceId);
                return success();
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        return fail();
    }

}
