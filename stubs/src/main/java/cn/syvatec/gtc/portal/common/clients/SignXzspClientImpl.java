package cn.syvatec.gtc.portal.common.clients;

import com.alibaba.fastjson.JSON;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the portal's signature service (stubs/): signatures kept per process and key
 * in STUB_SIGN, oldest first.
 */
@Component
public class SignXzspClientImpl implements SignXzspClient {

    private final JdbcTemplate jdbc;

    public SignXzspClientImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public String list(String processId, String userId, String signKey) {
        List<Map<String, Object>> list = jdbc.queryForList("SELECT ID AS \"signId\", PROCESS_ID AS \"processId\","
                + " USER_ID AS \"userId\", SIGN_KEY AS \"signKey\", SIGN_NAME AS \"signName\", SIGN_DATE AS \"signDate\""
                + " FROM STUB_SIGN WHERE PROCESS_ID = ? AND SIGN_KEY = ? AND (? IS NULL OR USER_ID = ?) ORDER BY SIGN_DATE",
                processId, signKey, userId, userId);
        return JSON.toJSONString(Collections.singletonMap("list", list));
    }
}
