package com.alnerex.plat.wf;

import com.alnerex.plat.vo.PfActivityVo;
import com.alnerex.plat.vo.PfTaskVo;
import com.alnerex.plat.vo.PfWorkFlowInstanceVo;

import java.util.List;

/**
 * Stand-in for the older platform's workflow result (stubs/): the instance a call made or worked
 * on, the tasks it made, the activities a task may be turned to (transInfo) or sent back to
 * (targetActivitys; null when there is none).
 */
public class WorkFlowInfo {
    private PfWorkFlowInstanceVo workFlowIntanceVo;
    private List<PfTaskVo> targetTasks;
    private WorkFlowTransInfo transInfo;
    private List<PfActivityVo> targetActivitys;

    public PfWorkFlowInstanceVo getWorkFlowIntanceVo() {
        return workFlowIntanceVo;
    }

    public void setWorkFlowIntanceVo(PfWorkFlowInstanceVo workFlowIntanceVo) {
        this.workFlowIntanceVo = workFlowIntanceVo;
    }

    public List<PfTaskVo> getTargetTasks() {
        return targetTasks;
    }

    public void setTargetTasks(List<PfTaskVo> targetTasks) {
        this.targetTasks = targetTasks;
    }

    public WorkFlowTransInfo getTransInfo() {
        return transInfo;
    }

    public void setTransInfo(WorkFlowTransInfo transInfo) {
        this.transInfo = transInfo;
    }

    public List<PfActivityVo> getTargetActivitys() {
        return targetActivitys;
    }

    public void setTargetActivitys(List<PfActivityVo> targetActivitys) {
        this.targetActivitys = targetActivitys;
    }
}
