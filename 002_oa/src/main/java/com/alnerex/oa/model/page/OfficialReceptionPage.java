/*
 * Holds filter values for a paged listing of OfficialReception records, alongside the paging state
 * inherited from MyBatis-Plus Page. The class has no logic: each field is null until its setter
 * stores the argument unchanged, and its getter returns it as stored. Fields mix types: Strings
 * for text and for counts, java.util.Date for the two dates, and boxed Double for six fields.
 * Callers must therefore handle null and convert the counts themselves.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.OfficialReception;

import java.util.Date;

/**
 * Fields are declared in two groups, the second after the first group's accessors; declaration
 * order does not change behaviour.
 */
public class OfficialReceptionPage extends Page<OfficialReception> {

    /**申请单位*/

    private String applyUnit;

    /**申请日期*/
    private Date applyDate;

    /**接待时间*/
    private Date receptionDate;

    /**接待事由*/
    private String receptionReason;

    /**是否就餐*/
    private String dinner;

    /**是否住宿*/
    private String stay;

    /** 申请人*/
    private String applyPeople;

    /**备注 */
    private String remark;

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public String getApplyPeople() {
        return applyPeople;
    }

    public void setApplyPeople(String applyPeople) {
        this.applyPeople = applyPeople;
    }

    /**
     * Returns the stored Date itself, not a copy, so a change through either reference is seen by
     * both.
     */
    public Date getApplyDate() {
        return applyDate;
    }

    public void setApplyDate(Date applyDate) {
        this.applyDate = applyDate;
    }

    /**
     * The same sharing applies to the reception Date.
     */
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

    /**
     * Yes/no answer kept as a String; this class fixes no allowed values, and stay works the same
     * way.
     */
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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**接待地址*/
    private String address;

    /**来宾单位*/
    private String lbdw;

    /**来访人数*/
    private String lbrs;

    private String xcap;

    /**陪同人数*/
    private String ptrs;

    /**
     * Boxed Double, like the five fields after it, so it is null when never set and unboxing it
     * then throws NullPointerException.
     */
    private Double cfys;

    private Double ycys;

    private Double qtys;

    private Double cfjs;

    private Double ycjs;

    private Double qtjs;

    /**陪同人员*/
    private String ptry;

    /**承办接待人*/
    private String cbjdjbr;

    /**联系电话*/
    private String lxdh;

    /** 图片路径 */
    private String pictureUrl;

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

    /**
     * The visitor count is text, so nothing checks that it is numeric and any arithmetic needs
     * parsing first; ptrs is held the same way.
     */
    public String getLbrs() {
        return lbrs;
    }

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

    /**
     * Phone number held as text with no format check.
     */
    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    /**
     * A path string only; nothing here loads or checks the file it names.
     */
    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
