/*
 * Looks up platform workflow services by bean name from Container on each call. It answers two
 * questions for pages: a process instance's name and how the page was entered.
 */
package com.alnerex.oa.common.platform;

import com.alnerex.plat.service.SysTaskService;
import com.alnerex.plat.service.SysWorkFlowInstanceService;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;
import com.alnerex.spring.Container;

import org.apache.commons.lang.StringUtils;

/**
 * 平台工作流信息
 */
public final class PlatformUtil {

    private PlatformUtil() {
    }

    /**
     * 项目（流程实例）名称，没有时为空串
     */
    public static String getWorkFlowNameByProid(String proid) {
        SysWorkFlowInstanceService service = (SysWorkFlowInstanceService) Container.getBean("SysWorkFlowInstanceServiceImpl");
        PfWorkFlowInstanceVo vo = service.getWorkflowInstanceByProId(proid);
        return vo == null ? "" : vo.getWorkflowIntanceName();
    }

    /**
     * 页面进入方式：从未办结的任务进入为 "task"，否则为 "project"（项目查询）
     */
    public static String getPageEnterType(String proid, String taskid) {
        if (StringUtils.isBlank(taskid)) {
            return "project";
        }
        PfTaskVo task = ((SysTaskService) Container.getBean("SysTaskServiceImpl")).getTask(taskid);
        // A missing task, or one with a finish time, counts as "project". Only an unfinished task
        // found by its id gives "task".
        return task != null && task.getFinishTime() == null ? "task" : "project";
    }
}
