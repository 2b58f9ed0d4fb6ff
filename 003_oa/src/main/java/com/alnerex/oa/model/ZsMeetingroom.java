/*
 * Persists one row of ZS_MEETINGROOM, keyed by meetionroomId and holding a name, a description and
 * a Short count. The String setters trim their input; peopleNum is stored as given.
 */
package com.alnerex.oa.model;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table(name = "ZS_MEETINGROOM")
public class ZsMeetingroom {
    @Id
    private String meetionroomId;

    private String meetionroomName;

    private String roomDescribe;

    /**
     * A nullable Short, so values above 32767 cannot be held; the class does not reject zero or
     * negatives.
     */
    private Short peopleNum;

    public String getMeetionroomId() {
        return meetionroomId;
    }

    public void setMeetionroomId(String meetionroomId) {
        this.meetionroomId = meetionroomId == null ? null : meetionroomId.trim();
    }

    public String getMeetionroomName() {
        return meetionroomName;
    }

    public void setMeetionroomName(String meetionroomName) {
        this.meetionroomName = meetionroomName == null ? null : meetionroomName.trim();
    }

    public String getRoomDescribe() {
        return roomDescribe;
    }

    public void setRoomDescribe(String roomDescribe) {
        this.roomDescribe = roomDescribe == null ? null : roomDescribe.trim();
    }

    public Short getPeopleNum() {
        return peopleNum;
    }

    public void setPeopleNum(Short peopleNum) {
        this.peopleNum = peopleNum;
    }
}
