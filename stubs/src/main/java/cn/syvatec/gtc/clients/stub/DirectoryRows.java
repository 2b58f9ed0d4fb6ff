package cn.syvatec.gtc.clients.stub;

import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;

/**
 * Stand-in directory of the sign-in service (stubs/): maps the rows of SSO_ORGANIZATION and
 * SSO_USER, each user with the organisations of SSO_USER_ORG.
 */
final class DirectoryRows {

    static final RowMapper<OrganizationDto> ORG = (rs, i) -> {
        OrganizationDto org = new OrganizationDto();
        org.setId(rs.getString("ID"));
        org.setName(rs.getString("NAME"));
        org.setRegionCode(rs.getString("REGION_CODE"));
        return org;
    };

    private DirectoryRows() {
    }

    static RowMapper<UserDto> user(JdbcTemplate jdbc) {
        return (rs, i) -> {
            UserDto user = new UserDto();
            user.setId(rs.getString("ID"));
            user.setUsername(rs.getString("USERNAME"));
            user.setAlias(rs.getString("ALIAS"));
            user.setMobile(rs.getString("MOBILE"));
            user.setPictureId(rs.getString("PICTURE_ID"));
            user.setOrgRecordList(jdbc.query("SELECT O.* FROM SSO_ORGANIZATION O JOIN SSO_USER_ORG UO ON UO.ORG_ID = O.ID"
                    + " WHERE UO.USER_ID = ? ORDER BY O.SORT", ORG, user.getId()));
            return user;
        };
    }
}
