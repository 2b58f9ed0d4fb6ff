package com.alnerex.oa.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;
import org.springframework.format.annotation.DateTimeFormat;

/**
 * Unlike the other entities here, no setter trims or converts its input, so surrounding whitespace
 * in any text reaches MESSAGE unchanged. Shares the table MESSAGE with 002's Message; the
 * recipients and their read state are rows of PROMULGATOR_USE whose LINK_ID is this id.
 */
@Entity
@Table(name = "MESSAGE")
public class PfMessagesend implements Serializable {

  /**
   * No generator is declared, so the caller supplies this key. An id with stray spaces is stored
   * as a different key from the trimmed one.
   */
  @Id
  private String id;//主键

  private String messagesendMan;//发送人

  private String messagesendManName;//发送人姓名

  private Date messagesendDate;//发送日期

  private String messagesendTitle;//消息主题

  private String messagesendContent;//消息内容

  /**
   * All receivers share this one text column. Any splitting or joining happens outside this class.
   */
  private String acceptMans;//接收人

  @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss")
  private Date createTime;//创建时间

  /**
   * These flags are plain strings, not booleans, and no allowed values are enforced here.
   */
  private String isPublished;//是否发布

  private String isLocal;//是否本地生成

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public String getMessagesendMan() {
    return messagesendMan;
  }

  public void setMessagesendMan(String messagesendMan) {
    this.messagesendMan = messagesendMan;
  }

  public String getMessagesendManName() {
    return messagesendManName;
  }

  public void setMessagesendManName(String messagesendManName) {
    this.messagesendManName = messagesendManName;
  }

  public Date getMessagesendDate() {
    return messagesendDate;
  }

  public void setMessagesendDate(Date messagesendDate) {
    this.messagesendDate = messagesendDate;
  }

  public String getMessagesendTitle() {
    return messagesendTitle;
  }

  public void setMessagesendTitle(String messagesendTitle) {
    this.messagesendTitle = messagesendTitle;
  }

  public String getMessagesendContent() {
    return messagesendContent;
  }

  public void setMessagesendContent(String messagesendContent) {
    this.messagesendContent = messagesendContent;
  }

  public String getAcceptMans() {
    return acceptMans;
  }

  public void setAcceptMans(String acceptMans) {
    this.acceptMans = acceptMans;
  }

  public Date getCreateTime() {
    return createTime;
  }

  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  public String getIsPublished() {
    return isPublished;
  }

  public void setIsPublished(String isPublished) {
    this.isPublished = isPublished;
  }

  public String getIsLocal() {
    return isLocal;
  }

  public void setIsLocal(String isLocal) {
    this.isLocal = isLocal;
  }
}
