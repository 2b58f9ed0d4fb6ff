/*
 * Exposes a POST endpoint that checks the required materials of one workflow instance by running
 * rules fetched from the rule engine, and stores nothing. A blank appId falls back to the service
 * name, and a blank ruleDriver falls back to the material-essential driver. Each rule runs against
 * a one-entry map holding only the workflow instance id. Unlike the data-uniformity check, a rule
 * passes only when its result prints exactly as 校验成功！, and any other result text is returned to
 * the caller as the failure message. An empty or null rule list counts as success.
 */
package cn.syvatec.gtc.xzsp.common.web.ruleengine;

import cn.syvatec.gtc.xzsp.common.client.RuleEngineClient;
import cn.syvatec.gtc.xzsp.common.enums.RuleDriverEnum;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.model.RuleVo;
import cn.syvatec.gtc.xzsp.common.util.CommonEnvUtil;
import cn.syvatec.gtc.xzsp.common.util.RuleExecutor;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import com.google.common.collect.Maps;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiParam;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * 材料必备验证模块公共类 不保存数据
 *
 */
@Api(tags = "材料必备验证")
@RestController
@RequestMapping("/common/ruleengine/clbbyz")
public class CommonMaterialEssentialVerifyController extends RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(CommonMaterialEssentialVerifyController.class);
    @Autowired
    RuleEngineClient ruleEngineClient;


    @ApiOperation(value = "材料必备验证")
    @PostMapping()
    public ResultVo clbbyz(@ApiParam(value = "应用id，不填写即为当前工程服务名", required = false) @RequestParam(name = "appId", required = false) String appId,
                           @ApiParam(value = "工作流id",required = true) @RequestParam(name = "processInsId") String processInsId,
                           @ApiParam(value = "规则别名", required = false) @RequestParam(name = "ruleAlias", required = false) String ruleAlias,
                           @ApiParam(value = "一级分类", required = false) @RequestParam(name = "typeOne", required = false) String typeOne,
                           @ApiParam(value = "二级分类", required = false) @RequestParam(name = "typeTwo", required = false) String typeTwo,
                           @ApiParam(value = "规则引擎", required = false) @RequestParam(name = "ruleDriver", required = false) String ruleDriver) {
        // The workflow instance id is the only required input; a blank one is rejected before any
        // rule lookup.
        if (StringUtils.isBlank(processInsId)) {
            return fail("参数异常！");
        }
        if (StringUtils.isBlank(appId)) {
            appId = CommonEnvUtil.getString("spring.application.name");
        }
        if (StringUtils.isBlank(ruleDriver)) {
            ruleDriver = RuleDriverEnum.MATERIAL_ESSENTIAL_VERIFY_DRIVER.getValue();
        }
        try {
            List<RuleVo> ruleVoList = ruleEngineClient.getRuleList(appId, ruleAlias, typeOne, typeTwo, ruleDriver);
            if (!CollectionUtils.isEmpty(ruleVoList)) {
                for (RuleVo ruleVo : ruleVoList) {
                    Map<String, Object> map = Maps.newHashMapWithExpectedSize(1);
                    // Rules see the id only under this Chinese key, so rule scripts must read that
                    // exact key.
                    map.put("工作流id", processInsId);

                    // The result must equal 校验成功！ character for character, including the
                    // full-width exclamation mark, for the rule to pass.
                    Object  result = RuleExecutor.execute(ruleVo.getRuleContent(), map);
                    //如果出现对比失败的 则返回 上面的所有规则验证 都是必须成功 才行
                    if(!"校验成功！".equals(String.valueOf(result))){
                        // The rule's own output becomes the failure message, so its text reaches
                        // the caller unchanged; a null result is sent as the text null.
                        return fail(String.valueOf(result));
                    }
                }

            }
            return success("校验成功！");
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            // Errors from fetching or running rules are logged and answered with a generic failure
            // message rather than a rule's text.
            return fail("校验失败！");
        }
    }

}
