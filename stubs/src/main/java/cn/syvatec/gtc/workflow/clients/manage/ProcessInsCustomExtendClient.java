package cn.syvatec.gtc.workflow.clients.manage;

/**
 * Stand-in for the workflow engine's client of that name (the engine is not rebuilt, see README
 * "Stand-ins"). The program injects it and calls nothing on it.
 */
public interface ProcessInsCustomExtendClient {
}
