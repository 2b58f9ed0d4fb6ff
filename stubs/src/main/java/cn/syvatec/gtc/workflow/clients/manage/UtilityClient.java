package cn.syvatec.gtc.workflow.clients.manage;

/**
 * Stand-in for the workflow engine's working-time client (the engine is not rebuilt, see README
 * "Stand-ins"). Times are "yyyy-MM-dd HH:mm:ss" strings.
 */
public interface UtilityClient {

    /** Whole working hours between the two times. */
    int getBetweenHours(String id, String option, String startTime, String endTime);

    /** Working days after the start's date up to and including the end's date. */
    int getBetweenDays(String id, String option, String startTime, String endTime);
}
