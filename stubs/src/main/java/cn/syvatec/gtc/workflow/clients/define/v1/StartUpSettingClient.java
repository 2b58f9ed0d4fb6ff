package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.StartSettingDto;

/**
 * Stand-in for the workflow engine's start-setting client (the engine is not rebuilt, see README
 * "Stand-ins"). Settings live in the table WF_START_SETTING.
 */
public interface StartUpSettingClient {

    /** The start setting of a process definition key, or null when it has none. */
    StartSettingDto getStartSettingByBusinessKey(String businessKey);
}
