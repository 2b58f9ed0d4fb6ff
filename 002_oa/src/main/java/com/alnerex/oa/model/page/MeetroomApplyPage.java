/*
 * Adds room and theme text filters to a MyBatis-Plus Page of MeetroomApply records; the class
 * holds values only and has no logic.
 */
package com.alnerex.oa.model.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.alnerex.oa.model.MeetroomApply;

public class MeetroomApplyPage extends Page<MeetroomApply> {

    /* roomId主键id*/
    private String roomId;

    /** 会议主题*/
    private String meetTheme;

    /** 会议室名称 */
    private String roomName;

    /**
     * roomId is text, and it and roomName are set separately with no check that they match.
     */
    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }
    public String getMeetTheme() {
        return meetTheme;
    }

    public void setMeetTheme(String meetTheme) {
        this.meetTheme = meetTheme;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

}
