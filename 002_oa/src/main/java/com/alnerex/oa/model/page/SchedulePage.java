/*
 * Extends the MyBatis-Plus Page with a title filter and an owner id, so a schedule query carries
 * its page window and search terms in one object. Unset filters stay null.
 */
package com.alnerex.oa.model.page;

import com.alnerex.oa.model.Schedule;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;

/**
 * 日程分页查询条件
 */
public class SchedulePage extends Page<Schedule> {

    /** 标题 */
    private String title;

    /** 日程所属人id */
    private String peopleId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPeopleId() {
        return peopleId;
    }

    public void setPeopleId(String peopleId) {
        this.peopleId = peopleId;
    }
}
