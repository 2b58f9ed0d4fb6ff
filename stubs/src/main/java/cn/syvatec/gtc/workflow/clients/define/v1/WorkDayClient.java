package cn.syvatec.gtc.workflow.clients.define.v1;

import cn.syvatec.gtc.workflow.domain.define.Work;

import java.util.List;

/**
 * Stand-in for the workflow engine's working-day settings client (the engine is not rebuilt, see
 * README "Stand-ins"). Settings live in the table WF_WORKDAY.
 */
public interface WorkDayClient {

    List<Work> getWorks();
}
