package cn.syvatec.gtc.portal.common.clients.stub;

import cn.syvatec.gtc.portal.common.clients.UserRestClient;

import org.springframework.stereotype.Component;

/**
 * Stand-in bean of the portal's user client (stubs/).
 */
@Component
public class UserRestClientImpl implements UserRestClient {
}
