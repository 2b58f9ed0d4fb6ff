package cn.syvatec.gtc.portal.common.clients;

/**
 * Stand-in for the portal's user client (stubs/). The program injects it and calls nothing on it.
 */
public interface UserRestClient {
}
