/*
 * Maps one person's job description record as a MyBatis-Plus active-record entity keyed by xzId,
 * the same value that PersonnelManagement.xzId holds, with ryId pointing back to that person.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员任职说明（一人一条，主键为人员的 xzId）
 */
public class PersonnelManagementRel extends Model<PersonnelManagementRel> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: xzId is supplied by the caller before insert, not generated; this class does
     * not check it against PersonnelManagement.
     */
    @TableId(value = "XZ_ID", type = IdType.INPUT)
    private String xzId;

    /** 人员id */
    private String ryId;

    /** 职务（岗位） */
    private String zw;

    /** 职级（岗位等级） */
    private String zj;

    /** 任职时间 */
    private Date rzsj;

    /** 任职说明 */
    private String sm;

    public String getXzId() {
        return xzId;
    }

    public void setXzId(String xzId) {
        this.xzId = xzId;
    }

    /**
     * ryId refers back to PersonnelManagement.ryId, so the two records point at each other and
     * both links must be updated together.
     */
    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    public String getZj() {
        return zj;
    }

    public void setZj(String zj) {
        this.zj = zj;
    }

    public Date getRzsj() {
        return rzsj;
    }

    public void setRzsj(Date rzsj) {
        this.rzsj = rzsj;
    }

    public String getSm() {
        return sm;
    }

    public void setSm(String sm) {
        this.sm = sm;
    }

    @Override
    protected Serializable pkVal() {
        return this.xzId;
    }
}
