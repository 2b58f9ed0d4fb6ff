/*
 * Extends the MyBatis-Plus Page with applicant, applying-unit and reason filters for travel
 * reimbursement, so one object carries the page window and the search terms together.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Reimbursement;

/**
 * 差旅费报销分页查询（也用于台账导出）
 */
public class ReimbursementPage extends Page<Reimbursement> {
    /**
     * No defaults are set here, so an unset filter stays null.
     */
    private String applyPeople;
    private String applyUnit;
    private String reason;

    public String getApplyPeople() {
        return applyPeople;
    }

    public void setApplyPeople(String applyPeople) {
        this.applyPeople = applyPeople;
    }

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
