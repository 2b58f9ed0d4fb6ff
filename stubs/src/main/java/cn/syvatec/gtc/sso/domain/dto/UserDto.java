package cn.syvatec.gtc.sso.domain.dto;

import java.util.List;

/**
 * Stand-in for the sign-in service's user DTO (stubs/): the members this program calls.
 */
public class UserDto {
    private String id;
    private String username;
    private String alias;
    private String mobile;
    private String pictureId;
    private List<OrganizationDto> orgRecordList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getPictureId() {
        return pictureId;
    }

    public void setPictureId(String pictureId) {
        this.pictureId = pictureId;
    }

    public List<OrganizationDto> getOrgRecordList() {
        return orgRecordList;
    }

    public void setOrgRecordList(List<OrganizationDto> orgRecordList) {
        this.orgRecordList = orgRecordList;
    }
}
