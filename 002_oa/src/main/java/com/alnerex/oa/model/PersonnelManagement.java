/*
 * Maps one staff member's personnel record as a MyBatis-Plus active-record entity keyed by ryId.
 * Apart from plain getters and setters and pkVal, it has no logic; dates are java.util.Date, and
 * xzId links to the PersonnelManagementRel row for that person. Three fields, dwxz2, ljtx and
 * gztz, are marked exist = false, so they sit outside the table mapping and are filled by query
 * code for display.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableField;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 人员管理
 */
public class PersonnelManagement extends Model<PersonnelManagement> {

    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT: ryId must be set by the caller before insert; pkVal returns it for the
     * inherited Model operations.
     */
    @TableId(value = "RY_ID", type = IdType.INPUT)
    private String ryId;

    /** 任职说明id */
    private String xzId;

    /** 序号 */
    private Long xh;

    /** 编制单位 */
    private String bzdw;

    /** 单位性质（机关、事业） */
    private String dwxz;

    /** 单位性质（列表显示用） */
    @TableField(exist = false)
    private String dwxz2;

    /** 工作岗位 */
    private String gzgw;

    /** 姓名 */
    private String xm;

    /** 性别 */
    private String xb;

    /** 民族 */
    private String mz;

    /** 出生日期 */
    private Date csrq;

    /** 籍贯 */
    private String jg;

    /** 学历学位 */
    private String xlxw;

    /** 毕业院校 */
    private String byyx;

    /** 第二学历学位 */
    private String xlxw2;

    /** 第二毕业院校 */
    private String byyx2;

    /** 入党年月 */
    private Date rdny;

    /** 参加工作时间 */
    private Date cjgzsj;

    /** 进入本单位时间 */
    private Date jqsj;

    /** 现任职务 */
    private String xrzw;

    /** 任现级别时间 */
    private Date rxjbsj;

    /** 任职时间 */
    private Date rzsj;

    /** 任现职时间 */
    private Date zhi;

    /** 任现级时间 */
    private Date ji;

    /** 工作经历 */
    private String gzjl;

    /** 身份证号 */
    private String sfzh;

    /** 家庭住址 */
    private String jtzz;

    /** 联系电话 */
    private String lxdh;

    /** 配偶姓名 */
    private String dxxm;

    /** 配偶单位 */
    private String dxdw;

    /** 配偶出生日期 */
    private Date dxcsrq;

    /** 配偶联系电话 */
    private String dxlxdh;

    /** 子女姓名 */
    private String znxm;

    /** 子女单位 */
    private String zzzn;

    /** 子女出生日期 */
    private Date zncsrq;

    /** 第二子女姓名 */
    private String znxm2;

    /** 第二子女单位 */
    private String czcn;

    /** 第二子女出生日期 */
    private Date zncsrq2;

    /** 临近退休（查询时算出：临近退休 / 否） */
    @TableField(exist = false)
    private String ljtx;

    /** 工资调整（查询时算出：工资调整 / 否） */
    @TableField(exist = false)
    private String gztz;

    public String getRyId() {
        return ryId;
    }

    public void setRyId(String ryId) {
        this.ryId = ryId;
    }

    /**
     * xzId is the key of this person's PersonnelManagementRel row, which stores ryId in turn; only
     * callers keep the two links in step.
     */
    public String getXzId() {
        return xzId;
    }

    public void setXzId(String xzId) {
        this.xzId = xzId;
    }

    /**
     * xh is a Long and may be null; unbox it only after a null check.
     */
    public Long getXh() {
        return xh;
    }

    public void setXh(Long xh) {
        this.xh = xh;
    }

    public String getBzdw() {
        return bzdw;
    }

    public void setBzdw(String bzdw) {
        this.bzdw = bzdw;
    }

    public String getDwxz() {
        return dwxz;
    }

    public void setDwxz(String dwxz) {
        this.dwxz = dwxz;
    }

    /**
     * dwxz2 mirrors dwxz for list display, but being exist = false it is never read from or
     * written to the table, so setting it does not change dwxz.
     */
    public String getDwxz2() {
        return dwxz2;
    }

    public void setDwxz2(String dwxz2) {
        this.dwxz2 = dwxz2;
    }

    public String getGzgw() {
        return gzgw;
    }

    public void setGzgw(String gzgw) {
        this.gzgw = gzgw;
    }

    public String getXm() {
        return xm;
    }

    public void setXm(String xm) {
        this.xm = xm;
    }

    public String getXb() {
        return xb;
    }

    public void setXb(String xb) {
        this.xb = xb;
    }

    public String getMz() {
        return mz;
    }

    public void setMz(String mz) {
        this.mz = mz;
    }

    public Date getCsrq() {
        return csrq;
    }

    public void setCsrq(Date csrq) {
        this.csrq = csrq;
    }

    public String getJg() {
        return jg;
    }

    public void setJg(String jg) {
        this.jg = jg;
    }

    public String getXlxw() {
        return xlxw;
    }

    public void setXlxw(String xlxw) {
        this.xlxw = xlxw;
    }

    public String getByyx() {
        return byyx;
    }

    public void setByyx(String byyx) {
        this.byyx = byyx;
    }

    /**
     * xlxw2 and byyx2 pair with xlxw and byyx as a second education entry; each pair is stored on
     * its own, and nothing requires the second to be filled.
     */
    public String getXlxw2() {
        return xlxw2;
    }

    public void setXlxw2(String xlxw2) {
        this.xlxw2 = xlxw2;
    }

    public String getByyx2() {
        return byyx2;
    }

    public void setByyx2(String byyx2) {
        this.byyx2 = byyx2;
    }

    public Date getRdny() {
        return rdny;
    }

    public void setRdny(Date rdny) {
        this.rdny = rdny;
    }

    public Date getCjgzsj() {
        return cjgzsj;
    }

    public void setCjgzsj(Date cjgzsj) {
        this.cjgzsj = cjgzsj;
    }

    public Date getJqsj() {
        return jqsj;
    }

    public void setJqsj(Date jqsj) {
        this.jqsj = jqsj;
    }

    public String getXrzw() {
        return xrzw;
    }

    public void setXrzw(String xrzw) {
        this.xrzw = xrzw;
    }

    public Date getRxjbsj() {
        return rxjbsj;
    }

    public void setRxjbsj(Date rxjbsj) {
        this.rxjbsj = rxjbsj;
    }

    /**
     * rzsj here and PersonnelManagementRel.rzsj are separate columns; writing one does not update
     * the other.
     */
    public Date getRzsj() {
        return rzsj;
    }

    public void setRzsj(Date rzsj) {
        this.rzsj = rzsj;
    }

    /**
     * zhi and ji are Date fields like rzsj and rxjbsj; no ordering between these dates is enforced
     * here.
     */
    public Date getZhi() {
        return zhi;
    }

    public void setZhi(Date zhi) {
        this.zhi = zhi;
    }

    public Date getJi() {
        return ji;
    }

    public void setJi(Date ji) {
        this.ji = ji;
    }

    public String getGzjl() {
        return gzjl;
    }

    public void setGzjl(String gzjl) {
        this.gzjl = gzjl;
    }

    /**
     * sfzh and lxdh are plain strings with no format check, so any text, including an empty
     * string, is stored as given.
     */
    public String getSfzh() {
        return sfzh;
    }

    public void setSfzh(String sfzh) {
        this.sfzh = sfzh;
    }

    public String getJtzz() {
        return jtzz;
    }

    public void setJtzz(String jtzz) {
        this.jtzz = jtzz;
    }

    public String getLxdh() {
        return lxdh;
    }

    public void setLxdh(String lxdh) {
        this.lxdh = lxdh;
    }

    public String getDxxm() {
        return dxxm;
    }

    public void setDxxm(String dxxm) {
        this.dxxm = dxxm;
    }

    public String getDxdw() {
        return dxdw;
    }

    public void setDxdw(String dxdw) {
        this.dxdw = dxdw;
    }

    public Date getDxcsrq() {
        return dxcsrq;
    }

    public void setDxcsrq(Date dxcsrq) {
        this.dxcsrq = dxcsrq;
    }

    public String getDxlxdh() {
        return dxlxdh;
    }

    public void setDxlxdh(String dxlxdh) {
        this.dxlxdh = dxlxdh;
    }

    public String getZnxm() {
        return znxm;
    }

    public void setZnxm(String znxm) {
        this.znxm = znxm;
    }

    /**
     * Going by the field comments, zzzn pairs with znxm and zncsrq, and czcn pairs with znxm2 and
     * zncsrq2, even though their names differ.
     */
    public String getZzzn() {
        return zzzn;
    }

    public void setZzzn(String zzzn) {
        this.zzzn = zzzn;
    }

    public Date getZncsrq() {
        return zncsrq;
    }

    public void setZncsrq(Date zncsrq) {
        this.zncsrq = zncsrq;
    }

    public String getZnxm2() {
        return znxm2;
    }

    public void setZnxm2(String znxm2) {
        this.znxm2 = znxm2;
    }

    public String getCzcn() {
        return czcn;
    }

    public void setCzcn(String czcn) {
        this.czcn = czcn;
    }

    public Date getZncsrq2() {
        return zncsrq2;
    }

    public void setZncsrq2(Date zncsrq2) {
        this.zncsrq2 = zncsrq2;
    }

    /**
     * ljtx and gztz are marked exist = false, so their setters only store whatever text the query
     * side computed; nothing here derives them from csrq or other dates.
     */
    public String getLjtx() {
        return ljtx;
    }

    public void setLjtx(String ljtx) {
        this.ljtx = ljtx;
    }

    public String getGztz() {
        return gztz;
    }

    public void setGztz(String gztz) {
        this.gztz = gztz;
    }

    @Override
    protected Serializable pkVal() {
        return this.ryId;
    }
}
