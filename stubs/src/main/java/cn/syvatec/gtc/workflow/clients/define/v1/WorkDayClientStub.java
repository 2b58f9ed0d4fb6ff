package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.Work;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's working-day settings client: lists WF_WORKDAY (README
 * "Stand-ins").
 */
@Component
public class WorkDayClientStub implements WorkDayClient {

    private final JdbcTemplate jdbcTemplate;

    public WorkDayClientStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public List<Work> getWorks() {
        return jdbcTemplate.query("SELECT ID, NAME FROM WF_WORKDAY ORDER BY NAME", new BeanPropertyRowMapper<>(Work.class));
    }
}
