/*
 * Exposes a POST endpoint that validates a JSON form against rules fetched from the rule engine,
 * and stores nothing. A blank appId falls back to the service name, but ruleDriver has no default
 * and is passed on even when blank. For each rule the form JSON is parsed again into a fresh map,
 * so the form fields become the rule's variables. A rule passes only when its result prints
 * exactly as 校验成功！. Any other result text is returned as the failure message, and an empty or null
 * rule list counts as success.
 */
package cn.syvatec.gtc.xzsp.common.web.ruleengine;

import cn.syvatec.gtc.xzsp.common.client.RuleEngineClient;
import cn.syvatec.gtc.xzsp.common.model.ResultVo;
import cn.syvatec.gtc.xzsp.common.model.RuleVo;
import cn.syvatec.gtc.xzsp.common.util.CommonEnvUtil;
import cn.syvatec.gtc.xzsp.common.util.RuleExecutor;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;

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
 * 表单数据验证模块公共类 不保存数据
 *
 */
@Api(tags = "表单数据验证")
@RestController
@RequestMapping("/common/ruleengine/form-data-verify")
public class FormDataVerifyController extends RestBaseController{
    private static final Logger log = LoggerFactory.getLogger(FormDataVerifyController.class);
    @Autowired
    RuleEngineClient ruleEngineClient;


    @ApiOperation(value = "表单数据验证")
    @PostMapping()
    public  ResultVo formDataVerify(@ApiParam(value = "应用id，不填写即为当前工程服务名", required = false)@RequestParam(name = "appId",required = false) String appId,
                                           @ApiParam(value = "表单数据，json字符串",required = true) @RequestParam(name = "formData") String formData,
                                           @ApiParam(value = "规则别名", required = false)@RequestParam(name = "ruleAlias", required = false)  String ruleAlias,
                                           @ApiParam(value = "一级分类", required = false)@RequestParam(name = "typeOne", required = false) String typeOne,
                                           @ApiParam(value = "二级分类", required = false)@RequestParam(name = "typeTwo", required = false) String typeTwo,
                                           @ApiParam(value = "规则引擎", required = false)@RequestParam(name = "ruleDriver", required = false) String ruleDriver) {
        Object result;
        if(StringUtils.isBlank(formData)){
            return fail("参数异常！");
        }
        if(StringUtils.isBlank(appId)){
            appId = CommonEnvUtil.getString("spring.application.name");
        }
        try {
            // A blank ruleDriver is passed to the client as is, unlike the other rule endpoints,
            // which substitute a default driver.
            List<RuleVo> ruleVoList = ruleEngineClient.getRuleList(appId, ruleAlias, typeOne, typeTwo, ruleDriver);
            if(!CollectionUtils.isEmpty(ruleVoList)){
                for(RuleVo ruleVo:ruleVoList){
                    // Parsing happens inside the loop, so each rule gets its own map and changes
                    // one rule makes to it do not reach the next. Because of this, invalid JSON
                    // fails only when at least one rule exists: it then throws and becomes 校验失败！,
                    // while with no rules the same input returns 校验成功！. Special-key detection is
                    // turned off, so keys are read as plain keys.
                    Map map = JSON.parseObject(formData, Map.class, Feature.DisableSpecialKeyDetect);

                    result = RuleExecutor.execute(ruleVo.getRuleContent(), map);
                    //如果出现对比失败的 则返回 上面的所有规则验证 都是必须成功 才行
                    if(!"校验成功！".equals(String.valueOf(result))){
                        // The rule's own output becomes the failure message; a null result is sent
                        // as the text null.
                        return fail(String.valueOf(result));
                    }
                }

            }
            return success("校验成功！");
        } catch (Exception e) {
            // Errors from fetching rules, parsing the form or running a rule are logged and share
            // this one generic failure message.
            log.error(e.getMessage(), e);
            return fail("校验失败！");
        }
    }
}
