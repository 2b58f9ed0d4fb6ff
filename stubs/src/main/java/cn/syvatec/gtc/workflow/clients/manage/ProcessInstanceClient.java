package cn.syvatec.gtc.workflow.clients.manage;

import cn.syvatec.gtc.workflow.domain.manage.ProcessInstanceData;
import cn.syvatec.gtc.workflow.domain.manage.TaskData;

/**
 * Stand-in for the workflow engine's process-instance client (the engine is not rebuilt, see
 * README "Stand-ins"). Instances and tasks live in the tables WF_PROC_INST and WF_TASK.
 */
public interface ProcessInstanceClient {

    /** The instance, or null when there is none with that id. */
    ProcessInstanceData getProcessInstance(String processInstanceId);

    /** Stores the instance's priority (50 普通 … 250 特提); its tasks report it. */
    void setProcPriority(String processInstanceId, Integer priority, String option);

    /** Starts an instance of the definition with that key; the first task goes to the starter. */
    TaskData directStartProcessInstance(String processDefKey, String username, String processInstanceName, String option);

    /** As directStartProcessInstance, with the start form's settings kept on the instance. */
    TaskData startUpProcess(String processKey, String userName, String workDayId, String processInstanceName,
                            Integer priority, String category, String department, Integer procDueLimt,
                            Integer isPriority, String desc);
}
