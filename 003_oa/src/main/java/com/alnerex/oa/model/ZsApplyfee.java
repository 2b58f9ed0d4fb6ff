/*
 * Persists one row of the ZS_APPLYFEE table as a JPA entity keyed by applyfeeId. The String
 * setters trim their input and keep null as null, while the amount, date and Short setters store
 * their argument unchanged. Field-level @Id means JPA fills the fields directly when loading,
 * bypassing the setters.
 */
package com.alnerex.oa.model;

import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZS_APPLYFEE")
public class ZsApplyfee {
    @Id
    private String applyfeeId;

    private String purpose;

    /**
     * BigDecimal keeps the amount exact; no scale or sign rule is applied by this class.
     */
    private BigDecimal feeNums;

    private String appProple;

    private String appUnit;

    private Date applyfeeTime;

    /**
     * A second, independent timestamp; nothing here orders it relative to applyfeeTime.
     */
    private Date applyfeeTime2;

    private Short isfinished;

    private String eventId;

    public String getApplyfeeId() {
        return applyfeeId;
    }

    /**
     * A key such as " 42 " is stored as "42", so lookups made with the trimmed value match.
     */
    public void setApplyfeeId(String applyfeeId) {
        this.applyfeeId = applyfeeId == null ? null : applyfeeId.trim();
    }

    public String getPurpose() {
        return purpose;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose == null ? null : purpose.trim();
    }

    public BigDecimal getFeeNums() {
        return feeNums;
    }

    public void setFeeNums(BigDecimal feeNums) {
        this.feeNums = feeNums;
    }

    public String getAppProple() {
        return appProple;
    }

    public void setAppProple(String appProple) {
        this.appProple = appProple == null ? null : appProple.trim();
    }

    public String getAppUnit() {
        return appUnit;
    }

    public void setAppUnit(String appUnit) {
        this.appUnit = appUnit == null ? null : appUnit.trim();
    }

    public Date getApplyfeeTime() {
        return applyfeeTime;
    }

    /**
     * The caller's Date object is kept, not copied.
     */
    public void setApplyfeeTime(Date applyfeeTime) {
        this.applyfeeTime = applyfeeTime;
    }

    public Date getApplyfeeTime2() {
        return applyfeeTime2;
    }

    public void setApplyfeeTime2(Date applyfeeTime2) {
        this.applyfeeTime2 = applyfeeTime2;
    }

    public Short getIsfinished() {
        return isfinished;
    }

    public void setIsfinished(Short isfinished) {
        this.isfinished = isfinished;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId == null ? null : eventId.trim();
    }
}
