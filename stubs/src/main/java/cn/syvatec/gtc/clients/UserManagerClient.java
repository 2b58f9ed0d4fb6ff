package cn.syvatec.gtc.clients;

import cn.syvatec.gtc.sso.domain.dto.UserDto;

/**
 * Stand-in for the sign-in service's user client (stubs/); implemented by
 * {@link cn.syvatec.gtc.clients.stub.UserManagerClientImpl} over the stand-in directory.
 */
public interface UserManagerClient {

    UserDto getUserDetailByUsername(String username);
}
