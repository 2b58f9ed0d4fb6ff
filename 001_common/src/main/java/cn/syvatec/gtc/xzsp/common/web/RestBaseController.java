/*
 * Gives REST controllers two helpers that build a ResultVo through PublicUtil, one for success and
 * one for failure, each passing its optional message strings straight through.
 */
package cn.syvatec.gtc.xzsp.common.web;

import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.util.PublicUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基础restController
 *
 */
@RestController
public class RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(RestBaseController.class);

    protected ResultVo success(String... msg) {
        return PublicUtil.success(msg);
    }

    protected ResultVo fail(String... msg) {
        return PublicUtil.fail(msg);
    }
}
