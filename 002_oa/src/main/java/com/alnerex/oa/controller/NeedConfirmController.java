/*
 * Serves the need-confirm form, its list page and the JSON endpoints behind them. index loads a
 * record by processInsId, or builds a new one with that id and the current time as its creation
 * date. It also adds the worker dictionary list to the model. Unlike the sibling controllers, the
 * view paths here are fixed, and regioncode only changes the dictionary key.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.oa.model.NeedConfirm;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.NeedConfirmPage;
import com.alnerex.oa.service.NeedConfirmService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/needConfirm")
public class NeedConfirmController {

    @Autowired
    DictionaryClient dictionaryClient;

    @Autowired
    NeedConfirmService needConfirmService;

    /**
     * Used only as the suffix of the worker dictionary key.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    @RequestMapping("/index")
    public String index(Model model, String processInsId) {
        // A blank or unknown processInsId yields an unsaved new record with that id, possibly
        // null.
        NeedConfirm needConfirm = null;
        if (StringUtils.isNotBlank(processInsId)) {
            needConfirm = this.needConfirmService.getById(processInsId);
        }

        if (needConfirm == null) {
            needConfirm = new NeedConfirm();
            needConfirm.setId(processInsId);
            needConfirm.setCreateDate(new Date());
        }
        //实施人
        List<DictionaryDTO> workerList = dictionaryClient.findChildren("gtisoa", null, null, "needConfirm_worker_"+regioncode, "实施人", null, null, false);
        if(CollectionUtils.isNotEmpty(workerList))
            model.addAttribute("workerList",workerList);

        model.addAttribute("needConfirm", needConfirm);
        // The same template is returned for new and existing records.
        return "officeapply/needConfirm/needConfirm_edit";
    }

    @RequestMapping("/list")
    public String list(Model model) {
        return "officeapply/needConfirm/needConfirm_list";
    }


    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(NeedConfirmPage needConfirmPage, long page, long limit) {
        // The request's page and limit become the query's current page and size. The reply always
        // has code "0", data holding this page's records and count holding the total.
        needConfirmPage.setCurrent(page);
        needConfirmPage.setSize(limit);
        IPage<NeedConfirm> needConfirmIPage = needConfirmService.findByPage(needConfirmPage);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", needConfirmIPage.getRecords());
        resultMap.put("count", needConfirmIPage.getTotal());
        return resultMap;
    }

    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<NeedConfirm> save(NeedConfirm needConfirm) {
        // Wraps the boolean from saveOrUpdate together with the submitted entity.
        return new ResponseMessage(this.needConfirmService.saveOrUpdate(needConfirm), needConfirm);
    }
}
