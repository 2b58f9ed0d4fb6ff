/*
 * Receives the in-city outing detail table from a form as parallel arrays, one for each
 * OutgoingInfo field except the two ids. Entry i of every array belongs to row i, and the class
 * itself has no logic to pair them.
 */
package com.alnerex.oa.model;

import java.util.Date;

/**
 * 市内外出明细的表单数据：每个 OutgoingInfo 字段一个数组，下标相同的为同一行
 */
public class OutgoingInfoData {
    /**
     * Array lengths are not checked against each other, and an array stays null when its field is
     * absent, so callers must guard every index before building OutgoingInfo rows.
     */
    private Integer[] xh;
    private Date[] infoOutDate;
    private Date[] infoEndDate;
    private String[] infoOutTime;
    private String[] infoEndTime;
    private String[] infoOutAdress;
    private String[] infoReason;

    public Integer[] getXh() {
        return xh;
    }

    public void setXh(Integer[] xh) {
        this.xh = xh;
    }

    public Date[] getInfoOutDate() {
        return infoOutDate;
    }

    public void setInfoOutDate(Date[] infoOutDate) {
        this.infoOutDate = infoOutDate;
    }

    public Date[] getInfoEndDate() {
        return infoEndDate;
    }

    public void setInfoEndDate(Date[] infoEndDate) {
        this.infoEndDate = infoEndDate;
    }

    public String[] getInfoOutTime() {
        return infoOutTime;
    }

    public void setInfoOutTime(String[] infoOutTime) {
        this.infoOutTime = infoOutTime;
    }

    public String[] getInfoEndTime() {
        return infoEndTime;
    }

    public void setInfoEndTime(String[] infoEndTime) {
        this.infoEndTime = infoEndTime;
    }

    public String[] getInfoOutAdress() {
        return infoOutAdress;
    }

    public void setInfoOutAdress(String[] infoOutAdress) {
        this.infoOutAdress = infoOutAdress;
    }

    public String[] getInfoReason() {
        return infoReason;
    }

    public void setInfoReason(String[] infoReason) {
        this.infoReason = infoReason;
    }
}
