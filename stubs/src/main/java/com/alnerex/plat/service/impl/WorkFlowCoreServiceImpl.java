package com.alnerex.plat.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.service.WorkFlowCoreService;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfUserVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;
import com.alnerex.plat.wf.WorkFlowInfo;
import com.alnerex.plat.wf.WorkFlowTransInfo;
import com.alnerex.plat.wf.model.ActivityModel;
import com.alnerex.plat.wf.model.PerformerModel;
import com.alnerex.plat.wf.model.PerformerTaskModel;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's workflow engine (stubs/): instances, activities and tasks in
 * PLAT_WF_INSTANCE, PLAT_WF_ACTIVITY and PLAT_WF_TASK, made from the seeded definitions in
 * PLAT_WF_DEFINE and PLAT_WF_ACTIVITY_DEFINE. An instance starts at its definition's first activity
 * with a task for the starter. A user's open task is turned to the users chosen for next
 * activities of its own (one with no next activity, the closing one, ends the instance), or sent
 * back to the users of the activity it came from; either way the task is finished with the opinion
 * as its remark.
 */
@Service("WorkFlowCoreServiceImpl")
public class WorkFlowCoreServiceImpl implements WorkFlowCoreService {

    private final JdbcTemplate jdbc;
    private final SysTaskService taskService;
    private final SysUserService userService;

    public WorkFlowCoreServiceImpl(JdbcTemplate jdbc, SysTaskService taskService, SysUserService userService) {
        this.jdbc = jdbc;
        this.taskService = taskService;
        this.userService = userService;
    }

    @Override
    public WorkFlowInfo createWorkFlowInstance(PfWorkFlowInstanceVo vo, String userId) {
        vo.setCreateUser(userId);
        jdbc.update("INSERT INTO PLAT_WF_INSTANCE (ID, WDID, PRO_ID, NAME, CREATE_USER, REMARK, TIME_LIMIT, PRIORITY, DISTRICT,"
                        + " STATE, CREATE_TIME) VALUES (?,?,?,?,?,?,?,?,?,1,?)", vo.getWorkflowIntanceId(), vo.getWorkflowDefinitionId(),
                vo.getProId(), vo.getWorkflowIntanceName(), userId, vo.getRemark(), vo.getTimeLimit(), vo.getPriority(),
                vo.getDistrict(), now());
        String first = jdbc.queryForList("SELECT ID FROM PLAT_WF_ACTIVITY_DEFINE WHERE WDID = ? ORDER BY SORT", String.class,
                vo.getWorkflowDefinitionId()).get(0);
        WorkFlowInfo info = new WorkFlowInfo();
        info.setWorkFlowIntanceVo(vo);
        info.setTargetTasks(start(vo.getWorkflowIntanceId(), first, null, Collections.singletonList(userId)));
        return info;
    }

    /**
     * The next activities of the user's open task, each with its role and the role's users; none
     * for a task that is not the user's open task.
     */
    @Override
    public WorkFlowInfo getWorkFlowTurnInfo(String userId, String taskId) {
        WorkFlowTransInfo transInfo = new WorkFlowTransInfo();
        List<ActivityModel> activitys = new ArrayList<>();
        PfTaskVo task = openTask(userId, taskId);
        if (task != null) {
            Map<String, Object> define = defineOf(task);
            transInfo.setTransType((String) define.get("TRANS_TYPE"));
            for (String nextId : nextIds(define)) {
                Map<String, Object> next = jdbc.queryForMap("SELECT * FROM PLAT_WF_ACTIVITY_DEFINE WHERE ID = ?", nextId);
                ActivityModel model = new ActivityModel();
                model.setDefineId(nextId);
                model.setActivityDefineName((String) next.get("NAME"));
                model.setPerformerList(new ArrayList<>());
                model.setPerformerModelList(new ArrayList<>());
                String roleId = (String) next.get("ROLE_ID");
                if (roleId != null) {
                    PerformerModel performer = new PerformerModel();
                    performer.setRoleId(roleId);
                    model.getPerformerList().add(performer);
                    PerformerTaskModel performerTask = new PerformerTaskModel();
                    performerTask.setId(roleId);
                    performerTask.setName((String) next.get("ROLE_NAME"));
                    List<PfUserVo> users = new ArrayList<>();
                    for (String id : jdbc.queryForList("SELECT USER_ID FROM PLAT_WF_ROLE_USER WHERE ROLE_ID = ?", String.class, roleId)) {
                        users.add(userService.getUserVo(id));
                    }
                    performerTask.setUserList(users);
                    model.getPerformerModelList().add(performerTask);
                }
                activitys.add(model);
            }
        }
        transInfo.setTranActivitys(activitys);
        WorkFlowInfo info = new WorkFlowInfo();
        info.setTransInfo(transInfo);
        return info;
    }

    /**
     * The routing document: Activitys / Activity[@Id = next activity definition] / UserInfo[@Id =
     * user], and ReMark / text. False when the task is not open, or an activity is not one of its
     * next activities, or a next activity with a role gets no user.
     */
    @Override
    public boolean turnTask(Document document, String taskId) {
        PfTaskVo task = taskService.getTask(taskId);
        if (task == null || task.getActivityId() == null || task.getFinishTime() != null) {
            return false;
        }
        Element root = document.getRootElement();
        List<Element> activitys = root.elements("Activity");
        List<String> nextIds = nextIds(defineOf(task));
        if (activitys.isEmpty()) {
            return false;
        }
        for (Element activity : activitys) {
            if (!nextIds.contains(activity.attributeValue("Id"))
                    || activity.elements("UserInfo").isEmpty() && roleOf(activity.attributeValue("Id")) != null) {
                return false;
            }
        }
        Element remark = root.element("ReMark");
        finish(task, remark == null ? null : remark.elementText("text"));
        String wiid = taskService.getActivity(task.getActivityId()).getWorkflowInstanceId();
        for (Element activity : activitys) {
            if (jdbc.queryForObject("SELECT NEXT_IDS FROM PLAT_WF_ACTIVITY_DEFINE WHERE ID = ?", String.class,
                    activity.attributeValue("Id")) == null) {
                jdbc.update("UPDATE PLAT_WF_INSTANCE SET STATE = 2, FINISH_TIME = ? WHERE ID = ?", now(), wiid);
            } else {
                List<String> userIds = new ArrayList<>();
                for (Element user : activity.elements("UserInfo")) {
                    userIds.add(user.attributeValue("Id"));
                }
                start(wiid, activity.attributeValue("Id"), task.getActivityId(), userIds);
            }
        }
        return true;
    }

    /**
     * The activity that the user's open task came from, or null when there is none.
     */
    @Override
    public WorkFlowInfo getWorkFlowTurnBackInfo(String userId, String taskId) {
        WorkFlowInfo info = new WorkFlowInfo();
        PfTaskVo task = openTask(userId, taskId);
        String prevId = task == null ? null
                : jdbc.queryForObject("SELECT PREV_ID FROM PLAT_WF_ACTIVITY WHERE ID = ?", String.class, task.getActivityId());
        if (prevId != null) {
            info.setTargetActivitys(new ArrayList<>(Collections.singletonList(taskService.getActivity(prevId))));
        }
        return info;
    }

    /**
     * Each named activity definition gets a new activity, with tasks for the users of its latest
     * activity in the instance; false when the task is not the user's open task or an activity
     * definition was not passed through.
     */
    @Override
    public boolean postBackWorkFlow(String userId, String taskId, String[] defineActivityIds, String opinions) {
        PfTaskVo task = openTask(userId, taskId);
        if (task == null) {
            return false;
        }
        String wiid = taskService.getActivity(task.getActivityId()).getWorkflowInstanceId();
        List<Map<String, Object>> targets = new ArrayList<>();
        for (String adid : defineActivityIds) {
            List<Map<String, Object>> earlier = jdbc.queryForList("SELECT ID, PREV_ID FROM PLAT_WF_ACTIVITY WHERE WIID = ? AND ADID = ?"
                    + " AND ID <> ? ORDER BY BEGIN_TIME DESC", wiid, adid, task.getActivityId());
            if (earlier.isEmpty()) {
                return false;
            }
            targets.add(earlier.get(0));
        }
        finish(task, opinions);
        for (int i = 0; i < targets.size(); i++) {
            start(wiid, defineActivityIds[i], (String) targets.get(i).get("PREV_ID"), jdbc.queryForList(
                    "SELECT DISTINCT USER_ID FROM PLAT_WF_TASK WHERE ACTIVITY_ID = ?", String.class, targets.get(i).get("ID")));
        }
        return true;
    }

    /** A new activity of definition adid in instance wiid, with a task for each user */
    private List<PfTaskVo> start(String wiid, String adid, String prevId, List<String> userIds) {
        String activityId = UUIDGenerator.generate();
        Timestamp now = now();
        jdbc.update("INSERT INTO PLAT_WF_ACTIVITY (ID, WIID, ADID, PREV_ID, BEGIN_TIME) VALUES (?,?,?,?,?)", activityId, wiid, adid,
                prevId, now);
        List<PfTaskVo> tasks = new ArrayList<>();
        for (String userId : userIds) {
            String taskId = UUIDGenerator.generate();
            jdbc.update("INSERT INTO PLAT_WF_TASK (ID, ACTIVITY_ID, USER_ID, BEGIN_TIME) VALUES (?,?,?,?)", taskId, activityId, userId, now);
            tasks.add(taskService.getTask(taskId));
        }
        return tasks;
    }

    private void finish(PfTaskVo task, String remark) {
        jdbc.update("UPDATE PLAT_WF_TASK SET FINISH_TIME = ?, REMARK = ? WHERE ID = ?", now(), remark, task.getTaskId());
    }

    /** The task when it is open and the user's, else null */
    private PfTaskVo openTask(String userId, String taskId) {
        PfTaskVo task = taskService.getTask(taskId);
        boolean open = task != null && task.getFinishTime() == null && task.getUserVo() != null
                && task.getUserVo().getUserId().equals(userId);
        return open ? task : null;
    }

    private Map<String, Object> defineOf(PfTaskVo task) {
        return jdbc.queryForMap("SELECT D.* FROM PLAT_WF_ACTIVITY_DEFINE D JOIN PLAT_WF_ACTIVITY A ON A.ADID = D.ID WHERE A.ID = ?",
                task.getActivityId());
    }

    private String roleOf(String adid) {
        return jdbc.queryForObject("SELECT ROLE_ID FROM PLAT_WF_ACTIVITY_DEFINE WHERE ID = ?", String.class, adid);
    }

    private static List<String> nextIds(Map<String, Object> define) {
        String nextIds = (String) define.get("NEXT_IDS");
        return nextIds == null ? Collections.emptyList() : Arrays.asList(nextIds.split(","));
    }

    private static Timestamp now() {
        return new Timestamp(System.currentTimeMillis());
    }
}
