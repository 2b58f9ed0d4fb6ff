package cn.syvatec.gtc.clients;

/**
 * Stand-in for the sign-in service's role client (stubs/). The program injects it and calls
 * nothing on it.
 */
public interface RoleManagerClient {
}
