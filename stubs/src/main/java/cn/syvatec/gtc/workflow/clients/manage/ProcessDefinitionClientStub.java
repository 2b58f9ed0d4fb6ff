package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessDefData;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's process-definition client: reads WF_PROC_DEF through the
 * instance in WF_PROC_INST (README "Stand-ins").
 */
@Component
public class ProcessDefinitionClientStub implements ProcessDefinitionClient {

    private final JdbcTemplate jdbcTemplate;

    public ProcessDefinitionClientStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public ProcessDefData getProcessDefData(String processInstanceId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT d.PROC_DEF_KEY AS PROCESS_DEF_KEY FROM WF_PROC_DEF d"
                        + " JOIN WF_PROC_INST p ON p.PROC_DEF_ID = d.ID WHERE p.ID = ?",
                new BeanPropertyRowMapper<>(ProcessDefData.class), processInstanceId));
    }
}
