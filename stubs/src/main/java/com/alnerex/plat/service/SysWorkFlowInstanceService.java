package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.util.List;

/**
 * Stand-in for the older platform's workflow-instance service (stubs/); implemented by the bean
 * "SysWorkFlowInstanceServiceImpl" over the older platform's instances (and the workflow stand-in's).
 */
public interface SysWorkFlowInstanceService {

    PfWorkFlowInstanceVo getWorkflowInstanceByProId(String proId);

    PfWorkFlowInstanceVo getWorkflowInstance(String wiid);

    List<PfWorkFlowInstanceVo> getWorkFlowsInstanceByDefine(String wdid, int state);
}
