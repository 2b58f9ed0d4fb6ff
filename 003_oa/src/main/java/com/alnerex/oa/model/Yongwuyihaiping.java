/*
 * A JPA entity for table YONGWUYIHAIPING that stores one request form as a single flat row: a key,
 * an applicant text field, a Date, ten numbered item slots of four fields each, and a completion
 * flag. The slots are plain columns rather than a collection, so a form holds at most ten items
 * and an unused slot is left null. Every String setter trims its argument and lets null through.
 * The Date, Integer and Short setters store their argument unchanged.
 */
package com.alnerex.oa.model;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 申请用物填写表单
 */
@Entity
@Table(name = "YONGWUYIHAIPING")
public class Yongwuyihaiping {

  @Id
  private String id;

  private String sqks;

  /**
   * A java.util.Date with no temporal annotation in this class; the setter keeps the caller's
   * instance rather than a copy.
   */
  private Date sqsj;

  /**
   * This is slot 1 of ten: wpmc, gg, sl and bz share a numeric suffix, so slot n uses wpmcn, ggn,
   * sln and bzn. Nothing ties the four together, so a slot may have a name with no quantity, or
   * the reverse.
   */
  private String wpmc1;

  private String gg1;

  /**
   * Quantities are nullable Integers with no bound, so a negative or zero value is stored as
   * given.
   */
  private Integer sl1;

  private String bz1;

  private String wpmc2;

  private String gg2;

  private Integer sl2;

  private String bz2;

  private String wpmc3;

  private String gg3;

  private Integer sl3;

  private String bz3;

  private String wpmc4;

  private String gg4;

  private Integer sl4;

  private String bz4;

  private String wpmc5;

  private String gg5;

  private Integer sl5;

  private String bz5;

  /**
   * Slots 6 to 10 repeat the same four-field pattern, so adding another item position means a new
   * field group, new accessors and a new column.
   */
  private String wpmc6;

  private String gg6;

  private Integer sl6;

  private String bz6;

  private String wpmc7;

  private String gg7;

  private Integer sl7;

  private String bz7;

  private String wpmc8;

  private String gg8;

  private Integer sl8;

  private String bz8;

  private String wpmc9;

  private String gg9;

  private Integer sl9;

  private String bz9;

  private String wpmc10;

  private String gg10;

  private Integer sl10;

  /**
   * bz10 closes the last slot, and an item beyond the tenth has no field to go in.
   */
  private String bz10;

  /**
   * A nullable Short with no values defined in this class; what it means is left to callers.
   */
  private Short isfinished;

  public String getId() {
    return id;
  }

  public void setId(String id) {
    // The key is trimmed, so " Y1 " is stored as "Y1", and a whitespace-only key becomes an empty
    // string, not null.
    this.id = id == null ? null : id.trim();
  }

  public String getSqks() {
    return sqks;
  }

  public void setSqks(String sqks) {
    this.sqks = sqks == null ? null : sqks.trim();
  }

  public Date getSqsj() {
    return sqsj;
  }

  public void setSqsj(Date sqsj) {
    this.sqsj = sqsj;
  }

  public String getWpmc1() {
    return wpmc1;
  }

  public void setWpmc1(String wpmc1) {
    // Trimming turns an all-blank item name into "" rather than null, so code that tests for an
    // unused slot must treat both as empty.
    this.wpmc1 = wpmc1 == null ? null : wpmc1.trim();
  }

  public String getGg1() {
    return gg1;
  }

  public void setGg1(String gg1) {
    this.gg1 = gg1 == null ? null : gg1.trim();
  }

  public Integer getSl1() {
    return sl1;
  }

  /**
   * No conversion or check is applied: an sl1 of null stays null, and -3 stays -3.
   */
  public void setSl1(Integer sl1) {
    this.sl1 = sl1;
  }

  public String getBz1() {
    return bz1;
  }

  public void setBz1(String bz1) {
    this.bz1 = bz1 == null ? null : bz1.trim();
  }

  public String getWpmc2() {
    return wpmc2;
  }

  public void setWpmc2(String wpmc2) {
    this.wpmc2 = wpmc2 == null ? null : wpmc2.trim();
  }

  public String getGg2() {
    return gg2;
  }

  public void setGg2(String gg2) {
    this.gg2 = gg2 == null ? null : gg2.trim();
  }

  public Integer getSl2() {
    return sl2;
  }

  public void setSl2(Integer sl2) {
    this.sl2 = sl2;
  }

  public String getBz2() {
    return bz2;
  }

  public void setBz2(String bz2) {
    this.bz2 = bz2 == null ? null : bz2.trim();
  }

  public String getWpmc3() {
    return wpmc3;
  }

  public void setWpmc3(String wpmc3) {
    this.wpmc3 = wpmc3 == null ? null : wpmc3.trim();
  }

  public String getGg3() {
    return gg3;
  }

  public void setGg3(String gg3) {
    this.gg3 = gg3 == null ? null : gg3.trim();
  }

  public Integer getSl3() {
    return sl3;
  }

  public void setSl3(Integer sl3) {
    this.sl3 = sl3;
  }

  public String getBz3() {
    return bz3;
  }

  public void setBz3(String bz3) {
    this.bz3 = bz3 == null ? null : bz3.trim();
  }

  public String getWpmc4() {
    return wpmc4;
  }

  public void setWpmc4(String wpmc4) {
    this.wpmc4 = wpmc4 == null ? null : wpmc4.trim();
  }

  public String getGg4() {
    return gg4;
  }

  public void setGg4(String gg4) {
    this.gg4 = gg4 == null ? null : gg4.trim();
  }

  public Integer getSl4() {
    return sl4;
  }

  public void setSl4(Integer sl4) {
    this.sl4 = sl4;
  }

  public String getBz4() {
    return bz4;
  }

  public void setBz4(String bz4) {
    this.bz4 = bz4 == null ? null : bz4.trim();
  }

  public String getWpmc5() {
    return wpmc5;
  }

  public void setWpmc5(String wpmc5) {
    this.wpmc5 = wpmc5 == null ? null : wpmc5.trim();
  }

  public String getGg5() {
    return gg5;
  }

  public void setGg5(String gg5) {
    this.gg5 = gg5 == null ? null : gg5.trim();
  }

  public Integer getSl5() {
    return sl5;
  }

  public void setSl5(Integer sl5) {
    this.sl5 = sl5;
  }

  public String getBz5() {
    return bz5;
  }

  public void setBz5(String bz5) {
    this.bz5 = bz5 == null ? null : bz5.trim();
  }

  public String getWpmc6() {
    return wpmc6;
  }

  public void setWpmc6(String wpmc6) {
    this.wpmc6 = wpmc6 == null ? null : wpmc6.trim();
  }

  public String getGg6() {
    return gg6;
  }

  public void setGg6(String gg6) {
    this.gg6 = gg6 == null ? null : gg6.trim();
  }

  public Integer getSl6() {
    return sl6;
  }

  public void setSl6(Integer sl6) {
    this.sl6 = sl6;
  }

  public String getBz6() {
    return bz6;
  }

  public void setBz6(String bz6) {
    this.bz6 = bz6 == null ? null : bz6.trim();
  }

  public String getWpmc7() {
    return wpmc7;
  }

  public void setWpmc7(String wpmc7) {
    this.wpmc7 = wpmc7 == null ? null : wpmc7.trim();
  }

  public String getGg7() {
    return gg7;
  }

  public void setGg7(String gg7) {
    this.gg7 = gg7 == null ? null : gg7.trim();
  }

  public Integer getSl7() {
    return sl7;
  }

  public void setSl7(Integer sl7) {
    this.sl7 = sl7;
  }

  public String getBz7() {
    return bz7;
  }

  public void setBz7(String bz7) {
    this.bz7 = bz7 == null ? null : bz7.trim();
  }

  public String getWpmc8() {
    return wpmc8;
  }

  public void setWpmc8(String wpmc8) {
    this.wpmc8 = wpmc8 == null ? null : wpmc8.trim();
  }

  public String getGg8() {
    return gg8;
  }

  public void setGg8(String gg8) {
    this.gg8 = gg8 == null ? null : gg8.trim();
  }

  public Integer getSl8() {
    return sl8;
  }

  public void setSl8(Integer sl8) {
    this.sl8 = sl8;
  }

  public String getBz8() {
    return bz8;
  }

  public void setBz8(String bz8) {
    this.bz8 = bz8 == null ? null : bz8.trim();
  }

  public String getWpmc9() {
    return wpmc9;
  }

  public void setWpmc9(String wpmc9) {
    this.wpmc9 = wpmc9 == null ? null : wpmc9.trim();
  }

  public String getGg9() {
    return gg9;
  }

  public void setGg9(String gg9) {
    this.gg9 = gg9 == null ? null : gg9.trim();
  }

  public Integer getSl9() {
    return sl9;
  }

  public void setSl9(Integer sl9) {
    this.sl9 = sl9;
  }

  public String getBz9() {
    return bz9;
  }

  public void setBz9(String bz9) {
    this.bz9 = bz9 == null ? null : bz9.trim();
  }

  public String getWpmc10() {
    return wpmc10;
  }

  public void setWpmc10(String wpmc10) {
    this.wpmc10 = wpmc10 == null ? null : wpmc10.trim();
  }

  public String getGg10() {
    return gg10;
  }

  public void setGg10(String gg10) {
    this.gg10 = gg10 == null ? null : gg10.trim();
  }

  public Integer getSl10() {
    return sl10;
  }

  /**
   * This is the last quantity setter, and like sl1 to sl9 it stores the Integer as given.
   */
  public void setSl10(Integer sl10) {
    this.sl10 = sl10;
  }

  public String getBz10() {
    return bz10;
  }

  public void setBz10(String bz10) {
    this.bz10 = bz10 == null ? null : bz10.trim();
  }

  public Short getIsfinished() {
    return isfinished;
  }

  /**
   * Setting the flag changes only this field; no other field is touched or checked alongside it.
   */
  public void setIsfinished(Short isfinished) {
    this.isfinished = isfinished;
  }
}
