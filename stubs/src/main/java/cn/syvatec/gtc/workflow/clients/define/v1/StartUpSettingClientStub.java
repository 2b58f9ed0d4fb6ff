package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the workflow engine's start-setting client: reads WF_START_SETTING, with the name
 * of its working-day setting from WF_WORKDAY (README "Stand-ins").
 */
@Component
public class StartUpSettingClientStub implements StartUpSettingClient {

    private final JdbcTemplate jdbcTemplate;

    public StartUpSettingClientStub(JdbcTemplate jdbcTemplate) {
        this.jdbcTemplate = jdbcTemplate;
    }

    @Override
    public StartSettingDto getStartSettingByBusinessKey(String businessKey) {
        return DataAccessUtils.singleResult(jdbcTemplate.query("SELECT s.NAME, s.PROCESS_DEAD_LINE,"
                        + " s.WORKDAY_SETTING_ID, w.NAME AS WORKDAY_SETTING_NAME, s.PRIORITY_USER"
                        + " FROM WF_START_SETTING s LEFT JOIN WF_WORKDAY w ON w.ID = s.WORKDAY_SETTING_ID"
                        + " WHERE s.BUSINESS_KEY = ?",
                new BeanPropertyRowMapper<>(StartSettingDto.class), businessKey));
    }
}
