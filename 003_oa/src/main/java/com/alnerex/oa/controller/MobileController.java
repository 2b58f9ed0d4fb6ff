/*
 * Serves the mobile app's HTTP endpoints under /mobile: login, device registration and attendance
 * review, feedback with attachments, incremental sync of schedules, contacts, messages and news,
 * document task lists, workflow forwarding and return, message replies, and leave requests. Most
 * handlers resolve the caller from a loginName parameter through the user service and hand the
 * work to the injected services. The sync endpoints share one shape. The client sends
 * lastUpdateTime in epoch milliseconds, and the service reports the rows changed since then. The
 * reply is a JSON array with an update_status "0" group of full records, followed by an
 * update_status "1" group holding only the ids of deleted rows.
 */
package com.alnerex.oa.controller;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.config.AppConfig;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.FileService;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.common.utils.MapUtils;
import com.alnerex.oa.model.PfCheckInfo;
import com.alnerex.oa.model.PfFeedback;
import com.alnerex.oa.model.PfMessagesend;
import com.alnerex.oa.model.ZsOffwork;
import com.alnerex.oa.model.ZsPromulgator;
import com.alnerex.oa.model.mobile.Contact_m;
import com.alnerex.oa.model.mobile.Message_m;
import com.alnerex.oa.model.mobile.News_m;
import com.alnerex.oa.model.mobile.Offwork_m;
import com.alnerex.oa.model.mobile.Schedule_m;
import com.alnerex.oa.service.CheckInfoService;
import com.alnerex.oa.service.ContactService;
import com.alnerex.oa.service.FeedbackService;
import com.alnerex.oa.service.MessagesendService;
import com.alnerex.oa.service.MobileService;
import com.alnerex.oa.service.NewsService;
import com.alnerex.oa.service.ZsDispatchService;
import com.alnerex.oa.service.ZsPromulgatorService;
import com.alnerex.oa.service.ZsReceiveService;
import com.alnerex.oa.service.ZsScheduleService;
import com.alnerex.plat.service.SysOpinionService;
import com.alnerex.plat.service.SysSignService;
import com.alnerex.plat.service.SysSubProcessService;
import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.service.SysTaskTurnService;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.service.SysWorkFlowDefineService;
import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.service.WorkFlowCoreService;
import com.alnerex.plat.vo.PfActivityVo;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfSignVo;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;
import com.alnerex.plat.wf.WorkFlowInfo;
import com.alnerex.plat.wf.WorkFlowTransInfo;
import com.alnerex.plat.wf.model.ActivityModel;
import com.alnerex.plat.wf.model.PerformerModel;
import com.alnerex.plat.wf.model.PerformerTaskModel;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.dom4j.Document;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.security.providers.encoding.Md5PasswordEncoder;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.multipart.MultipartFile;

/**
 * Extends BaseController, from which it takes sysUserService, getUserIdByUserName and
 * getDeptByUserName. It overrides handlerResultJson so that every success or failure reply here is
 * a map with the keys msg and result.
 */
@Controller
@RequestMapping("/mobile")
public class MobileController extends BaseController {

    /**
     * Key under which handlerResultJson stores the boolean outcome; clients read it next to the
     * message text.
     */
    protected final String RESULT = "result";
    /**
     * Same text as the msg key that handlerResultJson writes as a literal.
     */
    public static final String MSG = "msg";
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Autowired
    private NewsService newsService;

    @Autowired
    CheckInfoService checkInfoService;

    @Autowired
    FeedbackService feedbackService;

    @Autowired
    ZsScheduleService scheduleService;

    @Autowired
    ContactService contactService;

    @Autowired
    private FileService fileService;

    @Autowired
    private NodeService nodeService;

    @Autowired
    SysTaskService sysTaskService;

    @Autowired
    SysTaskTurnService sysTaskTurnService;

    @Autowired
    WorkFlowCoreService workFlowCoreService;

    @Autowired
    SysWorkFlowInstanceService sysWorkFlowInstanceService;

    @Autowired
    SysWorkFlowDefineService sysWorkFlowDefineService;

    @Autowired
    SysSubProcessService sysSubProcessService;

    @Autowired
    SysOpinionService sysOpinionService;

    @Autowired
    SysUserService userService;

    @Autowired
    ZsDispatchService zsDispatchService;

    @Autowired
    ZsReceiveService zsReceiveService;

    @Autowired
    MessagesendService messagesendService;

    @Autowired
    MobileService mobileService;

    @Autowired
    SysSignService sysSignService;

    @Autowired
    ZsPromulgatorService promulgatorService;

    //考勤处理
    @RequestMapping(value = "/checkList")
    public String check(Model model) {
        // Returns the view name only; this and the three page handlers below put nothing into the
        // model.
        return "checkInfo-list";
    }

    //意见反馈
    @RequestMapping(value = "/feedbackList")
    public String feedback(Model model) {
        return "feedback-list";
    }

    //日程管理
    @RequestMapping(value = "/scheduleList")
    public String schedule(Model model) {
        return "scheduleManage-list";
    }

    /**
     * 个人日程
     */
    @RequestMapping(value = "/schedule")
    public String scheduleByWeek(Model model) {
        return "scheduleManage";
    }

    /**
     * 分页查找意见
     *
     * @param pageable
     * @param paramString
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getFeedbackPage")
    @ResponseBody
    public Object getFeedbackPage(Pageable pageable, String paramString) throws Exception {
        // Paging and the free-form paramString filter are passed straight to the feedback service,
        // and its result becomes the response body.
        return feedbackService.getFeedbackPage(pageable, paramString);
    }

    /**
     * 分页查找记录考勤
     *
     * @param pageable
     * @param paramString
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getCheckInfoPage")
    @ResponseBody
    public Object getCheckInfoPage(Pageable pageable, String paramString) throws Exception {
        // Same delegation as getFeedbackPage, against the attendance records.
        return checkInfoService.getCheckInfoPage(pageable, paramString);
    }

    /**
     * 手机上注册设备号
     *
     * @param clientNo
     * @param loginName
     * @param officeName
     * @param telephone
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveInfo", method = RequestMethod.POST)
    @ResponseBody
    public Object saveInfo(String clientNo, String loginName, String officeName, String telephone) throws Exception {
        // Builds a new registration record from the four request values. Its review outcome is
        // read back later by getRegisterResult, using the same clientNo.
        PfCheckInfo checkInfo = new PfCheckInfo();
        checkInfo.setClientNo(clientNo);
        checkInfo.setUsername(loginName);
        checkInfo.setOfficeName(officeName);
        checkInfo.setTelephone(telephone);
        return checkInfoService.saveSignInfo(checkInfo);
    }

    /**
     * 手机意见反馈
     *
     * @param loginName
     * @param suggestion
     * @param files      附件
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveSuggestion", method = RequestMethod.POST)
    @ResponseBody
    public Object saveSug(@RequestParam(value = "loginName", required = true) String loginName,
                          @RequestParam(value = "suggestion", required = false) String suggestion,
                          @RequestParam(value = "files", required = false) MultipartFile[] files) throws Exception {
        PfFeedback feedback = new PfFeedback();
        feedback.setUsername(loginName);
        feedback.setSuggestion(suggestion);
        // Attachments are optional; with none, linkId stays unset. Each file is uploaded first and
        // its node id is appended with a trailing comma, so ids 12 and 15 give "12,15,".
        if (files != null && files.length > 0) {
            String linkId = "";
            for (MultipartFile file : files) {
                // The cast holds because uploadFile returns node.getId(). An upload that throws
                // ends the request before the feedback is saved.
                Integer nodeId = (Integer) uploadFile(file);
                linkId += (nodeId + ",");
            }
            feedback.setLinkId(linkId);
        }
        return feedbackService.saveFeedback(feedback);
    }

    /**
     * Has no request mapping; saveSug calls it per file. It looks up the WORK_FLOW_STUFF space,
     * resolves the node for the space id and then the node for that node's id, and uploads the
     * stream into it under the file's original name. It returns the new node's id.
     */
    public Object uploadFile(@RequestParam(value = "file", required = false) MultipartFile file) throws IOException {
        Space workspace = nodeService.getWorkSpace("WORK_FLOW_STUFF", true);
        Node rootNode = nodeService.getNode(workspace.getId());
        Node uploadNode = nodeService.getNode(rootNode.getId());
        // The original file name is rebuilt from its bytes in the platform default charset before
        // being stored.
        Node node = fileService.uploadFile(file.getInputStream(), uploadNode.getId(), new String(file.getOriginalFilename().getBytes()));
        return node.getId();
    }

    /**
     * 查看回复
     *
     * @param model
     * @param id
     * @return
     */
    @RequestMapping(value = "/viewFeedback")
    public String view(Model model, String id) {
        // A blank id skips the lookup, so the view receives a null feedback attribute.
        PfFeedback feedback = null;
        if (StringUtils.isNotBlank(id)) {
            feedback = feedbackService.getFeedbackById(id);
        }
        model.addAttribute("feedback", feedback);

        return "feedback-view";
    }


    /**
     * 登记返回的审核结果
     *
     * @param clientNo
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getRegisterResult")
    @ResponseBody
    public Object getResult(String clientNo) throws Exception {
        // Only clientNo is set in the parameter map. A missing device gives result false;
        // otherwise result is true and msg carries the stored review outcome, whatever it is.
        Map<String, Object> map = new HashMap<>();
        map.put("clientNo", clientNo);
        PfCheckInfo pfCheckInfo = (PfCheckInfo) checkInfoService.getResult(map);
        if (pfCheckInfo == null) {
            return handlerResultJson(false, "设备号不存在！");
        } else {
            return handlerResultJson(true, pfCheckInfo.getCheckResault());
        }
    }

    //移动日程

    @RequestMapping(value = "/getSchedule")
    @ResponseBody
    public Object getSchedule(@RequestParam(value = "loginName", required = true) String loginName,
                              @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime
    ) throws Exception {
        // An empty or unknown login name returns the literal string "[]", which has the same shape
        // as a sync reply with no changes.
        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String participantId = userVo.getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("participantId", participantId);
        // A lastUpdateTime of 0 becomes the epoch date, so a first sync asks for every change up
        // to currentTime.
        map.put("lastUpdateTime", new Date(lastUpdateTime));
        map.put("currentTime", new Date());
        List<Map> zsScheduleList = (List<Map>) mobileService.getScheduleUpdateStatus(map);

        List<Map<String, Object>> deletedList = new ArrayList<>();
        List<Schedule_m> updatedList = new ArrayList<>();

        // Each status row carries an id and an update status. Status "1" marks a deleted schedule,
        // which is sent back as just its id. Any other status triggers a reload of the full
        // schedule, whose updateStatus is then cleared so it is not repeated inside the record.
        for (Map child : zsScheduleList) {
            Schedule_m schedule = (Schedule_m) MapUtils.convertMap(Schedule_m.class, child);
            String updateStatus = schedule.getUpdateStatus();
            String scheduleId = schedule.getId();
            if (updateStatus.equals("1")) {
                Map<String, Object> baseMap = new HashMap<>();
                baseMap.put("id", scheduleId);
                deletedList.add(baseMap);
            } else {
                Map m = (Map) mobileService.getScheduleById(scheduleId);
                Schedule_m schedule_m = (Schedule_m) MapUtils.convertMap(Schedule_m.class, m);
                schedule_m.setUpdateStatus(null);
                updatedList.add(schedule_m);
            }
        }

        // Groups are added only when non-empty. Example: two updated schedules and one deleted
        // give [{update_status:"0", baseList:[s1,s2]}, {update_status:"1", baseList:[{id:s3}]}];
        // no changes give [].
        List<Map<String, Object>> delList = new ArrayList<>();
        if (deletedList.size() > 0) {
            Map<String, Object> delMap = new HashMap<>();
            delMap.put("update_status", "1");
            delMap.put("baseList", deletedList);
            delList.add(delMap);
        }


        List<Map<String, Object>> saveList = new ArrayList<>();
        if (updatedList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", updatedList);
            saveList.add(saveMap);
        }

        // The saved group, if any, comes first and the deleted group last.
        saveList.addAll(delList);

        return JSON.toJSONString(saveList);
    }

    //移动登录
    @RequestMapping(value = "/login")
    @ResponseBody
    public Object login(@RequestParam(value = "loginName", required = true) String loginName,
                        @RequestParam(value = "password", required = true) String password
    ) throws Exception {
        // An unknown login name and a wrong password produce the same failure message.
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo != null) {
            Md5PasswordEncoder md5 = new Md5PasswordEncoder();
            // Md5PasswordEncoder with a null salt yields the hex MD5 of the plain password. That
            // text must match the stored login password exactly.
            String resultPassword = md5.encodePassword(password, null);
            String loginPassword = userVo.getLoginPassWord();
            // MessageDigest.isEqual compares the two UTF-8 byte arrays in full rather than
            // stopping at the first difference. A null stored password fails the check.
            if (loginPassword != null && MessageDigest.isEqual(resultPassword.getBytes(StandardCharsets.UTF_8), loginPassword.getBytes(StandardCharsets.UTF_8))) {
                // The overridden handlerResultJson returns a mutable HashMap, so this cast and the
                // added username key work.
                Map<String, Object> map = (Map) handlerResultJson(true, "登陆成功！");
                map.put("username", userVo.getUserName());
                return map;
            }
            return handlerResultJson(false, "用户名密码不正确！");
        }
        return handlerResultJson(false, "用户名密码不正确！");

    }

    //待办已办列表逻辑 传入用户名、state（1：待办，其他：已办）和lastUpdateTime
    @RequestMapping(value = "/makingTask")
    @ResponseBody
    public String MakingTask(@RequestParam(value = "loginName", required = true) String loginName,
                             @RequestParam(value = "state", required = true) int state,
                             @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime
    ) throws Exception {
        // State 1 selects the to-do list and any other value the done list. Both are called here
        // as plain methods and serialized with fastjson, while their own endpoints return the
        // lists for the framework to convert.
        List<Map<String, Object>> list = new ArrayList<>();
        if (state == 1) {
            list = waitTask(loginName, lastUpdateTime);
        } else {
            list = finishedTask(loginName, lastUpdateTime);
        }
        return JSON.toJSONString(list);
    }

    //待办列表逻辑

    @RequestMapping(value = "/waitTask")
    @ResponseBody
    public List<Map<String, Object>> waitTask(@RequestParam(value = "loginName", required = true) String loginName,
                                              @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime
    ) throws Exception {
        // The user object is passed unchanged to the dispatch and receive queries, along with the
        // same literal flag and the client's lastUpdateTime.
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        List<Map<String, Object>> waitDispatchList = mobileService.getWaitDispatch(userVo, 1, lastUpdateTime);
        List<Map<String, Object>> waitReceiveList = mobileService.getWaitReceive(userVo, 1, lastUpdateTime);
        // Receive items are appended to the list returned for dispatches, so one baseList holds
        // both document kinds.
        waitDispatchList.addAll(waitReceiveList);

        // Items that left the to-do list since lastUpdateTime are gathered the same way, merged,
        // and sent as the update_status "1" group.
        List<Map<String, Object>> delDispatchList = mobileService.getWaitDelDispatch(userVo, lastUpdateTime);
        List<Map<String, Object>> delReceiveList = mobileService.getWaitDelReceive(userVo, lastUpdateTime);
        delDispatchList.addAll(delReceiveList);

        List<Map<String, Object>> delList = new ArrayList<>();
        if (delDispatchList.size() > 0) {
            Map<String, Object> delMap = new HashMap<>();
            delMap.put("update_status", "1");
            delMap.put("baseList", delDispatchList);
            delList.add(delMap);
        }


        // Same grouping as the other sync replies: the saved group first, then the deleted group,
        // and each group only when non-empty.
        List<Map<String, Object>> saveList = new ArrayList<>();
        if (waitDispatchList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", waitDispatchList);
            saveList.add(saveMap);
        }

        saveList.addAll(delList);

        return saveList;
    }


    //已办列表逻辑

    @RequestMapping(value = "/finishedTask")
    @ResponseBody
    public List<Map<String, Object>> finishedTask(@RequestParam(value = "loginName", required = true) String loginName,
                                                  @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime
    ) throws Exception {
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);

        // The done list has no deletion group, so the reply is either an empty list or a single
        // update_status "0" group holding dispatch and receive items together.
        List<Map<String, Object>> finishDispatchList = mobileService.getFinishDispatch(userVo, 2, lastUpdateTime);
        List<Map<String, Object>> finishReceiveList = mobileService.getFinishReceive(userVo, 2, lastUpdateTime);
        finishDispatchList.addAll(finishReceiveList);


        List<Map<String, Object>> saveList = new ArrayList<>();
        if (finishDispatchList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", finishDispatchList);
            saveList.add(saveMap);
        }

        return saveList;
    }

    /**
     * 获取指定节点的流转列表
     *
     * @param loginName
     * @param taskId
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/getTurnInfoList")
    @ResponseBody
    public Object getTurnInfoList(@RequestParam(value = "loginName", required = true) String loginName,
                                  @RequestParam(value = "taskId", required = true) String taskId
    ) throws Exception {
        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        // The core service computes the forwarding options for this user at this task. transType
        // is sent as an empty string when it is absent.
        WorkFlowInfo info = workFlowCoreService.getWorkFlowTurnInfo(userId, taskId);
        String nextActivityDefineId = "";
        String nextActivtiyName = "";
        String nextRoleName = "";
        String nextRoleId = "";
        String nextUserName = "";
        String nextUserId = "";
        Map<String, Object> turnMap = new HashMap<>();
        WorkFlowTransInfo transInfo = info.getTransInfo();
        String transType = transInfo.getTransType();
        turnMap.put("transType", transType == null ? "" : transType);

        List<Map<String, Object>> turnList = new ArrayList<>();
        // Flattens the next-step tree into rows. For each target activity, each performer role is
        // matched by id against the activity's performer task entries, and each user of a matching
        // entry becomes one row. Example: one activity with role R, whose entry lists users U1 and
        // U2, yields two rows, both carrying R's name.
        List<ActivityModel> lstTrans = transInfo.getTranActivitys();
        if (lstTrans != null && lstTrans.size() > 0) {
            for (ActivityModel aModel : lstTrans) { //因为下个节点有可能有多个，所以一一遍历
                nextActivityDefineId = aModel.getDefineId();
                nextActivtiyName = aModel.getActivityDefineName();
                for (PerformerModel performerModel : aModel.getPerformerList()) {
                    nextRoleId = performerModel.getRoleId();
                    // Reset for each role so that a role without a matching entry does not inherit
                    // the previous role's name; such a role adds no rows.
                    nextRoleName = "";
                    for (PerformerTaskModel performerTaskModel : aModel.getPerformerModelList()) {
                        if (nextRoleId.equals(performerTaskModel.getId())) {
                            nextRoleName = performerTaskModel.getName();
                        } else {
                            // Entries for other roles are skipped before their user lists are
                            // read.
                            continue;
                        }
                        for (PfUserVo vo : performerTaskModel.getUserList()) {
                            nextUserName = vo.getUserName();
                            nextUserId = vo.getUserId();
                            Map<String, Object> map = new HashMap<>();
                            map.put("nextActivtiyName", nextActivtiyName);
                            map.put("nextActivityDefineId", nextActivityDefineId);
                            map.put("nextRoleName", nextRoleName);
                            map.put("nextRoleId", nextRoleId);
                            map.put("nextUserName", nextUserName);
                            map.put("nextUserId", nextUserId);
                            turnList.add(map);
                        }
                    }
                }
            }
        }
        // The reply object holds transType and turnList and is serialized with fastjson.
        turnMap.put("turnList", turnList == null ? "[]" : turnList);
        return JSON.toJSONString(turnMap);
    }


    /**
     * Called by turnTask before the turn. Builds a sign record for the process id with the user's
     * id and name, the current time and the key from getSignKey, then returns the sign service's
     * result.
     */
    public boolean autosign(String loginName, String proid, String type, String activtiyName) throws Exception {
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        String signKey = getSignKey(type, activtiyName);
        PfSignVo signVo = new PfSignVo();
        signVo.setProId(proid);
        signVo.setSignKey(signKey);
        signVo.setUserId(userVo.getUserId());
        signVo.setSignName(userVo.getUserName());
        signVo.setSignDate(new Date(System.currentTimeMillis()));
        return sysSignService.insertAutoSign(signVo);

    }

    /**
     * Reads a JSON array from configuration: sk.receive for type 收文 and sk.dispatch for 发文, each
     * entry holding activtiyName and signKey. The entry whose activtiyName equals the given name
     * supplies the key, and if several match the last one wins. Any other type parses "[]" and
     * returns the empty string, as does a name with no entry.
     */
    public String getSignKey(String type, String activtiyName) {
        String signKey = "";
        String jsonStr = "[]";
        if (type.equals("收文")) {
            jsonStr = AppConfig.getProperty("sk.receive");
        } else if (type.equals("发文")) {
            jsonStr = AppConfig.getProperty("sk.dispatch");
        }
        JSONArray jsonArray = JSON.parseArray(jsonStr);
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = jsonArray.getJSONObject(i);
            String acName = object.getString("activtiyName");
            if (activtiyName.equals(acName)) {
                signKey = object.getString("signKey");
            }
        }

        return signKey;
    }

    /**
     * 流程流转
     *
     * @param loginName
     * @param type
     * @param taskId
     * @param transType
     * @param nextJsonStr
     * @param opinions
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/turnTask")
    @ResponseBody
    public Object turnTask(@RequestParam(value = "loginName", required = true) String loginName,
                           @RequestParam(value = "type", required = true) String type,
                           @RequestParam(value = "taskId", required = true) String taskId,
                           @RequestParam(value = "transType", required = true) String transType,
                           @RequestParam(value = "nextJsonStr", required = true) String nextJsonStr,
                           @RequestParam(value = "opinions", required = false) String opinions
    ) throws Exception {
        // Walks from task to activity to workflow instance to get the activity name and process id
        // that autosign needs.
        PfTaskVo taskVo = sysTaskService.getTask(taskId);
        PfActivityVo activityVo = sysTaskService.getActivity(taskVo.getActivityId());
        String activityName = activityVo.getActivityName();
        PfWorkFlowInstanceVo workFlowInstanceVo = sysWorkFlowInstanceService.getWorkflowInstance(activityVo.getWorkflowInstanceId());
        String proid = workFlowInstanceVo.getProId();
        autosign(loginName, proid, type, activityName);//自动签批

        // The mobile service builds a dom4j Document from the chosen trans type, the next-step
        // JSON and the opinions. The core service performs the turn from that document, and its
        // result is the response.
        Document doc = mobileService.parseTurnInfo(transType, nextJsonStr, opinions);
        return workFlowCoreService.turnTask(doc, taskId);
    }


    //获取退回信息
    @RequestMapping(value = "/backList")
    @ResponseBody
    public Object backList(@RequestParam(value = "loginName", required = true) String loginName,
                           @RequestParam(value = "taskId", required = true) String taskId
    ) throws Exception {
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        // Each possible return target becomes a row with its activity definition id and name; a
        // null target list gives [].
        WorkFlowInfo backInfo = workFlowCoreService.getWorkFlowTurnBackInfo(userId, taskId);
        List<Map<String, Object>> backList = new ArrayList<>();
        List<PfActivityVo> backActivitys = backInfo.getTargetActivitys();
        if (backActivitys != null) {
            for (PfActivityVo activityVo : backActivitys) {
                String backActivityDefineId = activityVo.getActivityDefinitionId();
                String backActivtiyName = activityVo.getActivityName();
                Map<String, Object> map = new HashMap<>();
                map.put("backActivityDefineId", backActivityDefineId);
                map.put("backActivtiyName", backActivtiyName);
                backList.add(map);
            }
        }
        return JSON.toJSONString(backList);
    }


    /**
     * 流程退回
     *
     * @param loginName
     * @param taskId
     * @param opinions
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/backTask")
    @ResponseBody
    public Object backTask(@RequestParam(value = "loginName", required = true) String loginName,
                           @RequestParam(value = "taskId", required = true) String taskId,
                           @RequestParam(value = "opinions", required = false) String opinions
    ) throws Exception {
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        // The task is returned to all available targets at once; the request names no single
        // target.
        WorkFlowInfo backInfo = workFlowCoreService.getWorkFlowTurnBackInfo(userId, taskId);
        List<PfActivityVo> backActivitys = backInfo.getTargetActivitys();
        if (backActivitys != null) {

            // Ids are joined with trailing commas, the last comma is dropped, and the string is
            // split again. Targets A1 and A2 give "A1,A2," then ["A1","A2"]. An empty target list
            // leaves the string empty, and the reply is the literal "none".
            String adid = "";
            for (PfActivityVo activityVo : backActivitys) {
                adid += activityVo.getActivityDefinitionId() + ",";
            }
            if (adid != null && !adid.equals("")) {
                String adids = adid.substring(0, adid.length() - 1);
                String[] backDefineActivitys = adids.split(",");
                boolean result = workFlowCoreService.postBackWorkFlow(userId, taskId, backDefineActivitys, opinions);
                if (result) return handlerResultJson(true, "退回成功！");
                else return handlerResultJson(false, "退回失败！");
            } else {
                return "none";
            }
        } else {
            return handlerResultJson(false, "该节点不能退回！");
        }
    }


    /**
     * 考勤通过
     *
     * @param checkIds
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/savePass")
    @ResponseBody
    public Object savePass(String checkIds) throws Exception {
        // checkIds is comma-separated, and each id is passed to the service on its own. An empty
        // value skips the loop, and the reply is true either way.
        if (StringUtils.isNotEmpty(checkIds)) {
            String[] checkId = checkIds.split(",");
            for (int i = 0; i < checkId.length; i++) {
                checkInfoService.checkPass(checkId[i]);
            }
        }
        return true;
    }


    /**
     * 考勤不能通过
     *
     * @param checkIds
     * @return
     * @throws Exception
     */
    @RequestMapping(value = "/saveFail")
    @ResponseBody
    public Object saveFail(String checkIds) throws Exception {
        // Mirrors savePass, calling checkFail for each id.
        if (StringUtils.isNotEmpty(checkIds)) {
            String[] checkId = checkIds.split(",");
            for (int i = 0; i < checkId.length; i++) {
                checkInfoService.checkFail(checkId[i]);
            }
        }
        return true;
    }

    /**
     * 获取通讯录记录
     */
    @RequestMapping("/contactList")
    @ResponseBody
    public Object getContacts(@RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime
    ) throws Exception {
        // Contacts are not filtered by user; every contact changed between lastUpdateTime and now
        // is reported.
        Map<String, Object> map = new HashMap<>();
        map.put("lastUpdateTime", new Date(lastUpdateTime));
        map.put("currentTime", new Date());
        List<Map> updateStatusList = (List<Map>) contactService.getContactUpdateStatus(map);

        List<Map<String, Object>> deletedList = new ArrayList<>();
        List<Contact_m> updatedList = new ArrayList<>();
        if (updateStatusList.size() > 0) {
            for (Map child : updateStatusList) {
                Contact_m contact_m = (Contact_m) MapUtils.convertMap(Contact_m.class, child);
                String status = contact_m.getStatus();
                String id = contact_m.getId();
                // Contacts use the status field where the other sync endpoints use updateStatus;
                // "1" again puts the id in the deleted group.
                if (status.equals("1")) {
                    Map<String, Object> baseMap = new HashMap<>();
                    baseMap.put("id", id);
                    deletedList.add(baseMap);
                } else {
                    Map m = (Map) contactService.getContact(id);
                    Contact_m contactM = (Contact_m) MapUtils.convertMap(Contact_m.class, m);
                    contactM.setStatus(null);
                    updatedList.add(contactM);
                }
            }
        }

        List<Map<String, Object>> delList = new ArrayList<>();
        if (deletedList.size() > 0) {
            Map<String, Object> delMap = new HashMap<>();
            delMap.put("update_status", "1");
            delMap.put("baseList", deletedList);
            delList.add(delMap);
        }


        List<Map<String, Object>> saveList = new ArrayList<>();
        if (updatedList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", updatedList);
            saveList.add(saveMap);
        }
        saveList.addAll(delList);

        return JSON.toJSONString(saveList);
    }


    /**
     * 查看/刷新消息列表
     */
    @RequestMapping(value = "/getMessage")
    @ResponseBody
    public Object getAcceptMessage(@RequestParam(value = "loginName", required = false) String loginName,
                                   @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime) throws Exception {

        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        Map<String, Object> map = new HashMap<>();
        // Messages are selected by receiver id under the acceptManId key, within the same time
        // window as the other sync endpoints.
        map.put("acceptManId", userId);
        map.put("lastUpdateTime", new Date(lastUpdateTime));
        map.put("currentTime", new Date());
        List<Map> messageAcceptList = (List<Map>) mobileService.getMessageUpdateStatus(map);
        List<Map<String, Object>> deletedList = new ArrayList<>();
        List<Message_m> updatedList = new ArrayList<>();
        for (Map child : messageAcceptList) {
            Message_m message = (Message_m) MapUtils.convertMap(Message_m.class, child);
            String updateStatus = message.getUpdateStatus();
            String messageId = message.getId();
            if (updateStatus.equals("1")) {
                Map<String, Object> baseMap = new HashMap<>();
                baseMap.put("id", messageId);
                deletedList.add(baseMap);
            } else {
                Map m = (Map) mobileService.getAcceptMessageById(messageId);
                Message_m message_m = (Message_m) MapUtils.convertMap(Message_m.class, m);
                List<Map<String, Object>> attachList = new ArrayList<>();
                // Attachments are looked up in the OA_STUFF space by message id. They are turned
                // into entries of a new list by getAttachList, and that list is set on the
                // message.
                List<Map<String, Object>> attach = mobileService.getAttach("OA_STUFF", message_m.getId());
                mobileService.getAttachList(attachList, attach);
                message_m.setAttachList(attachList);
                message_m.setUpdateStatus(null);
                updatedList.add(message_m);
            }
        }

        List<Map<String, Object>> delList = new ArrayList<>();
        if (deletedList.size() > 0) {
            Map<String, Object> delMap = new HashMap<>();
            delMap.put("update_status", "1");
            delMap.put("baseList", deletedList);
            delList.add(delMap);
        }

        List<Map<String, Object>> saveList = new ArrayList<>();
        if (updatedList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", updatedList);
            saveList.add(saveMap);
        }

        saveList.addAll(delList);
        return JSON.toJSONString(saveList);
    }

    /**
     * 回复消息
     */
    @RequestMapping(value = "/replyMsg")
    @ResponseBody
    public Object replyMsg(@RequestParam(value = "loginName", required = false) String loginName,
                           @RequestParam(value = "message_m", required = false) Message_m message_m,
                           @RequestParam(value = "files", required = false) MultipartFile[] files) throws Exception {
        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        PfMessagesend messagesend = new PfMessagesend();
        // A fresh UUID identifies the reply; the same id keys its attachment node and its
        // recipient link.
        String messagesendId = UUIDGenerator.generate();
        messagesend.setId(messagesendId);
        messagesend.setMessagesendMan(userId);
        messagesend.setMessagesendManName(userVo.getUserName());

        messagesend.setMessagesendDate(new Date());
        // The reply goes back to the original sender, using the original title prefixed with 回复：,
        // and is marked published at once.
        String title = "回复：" + message_m.getMessageTitle();
        messagesend.setMessagesendTitle(title);
        messagesend.setMessagesendContent(message_m.getMessageContent());
        String acceptMan = message_m.getSendMan();
        messagesend.setAcceptMans(acceptMan);
        messagesend.setIsPublished("1");

        Space workspace = nodeService.getWorkSpace("OA_STUFF", true);
        // The attachment node is requested under the OA_STUFF space and keyed by the new message
        // id, and files are uploaded before the message itself is saved.
        Node uploadNode = nodeService.getNode(workspace.getId(), messagesendId, true);
        if (files != null) {
            for (MultipartFile file : files) {
                fileService.uploadFile(file.getInputStream(), uploadNode.getId(), new String(file.getOriginalFilename().getBytes()));
            }
        }

        messagesendService.saveOrUpdate(messagesend);


        // One ZsPromulgator entry is built for the recipient and saved against the message id. Its
        // user id and department are resolved from the sender name carried on the original
        // message.
        List<ZsPromulgator> promulgatorList = new ArrayList<ZsPromulgator>();
        String acceptId = super.getUserIdByUserName(acceptMan);
        PfOrganVo organ = super.getDeptByUserName(acceptMan);
        String organId = organ.getOrganId();
        ZsPromulgator promulgator = new ZsPromulgator();
        promulgator.setParticipantId(acceptId);
        promulgator.setEmpName(acceptMan);
        promulgator.setOrganId(organId);
        promulgatorList.add(promulgator);

        promulgatorService.saveOrUpdate(promulgatorList, messagesendId);

        // Success returns the literal string "none"; a failing service call surfaces as a thrown
        // exception.
        return "none";

    }


    /**
     * The keys are msg and result. login adds username to the same map before returning it.
     */
    @Override
    public Object handlerResultJson(boolean result, String msg) {
        Map<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        map.put(RESULT, result);
        return map;
    }

    //新闻
    @RequestMapping(value = "getNewsPage")
    @ResponseBody
    public String getNewsPage(@RequestParam(value = "loginName", required = false) String loginName,
                              @RequestParam(value = "lastUpdateTime", required = false, defaultValue = "0") long lastUpdateTime) throws Exception {

        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        Map<String, Object> map = new HashMap<>();
        map.put("acceptManId", userId);
        map.put("lastUpdateTime", new Date(lastUpdateTime));
        map.put("currentTime", new Date());
        // News rows are selected by acceptManId within the window from lastUpdateTime to now, and
        // grouped like the other sync replies.
        List<Map> newsM = (List<Map>) newsService.getNewsUpdateStatus(map);
        List<News_m> updatedList = new ArrayList<>();
        List<Map<String, Object>> deletedList = new ArrayList<>();
        for (Map child : newsM) {
            News_m news = (News_m) MapUtils.convertMap(News_m.class, child);
            String update_status = news.getUpdate_status();
            String new_id = news.getId();
            if (update_status.equals("1")) {
                Map<String, Object> baseMap = new HashMap<>();
                baseMap.put("id", new_id);
                deletedList.add(baseMap);
            } else {
                // Each updated item is reloaded in full. image_url is derived from its content by
                // the mobile service, and attachments come from the OA_STUFF space keyed by the
                // news id.
                News_m news_m = (News_m) MapUtils.convertMap(News_m.class, (Map) newsService.findNewsById(new_id));
                String imageUrl = mobileService.getImageUrl(news_m.getNew_content());
                news_m.setImage_url(imageUrl);
                List<Map<String, Object>> attachList = new ArrayList<>();
                List<Map<String, Object>> attach = mobileService.getAttach("OA_STUFF", news_m.getId());
                mobileService.getAttachList(attachList, attach);
                news_m.setAttachList(attachList);
                news_m.setUpdate_status(null);
                updatedList.add(news_m);
            }
        }
        List<Map<String, Object>> delList = new ArrayList<>();
        if (deletedList.size() > 0) {
            Map<String, Object> delMap = new HashMap<>();
            delMap.put("update_status", "1");
            delMap.put("baseList", deletedList);
            delList.add(delMap);
        }

        List<Map<String, Object>> saveList = new ArrayList<>();
        if (updatedList.size() > 0) {
            Map<String, Object> saveMap = new HashMap<>();
            saveMap.put("update_status", "0");
            saveMap.put("baseList", updatedList);
            saveList.add(saveMap);
        }
        saveList.addAll(delList);
        return JSON.toJSONString(saveList);
    }


    //记录消息已查看
    @RequestMapping(value = "/updateSeeTime", method = RequestMethod.POST)
    @ResponseBody
    public void updateSeeStatus(@RequestParam(value = "linkId", required = true) String linkId) throws Exception {
        // Marks the link as seen through the promulgator service; the endpoint returns no body.
        promulgatorService.seeLinkId(linkId);
    }


    @RequestMapping(value = "/saveOffWork", method = RequestMethod.POST)
    @ResponseBody
    public Object saveOffWork(String loginName, String instanceName, ZsOffwork offwork) throws Exception {
        // The leave workflow definition id comes from the configuration key wf.offworkWdid.
        // defaultCreate starts an instance for loginName with the given instance name.
        String wdid = AppConfig.getProperty("wf.offworkWdid");
        WorkFlowInfo workFlowInfo = mobileService.defaultCreate(loginName, wdid, instanceName);

        String proid = workFlowInfo.getWorkFlowIntanceVo().getProId();
        String applyPeope = offwork.getPeopleName();//申请人
        // The department is resolved from the applicant name on the submitted form, not from
        // loginName.
        PfOrganVo organVo = super.getDeptByUserName(applyPeope);//申请人所在部门
        offwork.setId(proid);//请假流程id保持和流程实例id一致
        offwork.setPeopleUnit(organVo.getOrganName());
        offwork.setOutType(3);//请假
        int saveResult = mobileService.saveOrUpdate(offwork);
        // The service's int result is returned as text.
        return String.valueOf(saveResult);
    }


    @RequestMapping(value = "/getMyOffworkApply")
    @ResponseBody
    public Object getMyOffworkApply(String loginName) throws Exception {

        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userName = userVo.getUserName();
        Map<String, Object> map = new HashMap<>();
        // Records are matched on the user's display name, stored as peopleName.
        map.put("peopleName", userName);
        List<Map> offwork_ms = (List<Map>) mobileService.getOffwork(map);
        List<Offwork_m> offworkList = new ArrayList<>();
        for (Map child : offwork_ms) {
            Offwork_m offwork = (Offwork_m) MapUtils.convertMap(Offwork_m.class, child);
            String proid = offwork.getId();
            PfWorkFlowInstanceVo workFlowInstanceVo = sysWorkFlowInstanceService.getWorkflowInstanceByProId(proid);
            // Records without a workflow instance are left out; the rest carry the instance's
            // status list.
            if (workFlowInstanceVo != null) {
                String wiid = workFlowInstanceVo.getWorkflowIntanceId();
                List<Map<String, Object>> statusList = mobileService.getStatusListByWiid(wiid);
                offwork.setStatusList(statusList);
                offworkList.add(offwork);
            }
        }
        return JSON.toJSONString(offworkList);
    }


    @RequestMapping(value = "/getMyOffworkApproval")
    @ResponseBody
    public Object getMyOffworkApproval(String loginName) throws Exception {
        if (StringUtils.isEmpty(loginName)) {
            return "[]";
        }
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);
        if (userVo == null) {
            return "[]";
        }
        String userId = userVo.getUserId();
        Map<String, Object> map = new HashMap<>();

        // The parameter map is empty, so every record the service returns is checked against this
        // user's tasks.
        List<Map> offwork_ms = (List<Map>) mobileService.getOffwork(map);
        List<Offwork_m> offworkList = new ArrayList<>();
        for (Map child : offwork_ms) {
            Offwork_m offwork = (Offwork_m) MapUtils.convertMap(Offwork_m.class, child);
            String proid = offwork.getId();
            PfWorkFlowInstanceVo workFlowInstanceVo = sysWorkFlowInstanceService.getWorkflowInstanceByProId(proid);
            if (workFlowInstanceVo != null) {
                String wiid = workFlowInstanceVo.getWorkflowIntanceId();
                // Open and historical tasks of the instance are merged. Each task assigned to this
                // user yields its own copy of the record with that taskId, so a user with two
                // tasks on one instance sees it twice.
                List<PfTaskVo> taskVoList = sysTaskService.getTaskListByInstance(wiid);
                List<PfTaskVo> taskFinishList = sysTaskService.getHistoryTaskListByInstance(wiid);
                taskVoList.addAll(taskFinishList);
                for (PfTaskVo taskVo : taskVoList) {
                    if (userId.equals(taskVo.getUserVo().getUserId())) {
                        Offwork_m offwork_m = new Offwork_m();

                        offwork_m = (Offwork_m) MapUtils.convertBean2Bean(offwork, offwork_m);
                        offwork_m.setTaskId(taskVo.getTaskId());
                        // finishType 1 marks a task with no finish time and 2 a finished one; both
                        // copies get the instance's status list.
                        if (taskVo.getFinishTime() == null) {
                            List<Map<String, Object>> statusList = mobileService.getStatusListByWiid(wiid);
                            offwork_m.setFinishType(1);
                            offwork_m.setStatusList(statusList);
                        } else {
                            List<Map<String, Object>> statusList = mobileService.getStatusListByWiid(wiid);
                            offwork_m.setFinishType(2);
                            offwork_m.setStatusList(statusList);
                        }
                        offworkList.add(offwork_m);
                    }
                }
            }
        }
        return JSON.toJSONString(offworkList);
    }

}
