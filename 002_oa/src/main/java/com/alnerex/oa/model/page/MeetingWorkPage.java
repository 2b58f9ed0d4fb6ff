/*
 * Adds three text filters, address, applyUnit and theme, to a MyBatis-Plus Page of MeetingWork
 * records; each starts as null and its setter stores the value unchanged.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.MeetingWork;

public class MeetingWorkPage extends Page<MeetingWork> {

    /** 地点 */
    private String address;

    /** 申请单位 */
    private String applyUnit;

    /** 主题 */
    private String theme;

    /**
     * Returns null until setAddress has been called.
     */
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }
}
