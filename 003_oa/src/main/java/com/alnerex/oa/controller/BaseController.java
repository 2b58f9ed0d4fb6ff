/*
 * Base class for controllers. Current-user details come from CommonUtil, departments and users
 * from the platform SysUserService, and workflow instances from SysWorkFlowInstanceService.
 * Request data is read from the thread-bound request, and results are built as success/msg maps
 * for JSON replies.
 */
package com.alnerex.oa.controller;

import com.alnerex.oa.util.CommonUtil;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 控制器基类：当前登录用户（与 CommonUtil 同一用户）及其部门，平台的机构与用户，请求参数，结果 JSON。
 */
public class BaseController {

    @Autowired
    protected SysUserService sysUserService;

    @Autowired
    private SysWorkFlowInstanceService sysWorkFlowInstanceService;

    /** 文件中心地址 */
    @Value("${fileCenter.url}")
    protected String fileCenterUrl;

    public String getUserId() {
        return CommonUtil.getUserId();
    }

    /** 当前用户姓名 */
    public String getUserName() {
        return CommonUtil.getUsername();
    }

    public String getUserDptId() {
        return getUserDptId(getUserId());
    }

    /** 用户所在部门 id，没有部门时为 null */
    public String getUserDptId(String userId) {
        // The user's first organ counts as the department; the service must return a list, and an
        // empty one means no department.
        List<PfOrganVo> organs = sysUserService.getOrganListByUser(userId);
        return organs.isEmpty() ? null : organs.get(0).getOrganId();
    }

    /** 当前用户部门名称 */
    public String getUserDpt() {
        List<PfOrganVo> organs = sysUserService.getOrganListByUser(getUserId());
        // Uses the same first-organ rule as getUserDptId, returning the organ's name.
        return organs.isEmpty() ? null : organs.get(0).getOrganName();
    }

    /** 用户的角色 id（逗号分隔）：目录中没有角色，为空串 */
    public String getRoleIdsByUser(String userId) {
        // Returns the empty string for every userId; the argument is not read.
        return "";
    }

    /** 当前用户所在单位的行政区划代码 */
    public String getCurrentUserDwdm() {
        return sysUserService.getUserRegionCode(getUserId());
    }

    /**
     * getDptList and getOrgainList return the same full organ list.
     */
    public List<PfOrganVo> getDptList() {
        return sysUserService.getAllOrganList();
    }

    public List<PfOrganVo> getOrgainList() {
        return sysUserService.getAllOrganList();
    }

    public List<PfUserVo> getAllUsers() {
        return sysUserService.getAllUserList();
    }

    public List<PfUserVo> getUserListByOrganId(String organId) {
        return sysUserService.getUserListByOrganId(organId);
    }

    public SysUserService getUserDAO() {
        return sysUserService;
    }

    /** 按姓名找用户 id，没有时为 null */
    public String getUserIdByUserName(String userName) {
        // Scans every platform user on each call with an exact, case-sensitive match, and the
        // first of several users with the same name wins. A null name matches a user whose name is
        // null.
        for (PfUserVo user : getAllUsers()) {
            if (StringUtils.equals(user.getUserName(), userName)) {
                return user.getUserId();
            }
        }
        return null;
    }

    /** 按姓名找用户所在部门，没有时为 null */
    public PfOrganVo getDeptByUserName(String userName) {
        String userId = getUserIdByUserName(userName);
        // An unknown name gives null without calling the service.
        List<PfOrganVo> organs = userId == null ? null : sysUserService.getOrganListByUser(userId);
        return organs == null || organs.isEmpty() ? null : organs.get(0);
    }

    public PfWorkFlowInstanceVo getWorkFlowInstance(String proid) {
        return sysWorkFlowInstanceService.getWorkflowInstanceByProId(proid);
    }

    public HttpServletRequest getRequest() {
        // currentRequestAttributes throws IllegalStateException when no request is bound to the
        // thread, so the request methods work only while a request is being handled.
        return ((ServletRequestAttributes) RequestContextHolder.currentRequestAttributes()).getRequest();
    }

    public String getRequestParam(String name) {
        return getRequest().getParameter(name);
    }

    /** 请求参数（多值以逗号连接） */
    public Map<String, Object> getRequestValues() {
        Map<String, Object> values = new HashMap<>();
        // Example: a=1&a=2 gives a -> "1,2".
        getRequest().getParameterMap().forEach((name, value) -> values.put(name, StringUtils.join(value, ",")));
        return values;
    }

    public Map result(String msg) {
        // Always reports success as true.
        return (Map) handlerResultJson(true, msg);
    }

    public Object handlerResultJson(boolean result, String msg) {
        // The keys success and msg are what the JSON reply carries.
        Map<String, Object> map = new HashMap<>();
        map.put("success", result);
        map.put("msg", msg);
        return map;
    }
}
