package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

/**
 * Stand-in for the older platform's workflow-instance service (stubs/); implemented by the bean
 * "SysWorkFlowInstanceServiceImpl" over the workflow stand-in's instances.
 */
public interface SysWorkFlowInstanceService {

    PfWorkFlowInstanceVo getWorkflowInstanceByProId(String proId);
}
