/*
 * A JPA entity mapped to table ASSET_TEMP_DETAIL that holds one flat row of text fields, an
 * Integer count and a BigDecimal amount, with one getter and setter per field. Every String setter
 * trims its argument and lets null through. The Integer and BigDecimal setters store their
 * argument unchanged.
 */
package com.alnerex.oa.model;

import java.math.BigDecimal;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 预入库
 */
@Entity
@Table(name = "ASSET_TEMP_DETAIL")
public class AssetTempDetail {

  @Id
  private String assettempdetailId;

  private String gdzcbh;

  private String zcmc;

  private String xhgg;

  private Integer zcsl;

  /**
   * gzrq is kept as a String rather than a date, so no date format is checked when it is set.
   */
  private String gzrq;

  private BigDecimal zcje;

  private String syr;

  private String sybm;

  private String bgr;

  private String rukuid;

  public String getAssettempdetailId() {
    return assettempdetailId;
  }

  public void setAssettempdetailId(String assettempdetailId) {
    // A whitespace-only argument trims to an empty string, not null: "  " is stored as "", while "
    // A1 " becomes "A1".
    this.assettempdetailId = assettempdetailId == null ? null : assettempdetailId.trim();
  }

  public String getGdzcbh() {
    return gdzcbh;
  }

  public void setGdzcbh(String gdzcbh) {
    this.gdzcbh = gdzcbh == null ? null : gdzcbh.trim();
  }

  public String getZcmc() {
    return zcmc;
  }

  public void setZcmc(String zcmc) {
    this.zcmc = zcmc == null ? null : zcmc.trim();
  }

  public String getXhgg() {
    return xhgg;
  }

  public void setXhgg(String xhgg) {
    this.xhgg = xhgg == null ? null : xhgg.trim();
  }

  public Integer getZcsl() {
    return zcsl;
  }

  public void setZcsl(Integer zcsl) {
    this.zcsl = zcsl;
  }

  public String getGzrq() {
    return gzrq;
  }

  public void setGzrq(String gzrq) {
    this.gzrq = gzrq == null ? null : gzrq.trim();
  }

  public BigDecimal getZcje() {
    return zcje;
  }

  public void setZcje(BigDecimal zcje) {
    // Stored as given; no scale or rounding is applied to zcje.
    this.zcje = zcje;
  }

  public String getSyr() {
    return syr;
  }

  public void setSyr(String syr) {
    this.syr = syr == null ? null : syr.trim();
  }

  public String getSybm() {
    return sybm;
  }

  public void setSybm(String sybm) {
    this.sybm = sybm == null ? null : sybm.trim();
  }

  public String getBgr() {
    return bgr;
  }

  public void setBgr(String bgr) {
    this.bgr = bgr == null ? null : bgr.trim();
  }

  public String getRukuid() {
    return rukuid;
  }

  public void setRukuid(String rukuid) {
    this.rukuid = rukuid == null ? null : rukuid.trim();
  }
}
