/*
 * A JPA entity mapped to table EAT_APPLY that holds a flat record with a String key, a Date, an
 * Integer, a Long and several text fields. String setters trim their argument and let null
 * through. The other setters store their argument as given.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 就餐申请
 */
@Entity
@Table(name = "EAT_APPLY")
public class EatApply {

  @Id
  private String eatProid;

  private Date jcrq;

  private String lkdw;

  private Integer lkrs;

  private String zykrjb;

  /**
   * gzcbz is a whole-number Long, and its setter accepts null and any value, including negative
   * ones.
   */
  private Long gzcbz;

  private String zykrxm;

  private String jcdd;

  private String bz;

  private String sqdw;

  public String getEatProid() {
    return eatProid;
  }

  public void setEatProid(String eatProid) {
    this.eatProid = eatProid == null ? null : eatProid.trim();
  }

  public Date getJcrq() {
    return jcrq;
  }

  public void setJcrq(Date jcrq) {
    this.jcrq = jcrq;
  }

  public String getLkdw() {
    return lkdw;
  }

  public void setLkdw(String lkdw) {
    this.lkdw = lkdw == null ? null : lkdw.trim();
  }

  public Integer getLkrs() {
    return lkrs;
  }

  public void setLkrs(Integer lkrs) {
    this.lkrs = lkrs;
  }

  public String getZykrjb() {
    return zykrjb;
  }

  public void setZykrjb(String zykrjb) {
    this.zykrjb = zykrjb == null ? null : zykrjb.trim();
  }

  public Long getGzcbz() {
    return gzcbz;
  }

  public void setGzcbz(Long gzcbz) {
    this.gzcbz = gzcbz;
  }

  public String getZykrxm() {
    return zykrxm;
  }

  public void setZykrxm(String zykrxm) {
    this.zykrxm = zykrxm == null ? null : zykrxm.trim();
  }

  public String getJcdd() {
    return jcdd;
  }

  public void setJcdd(String jcdd) {
    this.jcdd = jcdd == null ? null : jcdd.trim();
  }

  public String getBz() {
    return bz;
  }

  public void setBz(String bz) {
    this.bz = bz == null ? null : bz.trim();
  }

  public String getSqdw() {
    return sqdw;
  }

  public void setSqdw(String sqdw) {
    this.sqdw = sqdw == null ? null : sqdw.trim();
  }
}
