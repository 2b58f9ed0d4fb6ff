package cn.syvatec.gtc.clients.stub;

import cn.syvatec.gtc.clients.UserManagerClient;
import cn.syvatec.gtc.sso.domain.dto.UserDto;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the sign-in service's user client (stubs/): reads the stand-in directory.
 */
@Component
public class UserManagerClientImpl implements UserManagerClient {

    private final JdbcTemplate jdbc;

    public UserManagerClientImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public UserDto getUserDetailByUsername(String username) {
        List<UserDto> users = jdbc.query("SELECT * FROM SSO_USER WHERE USERNAME = ?", DirectoryRows.user(jdbc), username);
        return users.isEmpty() ? null : users.get(0);
    }
}
