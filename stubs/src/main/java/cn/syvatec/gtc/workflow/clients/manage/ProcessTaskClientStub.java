package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's task client: reads WF_TASK; a task reports its instance's
 * name, priority and category (README "Stand-ins").
 */
@Component
public class ProcessTaskClientStub implements ProcessTaskClient {

    private static final String SELECT = "SELECT t.ID AS TASK_ID, t.PROC_INST_ID AS PROCESS_INSTANCE_ID,"
            + " p.NAME AS PROCESS_INSTANCE_NAME, p.PRIORITY, p.CATEGORY"
            + " FROM WF_TASK t JOIN WF_PROC_INST p ON p.ID = t.PROC_INST_ID";

    private final JdbcTemplate jdbcTemplate;

    public ProcessTaskClientStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public TaskData getTaskById(String taskId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(SELECT + " WHERE t.ID = ?",
                new BeanPropertyRowMapper<>(TaskData.class), taskId));
    }

    @Override
    public List<TaskData> processLastTasks(String processInstanceId) {
        return jdbcTemplate.query(SELECT + " WHERE t.PROC_INST_ID = ? AND t.CREATE_TIME ="
                        + " (SELECT MAX(CREATE_TIME) FROM WF_TASK WHERE PROC_INST_ID = ?) ORDER BY t.ID",
                new BeanPropertyRowMapper<>(TaskData.class), processInstanceId, processInstanceId);
    }
}
