/*
 * Extends the MyBatis-Plus Page of Outgoing records with four fields, an int and three strings, so
 * one object carries paging state and these values together.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.Outgoing;

public class OutgoingPage extends Page<Outgoing> {
    /**
     * Being a primitive int, this defaults to 0 when never set, while the three String fields
     * default to null.
     */
    private int outType;
    private String peopleName;
    private String peopleUnit;
    private String reason;

    public int getOutType() {
        return outType;
    }

    public void setOutType(int outType) {
        this.outType = outType;
    }

    public String getPeopleName() {
        return peopleName;
    }

    public void setPeopleName(String peopleName) {
        this.peopleName = peopleName;
    }

    public String getPeopleUnit() {
        return peopleUnit;
    }

    public void setPeopleUnit(String peopleUnit) {
        this.peopleUnit = peopleUnit;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
