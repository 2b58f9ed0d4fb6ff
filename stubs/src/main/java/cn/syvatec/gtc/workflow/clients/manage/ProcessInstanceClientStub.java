package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

import java.sql.Timestamp;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.transaction.annotation.Transactional;

/**
 * Stand-in for the workflow engine's process-instance client: starts instances of the
 * definitions in WF_PROC_DEF into WF_PROC_INST, each with a first task in WF_TASK assigned to
 * the starter (README "Stand-ins").
 */
@Component
public class ProcessInstanceClientStub implements ProcessInstanceClient {

    /** The engine's default priority, 普通 on the 50…250 scale that the screens use. */
    private static final int DEFAULT_PRIORITY = 50;

    private final JdbcTemplate jdbcTemplate;

    private final ProcessTaskClient processTaskClient;

    public ProcessInstanceClientStub(JdbcTemplate jdbcTemplate, ProcessTaskClient processTaskClient) {
        this.jdbcTemplate = jdbcTemplate;
        this.processTaskClient = processTaskClient;
    }

    @Override
    public ProcessInstanceData getProcessInstance(String processInstanceId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query(
                "SELECT NAME, START_TIME, END_TIME FROM WF_PROC_INST WHERE ID = ?",
                new BeanPropertyRowMapper<>(ProcessInstanceData.class), processInstanceId));
    }

    @Override
    public void setProcPriority(String processInstanceId, Integer priority, String option) {
        jdbcTemplate.update("UPDATE WF_PROC_INST SET PRIORITY = ? WHERE ID = ?", priority, processInstanceId);
    }

    @Override
    @Transactional
    public TaskData directStartProcessInstance(String processDefKey, String username, String processInstanceName,
                                               String option) {
        return start(processDefKey, username, null, processInstanceName, DEFAULT_PRIORITY, null, null, null, null, null);
    }

    @Override
    @Transactional
    public TaskData startUpProcess(String processKey, String userName, String workDayId, String processInstanceName,
                                   Integer priority, String category, String department, Integer procDueLimt,
                                   Integer isPriority, String desc) {
        return start(processKey, userName, workDayId, processInstanceName,
                priority == null ? DEFAULT_PRIORITY : priority, category, department, procDueLimt, isPriority, desc);
    }

    /** Inserts the instance and its first task; the category defaults to the definition's. */
    private TaskData start(String processDefKey, String username, String workDayId, String name, int priority,
                           String category, String department, Integer dueLimit, Integer isPriority, String desc) {
        List<Map<String, Object>> defs = jdbcTemplate.queryForList(
                "SELECT ID, CATEGORY FROM WF_PROC_DEF WHERE PROC_DEF_KEY = ?", processDefKey);
        if (defs.isEmpty()) {
            throw new IllegalArgumentException("no process definition with key " + processDefKey);
        }
        Map<String, Object> def = defs.get(0);
        String instanceId = UUID.randomUUID().toString().replace("-", "");
        String taskId = UUID.randomUUID().toString().replace("-", "");
        Timestamp now = new Timestamp(System.currentTimeMillis());
        jdbcTemplate.update("INSERT INTO WF_PROC_INST (ID, PROC_DEF_ID, NAME, STARTER, PRIORITY, CATEGORY, WORKDAY_ID,"
                        + " DEPARTMENT_ID, DUE_LIMIT, IS_PRIORITY, DESCRIPTION, START_TIME) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)",
                instanceId, def.get("ID"), name, username, priority, category != null ? category : def.get("CATEGORY"),
                workDayId, department, dueLimit, isPriority, desc, now);
        jdbcTemplate.update("INSERT INTO WF_TASK (ID, PROC_INST_ID, ASSIGNEE, CREATE_TIME) VALUES (?,?,?,?)",
                taskId, instanceId, username, now);
        return processTaskClient.getTaskById(taskId);
    }
}
