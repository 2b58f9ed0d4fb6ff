/*
 * Holds one person attached to an official reception: offId links to the reception, with xm, dw
 * and zw beside it. OfficialReceptionModel carries a list of these, and as a MyBatis-Plus
 * ActiveRecord model each row can be saved on its own.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;

/**
 * <p>
 * 公务接待人员关联实体
 * </p>
 *
 */
public class OfficialReceptionRel extends Model<OfficialReceptionRel> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT leaves proid to the caller; it maps to the PROID column and is not generated on
     * insert.
     */
    @TableId(value = "PROID",type = IdType.INPUT)
    private String proid;
    //公务接待ID
    private String offId;
    //姓名
    private String xm;
    //单位
    private String dw;
    //职务
    private String zw;

    public String getProid() {
        return proid;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }

    public String getOffId() {
        return offId;
    }

    /**
     * Only this String ties the person to a reception; nothing in the class checks that it names
     * an existing one.
     */
    public void setOffId(String offId) {
        this.offId = offId;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getDw() {
        return dw;
    }

    public void setDw(String dw) {
        this.dw = dw;
    }

    public String getZw() {
        return zw;
    }

    public void setZw(String zw) {
        this.zw = zw;
    }

    @Override
    protected Serializable pkVal() {
        return null;
    }

    @Override
    public String toString() {
        return "OfficialReception{" +
                "proid=" + proid +
                ", offId=" + offId +
                ", xm=" + xm +
                ", dw=" + dw +
                ", zw=" + zw +
                "}";
    }
}
