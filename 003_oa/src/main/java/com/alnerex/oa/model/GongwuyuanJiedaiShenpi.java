/*
 * A JPA entity for table GONGWUYUAN_JIEDAI_SHENPI that holds one request as a flat row: applicant
 * and timing fields, three name and quantity slots, a completion flag, and the sign and opinion
 * text for each approval stage. No method depends on another, and each accessor reads or writes a
 * single field. String setters trim their argument and let null through. Date, Integer and Short
 * setters store their argument unchanged.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 公务接待审批
 */
@Entity
@Table(name = "GONGWUYUAN_JIEDAI_SHENPI")
public class GongwuyuanJiedaiShenpi {

  @Id
  private String spId;

  private String sqdw;

  /**
   * sqsj and jdsj are java.util.Date fields with no temporal annotation, and nothing here checks
   * that one comes before the other.
   */
  private Date sqsj;

  private Date jdsj;

  private String jdsy;

  private String yc;

  private String zs;

  private String dftc;

  private String qt;

  /**
   * pm1/sl1, pm2/sl2 and otherPm/otherSl are set independently, so nothing in the class requires a
   * quantity to come with a name or keeps a quantity non-negative.
   */
  private String pm1;

  private Integer sl1;

  private String pm2;

  private Integer sl2;

  private String otherPm;

  private Integer otherSl;

  /**
   * The hour and minute are held as separate text, apart from jdsj, with no range or digit check:
   * " 9 " is stored as "9", and "99" is accepted.
   */
  private String hourstr;

  private String minutestr;

  /**
   * isfinished is a nullable Short, and the class defines no allowed values, so callers decide
   * what each number means.
   */
  private Short isfinished;

  /**
   * 主要领导签批
   */
  private String zyldSign1;

  /**
   * 分管领导签批
   */
  private String fgldSign21;

  /**
   * 分管领导签批
   */
  private String fgldSign11;

  /**
   * 处办签批
   */
  private String cbsign;

  /**
   * 主要领导意见
   */
  private String zyldyj1;

  /**
   * 分管领导意见
   */
  private String fgldyj21;

  /**
   * 分管领导意见
   */
  private String fgldyj11;

  /**
   * 处办意见
   */
  private String cbyj;

  /**
   * 部门负责人意见
   */
  private String bmfzryj;

  /**
   * 部门负责人签批
   */
  private String bmfzrSign;

  public String getSpId() {
    return spId;
  }

  public void setSpId(String spId) {
    // Because the key is trimmed, " S1 " and "S1" set the same id, and a whitespace-only id
    // becomes "" rather than null.
    this.spId = spId == null ? null : spId.trim();
  }

  public String getSqdw() {
    return sqdw;
  }

  public void setSqdw(String sqdw) {
    this.sqdw = sqdw == null ? null : sqdw.trim();
  }

  public Date getSqsj() {
    return sqsj;
  }

  public void setSqsj(Date sqsj) {
    this.sqsj = sqsj;
  }

  public Date getJdsj() {
    return jdsj;
  }

  public void setJdsj(Date jdsj) {
    this.jdsj = jdsj;
  }

  public String getJdsy() {
    return jdsy;
  }

  public void setJdsy(String jdsy) {
    this.jdsy = jdsy == null ? null : jdsy.trim();
  }

  public String getYc() {
    return yc;
  }

  public void setYc(String yc) {
    this.yc = yc == null ? null : yc.trim();
  }

  public String getZs() {
    return zs;
  }

  public void setZs(String zs) {
    this.zs = zs == null ? null : zs.trim();
  }

  public String getDftc() {
    return dftc;
  }

  public void setDftc(String dftc) {
    this.dftc = dftc == null ? null : dftc.trim();
  }

  public String getQt() {
    return qt;
  }

  public void setQt(String qt) {
    this.qt = qt == null ? null : qt.trim();
  }

  public String getPm1() {
    return pm1;
  }

  public void setPm1(String pm1) {
    this.pm1 = pm1 == null ? null : pm1.trim();
  }

  public Integer getSl1() {
    return sl1;
  }

  public void setSl1(Integer sl1) {
    this.sl1 = sl1;
  }

  public String getPm2() {
    return pm2;
  }

  public void setPm2(String pm2) {
    this.pm2 = pm2 == null ? null : pm2.trim();
  }

  public Integer getSl2() {
    return sl2;
  }

  public void setSl2(Integer sl2) {
    this.sl2 = sl2;
  }

  public String getOtherPm() {
    return otherPm;
  }

  public void setOtherPm(String otherPm) {
    this.otherPm = otherPm == null ? null : otherPm.trim();
  }

  public Integer getOtherSl() {
    return otherSl;
  }

  public void setOtherSl(Integer otherSl) {
    this.otherSl = otherSl;
  }

  public String getHourstr() {
    return hourstr;
  }

  public void setHourstr(String hourstr) {
    this.hourstr = hourstr == null ? null : hourstr.trim();
  }

  public String getMinutestr() {
    return minutestr;
  }

  public void setMinutestr(String minutestr) {
    this.minutestr = minutestr == null ? null : minutestr.trim();
  }

  public Short getIsfinished() {
    return isfinished;
  }

  public void setIsfinished(Short isfinished) {
    // Stored as given, null included; setting it changes no other field.
    this.isfinished = isfinished;
  }

  public String getZyldSign1() {
    return zyldSign1;
  }

  public void setZyldSign1(String zyldSign1) {
    this.zyldSign1 = zyldSign1 == null ? null : zyldSign1.trim();
  }

  public String getFgldSign21() {
    return fgldSign21;
  }

  public void setFgldSign21(String fgldSign21) {
    this.fgldSign21 = fgldSign21 == null ? null : fgldSign21.trim();
  }

  public String getFgldSign11() {
    return fgldSign11;
  }

  public void setFgldSign11(String fgldSign11) {
    this.fgldSign11 = fgldSign11 == null ? null : fgldSign11.trim();
  }

  public String getCbsign() {
    return cbsign;
  }

  public void setCbsign(String cbsign) {
    this.cbsign = cbsign == null ? null : cbsign.trim();
  }

  public String getZyldyj1() {
    return zyldyj1;
  }

  public void setZyldyj1(String zyldyj1) {
    this.zyldyj1 = zyldyj1 == null ? null : zyldyj1.trim();
  }

  public String getFgldyj21() {
    return fgldyj21;
  }

  public void setFgldyj21(String fgldyj21) {
    this.fgldyj21 = fgldyj21 == null ? null : fgldyj21.trim();
  }

  public String getFgldyj11() {
    return fgldyj11;
  }

  public void setFgldyj11(String fgldyj11) {
    this.fgldyj11 = fgldyj11 == null ? null : fgldyj11.trim();
  }

  public String getCbyj() {
    return cbyj;
  }

  public void setCbyj(String cbyj) {
    this.cbyj = cbyj == null ? null : cbyj.trim();
  }

  public String getBmfzryj() {
    return bmfzryj;
  }

  public void setBmfzryj(String bmfzryj) {
    this.bmfzryj = bmfzryj == null ? null : bmfzryj.trim();
  }

  public String getBmfzrSign() {
    return bmfzrSign;
  }

  public void setBmfzrSign(String bmfzrSign) {
    // Like the other sign and opinion setters, this one trims, so an entry made only of spaces is
    // saved as an empty string.
    this.bmfzrSign = bmfzrSign == null ? null : bmfzrSign.trim();
  }
}
