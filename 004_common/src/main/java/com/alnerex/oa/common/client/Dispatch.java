/*
 * Holds one dispatched document as a MyBatis-Plus ActiveRecord model: the fields are read and
 * written through plain getters and setters, pkVal hands dispatchId to the inherited Model methods
 * as the row key, and toString prints most fields for logging.
 */
package com.alnerex.oa.common.client;

import com.baomidou.mybatisplus.annotation.IdType;
import com.baomidou.mybatisplus.annotation.TableId;
import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * 发文实体类
 */
public class Dispatch extends Model<Dispatch> {

    /**
     * Model is Serializable; a fixed value keeps serialized copies readable after the class
     * changes shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT means MyBatis-Plus does not generate the key, so dispatchId must be set before
     * an insert; the other fields carry no column annotation and map by the framework's naming
     * rules.
     */
    @TableId(value = "DISPATCH_ID", type = IdType.INPUT)
    private String dispatchId;
    /**
     * 发文标题
     */
    private String dispatchTitle;
    /**
     * 抄送人 userid+","
     */
    private String copySend;
    /**
     * 发文字
     */
    private String dispatchName;
    /**
     * 发文年份
     */
    private String dispatchYear;
    /**
     * 发文序号
     */
    private Long dispatchNo;
    /**
     * 发文关键字
     */
    private String dispatchKeyword;
    /**
     * 紧急程度
     */
    private String emergency;
    /**
     * 印刷份数
     */
    private String printNum;
    /**
     * 答复时间
     */
    private Date replyDate;
    /**
     * 密级程度
     */
    private String exigencyDegree;
    /**
     * 文号
     */
    private String serialNo;
    /**
     * 文档类型
     */
    private String docType;
    /**
     * 公布范围
     */
    private String publishRange;
    /**
     * 主送人 userid+","
     */
    private String mainSend;
    /**
     * 拟稿日期
     */
    private Date draftDate;
    /**
     * 承办部门
     */
    private String undertakeDpt;
    /**
     * 承办人
     */
    private String undertaker;
    /**
     * 备注
     */
    private String remark;
    /**
     * 公布属性
     */
    private String publishProperty;
    /**
     * 发文主体
     */
    private String dispatchMainbody;
    /**
     * 印章意见
     */
    private String gdYj;
    /**
     * 套红文件
     */
    private String taoHong;
    /**
     * Kept as a String, like printNum, rather than a boolean or number; its values are not checked
     * here.
     */
    private String isFinish;


    /**
     * Same value that pkVal returns, so changing it retargets ActiveRecord updates and deletes.
     */
    public String getDispatchId() {
        return dispatchId;
    }

    public void setDispatchId(String dispatchId) {
        this.dispatchId = dispatchId;
    }

    public String getDispatchTitle() {
        return dispatchTitle;
    }

    public void setDispatchTitle(String dispatchTitle) {
        this.dispatchTitle = dispatchTitle;
    }

    public String getCopySend() {
        return copySend;
    }

    public void setCopySend(String copySend) {
        this.copySend = copySend;
    }

    public String getDispatchName() {
        return dispatchName;
    }

    public void setDispatchName(String dispatchName) {
        this.dispatchName = dispatchName;
    }

    public String getDispatchYear() {
        return dispatchYear;
    }

    public void setDispatchYear(String dispatchYear) {
        this.dispatchYear = dispatchYear;
    }

    /**
     * dispatchNo is the one numeric field and may be null when unset, so unboxing it without a
     * check can throw.
     */
    public Long getDispatchNo() {
        return dispatchNo;
    }

    public void setDispatchNo(Long dispatchNo) {
        this.dispatchNo = dispatchNo;
    }

    public String getDispatchKeyword() {
        return dispatchKeyword;
    }

    public void setDispatchKeyword(String dispatchKeyword) {
        this.dispatchKeyword = dispatchKeyword;
    }

    public String getEmergency() {
        return emergency;
    }

    public void setEmergency(String emergency) {
        this.emergency = emergency;
    }

    /**
     * Returned as stored text; no parsing into a count happens in this class.
     */
    public String getPrintNum() {
        return printNum;
    }

    public void setPrintNum(String printNum) {
        this.printNum = printNum;
    }

    /**
     * Returns the stored Date object itself, so a caller that mutates it changes this entity.
     */
    public Date getReplyDate() {
        return replyDate;
    }

    /**
     * Stores the caller's Date reference without copying it.
     */
    public void setReplyDate(Date replyDate) {
        this.replyDate = replyDate;
    }

    public String getExigencyDegree() {
        return exigencyDegree;
    }

    public void setExigencyDegree(String exigencyDegree) {
        this.exigencyDegree = exigencyDegree;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public String getDocType() {
        return docType;
    }

    public void setDocType(String docType) {
        this.docType = docType;
    }

    public String getPublishRange() {
        return publishRange;
    }

    public void setPublishRange(String publishRange) {
        this.publishRange = publishRange;
    }

    public String getMainSend() {
        return mainSend;
    }

    public void setMainSend(String mainSend) {
        this.mainSend = mainSend;
    }

    public Date getDraftDate() {
        return draftDate;
    }

    /**
     * Also stores the reference directly, as with replyDate.
     */
    public void setDraftDate(Date draftDate) {
        this.draftDate = draftDate;
    }

    public String getUndertakeDpt() {
        return undertakeDpt;
    }

    public void setUndertakeDpt(String undertakeDpt) {
        this.undertakeDpt = undertakeDpt;
    }

    public String getUndertaker() {
        return undertaker;
    }

    public void setUndertaker(String undertaker) {
        this.undertaker = undertaker;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPublishProperty() {
        return publishProperty;
    }

    public void setPublishProperty(String publishProperty) {
        this.publishProperty = publishProperty;
    }

    public String getGdYj() {
        return gdYj;
    }

    public void setGdYj(String gdYj) {
        this.gdYj = gdYj;
    }

    public String getTaoHong() {
        return taoHong;
    }

    public void setTaoHong(String taoHong) {
        this.taoHong = taoHong;
    }

    public String getDispatchMainbody() {
        return dispatchMainbody;
    }

    public void setDispatchMainbody(String dispatchMainbody) {
        this.dispatchMainbody = dispatchMainbody;
    }

    /**
     * The property name seen by reflection and the mapper is isFinish, taken from this getter and
     * setter pair.
     */
    public String getIsFinish() {
		return isFinish;
	}

	public void setIsFinish(String isFinish) {
		this.isFinish = isFinish;
	}

	/**
	 * Inherited Model methods such as updateById and deleteById use this value to find the row, so
	 * a null dispatchId leaves them without a key.
	 */
	@Override
    protected Serializable pkVal() {
        return this.dispatchId;
    }

    @Override
    public String toString() {
        // Lists every field except gdYj, taoHong and dispatchMainbody, so those three never appear
        // in logged output.
        return "Dispatch{" +
                "dispatchId=" + dispatchId +
                ", dispatchTitle=" + dispatchTitle +
                ", copySend=" + copySend +
                ", dispatchName=" + dispatchName +
                ", dispatchYear=" + dispatchYear +
                ", dispatchNo=" + dispatchNo +
                ", dispatchKeyword=" + dispatchKeyword +
                ", emergency=" + emergency +
                ", printNum=" + printNum +
                ", replyDate=" + replyDate +
                ", exigencyDegree=" + exigencyDegree +
                ", serialNo=" + serialNo +
                ", docType=" + docType +
                ", publishRange=" + publishRange +
                ", mainSend=" + mainSend +
                ", draftDate=" + draftDate +
                ", undertakeDpt=" + undertakeDpt +
                ", undertaker=" + undertaker +
                ", remark=" + remark +
                ", publishProperty=" + publishProperty +
                ", isFinish=" + isFinish +
                "}";
    }
}
