/*
 * Exposes one POST endpoint that fetches the opinion configuration list from OpinionConfigClient
 * and returns it converted by fastjson.
 */
package cn.syvatec.gtc.xzsp.common.web.tool;

import cn.syvatec.gtc.xzsp.common.client.OpinionConfigClient;
import cn.syvatec.gtc.xzsp.common.model.OpinionConfigVo;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import com.alibaba.fastjson.JSON;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/common/tool/opinionConfig")
public class OpinionConfigController extends RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(OpinionConfigController.class);

    @Autowired
    OpinionConfigClient opinionConfigClient;

    /**
     * 获取意见配置
     */
    @PostMapping(value = "/list")
    public Object list() {
        // When the client call throws, the list stays null, so the endpoint logs the error and
        // returns JSON.toJSON(null) instead of fail().
        List<OpinionConfigVo> opinionConfigList = null;
        try {
            opinionConfigList = opinionConfigClient.list();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return JSON.toJSON(opinionConfigList);
    }
}
