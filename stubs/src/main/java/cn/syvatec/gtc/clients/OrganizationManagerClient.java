package cn.syvatec.gtc.clients;

import cn.syvatec.gtc.sso.domain.dto.OrganizationDto;
import cn.syvatec.gtc.sso.domain.dto.UserDto;

import java.util.List;

/**
 * Stand-in for the sign-in service's organisation client (stubs/); implemented by
 * {@link cn.syvatec.gtc.clients.stub.OrganizationManagerClientImpl} over the stand-in directory.
 */
public interface OrganizationManagerClient {

    List<OrganizationDto> listOrgs(String name);

    List<OrganizationDto> findRootOrgs();

    List<OrganizationDto> findChildren(String parentId, String name);

    List<UserDto> listUsersByOrg(String orgId);
}
