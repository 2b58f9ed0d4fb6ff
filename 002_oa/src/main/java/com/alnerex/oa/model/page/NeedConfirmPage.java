/*
 * Adds title and person text filters to a MyBatis-Plus Page whose records are Overtime entities;
 * both fields stay null until their setters store a value.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Overtime;

/**
 * 加班请假打卡
 *
 */
public class NeedConfirmPage extends Page<Overtime> {
    /** 标题*/
    private String needTitle;

    /** 请假人*/
    private String needPerson;

    public String getNeedTitle() {
        return needTitle;
    }

    public void setNeedTitle(String needTitle) {
        this.needTitle = needTitle;
    }

    public String getNeedPerson() {
        return needPerson;
    }

    public void setNeedPerson(String needPerson) {
        this.needPerson = needPerson;
    }
}
