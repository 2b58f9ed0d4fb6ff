package cn.syvatec.gtc.clients.stub;

import cn.syvatec.gtc.clients.RoleManagerClient;

import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the sign-in service's role client (stubs/).
 */
@Component
public class RoleManagerClientImpl implements RoleManagerClient {
}
