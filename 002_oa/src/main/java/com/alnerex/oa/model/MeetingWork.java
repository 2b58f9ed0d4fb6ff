/*
 * Holds one meeting-service request as a MyBatis-Plus active-record entity: time, place, head
 * count, catering, photography, media coverage, signage texts, vehicles, meals and lodging. Every
 * member is an unchecked accessor. Yes/no choices are stored as strings and counts as nullable
 * Integer values, so callers must handle null and agree among themselves on the string codes.
 */
package com.alnerex.oa.model;

import com.baomidou.mybatisplus.extension.activerecord.Model;

import java.io.Serializable;
import java.util.Date;

/**
 * @apiNote 会务申请实体类
 */
public class MeetingWork extends Model<MeetingWork> {

    /**
     * Model is Serializable; fixing this value keeps serialized instances compatible across
     * compatible recompiles.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 会务申请的uuid
     */
    private String id;

    /**
     * 申办单位
     */
    private String applyUnit;

    /**
     * 会议主题
     */
    private String theme;

    /**
     * 备注
     */
    private String remark;

    /**
     * 会议时间
     */
    private Date time;

    /**
     * 会议地点
     */
    private String address;

    /**
     * 会议人数
     */
    private Integer num;

    /**
     * 是否提供果品
     */
    private String isfruit;

    /**
     * 是否拍照
     */
    private String isphotography;

    /**
     * 是否进行新闻报道
     */
    private String ismedia;

    /**
     * 会议会标内容
     */
    private String logoContent;

    /**
     * LED屏幕内容
     */
    private String ledContent;

    /**
     * 座签内容
     */
    private String seatcardContent;

    /**
     * 用车数量
     */
    private Integer usecarNum;

    /**
     * 用车时间
     */
    private Date usecarDate;

    /**
     * 会议用餐情况
     */
    private String dinner;

    /**
     * 会议住宿情况
     */
    private String stay;

    /**
     * 其他
     */
    private String other;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getApplyUnit() {
        return applyUnit;
    }

    public void setApplyUnit(String applyUnit) {
        this.applyUnit = applyUnit;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The meeting time is held as the caller's Date object itself, so changing it afterwards
     * changes this request too. usecarDate behaves the same way.
     */
    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    /**
     * An unset head count is null, and unboxing it to int throws NullPointerException. Nothing
     * here keeps the value positive.
     */
    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    /**
     * The choice is a free string with no encoding fixed here, so "1", "Y" and "是" would all be
     * stored as given. isphotography and ismedia work the same way.
     */
    public String getIsfruit() {
        return isfruit;
    }

    public void setIsfruit(String isfruit) {
        this.isfruit = isfruit;
    }

    public String getIsphotography() {
        return isphotography;
    }

    public void setIsphotography(String isphotography) {
        this.isphotography = isphotography;
    }

    public String getIsmedia() {
        return ismedia;
    }

    public void setIsmedia(String ismedia) {
        this.ismedia = ismedia;
    }

    public String getLogoContent() {
        return logoContent;
    }

    public void setLogoContent(String logoContent) {
        this.logoContent = logoContent;
    }

    public String getLedContent() {
        return ledContent;
    }

    public void setLedContent(String ledContent) {
        this.ledContent = ledContent;
    }

    public String getSeatcardContent() {
        return seatcardContent;
    }

    public void setSeatcardContent(String seatcardContent) {
        this.seatcardContent = seatcardContent;
    }

    /**
     * Nothing ties the car count to usecarDate: either can be set while the other stays null, and
     * a null count unboxes into a NullPointerException.
     */
    public Integer getUsecarNum() {
        return usecarNum;
    }

    public void setUsecarNum(Integer usecarNum) {
        this.usecarNum = usecarNum;
    }

    public Date getUsecarDate() {
        return usecarDate;
    }

    public void setUsecarDate(Date usecarDate) {
        this.usecarDate = usecarDate;
    }

    public String getDinner() {
        return dinner;
    }

    public void setDinner(String dinner) {
        this.dinner = dinner;
    }

    public String getStay() {
        return stay;
    }

    public void setStay(String stay) {
        this.stay = stay;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    @Override
    protected Serializable pkVal() {
        return null;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order, the long text fields included.
        return "MeetingWork{" + "id=" + id + ", applyUnit=" + applyUnit + ", theme=" + theme + ", remark=" + remark + ", time=" + time + ", address=" + address + ", num=" + num + ", isfruit=" + isfruit + ", isphotography=" + isphotography + ", ismedia=" + ismedia + ", logoContent=" + logoContent + ", ledContent=" + ledContent + ", seatcardContent=" + seatcardContent + ", usecarNum=" + usecarNum + ", usecarDate=" + usecarDate + ", dinner=" + dinner + ", stay=" + stay + ", other=" + other + '}';
    }
}
