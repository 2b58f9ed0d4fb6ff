/*
 * Exposes endpoints for workflow opinions: listing them for a process, reading the element
 * configuration of a form state, saving one opinion and deleting one by id. Each handler delegates
 * straight to OpinionClient; list returns a null JSON value on error, save and delete map an
 * exception to fail() and a completed call to success(), and getElementConfig does not catch
 * exceptions.
 */
package cn.syvatec.gtc.xzsp.common.web.tool;

import cn.syvatec.gtc.xzsp.common.client.OpinionClient;
import cn.syvatec.gtc.xzsp.common.model.OpinionVo;
import cn.syvatec.gtc.xzsp.common.web.RestBaseController;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/common/tool/opinion")
public class OpinionController extends RestBaseController {
    private static final Logger log = LoggerFactory.getLogger(OpinionController.class);

    @Autowired
    OpinionClient opinionClient;

    @GetMapping("/list")
    public Object list(@RequestParam(name = "processId") String processId,
                       @RequestParam(name = "userId", required = false) String userId,
                       @RequestParam(name = "opinionKey") String opinionKey,
                       @RequestParam(name = "activityId", required = false) String activityId) {
        // As with the configuration list, a failed client call leaves this null and the response
        // becomes JSON.toJSON(null), not a failure result.
        List<OpinionVo> opinionList = null;
        try {
            opinionList = opinionClient.list(processId, userId, opinionKey, activityId);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        return JSON.toJSON(opinionList);
    }

    @GetMapping(value = "/getElementConfig")
    public Object getElementConfig(@RequestParam("formStateId") String formStateId) {
        String formTypeList = opinionClient.getElementConfig(formStateId);
        // The client returns a JSON string whose top level must be an object for this cast to
        // succeed, and only its list member is sent back, so {"list":[...]} yields just the array.
        JSONObject jsonObject =(JSONObject) JSONObject.parse(formTypeList);
        return jsonObject.get("list");
    }

    @PostMapping("/save")
    public Object save(@RequestParam(name = "processId") String processId,
                       @RequestParam(name = "opinionKey") String opinionKey,
                       @RequestParam(name = "opinionContent", required = false) String opinionContent) {
        try {
            // opinionContent is optional and is forwarded even when null.
            opinionClient.save(processId, opinionKey, opinionContent);
            return success();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return fail();
        }
    }

    @PostMapping("/delete")
    public Object delete(@RequestParam(name = "opinionId") String opinionId) {
        try {
            // The id is passed to the client unchecked, and any exception it throws becomes
            // fail().
            opinionClient.delete(opinionId);
            return success();
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return fail();
        }
    }

}
