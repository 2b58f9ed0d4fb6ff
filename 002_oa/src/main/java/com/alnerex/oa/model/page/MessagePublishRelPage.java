/*
 * Holds filter values for a paged listing of MessagePublishRel records, alongside the paging state
 * inherited from MyBatis-Plus Page. Its fields and their types match MessagePublishPage one for
 * one, but the two classes share no code, so a field added or changed in one is not reflected in
 * the other. Every setter stores its argument unchanged and every getter returns it as stored,
 * with null until set.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.MessagePublishRel;

import java.util.Date;

/**
 * The type argument fixes the inherited records list to MessagePublishRel rather than
 * MessagePublish.
 */
public class MessagePublishRelPage extends Page<MessagePublishRel> {

    /** 年份 */
    private String publishYear;

    /** 序号 */
    private Long publishNo;

    /** 报送部门 */
    private String publishUnit;

    /** 标题 */
    private String publishTheme;

    /** 拟稿人 */
    private String drafter;

    /** 发布日期 */
    private Date publishDate;

    /** 发布类型 */
    private String publishType;

    /**
     * Text field kept as given; zwgk, fbnr and the other unlabelled Strings below behave the same
     * way.
     */
    private String sslm;

    private String zwgk;

    private String fbnr;

    /**
     * yearNo is text, independent of the numeric publishNo and of publishYear.
     */
    private String yearNo;

    /** 省市区县信息公开模块 */
    private String type;

    /** 上墙情况 */
    private String smqk;

    /** 组织来源 */
    private String zzly;

    /** 备注 */
    private String bz;

    /** 信息来源 */
    private String xxly;

    /** 其他 */
    private String qt;

    /** 年份 */
    private String year;

    private String yd;

    private String gswj;

    private String gslm;

    public String getPublishYear() {
        return publishYear;
    }

    public void setPublishYear(String publishYear) {
        this.publishYear = publishYear;
    }

    /**
     * Boxed Long: null when never set, so unboxing it without a check throws NullPointerException.
     */
    public Long getPublishNo() {
        return publishNo;
    }

    public void setPublishNo(Long publishNo) {
        this.publishNo = publishNo;
    }

    public String getPublishUnit() {
        return publishUnit;
    }

    public void setPublishUnit(String publishUnit) {
        this.publishUnit = publishUnit;
    }

    public String getPublishTheme() {
        return publishTheme;
    }

    public void setPublishTheme(String publishTheme) {
        this.publishTheme = publishTheme;
    }

    public String getDrafter() {
        return drafter;
    }

    public void setDrafter(String drafter) {
        this.drafter = drafter;
    }

    /**
     * Returns the stored Date object itself rather than a copy, so its changes are shared with the
     * caller.
     */
    public Date getPublishDate() {
        return publishDate;
    }

    /**
     * A null argument clears the date.
     */
    public void setPublishDate(Date publishDate) {
        this.publishDate = publishDate;
    }

    public String getPublishType() {
        return publishType;
    }

    public void setPublishType(String publishType) {
        this.publishType = publishType;
    }

    public String getSslm() {
        return sslm;
    }

    public void setSslm(String sslm) {
        this.sslm = sslm;
    }

    public String getZwgk() {
        return zwgk;
    }

    public void setZwgk(String zwgk) {
        this.zwgk = zwgk;
    }

    public String getFbnr() {
        return fbnr;
    }

    public void setFbnr(String fbnr) {
        this.fbnr = fbnr;
    }

    public String getYearNo() {
        return yearNo;
    }

    public void setYearNo(String yearNo) {
        this.yearNo = yearNo;
    }

    /**
     * type holds any text; no allowed values are fixed here.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSmqk() {
        return smqk;
    }

    public void setSmqk(String smqk) {
        this.smqk = smqk;
    }

    public String getZzly() {
        return zzly;
    }

    public void setZzly(String zzly) {
        this.zzly = zzly;
    }

    public String getBz() {
        return bz;
    }

    public void setBz(String bz) {
        this.bz = bz;
    }

    public String getXxly() {
        return xxly;
    }

    public void setXxly(String xxly) {
        this.xxly = xxly;
    }

    public String getQt() {
        return qt;
    }

    public void setQt(String qt) {
        this.qt = qt;
    }

    /**
     * Distinct from publishYear; each of the two year fields is set and read on its own.
     */
    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getYd() {
        return yd;
    }

    public void setYd(String yd) {
        this.yd = yd;
    }

    public String getGswj() {
        return gswj;
    }

    public void setGswj(String gswj) {
        this.gswj = gswj;
    }

    public String getGslm() {
        return gslm;
    }

    public void setGslm(String gslm) {
        this.gslm = gslm;
    }
}
