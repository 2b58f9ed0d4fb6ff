/*
 * Persists one row of ZS_MEETINGROOMAPPLY_REF, which carries meetionroomId and roomapplyId under
 * its own key, applyRefId. Each setter trims its String and keeps null as null.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZS_MEETINGROOMAPPLY_REF")
public class ZsMeetingroomapplyRef {
    @Id
    private String applyRefId;

    /**
     * This is a plain String with no relationship annotation, so nothing in this class checks that
     * it names an existing ZsMeetingroom.
     */
    private String meetionroomId;

    private String roomapplyId;

    public String getApplyRefId() {
        return applyRefId;
    }

    public void setApplyRefId(String applyRefId) {
        this.applyRefId = applyRefId == null ? null : applyRefId.trim();
    }

    public String getMeetionroomId() {
        return meetionroomId;
    }

    public void setMeetionroomId(String meetionroomId) {
        this.meetionroomId = meetionroomId == null ? null : meetionroomId.trim();
    }

    public String getRoomapplyId() {
        return roomapplyId;
    }

    public void setRoomapplyId(String roomapplyId) {
        this.roomapplyId = roomapplyId == null ? null : roomapplyId.trim();
    }
}
