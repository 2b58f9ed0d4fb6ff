package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.OpinionVo;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 常用语-客户端
 */
@FeignClient(value = "${app.service.tool-app:tool-app}", contextId = "opinionClient", path = "/tool/rest/opinion")
public interface OpinionClient {

    /**
     * 根据processId查询
     */

    @GetMapping(value = "/list")
    @ResponseBody
    List<OpinionVo> list(@RequestParam(name = "processId") String processId,
                         @RequestParam(name = "userId", required = false) String userId,
                         @RequestParam(name = "opinionKey") String opinionKey,
                         @RequestParam(name = "activityId", required = false) String activityId);

    /**
     * 根据formstateId查询配置信息
     */

    @PostMapping(value = "/getElementConfig")
    String getElementConfig(@RequestParam("formStateId") String formStateId);

    /**
     * 保存常用语
     */

    @PostMapping(value = "/save")
    ResultVo save(@RequestParam(name = "processId") String processId,
                  @RequestParam(name = "opinionKey") String opinionKey,
                  @RequestParam(name = "opinionContent", required = false) String opinionContent);

    /**
     * 删除常用语
     */
    @DeleteMapping(value = "/delete")
    ResultVo delete(@RequestParam(name = "opinionId") String opinionId);
}
