package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.vo.PfTaskVo;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's tasks (stubs/): reads WF_TASK of the workflow stand-in.
 */
@Service("SysTaskServiceImpl")
public class SysTaskServiceImpl implements SysTaskService {

    private final JdbcTemplate jdbc;

    public SysTaskServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfTaskVo getTask(String taskId) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT ID, CREATE_TIME, END_TIME FROM WF_TASK WHERE ID = ?", (rs, i) -> {
            PfTaskVo task = new PfTaskVo();
            task.setTaskId(rs.getString("ID"));
            task.setBeginTime(rs.getTimestamp("CREATE_TIME"));
            task.setFinishTime(rs.getTimestamp("END_TIME"));
            return task;
        }, taskId));
    }
}
