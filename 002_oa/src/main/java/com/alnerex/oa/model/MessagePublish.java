/*
 * Represents one published information item, numbered by year and issue, as a MyBatis-Plus
 * active-record entity whose ID the caller assigns. Besides pkVal, which returns id for the
 * inherited id-based operations, every member is a plain accessor with no validation or
 * conversion. Every field may be null.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 信息发布实体类
 */
public class MessagePublish extends Model<MessagePublish> {

    /**
     * Model is Serializable; fixing this value keeps stored instances readable after compatible
     * changes.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus assigns no value to ID, so id must be set before an insert.
     */
    @TableId(value = "ID", type = IdType.INPUT)
    private String id;

    /**
     * 年份
     */
    private String publishYear;

    /**
     * 期数
     */
    private Long publishNo;

    /**
     * 发布单位
     */
    private String publishUnit;

    /**
     * 主题
     */
    private String publishTheme;

    /**
     * 拟稿人
     */
    private String drafter;

    /**
     * 拟稿日期
     */
    private Date publishDate;

    /**
     * 信息类型
     */
    private String publishType;

    /**
     * 所属栏目
     */
    private String sslm;

    private String zwgk;

    /**
     * 发布内容
     */
    private String fbnr;

    /**
     * 年度期数
     */
    private String yearNo;

    /**
     * 类型
     */
    private String type;

    /**
     * 涉密情况
     */
    private String smqk;

    /**
     * 制作来源
     */
    private String zzly;

    /**
     * 备注
     */
    private String bz;

    /**
     * 信息来源
     */
    private String xxly;

    /**
     * 其他
     */
    private String qt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPublishYear() {
        return publishYear;
    }

    public void setPublishYear(String publishYear) {
        this.publishYear = publishYear;
    }

    /**
     * The issue number is a nullable Long, while yearNo and publishYear are strings. None of them
     * is derived from the others here, so keeping them consistent falls to the caller.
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
     * Returns the stored Date object itself, so changing the result changes this entity's draft
     * date too.
     */
    public Date getPublishDate() {
        return publishDate;
    }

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
     * Reads id at call time, so the inherited id-based operations always use the current field
     * value.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }

    @Override
    public String toString() {
        // Stops after publishType, so sslm, zwgk, fbnr and every later field never appear in this
        // text.
        return "MessagePublish{" + "id=" + id + ", publishYear=" + publishYear + ", publishNo=" + publishNo + ", publishUnit=" + publishUnit + ", publishTheme=" + publishTheme + ", drafter=" + drafter + ", publishDate=" + publishDate + ", publishType=" + publishType + '}';
    }
}
