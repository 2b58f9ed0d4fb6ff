package cn.syvatec.gtc.workflow.clients.manage;

import org.springframework.stereotype.Component;

/**
 * Stand-in bean for the workflow engine's {@link TaskHandleClient}, which the program injects and never calls.
 */
@Component
public class TaskHandleClientStub implements TaskHandleClient {
}
