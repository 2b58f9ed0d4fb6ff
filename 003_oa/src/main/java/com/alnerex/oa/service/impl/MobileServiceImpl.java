/*
 * Mobile-facing service that turns the OA's scheduling, message, off-work, workflow and
 * file-center data into plain maps and lists for mobile clients. The receive and dispatch listing
 * methods walk workflow instances of one configured definition, keep the tasks assigned to the
 * given user that fall inside a time window, and expand each into a detail map. A detail map is
 * built from the main document found by getDocument, the attachments from getAttach and
 * getAttachList, the business record's fields, and the approval history from the status-list
 * methods. defaultCreate starts a new instance and getMyTaskId then picks the caller's task out of
 * the result. initTurnTaskXml and parseTurnInfo turn a JSON list of next steps into the forwarding
 * XML document.
 */
package com.alnerex.oa.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.config.AppConfig;
import com.alnerex.fileCenter.model.Node;
import com.alnerex.fileCenter.model.Space;
import com.alnerex.fileCenter.service.NodeService;
import com.alnerex.oa.model.ZsDispatch;
import com.alnerex.oa.model.ZsOffwork;
import com.alnerex.oa.model.ZsReceive;
import com.alnerex.oa.service.DeleteService;
import com.alnerex.oa.service.MobileService;
import com.alnerex.oa.service.ZsDispatchService;
import com.alnerex.oa.service.ZsReceiveService;
import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.service.SysWorkFlowDefineService;
import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.service.WorkFlowCoreService;
import com.alnerex.plat.vo.PfActivityVo;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.vo.PfWorkFlowDefineVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;
import com.alnerex.plat.wf.WorkFlowInfo;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.dom4j.Document;
import org.dom4j.io.SAXReader;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class MobileServiceImpl extends BaseServiceImpl implements MobileService {
    /**
     * Download URL prefix for the file center; getAttachList appends a numeric file id to it. It
     * is read once, when the bean is constructed.
     */
    String url = AppConfig.getProperty("fileCenter.url") + "/file/get.do?fid=";

    @Autowired
    ZsDispatchService zsDispatchService;

    @Autowired
    ZsReceiveService zsReceiveService;

    @Autowired
    DeleteService deleteService;

    @Autowired
    private NodeService nodeService;

    @Autowired
    protected SysUserService sysUserService;

    @Autowired
    WorkFlowCoreService workFlowCoreService;
    @Autowired
    SysWorkFlowInstanceService sysWorkFlowInstanceService;
    @Autowired
    SysWorkFlowDefineService sysWorkFlowDefineService;
    @Autowired
    SysTaskService sysTaskService;
    /**
     * Minute-precision pattern shared by every method here that renders task, finish or record
     * dates, so "beginTime", "finishTime" and "收文时间" all look like "yyyy-MM-dd HH:mm".
     */
    private FastDateFormat sdf = FastDateFormat.getInstance("yyyy-MM-dd HH:mm");

    /**
     * Single row from the mapped "findScheduleById" query, returned untyped as whatever the
     * repository maps it to.
     */
    @Override
    public Object getScheduleById(String scheduleId) throws Exception {
        String statement = "findScheduleById";
        return repository.selectOne(statement, scheduleId);
    }

    /**
     * Passes the caller's parameter map unchanged to the "getScheduleUpdateStatus" query and
     * returns the list of rows.
     */
    @Override
    public Object getScheduleUpdateStatus(Map map) throws Exception {
        String statement = "getScheduleUpdateStatus";
        return repository.selectList(statement, map);
    }

    /**
     * Single row from the mapped "findAcceptMessageById" query.
     */
    @Override
    public Object getAcceptMessageById(String messageId) throws Exception {
        String statement = "findAcceptMessageById";
        return repository.selectOne(statement, messageId);
    }

    /**
     * Returns the list from the "getMessageUpdateStatus" query, with the map as query parameters.
     */
    @Override
    public Object getMessageUpdateStatus(Map map) throws Exception {
        String statement = "getMessageUpdateStatus";
        return repository.selectList(statement, map);
    }

    /**
     * Delegates to the entity mapper and returns its int result.
     */
    @Override
    public int saveOrUpdate(ZsOffwork offwork) {
        return entityMapper.saveOrUpdate(offwork);
    }


    /**
     * Returns the list from the "getOffwork" query, with the caller's map as filter.
     */
    @Override
    public Object getOffwork(Map map) throws Exception {
        String statement = "getOffwork";
        return repository.selectList(statement, map);
    }

    /**
     * Starts a workflow instance for definition wdid on behalf of the user with this login name
     * and returns the engine's WorkFlowInfo. The same generated UUID is used both as the instance
     * id and as the proId that later keys file-center folders and business records. The time limit
     * is copied from the definition, priority is fixed at "1", and the district comes from the
     * user's region code. A login name that resolves to no user stops the method at the getUserId
     * call.
     */
    @Override
    public WorkFlowInfo defaultCreate(String loginName, String wdid, String instanceName) throws Exception {
        PfUserVo userVo = sysUserService.getUserByloginName(loginName);

        String userId = userVo.getUserId();
        PfWorkFlowDefineVo workFlowDefineVo = sysWorkFlowDefineService.getWorkFlowDefine(wdid);

        PfWorkFlowInstanceVo intanceVo = new PfWorkFlowInstanceVo();
        String proId = UUIDGenerator.generate();
        intanceVo.setWorkflowDefinitionId(wdid);
        intanceVo.setWorkflowIntanceId(proId);
        intanceVo.setProId(proId);
        intanceVo.setRemark("");
        intanceVo.setTimeLimit(workFlowDefineVo.getTimeLimit());
        intanceVo.setPriority("1");
        intanceVo.setWorkflowIntanceName(instanceName);

        intanceVo.setDistrict(sysUserService.getUserRegionCode(userId));
        return workFlowCoreService.createWorkFlowInstance(intanceVo, userId);
    }


    /**
     * 根据流程获取待办Id
     *
     * @param workFlowInfo
     * @return
     * @throws Exception
     */
    @Override
    public String getMyTaskId(String userId, WorkFlowInfo workFlowInfo) throws Exception {
        // Stays null when none of the instance's target tasks is assigned to userId; otherwise the
        // first matching task wins and the loop stops.
        String taskId = null;
        for (PfTaskVo taskVo : workFlowInfo.getTargetTasks()) {
            if (taskVo.getUserVo().getUserId().equals(userId)) {
                taskId = taskVo.getTaskId();
                break;
            }
        }
        return taskId;
    }

    /**
     * Locates the main document of a workflow instance in the file center: space WORK_FLOW_STUFF,
     * then the folder named proid, then the sub-folder named by path, then that sub-folder's
     * children. The returned map always holds the keys "fid", "fname" and "token"; fid and fname
     * stay null when no child qualifies, while token always belongs to the sub-folder.
     */
    @Override
    public Map getDocument(String proid, String path) {
        Space space = nodeService.getWorkSpace("WORK_FLOW_STUFF", true);
        Node node = nodeService.getNode(space.getId(), proid, true);
        Node fileNode = nodeService.getNode(node.getId(), path, true);
        Integer nodeId = fileNode.getId();
        String token = nodeService.getToken(fileNode);
        String fname = null;
        Integer fid = null;
        Map<String, Object> map = new HashMap<>();
        List<Node> nodeList = nodeService.getChildNodes(nodeId);
        // 只有一个文件时直接取它；否则取第一个以asd.doc或.ceb结尾的文件
        if (nodeList != null) {
            // Name matching is case-insensitive. The first match ends the loop, so with children
            // [a.txt, b.ceb, casd.doc] the result is b.ceb, even though casd.doc also qualifies.
            for (Node n : nodeList) {
                if (nodeList.size() == 1) {
                    fid = n.getId();
                    fname = n.getName();
                    map.put("fid", fid);
                    map.put("fname", fname);
                    map.put("token", token);
                    break;
                } else if (n.getName().toLowerCase().endsWith("asd.doc")) {
                    fid = n.getId();
                    fname = n.getName();
                    map.put("fid", fid);
                    map.put("fname", fname);
                    map.put("token", token);
                    break;
                } else if (n.getName().toLowerCase().endsWith(".ceb")) {
                    // Unlike the branches above, this one only records fid and fname; the puts
                    // after the loop write them into the map.
                    fname = n.getName();
                    fid = n.getId();
                    break;
                }
            }
        }
        // These three puts always run, so they set the result for every case, including an empty
        // or null child list, where the map ends up with null fid and fname.
        map.put("fid", fid);
        map.put("fname", fname);
        map.put("token", token);
        return map;
    }

    /**
     * Lists every child of node id in the named space whose name ends in .docx, .doc, .pdf or
     * .ceb, ignoring case. Each entry holds "fid", "fname" and the parent node's token, so every
     * entry shares one token. An empty list means nothing matched.
     */
    @Override
    public List<Map<String, Object>> getAttach(String name, String id) {
        Space space = nodeService.getWorkSpace(name, true);
        Node node = nodeService.getNode(space.getId(), id, true);
        String token = nodeService.getToken(node);
        List<Node> nodeList = nodeService.getChildNodes(node.getId());
        String fname = null;
        Integer fid = null;
        List<Map<String, Object>> mapList = new ArrayList<>();
        if (nodeList != null) {
            for (Node n : nodeList) {
                // The ".doc" check does not match "x.docx", so both extensions need their own
                // test.
                if (n.getName().toLowerCase().endsWith(".docx") || n.getName().toLowerCase().endsWith(".doc") || n.getName().toLowerCase().endsWith(".pdf") || n.getName().toLowerCase().endsWith(".ceb")) {
                    fid = n.getId();
                    fname = n.getName();
                    Map<String, Object> map = new HashMap<>();
                    map.put("fid", fid);
                    map.put("fname", fname);
                    map.put("token", token);
                    mapList.add(map);
                }
            }
        }
        return mapList;
    }

    /**
     * 根据wiid 获取状态list
     *
     * @param wiid
     * @return
     * @throws Exception
     */
    @Override
    public List<Map<String, Object>> getStatusListByWiid(String wiid) throws Exception {
        // Builds the approval history of one workflow instance from its finished tasks, one map
        // per task, in the order the task service returns them. Each map holds activityName, the
        // handling user's name, the finish time formatted by sdf, and the remark as "opinions",
        // with null turned into "". A null or empty history gives an empty list.
        List<Map<String, Object>> statusList = new ArrayList<>();
        String activityName = null;
        PfUserVo userVo = null;
        String userName = null;
        String opinions = null;
        String finishTime = null;
        Map map = null;
        PfTaskVo taskOver = null;
        List<PfTaskVo> taskOverList = sysTaskService.getHistoryTaskListByInstance(wiid);
        if (taskOverList != null && taskOverList.size() > 0) {
            for (int j = 0; j < taskOverList.size(); j++) {
                taskOver = taskOverList.get(j);
                PfActivityVo activity = sysTaskService.getActivity(taskOver.getActivityId());
                activityName = activity.getActivityName();
                userVo = taskOver.getUserVo();
                userName = userVo.getUserName();
                opinions = taskOver.getRemark();
                finishTime = sdf.format(taskOver.getFinishTime());
                map = new HashedMap();
                map.put("activityName", activityName);
                map.put("userName", userName);
                map.put("finishTime", finishTime);
                map.put("opinions", opinions == null ? "" : opinions);
                statusList.add(map);
            }
        }
        return statusList;
    }

    /**
     * 根据taskid 获取状态list
     *
     * @param taskid
     * @return
     * @throws Exception
     */
    @Override
    public List<Map<String, Object>> getStatusListByTaskid(String taskid) throws Exception {
        // Resolves a task id to its workflow instance and returns that instance's history. Active
        // tasks are looked up first, then finished ones, so the method works both for pending
        // items and for completed ones. A null or empty id gives an empty list.
        List<Map<String, Object>> statusList = new ArrayList<>();
        if (taskid != null && !taskid.equals("")) {
            PfTaskVo taskVo = sysTaskService.getTask(taskid);
            if (taskVo == null) {
                taskVo = sysTaskService.getHistoryTask(taskid);
            }
            PfActivityVo activityVo = sysTaskService.getActivity(taskVo.getActivityId());
            String wiid = activityVo.getWorkflowInstanceId();
            statusList = getStatusListByWiid(wiid);
        }
        return statusList;
    }


    /**
     * 获取HTML中第一张图片的URL
     *
     * @param htmlText
     * @return
     */
    @Override
    public String getImageUrl(String htmlText) {
        // Matches an img tag and captures everything between "img" and the closing ">". In this
        // example, group 1 is the text after "img", such as ' class="x" src="a.png"'.
        String regexpForImageTag = "<\\s*img([^>]*)\\s*>";
        // Requires whitespace before src and a double-quoted value. src='a.png' does not match, so
        // the result is "".
        String regexpForImageAttrib = "\\s+src\\s*=\\s*\"([^\"]+)\"";
        Pattern patternImageTag = Pattern.compile(regexpForImageTag);
        Pattern patternImageAttrib = Pattern.compile(regexpForImageAttrib);

        String imageUrl = "";
        Matcher matcherForTag = patternImageTag.matcher(htmlText);

        // Only the first img tag is examined; if it has no double-quoted src, the result is "",
        // even when a later image has one. A null htmlText fails at the matcher call above.
        if (matcherForTag.find()) {
            Matcher matcherForAttrib = patternImageAttrib.matcher(matcherForTag.group(1));
            if (matcherForAttrib.find()) {
                imageUrl = matcherForAttrib.group(1);
            }
        }
        return imageUrl;
    }

    /**
     * 解析转发XML
     *
     * @param nextJsonStr
     * @param opinions
     * @return
     * @throws Exception
     */
    @Override
    public Document parseTurnInfo(String transType, String nextJsonStr, String opinions) throws Exception {
        // Builds the forwarding XML with initTurnTaskXml and parses it as UTF-8 with dom4j.
        // Malformed XML surfaces as the reader's exception.
        SAXReader reader = new SAXReader();
        String taskXml = initTurnTaskXml(transType, nextJsonStr, opinions);
        return reader.read(new ByteArrayInputStream(taskXml.getBytes("UTF-8")));
    }


    /**
     * Produces an Activitys element whose RelType is "and" only when transType equals "and"
     * ignoring case; any other value gives "or". A null transType throws. For example, transType
     * "AND", JSON [{"nextActivityDefineId":"a1","nextRoleId":"r1","nextUserId":"u1"}] and opinions
     * "ok" give <Activitys RelType="and" SendSMS= "false"><Activity  Id="a1"><UserInfo
     * RoleId="r1" Id="u1"></UserInfo></Activity><ReMark><text>ok</text></ReMark></Activitys>.
     */
    public String initTurnTaskXml(String transType, String nextJsonStr, String opinions) throws Exception {

        String activityRelType = "";

        if (transType.equalsIgnoreCase("and")) {
            activityRelType = "and";
        } else {
            activityRelType = "or";
        }

        // Activity [Group]
        String activitysElement = "<Activitys RelType=\"" + activityRelType + "\"";
        activitysElement += " SendSMS= \"false\"";
        activitysElement += ">";

        // Each array element becomes one Activity with a single UserInfo. An empty array still
        // yields a valid element that holds only the ReMark.
        JSONArray turnArray = JSON.parseArray(nextJsonStr);

        for (int i = 0; i < turnArray.size(); i++) {

            JSONObject turn = turnArray.getJSONObject(i);
            // The values are XML-escaped because they are pasted into double-quoted attributes; a
            // quote or ampersand in an id would otherwise break the document.
            String nextActivityDefineId = StringEscapeUtils.escapeXml(turn.getString("nextActivityDefineId"));
            String roleId = StringEscapeUtils.escapeXml(turn.getString("nextRoleId"));
            String userId = StringEscapeUtils.escapeXml(turn.getString("nextUserId"));

            // Activity [Id]
            String activityElement = "<Activity ";
            activityElement += " Id=\"" + nextActivityDefineId + "\">";

            // UserInfo
            String userInfoElement = "<UserInfo ";
            userInfoElement += " RoleId=\"" + roleId + "\"";
            userInfoElement += " Id=\"" + userId + "\">";
            userInfoElement += "</UserInfo>";
            activityElement += userInfoElement;
            activityElement += "</Activity>";
            activitysElement += activityElement;
        }

        // remark
        String remarkElement = "<ReMark>";
        String remarkTextElement = "<text>";
        if (opinions != null && opinions != "") {
            // The remark is escaped too, since it becomes element text and may hold user-typed "<"
            // or "&".
            remarkTextElement += StringEscapeUtils.escapeXml(opinions);
        }
        remarkTextElement += "</text>";
        remarkElement += remarkTextElement + "</ReMark>";
        activitysElement += remarkElement + "</Activitys>";

        return activitysElement;
    }

    /**
     * Returns receive-workflow items for which the user holds an active task. The instances come
     * from the definition in wf.receiveWdid, filtered by state sta. With lastUpdateTime 0, the
     * lower bound falls back to the task's own begin time, so the first check reduces to "began
     * before now" and a full listing results. Otherwise only tasks begun in [lastUpdateTime, now)
     * qualify.
     */
    @Override
    public List<Map<String, Object>> getWaitReceive(PfUserVo userVo, int sta, long lastUpdateTime) throws Exception {

        String wdid = AppConfig.getProperty("wf.receiveWdid");
        List<Map<String, Object>> receiveList = new ArrayList<>();
        List<PfWorkFlowInstanceVo> workFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, sta);
        int size = workFlowInstanceVoList.size();
        for (int i = 0; i < size; i++) {
            PfWorkFlowInstanceVo workFlowInstanceVo = workFlowInstanceVoList.get(i);
            List<PfTaskVo> taskList = sysTaskService.getTaskListByInstance(workFlowInstanceVo.getWorkflowIntanceId());
            String proid = workFlowInstanceVo.getProId();
            if (taskList != null && taskList.size() > 0) {
                for (PfTaskVo task : taskList) {
                    if (userVo.getUserId().equals(task.getUserVo().getUserId())) {
                        Date lastTime = task.getBeginTime();
                        // Example: a client that last synced at t=5000 ms passes 5000, so a task
                        // begun at 4000 is skipped here and a task begun at 6000 is included.
                        if (lastUpdateTime != 0) {
                            lastTime = new Date(lastUpdateTime);
                        }
                        Date currentTime = new Date();
                        Date taskTime = task.getBeginTime();     //最新修改时间taskTime
                        if (taskTime.compareTo(lastTime) >= 0 && taskTime.compareTo(currentTime) < 0) {
                            Map<String, Object> map = getReceiveMap(workFlowInstanceVo, proid, task, sta);   //保存流程信息到map
                            receiveList.add(map);     //将所有流程信息加入到list
                        } else if (workFlowInstanceVo.getCreateUser().equals(userVo.getUserId())) {
                            Map dateMap = (Map) deleteService.getUpdateTimeById(proid);        //查询出流程最后一次更新时间
                            if (dateMap != null) {
                                Date updateTime = (Date) dateMap.get("UPDATE_TIME");
                                if (updateTime != null && updateTime.compareTo(lastTime) >= 0 && updateTime.compareTo(currentTime) < 0) {
                                    Map<String, Object> map = getReceiveMap(workFlowInstanceVo, proid, task, sta);
                                    receiveList.add(map);
                                }
                            }
                        }
                    }
                }
            }
        }
        return receiveList;
    }

    /**
     * Returns {"id": ...} maps for receive records that the receive service reports as deleted
     * between lastUpdateTime and now. A zero timestamp returns an empty list, since a first sync
     * has no earlier state to remove items from.
     */
    @Override
    public List<Map<String, Object>> getWaitDelReceive(PfUserVo userVo, long lastUpdateTime) throws Exception {
        List<Map<String, Object>> deletedList = new ArrayList<>();
        if (lastUpdateTime != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("lastUpdateTime", new Date(lastUpdateTime));
            map.put("currentTime", new Date());
            List<Map<String, Object>> delList = (List) zsReceiveService.getDelReceiveId(map);
            for (Map child : delList) {
                Map<String, Object> childMap = new HashMap<>();
                // The query returns the upper-case column ID; it is renamed to the lower-case key
                // the client reads.
                childMap.put("id", (String) (child.get("ID")));
                deletedList.add(childMap);
            }
        }
        return deletedList;
    }

    /**
     * Collects receive instances in states 1 and 2 into one list. For each, it keeps the finished
     * tasks of the user whose finish time lies in the window, using the same lastUpdateTime rule
     * as getWaitReceive, with finish time in place of begin time. sta is only passed on to
     * getReceiveMap, where it picks the status and time fields.
     */
    @Override
    public List<Map<String, Object>> getFinishReceive(PfUserVo userVo, int sta, long lastUpdateTime) throws Exception {

        String wdid = AppConfig.getProperty("wf.receiveWdid");
        List<Map<String, Object>> receiveList = new ArrayList<>();
        List<PfWorkFlowInstanceVo> workFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, 1);
        List<PfWorkFlowInstanceVo> finishedWorkFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, 2);
        // addAll appends the state-2 instances to the list returned for state 1, so both kinds go
        // through the single loop below.
        workFlowInstanceVoList.addAll(finishedWorkFlowInstanceVoList);
        int size = workFlowInstanceVoList.size();
        for (int i = 0; i < size; i++) {
            PfWorkFlowInstanceVo workFlowInstanceVo = workFlowInstanceVoList.get(i);
            List<PfTaskVo> taskList = sysTaskService.getHistoryTaskListByInstance(workFlowInstanceVo.getWorkflowIntanceId());
            String proid = workFlowInstanceVo.getProId();
            if (taskList != null && taskList.size() > 0) {
                for (PfTaskVo task : taskList) {
                    if (userVo.getUserId().equals(task.getUserVo().getUserId())) {
                        Date lastTime = task.getFinishTime();
                        if (lastUpdateTime != 0) {
                            lastTime = new Date(lastUpdateTime);
                        }
                        Date currentTime = new Date();
                        Date taskTime = task.getFinishTime();     //最新修改时间
                        if (taskTime.compareTo(lastTime) >= 0 && taskTime.compareTo(currentTime) < 0) {
                            Map<String, Object> map = getReceiveMap(workFlowInstanceVo, proid, task, sta);
                            receiveList.add(map);
                        }
                    }
                }
            }
        }
        return receiveList;
    }


    /**
     * Expands one receive task into the client's detail map: main document "收文正文", attachment
     * list, the ZsReceive record's fields under Chinese labels, and the approval history.
     * contentUrl is "" when getDocument found no file.
     */
    private Map<String, Object> getReceiveMap(PfWorkFlowInstanceVo workFlowInstanceVo, String proid, PfTaskVo task, int sta) throws Exception {
        Map<String, Object> map = new HashMap<>();
        Integer fid = (Integer) getDocument(proid, "收文正文").get("fid");
        String contentName = (String) getDocument(proid, "收文正文").get("fname");
        String contentUrl = AppConfig.getProperty("fileCenter.url") + "/file/get.do?fid=" + fid;
        String taskId = task.getTaskId();
        map.put("taskId", taskId);
        map.put("id", proid);
        // These defaults are overwritten below when sta is 1 or 2. For any other sta value, status
        // stays "1" and beginTime stays the task's begin time.
        map.put("status", "1");
        map.put("beginTime", sdf.format(task.getBeginTime()));
        map.put("title", workFlowInstanceVo.getWorkflowIntanceName());
        map.put("contentName", contentName == null ? "" : contentName);
        map.put("contentUrl", fid == null ? "" : contentUrl);
        map.put("type", "收文");
        List<Map<String, Object>> attachList = new ArrayList<>();
        List<Map<String, Object>> attach = getAttach("WORK_FLOW_STUFF", proid);
        getAttachList(attachList, attach);
        map.put("attachList", attachList);
        if (sta == 1) {
            map.put("status", "1");
            map.put("beginTime", sdf.format(task.getBeginTime()));
        } else if (sta == 2) {
            map.put("status", "2");
            // For finished items the "beginTime" key carries the finish time, because the client
            // shows one time field per item.
            map.put("beginTime", sdf.format(task.getFinishTime()));
        }
        List<Map<String, Object>> baseList = new ArrayList<>();
        ZsReceive zsReceive = zsReceiveService.getZsReceiveByProid(proid);
        if (zsReceive != null) {
            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("密级", zsReceive.getEmergency() == null ? "" : zsReceive.getEmergency());
            String serialNo = null;
            // The number is shown only when name and year are non-blank. For example, name "N",
            // year "Y" and number 12 produce "N〔Y〕12号"; otherwise "收文号" is "".
            if (StringUtils.isNotBlank(zsReceive.getReceiveName()) && StringUtils.isNotBlank(zsReceive.getReceiveYear()) && StringUtils.isNotBlank(zsReceive.getReceiveNo() + "")) {
                serialNo = zsReceive.getReceiveName() + "〔" + zsReceive.getReceiveYear() + "〕" + zsReceive.getReceiveNo() + "号";
            }
            baseMap.put("收文号", (serialNo == null ? "" : serialNo));

            baseMap.put("来文单位", zsReceive.getFromUnit() == null ? "" : zsReceive.getFromUnit());
            baseMap.put("公开范围", zsReceive.getPublishType() == null ? "" : zsReceive.getPublishType());

            baseMap.put("来件编号", zsReceive.getOriginNo() == null ? "" : zsReceive.getOriginNo());
            // The date is formatted with the shared minute pattern; a missing date becomes "".
            baseMap.put("收文时间", zsReceive.getReceiveDate() == null ? "" : sdf.format(zsReceive.getReceiveDate()));
            baseList.add(baseMap);
        }
        map.put("baseList", baseList);
        // The history is fetched by task id, which getStatusListByTaskid resolves to the instance,
        // so one map includes every finished step of that instance.
        List<Map<String, Object>> statusList = getStatusListByTaskid(taskId);
        map.put("statusList", statusList);
        return map;
    }

    /**
     * Same windowing and creator rule as getWaitReceive, applied to the definition in
     * wf.dispatchWdid. The instance state passed to the lookup is fixed at 1, and sta only
     * controls the fields built in getDispatchMap.
     */
    @Override
    public List<Map<String, Object>> getWaitDispatch(PfUserVo userVo, int sta, long lastUpdateTime) throws Exception {
        String wdid = AppConfig.getProperty("wf.dispatchWdid");
        List<Map<String, Object>> dispatchList = new ArrayList<>();
        List<PfWorkFlowInstanceVo> workFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, 1);
        int size = workFlowInstanceVoList.size();
        for (int i = 0; i < size; i++) {
            PfWorkFlowInstanceVo workFlowInstanceVo = workFlowInstanceVoList.get(i);
            String proid = workFlowInstanceVo.getProId();
            List<PfTaskVo> taskList = sysTaskService.getTaskListByInstance(workFlowInstanceVo.getWorkflowIntanceId());
            if (taskList != null && taskList.size() > 0) {
                for (PfTaskVo task : taskList) {
                    if (userVo.getUserId().equals(task.getUserVo().getUserId())) {
                        Date lastTime = task.getBeginTime();     //之前更新时间
                        if (lastUpdateTime != 0) {
                            lastTime = new Date(lastUpdateTime);
                        }
                        Date currentTime = new Date();
                        Date taskTime = task.getBeginTime();     //最新修改时间
                        if (taskTime.compareTo(lastTime) >= 0 && taskTime.compareTo(currentTime) < 0) {
                            Map<String, Object> map = getDispatchMap(workFlowInstanceVo, task, sta);
                            dispatchList.add(map);
                        } else if (workFlowInstanceVo.getCreateUser().equals(userVo.getUserId())) {
                            Map dateMap = (Map) deleteService.getUpdateTimeById(proid);        //查询出流程最后一次更新时间
                            if (dateMap != null) {
                                Date updateTime = (Date) dateMap.get("UPDATE_TIME");
                                if (updateTime != null && updateTime.compareTo(lastTime) >= 0 && updateTime.compareTo(currentTime) < 0) {
                                    Map<String, Object> map = getDispatchMap(workFlowInstanceVo, task, sta);
                                    dispatchList.add(map);
                                }
                            }
                        }
                    }
                }
            }
        }
        return dispatchList;
    }

    /**
     * Mirror of getWaitDelReceive for dispatch records: nothing is returned for a zero timestamp.
     * Otherwise each deleted record's ID comes back as "id".
     */
    @Override
    public List<Map<String, Object>> getWaitDelDispatch(PfUserVo userVo, long lastUpdateTime) throws Exception {
        List<Map<String, Object>> deletedList = new ArrayList<>();
        if (lastUpdateTime != 0) {
            Map<String, Object> map = new HashMap<>();
            map.put("lastUpdateTime", new Date(lastUpdateTime));
            map.put("currentTime", new Date());
            List<Map<String, Object>> delList = (List) zsDispatchService.getDelDispatchId(map);
            for (Map child : delList) {
                Map<String, Object> childMap = new HashMap<>();
                childMap.put("id", (String) (child.get("ID")));
                deletedList.add(childMap);
            }
        }
        return deletedList;
    }

    /**
     * Mirror of getFinishReceive for dispatch instances: state-1 and state-2 instances are merged,
     * and the user's finished tasks are filtered by finish time within the window.
     */
    @Override
    public List<Map<String, Object>> getFinishDispatch(PfUserVo userVo, int sta, long lastUpdateTime) throws Exception {

        String wdid = AppConfig.getProperty("wf.dispatchWdid");
        List<Map<String, Object>> dispatchList = new ArrayList<>();
        List<PfWorkFlowInstanceVo> workFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, 1);
        List<PfWorkFlowInstanceVo> finishedWorkFlowInstanceVoList = sysWorkFlowInstanceService.getWorkFlowsInstanceByDefine(wdid, 2);
        workFlowInstanceVoList.addAll(finishedWorkFlowInstanceVoList);
        int size = workFlowInstanceVoList.size();
        for (int i = 0; i < size; i++) {
            PfWorkFlowInstanceVo workFlowInstanceVo = workFlowInstanceVoList.get(i);
            List<PfTaskVo> taskList = sysTaskService.getHistoryTaskListByInstance(workFlowInstanceVo.getWorkflowIntanceId());
            if (taskList != null && taskList.size() > 0) {
                for (PfTaskVo task : taskList) {
                    if (userVo.getUserId().equals(task.getUserVo().getUserId())) {
                        Date lastTime = task.getFinishTime();     //之前更新时间
                        if (lastUpdateTime != 0) {
                            lastTime = new Date(lastUpdateTime);
                        }
                        Date currentTime = new Date();
                        Date taskTime = task.getFinishTime();     //最新修改时间
                        if (taskTime.compareTo(lastTime) >= 0 && taskTime.compareTo(currentTime) < 0) {
                            Map<String, Object> map = getDispatchMap(workFlowInstanceVo, task, sta);
                            dispatchList.add(map);
                        }
                    }
                }
            }
        }
        return dispatchList;

    }


    /**
     * Builds the dispatch detail map from the main document "发文正文", the attachments, the
     * ZsDispatch record and the approval history. The "type" key, "发文", lets the client tell these
     * apart from receive items.
     */
    private Map<String, Object> getDispatchMap(PfWorkFlowInstanceVo workFlowInstanceVo, PfTaskVo task, int sta) throws Exception {
        String proid = workFlowInstanceVo.getProId();
        String taskId = task.getTaskId();
        String contentName = (String) getDocument(proid, "发文正文").get("fname");
        Integer fid = (Integer) getDocument(proid, "发文正文").get("fid");
        String contentUrl = AppConfig.getProperty("fileCenter.url") + "/file/get.do?fid=" + fid;
        Map<String, Object> map = new HashMap<>();
        map.put("taskId", taskId);
        map.put("id", proid);
        map.put("title", workFlowInstanceVo.getWorkflowIntanceName());
        map.put("contentName", contentName == null ? "" : contentName);
        map.put("contentUrl", fid == null ? "" : contentUrl);
        map.put("beginTime", sdf.format(task.getBeginTime()));
        map.put("type", "发文");
        List<Map<String, Object>> attachList = new ArrayList<>();
        List<Map<String, Object>> attach = getAttach("WORK_FLOW_STUFF", proid);
        getAttachList(attachList, attach);
        map.put("attachList", attachList);
        if (sta == 1) {
            map.put("status", "1");
            map.put("beginTime", sdf.format(task.getBeginTime()));
        } else if (sta == 2) {
            map.put("status", "2");
            // As in getReceiveMap, finished items report the finish time under "beginTime".
            map.put("beginTime", sdf.format(task.getFinishTime()));
        }
        List<Map<String, Object>> baseList = new ArrayList<>();
        ZsDispatch zsDispatch = zsDispatchService.getZsDispatchByProid(proid);
        if (zsDispatch != null) {
            Map<String, Object> baseMap = new HashMap<>();
            baseMap.put("紧急程度", zsDispatch.getExigencyDegree() == null ? "" : zsDispatch.getExigencyDegree());
            baseMap.put("发文号", zsDispatch.getSerialNo() == null ? "" : zsDispatch.getSerialNo());
            baseMap.put("公开范围", zsDispatch.getPublishType() == null ? "" : zsDispatch.getPublishType());
            baseMap.put("发文主体", zsDispatch.getDispatchMainbody() == null ? "" : zsDispatch.getDispatchMainbody());
            baseMap.put("发文类型", zsDispatch.getDocType() == null ? "" : zsDispatch.getDocType());
            baseMap.put("发文时间", zsDispatch.getDraftDate() == null ? "" : sdf.format(zsDispatch.getDraftDate()));
            // The undertaking department is stored as an organ id and shown by name; an id with no
            // organ gives "".
            baseMap.put("承办部门", zsDispatch.getUndertakeDpt() == null ? "" : getDeptNameById(zsDispatch.getUndertakeDpt()));
            baseList.add(baseMap);
        }
        map.put("baseList", baseList);
        List<Map<String, Object>> statusList = getStatusListByTaskid(taskId);
        map.put("statusList", statusList);
        return map;
    }

    /**
     * Appends one {attachName, attachUrl} map to attachList for each entry produced by getAttach,
     * reading its "fid" and "fname". The caller supplies and owns the target list. attachUrl is
     * the file-center prefix plus the id, or "" when the id is null.
     */
    @Override
    public void getAttachList(List<Map<String, Object>> attachList, List<Map<String, Object>> attach) {
        for (Map amap : attach) {
            Map<String, Object> attachMap = new HashMap<>();
            Integer aid = (Integer) amap.get("fid");
            String attachName = (String) amap.get("fname");
            String attachUrl = url + aid;
            attachMap.put("attachName", attachName == null ? "" : attachName);
            attachMap.put("attachUrl", aid == null ? "" : attachUrl);
            attachList.add(attachMap);
        }
    }


    /**
     * Looks up an organization by id and returns its name, or "" when the user service finds no
     * such organ.
     */
    protected final String getDeptNameById(String id) {
        PfOrganVo organVo = sysUserService.getOrganVo(id);
        if (organVo != null) {
            return organVo.getOrganName();
        }
        return "";
    }
}
