/*
 * Serves the message-publish form and its related record form, plus the JSON endpoints behind
 * their lists. index and edit each load a record or build a defaulted new one, add dictionary
 * option lists to the Spring model and return a view path. list picks a list view by type.
 * findByPage and findRelByPage return table data, and save, delete and getNo hand off to the two
 * services. When regioncode is not blank it is added to every dictionary key and inserted as a
 * directory into every view path, so each region gets its own templates and options.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.utilclient.common.client.rest.DictionaryClient;
import cn.syvatec.gtc.utilclient.common.dto.DictionaryDTO;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.oa.common.utils.UUID;
import com.alnerex.oa.model.MessagePublish;
import com.alnerex.oa.model.MessagePublishRel;
import com.alnerex.oa.model.ResponseMessage;
import com.alnerex.oa.model.page.MessagePublishPage;
import com.alnerex.oa.service.MessagePublishRelService;
import com.alnerex.oa.service.MessagePublishService;
import com.alnerex.oa.util.CommonUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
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
@RequestMapping("/messagePublish")
public class MessagePublishController {

    @Autowired
    MessagePublishService messagePublishService;

    @Autowired
    MessagePublishRelService messagePublishRelService;

    @Autowired
    DictionaryClient dictionaryClient;

    /**
     * Injected from app.regioncode. A blank value sends requests to the shared default templates,
     * although it is still appended to the dictionary keys.
     */
    @Value("${app.regioncode}")
    private String regioncode;

    @RequestMapping("/index")
    public String index(Model model, String processInsId, String view, String type) {
        // processInsId doubles as the record id. When it is blank or matches nothing, a new record
        // is built that keeps the same id, which may be null.
        MessagePublish messagePublish = null;
        if (StringUtils.isNotBlank(processInsId)) {
            messagePublish = this.messagePublishService.getById(processInsId);
        }

        // The defaulted record is only shown on the form and is not persisted here; it is stored
        // later when the form posts to /save.
        if (messagePublish == null) {
            messagePublish = new MessagePublish();
            messagePublish.setId(processInsId);
            //查询现在是多少年
            Calendar calendar = Calendar.getInstance();
            // The year comes from the server's default calendar and is turned into a string by
            // concatenating it with an empty string.
            int year = calendar.get(Calendar.YEAR);
            messagePublish.setPublishYear(year+"");
            messagePublish.setType(type);
            messagePublish.setBz("信息分管领导审批在OA网上系统完成");
            //承办部门默认填充
            List<OrganizationDto> orgRecordList = new ArrayList<>();
            String undertakeDpt = "";
            // The publishing unit defaults to the name of the current user's first organization.
            // With no organizations it stays an empty string.
            orgRecordList = CommonUtil.getUser().getOrgRecordList();
            if(CollectionUtils.isNotEmpty(orgRecordList))
                undertakeDpt = orgRecordList.get(0).getName();
            messagePublish.setPublishUnit(undertakeDpt);
            messagePublish.setPublishDate(new Date());
        }
        //所属栏目
        List<DictionaryDTO> sslmList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublish_sslm_"+regioncode, "所属栏目", null, null, false);
        if(CollectionUtils.isNotEmpty(sslmList))
            model.addAttribute("sslmList",sslmList);
        //政务公开
        List<DictionaryDTO> zwgkList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublish_zwgk_"+regioncode, "政务公开", null, null, false);
        if(CollectionUtils.isNotEmpty(zwgkList))
            model.addAttribute("zwgkList",zwgkList);
        //信息来源
        List<DictionaryDTO> xxlyList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublish_xxly_"+regioncode, "信息来源", null, null, false);
        if(CollectionUtils.isNotEmpty(xxlyList))
            model.addAttribute("xxlyList",xxlyList);
        //涉密情况
        List<DictionaryDTO> smqkList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublish_smqk_"+regioncode, "涉密情况", null, null, false);
        if(CollectionUtils.isNotEmpty(smqkList))
            model.addAttribute("smqkList",smqkList);
        //拟发布位置
        List<DictionaryDTO> nfbwzList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublish_nfbwz_"+regioncode, "拟发布位置", null, null, false);
        if(CollectionUtils.isNotEmpty(nfbwzList))
            model.addAttribute("nfbwzList",nfbwzList);

        model.addAttribute("messagePublish", messagePublish);
        model.addAttribute("view", view);
        // The type comes from the stored record when one was loaded, otherwise from the request
        // parameter. "1" selects message_publish_edit and any other value, including null, selects
        // project_publish_edit. With regioncode "abc" the path becomes
        // "officeapply/messagePublish/abc/message_publish_edit".
        if("1".equals(messagePublish.getType())){
            String ftl = "officeapply/messagePublish/message_publish_edit";
            if (StringUtils.isNotBlank(regioncode)) {
                ftl = "officeapply/messagePublish/"+regioncode+"/message_publish_edit";
            }
            return ftl;
        }else{
            String ftl = "officeapply/messagePublish/project_publish_edit";
            if (StringUtils.isNotBlank(regioncode)) {
                ftl = "officeapply/messagePublish/"+regioncode+"/project_publish_edit";
            }
            return ftl;
        }
    }

    @RequestMapping("/list")
    public String list(Model model,String type) {
        model.addAttribute("type", type);
        // This default path is used only when regioncode is blank. Otherwise type "1" picks the
        // xxfb list and every other type, including a missing one, picks the xxgk list.
        String ftl = "officeapply/messagePublish/message_publish_list";
        if (StringUtils.isNotBlank(regioncode)) {
            if("1".equals(type))
                ftl = "officeapply/messagePublish/"+regioncode+"/message_publish_xxfb_list";
            else
                ftl = "officeapply/messagePublish/"+regioncode+"/message_publish_xxgk_list";
        }
        return ftl;
    }

    //分页查询
    @RequestMapping("/findByPage")
    @ResponseBody
    public Map<String, Object> findByPage(MessagePublishPage messagePublishPage, long page, long limit) {
        // The page number and size from the request are copied onto the query object before the
        // service runs. The reply always has code "0", data holding the current page's records and
        // count holding the total row count.
        messagePublishPage.setCurrent(page);
        messagePublishPage.setSize(limit);
        IPage<MessagePublish> messagePublishIPage = messagePublishService.findByPage(messagePublishPage);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", messagePublishIPage.getRecords());
        resultMap.put("count", messagePublishIPage.getTotal());
        return resultMap;
    }

    //关联分页查询
    @RequestMapping("/findRelByPage")
    @ResponseBody
    public Map<String, Object> findRelByPage(MessagePublishPage messagePublishPage, long page, long limit) {
        messagePublishPage.setCurrent(page);
        messagePublishPage.setSize(limit);
        // Same reply shape as findByPage, but the rows come from the service's findRelByPage
        // query.
        IPage<MessagePublish> messagePublishIPage = messagePublishService.findRelByPage(messagePublishPage);
        Map<String, Object> resultMap = new HashMap<>();
        resultMap.put("code", "0");
        resultMap.put("data", messagePublishIPage.getRecords());
        resultMap.put("count", messagePublishIPage.getTotal());
        return resultMap;
    }

    @RequestMapping("/save")
    @ResponseBody
    public ResponseMessage<MessagePublish> save(MessagePublish messagePublish) {
        // saveOrUpdate's boolean outcome is wrapped together with the submitted entity, which
        // carries any id assigned while saving.
        return new ResponseMessage(this.messagePublishService.saveOrUpdate(messagePublish), messagePublish);
    }

    @RequestMapping("/saveMessagePublishRel")
    @ResponseBody
    public ResponseMessage<MessagePublishRel> save(MessagePublishRel messagePublishRel) {
        // This overload is told apart from the other save by parameter type and bound to its own
        // URL, and it writes to the relation service.
        return new ResponseMessage(this.messagePublishRelService.saveOrUpdate(messagePublishRel), messagePublishRel);
    }

    @RequestMapping("/delete")
    @ResponseBody
    public ResponseMessage<MessagePublish> delete(String[] ids) {
        // A request with no ids parameter passes a null array, and Arrays.asList then throws
        // NullPointerException.
        return new ResponseMessage(this.messagePublishService.removeByIds(Arrays.asList(ids)));
    }

    @RequestMapping("/getNo")
    @ResponseBody
    public long getNo(String year) {
        long no=0;
        Map<String, Object> map=new HashMap<>();
        map.put("publishYear",year);
        // The year is passed to the service under the key publishYear.
        Object queryNo = messagePublishService.getNo(map);
        if(queryNo!=null){
            // The service result is cast to Long, so a value of any other type throws
            // ClassCastException. A null result counts as 0, which makes the first number for a
            // year 1, while a stored maximum of 7 returns 8.
            no = (Long)queryNo;
        }
        return no + 1;
    }

    @RequestMapping("/edit")
    public String edit(Model model, String publishId, String view) {
        MessagePublishRel messagePublishRel = null;
        HashMap map=new HashMap();
        map.put("publishId",publishId);
        // The relation record is looked up by publishId.
        messagePublishRel = messagePublishRelService.getObject(map);

        if (messagePublishRel == null) {
            // A missing relation gets a fresh id from UUID.hex32(), the given publishId and a
            // fixed default sqbm. It is not saved until /saveMessagePublishRel is called.
            messagePublishRel = new MessagePublishRel();
            messagePublishRel.setId(UUID.hex32());
            messagePublishRel.setPublishId(publishId);
            messagePublishRel.setSqbm("示例单位");
        }
        // This dictionary key uses the messagePublishRel prefix, unlike the keys in index.
        List<DictionaryDTO> gslmList = dictionaryClient.findChildren("gtisoa", null, null, "messagePublishRel_gslm_"+regioncode, "公示栏目", null, null, false);
        if(CollectionUtils.isNotEmpty(gslmList))
            model.addAttribute("gslmList",gslmList);
        // publishId is also exposed on its own so the view can use it even when the relation
        // record was newly built.
        model.addAttribute("publishId", publishId);
        model.addAttribute("messagePublishRel", messagePublishRel);
        model.addAttribute("view", view);
        String ftl = "officeapply/messagePublish/project_publish_rel_edit";
        if (StringUtils.isNotBlank(regioncode)) {
            ftl = "officeapply/messagePublish/"+regioncode+"/project_publish_rel_edit";
        }
        return ftl;
    }
}
