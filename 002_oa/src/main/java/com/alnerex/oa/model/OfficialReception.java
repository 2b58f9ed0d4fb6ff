/*
 * Holds one official-reception request: applying unit, person and dates, reason, meal and lodging,
 * address, guest and escort fields, six Double amounts, a contact number and an attachment URL. It
 * extends the MyBatis-Plus ActiveRecord Model, so an instance can be persisted through its own
 * methods. OfficialReceptionModel repeats every field here except pictureUrl and adds a list of
 * OfficialReceptionRel rows, each tied to a reception by offId.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 公务接待
 */
public class OfficialReception extends Model<OfficialReception> {

    /**
     * Model is Serializable; a fixed version id keeps serialized instances readable after this
     * class is recompiled.
     */
    private static final long serialVersionUID = 1L;

    /* id */
    private String id;

    /* 申请单位 */
    private String applyUnit;

    /* 申请日期 */
    private Date applyDate;

    /* 接待时间 */
    private Date receptionDate;

    /* 接待事由 */
    private String receptionReason;

    /* 就餐 */
    private String dinner;

    /* 住宿 */
    private String stay;

    /* 申请人 */
    private String applyPeople;

    /* 备注 */
    private String remark;
    /* 接待地址*/
    private String address;
    /* 来宾单位 */
    private String lbdw;
    /* 来宾人数 */
    private String lbrs;
    /* 陪同安排*/
    private String xcap;
    /* 陪同人数 */
    private String ptrs;
    /* 城发院费用*/
    private Double cfys;
    /* 预次院费用*/
    private Double ycys;
    /*其他费用*/
    private Double qtys;
    /* 城发院经费 */
    private Double cfjs;
    /* 预次院经费*/
    private Double ycjs;
    /*其他加收 */
    private Double qtjs;
    /* 陪同人员 */
    private String ptry;
    /* 承办经营责任部门、经办人 */
    private String cbjdjbr;
    /* 联系电话*/
    private String lxdh;
    /* 附件地址 */
    private String pictureUrl;


    @Override
    protected Serializable pkVal() {
        return null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public Date getApplyDate() {
        return applyDate;
    }

    /**
     * Keeps the caller's Date object rather than a copy, and getApplyDate returns that same
     * object, so mutating it changes this entity; receptionDate behaves the same way.
     */
    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    public Date getReceptionDate() {
        return receptionDate;
    }

    public void setReceptionDate(Date receptionDate) {
        this.receptionDate = receptionDate;
    }

    public String getReceptionReason() {
        return receptionReason;
    }

    public void setReceptionReason(String receptionReason) {
        this.receptionReason = receptionReason;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getApplyPeople() {
        return applyPeople;
    }

    public void setApplyPeople(String applyPeople) {
        this.applyPeople = applyPeople;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLbdw() {
        return lbdw;
    }

    public void setLbdw(String lbdw) {
        this.lbdw = lbdw;
    }

    public String getLbrs() {
        return lbrs;
    }

    /**
     * lbrs and ptrs are held as String, so no numeric parsing or range check happens here; a value
     * such as "3" is stored exactly as given.
     */
    public void setLbrs(String lbrs) {
        this.lbrs = lbrs;
    }

    public String getXcap() {
        return xcap;
    }

    public void setXcap(String xcap) {
        this.xcap = xcap;
    }

    public String getPtrs() {
        return ptrs;
    }

    public void setPtrs(String ptrs) {
        this.ptrs = ptrs;
    }

    public Double getCfys() {
        return cfys;
    }

    /**
     * Amounts are boxed Double, so null is allowed and distinct from 0.0; summing cfys, ycys and
     * qtys unboxes each one and throws NullPointerException on any null. Being binary floating
     * point, 0.1 + 0.2 yields 0.30000000000000004, so totals may need rounding before display.
     */
    public void setCfys(Double cfys) {
        this.cfys = cfys;
    }

    public Double getYcys() {
        return ycys;
    }

    public void setYcys(Double ycys) {
        this.ycys = ycys;
    }

    public Double getQtys() {
        return qtys;
    }

    public void setQtys(Double qtys) {
        this.qtys = qtys;
    }

    public Double getCfjs() {
        return cfjs;
    }

    /**
     * cfjs, ycjs and qtjs form a second set of Double amounts beside cfys, ycys and qtys, with the
     * same null and rounding behaviour.
     */
    public void setCfjs(Double cfjs) {
        this.cfjs = cfjs;
    }

    public Double getYcjs() {
        return ycjs;
    }

    public void setYcjs(Double ycjs) {
        this.ycjs = ycjs;
    }

    public Double getQtjs() {
        return qtjs;
    }

    public void setQtjs(Double qtjs) {
        this.qtjs = qtjs;
    }

    public String getPtry() {
        return ptry;
    }

    public void setPtry(String ptry) {
        this.ptry = ptry;
    }

    public String getCbjdjbr() {
        return cbjdjbr;
    }

    public void setCbjdjbr(String cbjdjbr) {
        this.cbjdjbr = cbjdjbr;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    @Override
    public String toString() {
        // Prints only id through remark, in declaration order; address, the guest, escort, amount
        // and contact fields, and pictureUrl do not appear in this text, so logs built from it
        // will not show them.
        return "OfficialReception{" +
                "id=" + id +
                ", applyUnit=" + applyUnit +
                ", applyDate=" + applyDate +
                ", receptionDate=" + receptionDate +
                ", receptionReason=" + receptionReason +
                ", dinner=" + dinner +
                ", stay=" + stay +
                ", applyPeople=" + applyPeople +
                ", remark=" + remark +
                "}";
    }
}
