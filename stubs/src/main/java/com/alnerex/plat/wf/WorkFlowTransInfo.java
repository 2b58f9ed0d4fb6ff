package com.alnerex.plat.wf;

import com.alnerex.plat.wf.model.ActivityModel;

import java.util.List;

/**
 * Stand-in for the older platform's turn information (stubs/): the next activities of a task and
 * how they relate (transType "or": one of them, "and": all of them).
 */
public class WorkFlowTransInfo {
    private String transType;
    private List<ActivityModel> tranActivitys;

    public String getTransType() {
        return transType;
    }

    public void setTransType(String transType) {
        this.transType = transType;
    }

    public List<ActivityModel> getTranActivitys() {
        return tranActivitys;
    }

    public void setTranActivitys(List<ActivityModel> tranActivitys) {
        this.tranActivitys = tranActivitys;
    }
}
