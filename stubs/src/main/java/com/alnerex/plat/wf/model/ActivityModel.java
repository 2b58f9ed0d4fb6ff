package com.alnerex.plat.wf.model;

import java.util.List;

/**
 * Stand-in for the older platform's next-activity model (stubs/): an activity definition with its
 * performer roles and, per role, the users who may take the task; an end activity has none.
 */
public class ActivityModel {
    private String defineId;
    private String activityDefineName;
    private List<PerformerModel> performerList;
    private List<PerformerTaskModel> performerModelList;

    public String getDefineId() {
        return defineId;
    }

    public void setDefineId(String defineId) {
        this.defineId = defineId;
    }

    public String getActivityDefineName() {
        return activityDefineName;
    }

    public void setActivityDefineName(String activityDefineName) {
        this.activityDefineName = activityDefineName;
    }

    public List<PerformerModel> getPerformerList() {
        return performerList;
    }

    public void setPerformerList(List<PerformerModel> performerList) {
        this.performerList = performerList;
    }

    public List<PerformerTaskModel> getPerformerModelList() {
        return performerModelList;
    }

    public void setPerformerModelList(List<PerformerTaskModel> performerModelList) {
        this.performerModelList = performerModelList;
    }
}
