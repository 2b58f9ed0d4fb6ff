package com.alnerex.plat.service.impl;

import com.alnerex.common.util.UUIDGenerator;
import com.alnerex.plat.service.SysSignService;
import com.alnerex.plat.vo.PfSignVo;

import java.sql.Timestamp;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's signatures (stubs/): an automatic signature (a project, its
 * signature key, the signer and the time) becomes a row of PLAT_SIGN.
 */
@Service("SysSignServiceImpl")
public class SysSignServiceImpl implements SysSignService {

    private final JdbcTemplate jdbc;

    public SysSignServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public boolean insertAutoSign(PfSignVo signVo) {
        return jdbc.update("INSERT INTO PLAT_SIGN (ID, PRO_ID, SIGN_KEY, USER_ID, SIGN_NAME, SIGN_DATE) VALUES (?,?,?,?,?,?)",
                UUIDGenerator.generate(), signVo.getProId(), signVo.getSignKey(), signVo.getUserId(), signVo.getSignName(),
                signVo.getSignDate() == null ? null : new Timestamp(signVo.getSignDate().getTime())) == 1;
    }
}
