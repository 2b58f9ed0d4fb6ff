package cn.syvatec.gtc.xzsp.common.client;

import cn.syvatec.gtc.xzsp.common.model.OpinionConfigVo;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 常用语-配置
 */
@FeignClient(value = "${app.service.tool-app:tool-app}", contextId = "opinionConfigClient", path = "/tool/rest/opinionConfig")
public interface OpinionConfigClient {

    /**
     * 获取常用语配置
     */
    @GetMapping(value = "/list")
    public List<OpinionConfigVo> list();
}
