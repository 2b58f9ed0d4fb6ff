package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.StatisticsTaskDto;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's task statistics client: reads the assignee of a task in
 * WF_TASK (README "Stand-ins").
 */
@Component
public class StatisticsTaskClientStub implements StatisticsTaskClient {

    private final JdbcTemplate jdbcTemplate;

    public StatisticsTaskClientStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public StatisticsTaskDto getById(String taskId) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT ASSIGNEE AS TASK_ASS_ID FROM WF_TASK WHERE ID = ?",
                new BeanPropertyRowMapper<>(StatisticsTaskDto.class), taskId));
    }
}
