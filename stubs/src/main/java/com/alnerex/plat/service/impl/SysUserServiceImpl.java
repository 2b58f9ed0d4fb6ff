package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysUserService;
import com.alnerex.plat.vo.PfOrganVo;
import com.alnerex.plat.vo.PfUserVo;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's user service (stubs/): reads the stand-in directory
 * SSO_USER, SSO_ORGANIZATION and SSO_USER_ORG. Registered under the platform's bean name.
 */
@Service("SysUserServiceImpl")
public class SysUserServiceImpl implements SysUserService {

    private static final RowMapper<PfUserVo> USER = (rs, i) -> {
        PfUserVo user = new PfUserVo();
        user.setUserId(rs.getString("ID"));
        user.setUserName(rs.getString("ALIAS"));
        user.setLoginName(rs.getString("USERNAME"));
        user.setMobilePhone(rs.getString("MOBILE"));
        user.setLoginPassWord(rs.getString("PASSWORD"));
        return user;
    };

    private static final RowMapper<PfOrganVo> ORGAN = (rs, i) -> {
        PfOrganVo organ = new PfOrganVo();
        organ.setOrganId(rs.getString("ID"));
        organ.setOrganName(rs.getString("NAME"));
        organ.setSuperOrganId(rs.getString("PARENT_ID"));
        organ.setRegionCode(rs.getString("REGION_CODE"));
        return organ;
    };

    private final JdbcTemplate jdbc;

    public SysUserServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfUserVo getUserByloginName(String loginName) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT * FROM SSO_USER WHERE USERNAME = ?", USER, loginName));
    }

    @Override
    public PfUserVo getUserVo(String userId) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT * FROM SSO_USER WHERE ID = ?", USER, userId));
    }

    @Override
    public String getUserRegionCode(String userId) {
        List<PfOrganVo> organs = getOrganListByUser(userId);
        return organs.isEmpty() ? null : organs.get(0).getRegionCode();
    }

    @Override
    public PfOrganVo getOrganVo(String organId) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT * FROM SSO_ORGANIZATION WHERE ID = ?", ORGAN, organId));
    }

    @Override
    public List<PfOrganVo> getOrganListByUser(String userId) {
        return jdbc.query("SELECT O.* FROM SSO_ORGANIZATION O JOIN SSO_USER_ORG UO ON UO.ORG_ID = O.ID"
                + " WHERE UO.USER_ID = ? ORDER BY O.SORT", ORGAN, userId);
    }

    @Override
    public List<PfOrganVo> getAllOrganList() {
        return jdbc.query("SELECT * FROM SSO_ORGANIZATION ORDER BY SORT", ORGAN);
    }

    @Override
    public List<PfUserVo> getAllUserList() {
        return jdbc.query("SELECT * FROM SSO_USER ORDER BY SORT", USER);
    }

    @Override
    public List<PfUserVo> getUserListByOrganId(String organId) {
        return jdbc.query("SELECT U.* FROM SSO_USER U JOIN SSO_USER_ORG UO ON UO.USER_ID = U.ID WHERE UO.ORG_ID = ?"
                + " ORDER BY U.SORT", USER, organId);
    }
}
