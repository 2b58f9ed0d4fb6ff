/*
 * Persists one row of the ZHENGWUINFO_RELEASE table as a JPA entity with a single String key.
 * Because @Id sits on a field, JPA reads and writes the fields directly, so the setters run only
 * when application code calls them, not when rows are loaded. Every String setter stores a trimmed
 * copy of its argument and keeps null as null. The Short and Date setters store their argument
 * exactly as given.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZHENGWUINFO_RELEASE")
public class ZhengwuinfoRelease {
    /**
     * Primary key; it is the only identity JPA uses for this entity, so two instances with equal
     * id refer to the same row.
     */
    @Id 
    private String id;

    /**
     * Wrapper Short rather than short so an absent value can stay null; the range is -32768 to
     * 32767.
     */
    private Short nd;

    private Short bh;

    private String fbdw;

    private String fbnr;

    private String ngr;

    /**
     * Stored by reference, so a caller that later mutates the same Date object also changes this
     * entity's value.
     */
    private Date cgsj;

    private String gtzywz;

    private String zfmhwz;

    private String sgtzywz;

    private String zhswbxt;

    private String zgjtzfwz;

    private String sdzzwpt;

    private String jtgtzywz;

    private String fwckdzzwxt;

    private String gtzyb;

    private String gtzytx;

    private String jstd;

    private String jsgtzyxx;

    private String cztd;

    private String other1;

    private String other2;

    private String other3;

    /**
     * Like islinshi, held as a nullable Short; the class itself places no limit on which numbers
     * are accepted.
     */
    private Short isfinished;

    private Short islinshi;

    
    /**
     * Returns the value as stored, which is already trimmed if it was set through setId.
     */
    public String getId() {
		return id;
	}

	/**
	 * The trim removes only leading and trailing whitespace: " A1 " becomes "A1", while "   "
	 * becomes the empty string, not null.
	 */
	public void setId(String id) {
		this.id = id == null ? null : id.trim();
	}

	public Short getNd() {
        return nd;
    }

    public void setNd(Short nd) {
        this.nd = nd;
    }

    public Short getBh() {
        return bh;
    }

    public void setBh(Short bh) {
        this.bh = bh;
    }

    public String getFbdw() {
        return fbdw;
    }

    public void setFbdw(String fbdw) {
        this.fbdw = fbdw == null ? null : fbdw.trim();
    }

    public String getFbnr() {
        return fbnr;
    }

    public void setFbnr(String fbnr) {
        this.fbnr = fbnr == null ? null : fbnr.trim();
    }

    public String getNgr() {
        return ngr;
    }

    public void setNgr(String ngr) {
        this.ngr = ngr == null ? null : ngr.trim();
    }

    public Date getCgsj() {
        return cgsj;
    }

    /**
     * No defensive copy is made, so the entity shares the Date instance with the caller.
     */
    public void setCgsj(Date cgsj) {
        this.cgsj = cgsj;
    }

    public String getGtzywz() {
        return gtzywz;
    }

    public void setGtzywz(String gtzywz) {
        this.gtzywz = gtzywz == null ? null : gtzywz.trim();
    }

    public String getZfmhwz() {
        return zfmhwz;
    }

    public void setZfmhwz(String zfmhwz) {
        this.zfmhwz = zfmhwz == null ? null : zfmhwz.trim();
    }

    public String getSgtzywz() {
        return sgtzywz;
    }

    public void setSgtzywz(String sgtzywz) {
        this.sgtzywz = sgtzywz == null ? null : sgtzywz.trim();
    }

    public String getZhswbxt() {
        return zhswbxt;
    }

    public void setZhswbxt(String zhswbxt) {
        this.zhswbxt = zhswbxt == null ? null : zhswbxt.trim();
    }

    public String getZgjtzfwz() {
        return zgjtzfwz;
    }

    public void setZgjtzfwz(String zgjtzfwz) {
        this.zgjtzfwz = zgjtzfwz == null ? null : zgjtzfwz.trim();
    }

    public String getSdzzwpt() {
        return sdzzwpt;
    }

    public void setSdzzwpt(String sdzzwpt) {
        this.sdzzwpt = sdzzwpt == null ? null : sdzzwpt.trim();
    }

    public String getJtgtzywz() {
        return jtgtzywz;
    }

    public void setJtgtzywz(String jtgtzywz) {
        this.jtgtzywz = jtgtzywz == null ? null : jtgtzywz.trim();
    }

    public String getFwckdzzwxt() {
        return fwckdzzwxt;
    }

    public void setFwckdzzwxt(String fwckdzzwxt) {
        this.fwckdzzwxt = fwckdzzwxt == null ? null : fwckdzzwxt.trim();
    }

    public String getGtzyb() {
        return gtzyb;
    }

    public void setGtzyb(String gtzyb) {
        this.gtzyb = gtzyb == null ? null : gtzyb.trim();
    }

    public String getGtzytx() {
        return gtzytx;
    }

    public void setGtzytx(String gtzytx) {
        this.gtzytx = gtzytx == null ? null : gtzytx.trim();
    }

    public String getJstd() {
        return jstd;
    }

    public void setJstd(String jstd) {
        this.jstd = jstd == null ? null : jstd.trim();
    }

    public String getJsgtzyxx() {
        return jsgtzyxx;
    }

    public void setJsgtzyxx(String jsgtzyxx) {
        this.jsgtzyxx = jsgtzyxx == null ? null : jsgtzyxx.trim();
    }

    public String getCztd() {
        return cztd;
    }

    public void setCztd(String cztd) {
        this.cztd = cztd == null ? null : cztd.trim();
    }

    public String getOther1() {
        return other1;
    }

    public void setOther1(String other1) {
        this.other1 = other1 == null ? null : other1.trim();
    }

    public String getOther2() {
        return other2;
    }

    public void setOther2(String other2) {
        this.other2 = other2 == null ? null : other2.trim();
    }

    public String getOther3() {
        return other3;
    }

    public void setOther3(String other3) {
        this.other3 = other3 == null ? null : other3.trim();
    }

    public Short getIsfinished() {
        return isfinished;
    }

    /**
     * No trimming or range check applies here, unlike the String setters.
     */
    public void setIsfinished(Short isfinished) {
        this.isfinished = isfinished;
    }

    public Short getIslinshi() {
        return islinshi;
    }

    public void setIslinshi(Short islinshi) {
        this.islinshi = islinshi;
    }
}
