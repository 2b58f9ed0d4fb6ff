package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessDefData;

/**
 * Stand-in for the workflow engine's process-definition client (the engine is not rebuilt, see
 * README "Stand-ins"). Definitions live in the table WF_PROC_DEF.
 */
public interface ProcessDefinitionClient {

    /** The definition that the instance was started from, or null. */
    ProcessDefData getProcessDefData(String processInstanceId);
}
