package cn.syvatec.gtc.clients.stub;

import cn.syvatec.gtc.clients.OrganizationManagerClient;
import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;

import java.util.List;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the sign-in service's organisation client (stubs/): reads the stand-in
 * directory; a non-null name narrows a list to the organisations of that name.
 */
@Component
public class OrganizationManagerClientImpl implements OrganizationManagerClient {

    private final JdbcTemplate jdbc;

    public OrganizationManagerClientImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public List<OrganizationDto> listOrgs(String name) {
        return jdbc.query("SELECT * FROM SSO_ORGANIZATION WHERE (? IS NULL OR NAME = ?) ORDER BY SORT",
                DirectoryRows.ORG, name, name);
    }

    @Override
    public List<OrganizationDto> findRootOrgs() {
        return jdbc.query("SELECT * FROM SSO_ORGANIZATION WHERE PARENT_ID IS NULL ORDER BY SORT", DirectoryRows.ORG);
    }

    @Override
    public List<OrganizationDto> findChildren(String parentId, String name) {
        return jdbc.query("SELECT * FROM SSO_ORGANIZATION WHERE PARENT_ID = ? AND (? IS NULL OR NAME = ?) ORDER BY SORT",
                DirectoryRows.ORG, parentId, name, name);
    }

    @Override
    public List<UserDto> listUsersByOrg(String orgId) {
        return jdbc.query("SELECT U.* FROM SSO_USER U JOIN SSO_USER_ORG UO ON UO.USER_ID = U.ID WHERE UO.ORG_ID = ? ORDER BY U.SORT",
                DirectoryRows.user(jdbc), orgId);
    }
}
