/*
 * Exposes the operations that move organs, users and entities between this system and a central
 * remote service, plus a paged view of received items. Every sync endpoint follows one pattern. It
 * calls a single service method inside try, and replies with a map whose success and msg start at
 * failure values. They switch to success only if the call returns without throwing, so errors
 * reach the client as success false with the stack trace printed, not as an exception.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.service.RemoteEntityService;
import com.alnerex.oa.service.RemoteOrganUserService;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/remote")
public class RemoteController extends BaseController {

    @Autowired
    RemoteEntityService remoteEntityService;
    @Autowired
    RemoteOrganUserService remoteOrganUserService;

    /**
     * 跳转到接受需求页面
     *
     * @param model
     * @return
     */
    @RequestMapping("/acceptList")
    public String acceptList(Model model, String funName) {
        return "remoteAccept-list";
    }

    /**
     * 根据fun获取接受列表
     * @param pageable
     * @param funName
     * @param paramString
     */
    @RequestMapping("/getAcceptPage")
    @ResponseBody
    public Object getAcceptPage(Pageable pageable, String funName, String paramString) throws Exception {
        // Search conditions arrive as one string, which MapUtils turns into a map. funName is
        // passed to the service alongside that map.
        Map map = MapUtils.getMapFromStr(paramString);
        return remoteEntityService.getAcceptPage(pageable,funName,map);
    }

    /**
     * 同步本地机构或人员到中心
     */
    @RequestMapping("/syncOrganToRemote")
    @ResponseBody
    public Object syncOrganToRemote() {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            // msg and isSuccess change only after the call returns, so any exception leaves both
            // at their failure values.
            remoteOrganUserService.syncOrganToRemote();
            msg = "操作成功！";
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }

    /**
     * 从中心拉取到本地
     */
    @RequestMapping("/insertOrganFromRemote")
    @ResponseBody
    public Object insertOrganFromRemote() {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            remoteOrganUserService.insertOrganFromRemote();
            msg = "操作成功！";
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }


    /**
     * 发布到中心
     */
    @RequestMapping("/syncOrgToRemote")
    @ResponseBody
    public Object syncOrgToRemote() {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            // Unlike syncOrganToRemote, this endpoint goes through RemoteEntityService rather than
            // RemoteOrganUserService.
            remoteEntityService.saveRemoteBeanToRemote();
            msg = "操作成功！";
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }


    /**
     * 从中心保存到本地
     */
    @RequestMapping("/insertEntityFromRemote")
    @ResponseBody
    public Object insertEntityFromRemote() {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            remoteEntityService.insertEntityFromRemote();
            msg = "操作成功！";
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }

    /**
     * 保存或更新到实体表
     *
     * @param id
     * @return
     */
    @RequestMapping("/saveEntityByRemoteBeanId")
    @ResponseBody
    public Object saveEntityByRemoteBeanId(String id) {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            remoteEntityService.findCanPublishRemoteBeanList(null);
            // Success requires the service to return exactly 1. A return of 0 or any other count
            // reports failure without an exception.
            if(remoteEntityService.saveEntityByRemoteBeanId(id)==1){
                msg = "操作成功！";
                isSuccess = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }

    /**
     * 保存远程对象到本地
     * @param beanClassName
     * @param id
     * @param type
     * @param sendtoId
     */
    @RequestMapping("/saveRemoteBeanToLocal")
    @ResponseBody
    public Object saveRemoteBeanToLocal(String beanClassName, String id, String type, String sendtoId) {
        Boolean isSuccess = false;
        String msg = "操作失败！";
        try {
            // The final true goes to the five-argument saveRemoteBeanToLocal.
            // PromulgatorController.save uses the list overload instead.
            remoteEntityService.saveRemoteBeanToLocal(beanClassName,id,type,sendtoId,true);
            msg = "操作成功！";
            isSuccess = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map result = new HashMap<>();
        result.put("success", isSuccess);
        result.put("msg", msg);
        return result;
    }
}
