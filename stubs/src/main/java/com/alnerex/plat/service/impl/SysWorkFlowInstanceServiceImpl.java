package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.util.List;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's workflow instances (stubs/): reads PLAT_WF_INSTANCE of the
 * older platform's workflow (STATE 1 running, 2 ended); a proid that is not there is looked up in
 * WF_PROC_INST of the workflow stand-in, where an instance's id is its proid.
 */
@Service("SysWorkFlowInstanceServiceImpl")
public class SysWorkFlowInstanceServiceImpl implements SysWorkFlowInstanceService {

    private static final String INSTANCES = "SELECT ID, PRO_ID, NAME, WDID, CREATE_USER FROM PLAT_WF_INSTANCE";

    private static final RowMapper<PfWorkFlowInstanceVo> INSTANCE = (rs, i) -> {
        PfWorkFlowInstanceVo vo = new PfWorkFlowInstanceVo();
        vo.setWorkflowIntanceId(rs.getString("ID"));
        vo.setProId(rs.getString("PRO_ID"));
        vo.setWorkflowIntanceName(rs.getString("NAME"));
        vo.setWorkflowDefinitionId(rs.getString("WDID"));
        vo.setCreateUser(rs.getString("CREATE_USER"));
        return vo;
    };

    private final JdbcTemplate jdbc;

    public SysWorkFlowInstanceServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfWorkFlowInstanceVo getWorkflowInstanceByProId(String proId) {
        return DataAccessUtils.singleResult(jdbc.query(INSTANCES + " WHERE PRO_ID = ? UNION ALL SELECT ID, ID, NAME,"
                + " PROC_DEF_ID, NULL FROM WF_PROC_INST WHERE ID = ?", INSTANCE, proId, proId));
    }

    @Override
    public PfWorkFlowInstanceVo getWorkflowInstance(String wiid) {
        return DataAccessUtils.singleResult(jdbc.query(INSTANCES + " WHERE ID = ?", INSTANCE, wiid));
    }

    @Override
    public List<PfWorkFlowInstanceVo> getWorkFlowsInstanceByDefine(String wdid, int state) {
        return jdbc.query(INSTANCES + " WHERE WDID = ? AND STATE = ? ORDER BY CREATE_TIME", INSTANCE, wdid, state);
    }
}
