package cn.syvatec.gtc.sso.domain.dto;

/**
 * Stand-in for the sign-in service's organisation DTO (stubs/): the members this program calls.
 */
public class OrganizationDto {
    private String id;
    private String name;
    private String regionCode;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }
}
