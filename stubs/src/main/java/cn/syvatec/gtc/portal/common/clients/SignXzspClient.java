package cn.syvatec.gtc.portal.common.clients;

/**
 * Stand-in for the portal's signature client (stubs/); implemented by {@link SignXzspClientImpl}
 * over the stand-in table STUB_SIGN.
 */
public interface SignXzspClient {

    /**
     * JSON object whose "list" holds the signatures of a process under a key, of one user when
     * userId is given.
     */
    String list(String processId, String userId, String signKey);
}
