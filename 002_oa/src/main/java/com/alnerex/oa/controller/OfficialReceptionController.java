/*
 * Serves the official reception form, a second qd form, and the list of OfficialReceptionRel rows
 * linked to a reception. index and qd load a reception by processInsId or prefill a new one from
 * the current user's details. qdList, delProid and saveAll read, delete and batch-save the related
 * rows, which are matched to a reception through the proid key. When regioncode is not blank it is
 * inserted as a directory into each view path, and storage is the base URL for file downloads.
 */
package com.alnerex.oa.controller;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.google.common.collect.Maps;
import com.alnerex.oa.model.OfficialReception;
import com.alnerex.oa.model.OfficialReceptionModel;
import com.alnerex.oa.model.OfficialReceptionRel;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.OfficialReceptionPage;
import com.alnerex.oa.service.OfficialReceptionRelService;
import com.alnerex.oa.service.OfficialReceptionService;
import com.alnerex.oa.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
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

/**
 * @description 公务接待
 */
@Controller
@RequestMapping("/officialReception")
public class OfficialReceptionController {
    @Autowired
    OfficialReceptionService officialReceptionService;

    @Autowired
    OfficialReceptionRelService officialReceptionRelService;

    @Value("${app.regioncode}")
    private String regioncode;

    /**
     * Injected from app.storage. It prefixes the picture download URL and is also passed to the
     * form as storageUrl.
     */
    @Value("${app.storage}")
    private String storage;

    @RequestMapping("/index")
    public String index(Model model, String processInsId, String view) {
        OfficialReception officialReception = null;
        if (StringUtils.isNotBlank(processInsId)) {
            officialReception = this.officialReceptionService.getById(processInsId);
        }

        // The new record is prefilled from the current user. Taking the first organization
        // requires the user to have at least one, since an empty list throws
        // IndexOutOfBoundsException.
        if (officialReception == null) {
            officialReception = new OfficialReception();
            officialReception.setId(processInsId);
            officialReception.setApplyPeople(CommonUtil.getUser().getAlias());
            officialReception.setApplyUnit(CommonUtil.getUser().getOrgRecordList().get(0).getName());
            officialReception.setLxdh(CommonUtil.getUser().getMobile());
            // The picture URL is built as storage + "/rest/files/download/" + the user's
            // pictureId, and is only set on new records.
            officialReception.setPictureUrl(storage + "/rest/files/download/"+CommonUtil.getUser().getPictureId());
        }

        model.addAttribute("officialReception", officialReception);
        model.addAttribute("view", view);
        model.addAttribute("storageUrl", storage);
        String ftl = "officeapply/officialReception/officialReception_edit";
        if (StringUtils.isNotBlank(regioncode)) {
            ftl = "officeapply/officialReception/" + regioncode + "/officialReception_edit";
        }
        return ftl;
    }

    @RequestMapping("/list")
    public String list(Model model,String type) {
        // type is only passed to the view and plays no part in choosing the template.
        model.addAttribute("type", type);
        String ftl = "officeapply/officialReception/officialReception_list";
        if (StringUtils.isNotBlank(regioncode)) {
            ftl = "officeapply/officialReception/" + regioncode + "/officialReception_list";
        }
        return ftl;
    }

    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(OfficialReceptionPage officialReceptionPage, long page, long limit) {
        officialReceptionPage.setCurrent(page);
        officialReceptionPage.setSize(limit);
        // The result map is filled only after the query succeeds. Any exception is printed and
        // rethrown unchanged, so the caller sees the original error.
        IPage<OfficialReception> officialReceptionIPage = null;
        Map<String, Object> resultMap = new HashMap<>();
        try {
            officialReceptionIPage = officialReceptionService.findByPage(officialReceptionPage);
            resultMap.put("code", "0");
            resultMap.put("data", officialReceptionIPage.getRecords());
            resultMap.put("count", officialReceptionIPage.getTotal());
        }catch (Exception e){
            e.printStackTrace();
            throw e;
        }
        return resultMap;
    }

    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<OfficialReception> save(OfficialReception officialReception) {
        // Wraps the boolean from saveOrUpdate together with the submitted entity.
        return new ResponseMessage(this.officialReceptionService.saveOrUpdate(officialReception), officialReception);
    }

    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<OfficialReception> delete(String[] ids) {
        // A missing ids parameter makes Arrays.asList throw NullPointerException.
        return new ResponseMessage(this.officialReceptionService.removeByIds(Arrays.asList(ids)));
    }

    @RequestMapping("/qd")
    public String qd(Model model, String processInsId, String view) {
        OfficialReception officialReception = null;
        OfficialReceptionRel officialReceptionRel = null;
        List<OfficialReceptionRel> officialReceptionRelList = new ArrayList<>(1);

        if (StringUtils.isNotBlank(processInsId)) {
            officialReception = this.officialReceptionService.getById(processInsId);
        }

        // Same prefill as index, except no picture URL is set.
        if (officialReception == null) {
            officialReception = new OfficialReception();
            officialReception.setId(processInsId);
            officialReception.setApplyPeople(CommonUtil.getUser().getAlias());
            officialReception.setApplyUnit(CommonUtil.getUser().getOrgRecordList().get(0).getName());
            officialReception.setLxdh(CommonUtil.getUser().getMobile());
        } else {
            HashMap map = new HashMap();
            map.put("proid", processInsId);
            // For an existing reception, its related rows are fetched with proid set to the
            // reception id, and an empty result is replaced by a new empty list.
            officialReceptionRelList = officialReceptionRelService.findByMap(map);
            if(officialReceptionRelList.size()==0)
                officialReceptionRelList = new ArrayList<>(1);
        }

        model.addAttribute("officialReception", officialReception);
        model.addAttribute("view", view);
        String ftl = "officeapply/officialReception/officialReception_qd_edit";
        if (StringUtils.isNotBlank(regioncode)) {
            ftl = "officeapply/officialReception/" + regioncode + "/officialReception_qd_edit";
        }
        return ftl;
    }

    @RequestMapping("/qdList")
    @ResponseBody
    public List<OfficialReceptionRel> qdList(String proid) {
        List<OfficialReceptionRel> officialReceptionRelList = new ArrayList<>();


        // A blank proid skips the query entirely. Either way the endpoint returns a list, which is
        // empty when nothing matches.
        if (StringUtils.isNotBlank(proid)) {
            HashMap map = new HashMap();
            map.put("proid", proid);
            officialReceptionRelList = officialReceptionRelService.findByMap(map);
        }
        if(officialReceptionRelList.size()==0)
            officialReceptionRelList = new ArrayList<>(1);
        return officialReceptionRelList;
    }

    @RequestMapping("/delProid")
    @ResponseBody
    public ResponseMessage<OfficialReceptionRel> delProid(String[] ids) {
        // Deletes related rows by their own ids, not by proid.
        return new ResponseMessage(this.officialReceptionRelService.removeByIds(Arrays.asList(ids)));
    }

    @RequestMapping("/saveAll")
    @ResponseBody
    public Map<String, Object> saveAll(OfficialReceptionModel officialReceptionModel) {
        // The reply starts as a failure and becomes a success only when saveModel finishes without
        // throwing. A null model or any exception leaves result false with the failure message,
        // and the exception never reaches the caller.
        boolean result = false;
        String msg = "操作失败！";
        if (officialReceptionModel != null) {
            try {
                this.officialReceptionRelService.saveModel(officialReceptionModel);
                result = true;
                msg = "操作成功！";
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // The reply always holds exactly two entries, result and msg.
        Map<String, Object> map = Maps.newHashMapWithExpectedSize(2);
        map.put("result", result);
        map.put("msg", msg);
        return map;
    }
}
