package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.vo.PfActivityVo;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's tasks (stubs/): reads PLAT_WF_TASK and PLAT_WF_ACTIVITY of the
 * older platform's workflow; a task id that is not there is looked up in WF_TASK of the workflow
 * stand-in. A task's user carries the id and name of the directory's user.
 */
@Service("SysTaskServiceImpl")
public class SysTaskServiceImpl implements SysTaskService {

    private static final String TASKS = "SELECT T.ID, T.ACTIVITY_ID, T.USER_ID, U.ALIAS, T.BEGIN_TIME, T.FINISH_TIME, T.REMARK"
            + " FROM PLAT_WF_TASK T JOIN PLAT_WF_ACTIVITY A ON A.ID = T.ACTIVITY_ID LEFT JOIN SSO_USER U ON U.ID = T.USER_ID";

    private static final RowMapper<PfTaskVo> TASK = (rs, i) -> {
        PfTaskVo task = new PfTaskVo();
        task.setTaskId(rs.getString("ID"));
        task.setActivityId(rs.getString("ACTIVITY_ID"));
        task.setBeginTime(rs.getTimestamp("BEGIN_TIME"));
        task.setFinishTime(rs.getTimestamp("FINISH_TIME"));
        task.setRemark(rs.getString("REMARK"));
        if (rs.getString("USER_ID") != null) {
            PfUserVo user = new PfUserVo();
            user.setUserId(rs.getString("USER_ID"));
            user.setUserName(rs.getString("ALIAS"));
            task.setUserVo(user);
        }
        return task;
    };

    private final JdbcTemplate jdbc;

    public SysTaskServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfTaskVo getTask(String taskId) {
        return DataAccessUtils.singleResult(jdbc.query(TASKS + " WHERE T.ID = ? UNION ALL SELECT ID, NULL, NULL, NULL,"
                + " CREATE_TIME, END_TIME, NULL FROM WF_TASK WHERE ID = ?", TASK, taskId, taskId));
    }

    @Override
    public PfTaskVo getHistoryTask(String taskId) {
        return DataAccessUtils.singleResult(jdbc.query(TASKS + " WHERE T.ID = ? AND T.FINISH_TIME IS NOT NULL", TASK, taskId));
    }

    @Override
    public List<PfTaskVo> getTaskListByInstance(String wiid) {
        return jdbc.query(TASKS + " WHERE A.WIID = ? AND T.FINISH_TIME IS NULL ORDER BY T.BEGIN_TIME", TASK, wiid);
    }

    @Override
    public List<PfTaskVo> getHistoryTaskListByInstance(String wiid) {
        return jdbc.query(TASKS + " WHERE A.WIID = ? AND T.FINISH_TIME IS NOT NULL ORDER BY T.FINISH_TIME", TASK, wiid);
    }

    @Override
    public PfActivityVo getActivity(String activityId) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT A.ID, A.ADID, A.WIID, D.NAME FROM PLAT_WF_ACTIVITY A"
                + " JOIN PLAT_WF_ACTIVITY_DEFINE D ON D.ID = A.ADID WHERE A.ID = ?", (rs, i) -> {
            PfActivityVo activity = new PfActivityVo();
            activity.setActivityId(rs.getString("ID"));
            activity.setActivityDefinitionId(rs.getString("ADID"));
            activity.setWorkflowInstanceId(rs.getString("WIID"));
            activity.setActivityName(rs.getString("NAME"));
            return activity;
        }, activityId));
    }
}
