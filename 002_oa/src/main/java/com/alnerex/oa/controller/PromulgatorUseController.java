/*
 * Serves a user picker for choosing circulation recipients. It renders the selection view and
 * returns an organization-and-user tree as flat id/name/pId maps. It also returns the recipients
 * already saved for a link id, saves a deduplicated recipient list, and joins the names of
 * recipients filtered by read status. The tree is built by walking organizations recursively
 * through the organization client and is kept in the shared static CommonUtil.TREE_LIST, so later
 * requests reuse it. Saved and read-status data go through PromulgatorUseService keyed by linkId.
 */
package com.alnerex.oa.controller;

import cn.syvatec.gtc.clients.OrganizationManagerClient;
import cn.syvatec.gtc.clients.UserManagerClient;
import cn.syvatec.gtc.portal.common.clients.UserRestClient;
import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;
import cn.syvatec.gtc.workflow.clients.manage.ProcessDefinitionClient;

import com.alibaba.fastjson.JSON;
import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.alnerex.oa.model.PromulgatorUse;
import com.alnerex.oa.service.DispatchService;
import com.alnerex.oa.service.PromulgatorUseService;
import com.alnerex.oa.util.CommonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/promulgator")
public class PromulgatorUseController {

    @Autowired
    UserRestClient userRestClient;

    @Autowired
    PromulgatorUseService promulgatorService;

    @Autowired
    ProcessDefinitionClient processDefinitionClient;

    @Autowired
    OrganizationManagerClient organizationManagerClient;

    @Autowired
    UserManagerClient userManagerClient;

    @Autowired
    DispatchService dispatchService;

    /**
     * 功能描述: 通用选择传阅接收人
     *
     * @return
     */
    @RequestMapping("/index")
    public String index(Model model, String linkId, String peopleId, String isProcess, String taskId) {
        // The four request parameters are handed to the common/selectUser view unchanged, so that
        // page can send them back on its later calls.
        model.addAttribute("linkId", linkId);
        model.addAttribute("taskId", taskId);
        model.addAttribute("isProcess", isProcess);
        model.addAttribute("peopleId", peopleId);
        return "common/selectUser";
    }

    @RequestMapping("/getUserZtree")
    @ResponseBody
    public List<HashMap> getUserZtree() {
        // The tree is built only while the shared list is empty. Once it is filled, every caller
        // gets the same list instance, and organization or user changes made afterwards do not
        // show here.
        if(CommonUtil.TREE_LIST.size() == 0){
            getUserList();
        }
        return CommonUtil.TREE_LIST;
    }

    /**
     * Root organizations get only id and name, with no pId key, which makes them the top-level
     * entries of the flat tree.
     */
    private void getUserList() {
        List<OrganizationDto> yijibumenList = organizationManagerClient.findRootOrgs();
        List<HashMap> list = new ArrayList<>();
        if(CollectionUtils.isNotEmpty(yijibumenList)) {
            for (OrganizationDto orgDto1 : yijibumenList) {
                HashMap map = new HashMap();
                map.put("id", orgDto1.getId());
                map.put("name", orgDto1.getName());
                list.add(map);
                String bmId1 = orgDto1.getId();
                getUser(list, bmId1);
            }
        }
        // The new list is published to the shared field in one assignment, after the whole walk
        // has finished.
        CommonUtil.TREE_LIST=list;
    }

    /**
     * Walks depth first, appending each child organization and then its whole subtree, so every
     * node follows its parent in the list. Users are read only for organizations that have no
     * children, so users of an organization that has children are not listed. The passed-in list
     * is changed in place and also returned.
     */
    private List getUser(List<HashMap> list, String pId) {
        List<OrganizationDto> erjibumenList = organizationManagerClient.findChildren(pId,null);
        if (CollectionUtils.isNotEmpty(erjibumenList)) {
            for (OrganizationDto dto : erjibumenList) {
                HashMap orgNode = new HashMap();
                orgNode.put("id", dto.getId());
                orgNode.put("name", dto.getName());
                orgNode.put("pId", pId);
                list.add(orgNode);
                getUser(list, dto.getId());
            }
        } else {
            List<UserDto> userDtoList = organizationManagerClient.listUsersByOrg(pId);
            for (UserDto userDto : userDtoList) {
                HashMap userNode = new HashMap();
                userNode.put("id", userDto.getId());
                userNode.put("name", userDto.getAlias());
                userNode.put("pId", pId);
                list.add(userNode);
            }
        }
        return list;
    }

    @RequestMapping(value = "/getUserListDataByLinkId")
    @ResponseBody
    public Object getUserListDataByLinkId(String linkId) {
        // Each entry uses the same id, name and pId keys as the tree nodes, with the participant
        // id as id and the organization id as pId. This lets entries be matched against tree
        // entries.
        List<Map> data = new ArrayList<>();
        List<PromulgatorUse> promulgatorList = promulgatorService.getUserListDataByLinkId(linkId);
        if(promulgatorList!=null){
            for (PromulgatorUse promulgatorUse: promulgatorList){
                Map map=new HashMap();
                map.put("id",promulgatorUse.getParticipantId());
                map.put("name",promulgatorUse.getPeopleName());
                map.put("pId",promulgatorUse.getOrganId());
                data.add(map);
            }
        }
        return data;
    }

    @ResponseBody
    public String save(String linkId,String promulgatorListJson,String isProcess) throws Exception {
     HashMap dataMap;
     String data="";
     // Entries with the same participant id are dropped and the first occurrence is kept. For
     // example, participants A, B, A become A, B. Each entry is compared with every kept entry, so
     // the cost grows with the square of the list size.
     List<PromulgatorUse> promulgatorList=JSON.parseArray(promulgatorListJson, PromulgatorUse.class);
     List<PromulgatorUse> promulgatorListDis=new ArrayList<>();
     if(promulgatorList!=null) {
         for (PromulgatorUse promulgatorUse : promulgatorList) {
             Boolean add = true;
             for (PromulgatorUse promulgatorListDi : promulgatorListDis) {
                 if (promulgatorListDi.getParticipantId().equals(promulgatorUse.getParticipantId())) {
                     add = false;
                     break;
                 }
             }
             if (add) {
                 promulgatorListDis.add(promulgatorUse);
             }
         }
     }

     // If parsing gave null, an empty list is still passed to the service together with the
     // linkId.
     promulgatorService.saveOrUpdate(promulgatorListDis,linkId);
     dataMap=new HashMap();
     dataMap.put("data",data);
     // The response always carries an empty data string, so it does not report the outcome of the
     // save.
     return JSON.toJSONString(dataMap);
    }

    @RequestMapping(value = "/getRead")
    @ResponseBody
    public String getRead(String isRead,String linkId) {
        // Both filters reach the service in one map under the keys isRead and linkId.
        HashMap map=new HashMap();
        map.put("isRead",isRead);
        map.put("linkId",linkId);
        List<PromulgatorUse> promulgatorList=promulgatorService.findReadByMap(map);
        String data="";
        if (promulgatorList!=null) {
            for (PromulgatorUse promulgatorUse : promulgatorList) {
                // Names are joined with commas and no leading separator. For example, X, Y and Z
                // give "X,Y,Z".
                if (data.equals("")) {
                    data = promulgatorUse.getPeopleName();
                    continue;
                }
                data = data + "," + promulgatorUse.getPeopleName();
            }
        }
        // A null or empty result yields the literal 无 rather than an empty string.
        if (data.equals("")){
            data="无";
        }
        return data;
    }

}
