package com.alnerex.exchange.vo;

import java.util.List;

/**
 * Stand-in for the document exchange system's description of a sent document (README
 * "Stand-ins"): the fields the senders set, with getters for its JSON form.
 */
public class ReceiverVo {

    /** 秘密等级 */
    private String mmdj;

    /** 紧急程度 */
    private String jjcd;

    /** 公开范围 */
    private String gkfw;

    /** 发文单位编号 */
    private String senderUnitBH;

    /** 发文年度 */
    private String senderYear;

    /** 发文序号 */
    private String senderXh;

    /** 标题 */
    private String title;

    /** 主送机关 */
    private String zsjg;

    /** 抄送机关 */
    private String senderOthers;

    /** 主题词 */
    private List<String> ztc;

    public String getMmdj() {
        return mmdj;
    }

    public void setMmdj(String mmdj) {
        this.mmdj = mmdj;
    }

    public String getJjcd() {
        return jjcd;
    }

    public void setJjcd(String jjcd) {
        this.jjcd = jjcd;
    }

    public String getGkfw() {
        return gkfw;
    }

    public void setGkfw(String gkfw) {
        this.gkfw = gkfw;
    }

    public String getSenderUnitBH() {
        return senderUnitBH;
    }

    public void setSenderUnitBH(String senderUnitBH) {
        this.senderUnitBH = senderUnitBH;
    }

    public String getSenderYear() {
        return senderYear;
    }

    public void setSenderYear(String senderYear) {
        this.senderYear = senderYear;
    }

    public String getSenderXh() {
        return senderXh;
    }

    public void setSenderXh(String senderXh) {
        this.senderXh = senderXh;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getZsjg() {
        return zsjg;
    }

    public void setZsjg(String zsjg) {
        this.zsjg = zsjg;
    }

    public String getSenderOthers() {
        return senderOthers;
    }

    public void setSenderOthers(String senderOthers) {
        this.senderOthers = senderOthers;
    }

    public List<String> getZtc() {
        return ztc;
    }

    public void setZtc(List<String> ztc) {
        this.ztc = ztc;
    }
}
