package com.alnerex.plat.service.impl;

import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import org.springframework.dao.support.DataAccessUtils;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

/**
 * Stand-in for the older platform's workflow instances (stubs/): reads WF_PROC_INST of the
 * workflow stand-in, where an instance's id is its proid.
 */
@Service("SysWorkFlowInstanceServiceImpl")
public class SysWorkFlowInstanceServiceImpl implements SysWorkFlowInstanceService {

    private final JdbcTemplate jdbc;

    public SysWorkFlowInstanceServiceImpl(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @Override
    public PfWorkFlowInstanceVo getWorkflowInstanceByProId(String proId) {
        return DataAccessUtils.singleResult(jdbc.query("SELECT ID, NAME FROM WF_PROC_INST WHERE ID = ?", (rs, i) -> {
            PfWorkFlowInstanceVo vo = new PfWorkFlowInstanceVo();
            vo.setWorkflowIntanceId(rs.getString("ID"));
            vo.setProId(rs.getString("ID"));
            vo.setWorkflowIntanceName(rs.getString("NAME"));
            return vo;
        }, proId));
    }
}
