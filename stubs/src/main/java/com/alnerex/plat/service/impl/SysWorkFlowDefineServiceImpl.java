package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysWorkFlowDefineService;
import com.alnerex.plat.vo.PfWorkFlowDefineVo;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's workflow definitions (stubs/): the seeded rows of PLAT_WF_DEFINE.
 */
@Service("SysWorkFlowDefineServiceImpl")
public class SysWorkFlowDefineServiceImpl implements SysWorkFlowDefineService {

    private final JdbcTemplate jdbc;

    public SysWorkFlowDefineServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfWorkFlowDefineVo getWorkFlowDefine(String wdid) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT ID, NAME, TIME_LIMIT FROM PLAT_WF_DEFINE WHERE ID = ?", (rs, i) -> {
            PfWorkFlowDefineVo vo = new PfWorkFlowDefineVo();
            vo.setWorkflowDefinitionId(rs.getString("ID"));
            vo.setName(rs.getString("NAME"));
            vo.setTimeLimit(rs.getObject("TIME_LIMIT", Integer.class));
            return vo;
        }, wdid));
    }
}
