package com.alnerex.plat.service;

import com.alnerex.plat.vo.PfWorkFlowDefineVo;

/**
 * Stand-in for the older platform's workflow-definition service (stubs/); implemented by the bean
 * "SysWorkFlowDefineServiceImpl" over PLAT_WF_DEFINE.
 */
public interface SysWorkFlowDefineService {

    PfWorkFlowDefineVo getWorkFlowDefine(String wdid);
}
