/*
 * Exposes a POST endpoint that checks whether two JSON strings agree by running rules fetched from
 * the rule engine, and stores nothing. A blank appId falls back to the service name, and a blank
 * ruleDriver falls back to the data-uniformity driver. Each fetched rule gets its own map holding
 * both strings under the keys sourceJson and targetJson. The first rule whose result does not
 * print as true ends the request with a failure, and an empty or null rule list counts as success.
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
 * 数据一致性验证模块公共类 不保存数据  
 *
 */
@Api(tags = "数据一致性验证")
@RestController
@RequestMapping("/common/ruleengine/sjyzxyz")
public class CommonDataUniformityVerifyController extends RestBaseController{
    private static final Logger log = LoggerFactory.getLogger(CommonDataUniformityVerifyController.class);
    @Autowired
    RuleEngineClient ruleEngineClient;


    @ApiOperation(value = "数据一致性验证")
    @PostMapping()
    public  ResultVo sjyzxyz(@ApiParam(value = "应用id，不填写即为当前工程服务名", required = false)@RequestParam(name = "appId",required = false) String appId,
                                           @ApiParam(value = "sourceJson",required = true) @RequestParam(name = "sourceJson") String sourceJson,
                                           @ApiParam(value = "targetJson",required = true) @RequestParam(name = "targetJson") String targetJson,
                                           @ApiParam(value = "规则别名", required = false)@RequestParam(name = "ruleAlias", required = false)  String ruleAlias,
                                           @ApiParam(value = "一级分类", required = false)@RequestParam(name = "typeOne", required = false) String typeOne,
                                           @ApiParam(value = "二级分类", required = false)@RequestParam(name = "typeTwo", required = false) String typeTwo,
                                           @ApiParam(value = "规则引擎", required = false)@RequestParam(name = "ruleDriver", required = false) String ruleDriver) {
        // Both strings are required; null, empty or whitespace-only input is rejected before any
        // rule lookup.
        if(StringUtils.isBlank(sourceJson)||StringUtils.isBlank(targetJson)){
            return fail("参数异常！");
        }
        if(StringUtils.isBlank(appId)){
            appId = CommonEnvUtil.getString("spring.application.name");
        }
        if(StringUtils.isBlank(ruleDriver)){
            ruleDriver = RuleDriverEnum.DATA_UNIFORMITY_VERIFY_DRIVER.getValue();
        }
        try {
            // ruleAlias, typeOne and typeTwo go to the client as given and may be null.
            List<RuleVo> ruleVoList = ruleEngineClient.getRuleList(appId, ruleAlias, typeOne, typeTwo, ruleDriver);
            if(!CollectionUtils.isEmpty(ruleVoList)){
                for(RuleVo ruleVo:ruleVoList){
                    Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
                    map.put("sourceJson", sourceJson);
                    map.put("targetJson", targetJson);

                    // The result is compared through String.valueOf, so Boolean.TRUE and the
                    // string true both pass, while false, null (which prints as null) or TRUE
                    // fail.
                    Object result = RuleExecutor.execute(ruleVo.getRuleContent(), map);
                    //如果出现对比失败的 则返回 上面的所有规则验证 都是必须成功 才行
                    if(!"true".equals(String.valueOf(result))){
                        return fail("校验失败！");
                    }
                }

            }
            // Reached when every rule passed or when no rules were returned.
            return success("校验成功！");
        } catch (Exception e) {
            // Errors from fetching or running rules are logged and answered with the same message
            // as a failed rule, so the caller cannot tell the two cases apart.
            log.error(e.getMessage(), e);
            return fail("校验失败！");
        }
    }

}
