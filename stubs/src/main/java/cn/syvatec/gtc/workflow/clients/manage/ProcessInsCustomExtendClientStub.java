package cn.syvatec.gtc.workflow.clients.manage;

import org.springframework.stereotype.Component;

/**
 * Stand-in bean for the workflow engine's {@link ProcessInsCustomExtendClient}, which the program injects and never calls.
 */
@Component
public class ProcessInsCustomExtendClientStub implements ProcessInsCustomExtendClient {
}
