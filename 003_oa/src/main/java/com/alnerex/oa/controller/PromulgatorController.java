/*
 * Manages the recipient lists attached to a linked record, keyed by linkId. getUserData feeds a
 * lazily loaded selection tree with three roots: internal organs and their users, remote organs,
 * and custom roles and their members. save writes the recipients for a linkId, can send SMS to
 * them, and then stores any remote selections made in the same request. The page and list
 * endpoints read the saved recipients back.
 */
package com.alnerex.oa.controller;

import com.alibaba.fastjson.JSON;
import com.alnerex.oa.model.PfCustomRole;
import com.alnerex.oa.model.PfCustomRoleUser;
import com.alnerex.oa.model.ZsPromulgator;
import com.alnerex.oa.model.remote.PfRemoteOrgan;
import com.alnerex.oa.model.remote.RemoteBean;
import com.alnerex.oa.service.CustomRoleService;
import com.alnerex.oa.service.RemoteEntityService;
import com.alnerex.oa.service.RemoteOrganUserService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/promulgator")
public class PromulgatorController extends BaseController {

    @Autowired
    ZsPromulgatorService promulgatorService;
    @Autowired
    CustomRoleService customRoleService;
    @Autowired
    RemoteOrganUserService remoteOrganUserService;
    @Autowired
    RemoteEntityService remoteEntityService;

    /**
     * These are the three rootId values the client sends to getUserData to say which branch of the
     * tree is being loaded.
     */
    private final String ROOT_ORGAN = "organRoot";//内部人员
    private final String ROOT_REMOTE_ORGAN = "remoteOrganRoot";//第三方系统人员
    private final String ROOT_CUSTOMROLE = "customRoot";//自定义组

    /**
     * 根据linkId获取用户列表
     */
    @ResponseBody
    public Object getUserListDataByLinkId(String linkId) throws Exception {
        // Each recipient becomes a map with id, name and organId. A null list from the service
        // gives an empty result rather than null.
        List<Map> data = new ArrayList<>();
        List<ZsPromulgator> promulgatorList = promulgatorService.findPromulgatorListByLinkId(linkId);
        if (promulgatorList != null) {
            for (ZsPromulgator promulgator : promulgatorList) {
                Map map = new HashMap<>();
                map.put("id", promulgator.getParticipantId());
                map.put("name", promulgator.getEmpName());
                map.put("organId", promulgator.getOrganId());
                data.add(map);
            }
        }
        return data;
    }

    /**
     * 保存所有表单控件
     */
    @RequestMapping(value = "/save", method = RequestMethod.POST)
    @ResponseBody
    public Object save(String linkId, String promulgatorListJson, String remoteOrganListJson,String needSendSms,String smsContent) throws Exception {
        List<ZsPromulgator> promulgatorList = JSON.parseArray(promulgatorListJson, ZsPromulgator.class);
        // result is the count from saveOrUpdate. It is what the client receives, whatever happens
        // to the remote selections below.
        int result = promulgatorService.saveOrUpdate(promulgatorList, linkId);

        // SMS is sent only when needSendSms is exactly "1". It is sent after the save, so
        // sendSmsByLinkId sees the recipients just written.
        if ("1".equals(needSendSms)) {
            promulgatorService.sendSmsByLinkId(linkId, smsContent, null);
        }

        //保存其他系统选择的人员和机构
        try {
            // Remote selections are saved in their own try block. A parse or save failure here is
            // only printed, and by then the recipients and any SMS are already done.
            List<RemoteBean> remoteBeanList = JSON.parseArray(remoteOrganListJson, RemoteBean.class);
            remoteEntityService.saveRemoteBeanToLocal(remoteBeanList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @RequestMapping("/updateSeeTime")
    @ResponseBody
    public Object updateSeeTime(String id) throws Exception {
        // The service's return value is passed to the client unchanged.
        return promulgatorService.updateSeeTime(id);
    }

    @RequestMapping("/getUserData")
    @ResponseBody
    public Object getUserData(String id, String lv, String rootId, String authorId) throws Exception {
        List<Map> data = new ArrayList<>();
        // lv "0" asks for the top level of a branch, and lv "1" asks for the children of node id.
        // Any other lv, or an unknown rootId, returns an empty list.
        if ("0".equals(lv)) {
            if(ROOT_ORGAN.equals(rootId)){//内部人员
                List<PfOrganVo> organList = getOrgainList();
                for (PfOrganVo organ : organList) {
                    Map map = new HashMap<>();
                    map.put("id", organ.getOrganId());
                    map.put("name", organ.getOrganName());
                    map.put("rootId", rootId);
                    // Organs and roles are flagged isParent true, and lv "1" with their id returns
                    // their members.
                    map.put("isParent", "true");
                    data.add(map);
                }
            }else if(ROOT_REMOTE_ORGAN.equals(rootId)){//外部部门
                List<PfRemoteOrgan> remoteOrganList = remoteOrganUserService.getRootRemoteOrganList();
                for(PfRemoteOrgan remoteOrgan : remoteOrganList){
                    Map map = new HashMap<>();
                    map.put("id", remoteOrgan.getOrganId());
                    map.put("name", remoteOrgan.getOrganName());
                    map.put("rootId", rootId);
                    // Remote organs are leaves: isParent is false, and lv "1" under this root
                    // returns nothing.
                    map.put("isParent", "false");
                    data.add(map);
                }
            }else if(ROOT_CUSTOMROLE.equals(rootId)){
                // Custom roles are filtered by authorId, so only the roles the service links to
                // that author appear.
                List<PfCustomRole> roleList = customRoleService.findCustomRoleListByAuthorId(authorId);
                for(PfCustomRole role : roleList){
                    Map map = new HashMap<>();
                    map.put("id", role.getId());
                    map.put("name", role.getRoleName());
                    map.put("rootId", rootId);
                    map.put("isParent", "true");
                    data.add(map);
                }
            }
        } else if ("1".equals(lv)) {
            if(ROOT_ORGAN.equals(rootId)){
                List<PfUserVo> userList = getUserListByOrganId(id);
                if (userList != null) {
                    for (PfUserVo user : userList) {
                        Map map = new HashMap<>();
                        map.put("id", user.getUserId());
                        map.put("name", user.getUserName());
                        map.put("rootId", rootId);
                        // Internal users take organId from the requested organ id. Role members at
                        // this level carry their own stored organId instead.
                        map.put("organId", id);
                        data.add(map);
                    }
                }
            }else if(ROOT_REMOTE_ORGAN.equals(rootId)){

            }else if(ROOT_CUSTOMROLE.equals(rootId)){
                List<PfCustomRoleUser> roleUserList = customRoleService.findCustomRoleUserByRoleId(id);
                if(roleUserList != null){
                    for(PfCustomRoleUser roleUser : roleUserList){
                        Map map = new HashMap<>();
                        map.put("id", roleUser.getUserId());
                        map.put("name", roleUser.getUserName());
                        map.put("rootId", rootId);
                        map.put("organId", roleUser.getOrganId());
                        data.add(map);
                    }
                }
            }
        }
        return data;
    }

    /**
     * 根据linkId展示内容列表
     *
     * @param model
     * @param linkId
     * @return
     */
    @RequestMapping("/showDetalView")
    public String showDetalView(Model model, String linkId) {
        model.addAttribute("linkId", linkId);
        return "promulgator-list";
    }

    /**
     * 根据linkId展示内容列表
     *
     * @param pageable
     * @param paramString 查询条件
     * @return
     * @throws Exception
     */
    @RequestMapping("/getPromulgatorPage")
    @ResponseBody
    public Object getPromulgatorPage(Pageable pageable, String paramString, String linkId) throws Exception {
        // paramString carries the search conditions, which the service reads together with linkId.
        return promulgatorService.getPromulgatorPage(pageable, paramString, linkId);
    }
}
