package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfWorkFlowInstanceVo;
import com.alnerex.plat.wf.WorkFlowInfo;

import org.dom4j.Document;

/**
 * Stand-in for the older platform's workflow engine (stubs/); implemented by the bean
 * "WorkFlowCoreServiceImpl" over the PLAT_WF_* tables.
 */
public interface WorkFlowCoreService {

    WorkFlowInfo createWorkFlowInstance(PfWorkFlowInstanceVo instanceVo, String userId);

    WorkFlowInfo getWorkFlowTurnInfo(String userId, String taskId);

    boolean turnTask(Document document, String taskId);

    WorkFlowInfo getWorkFlowTurnBackInfo(String userId, String taskId);

    boolean postBackWorkFlow(String userId, String taskId, String[] defineActivityIds, String opinions);
}
