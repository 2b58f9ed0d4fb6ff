/*
 * Enumerates the function modules (news, messages, schedules) and binds each code to its table
 * name, id column, display name and entity class, with a lookup from code to constant.
 */
package com.alnerex.oa.core;

import com.alnerex.oa.model.News;
import com.alnerex.oa.model.PfMessagesend;
import com.alnerex.oa.model.ZsSchedule;

import org.apache.commons.lang.StringUtils;

public enum FunModule {

    //新闻
    NEWS("news", "PF_NEWS", "NEW_ID", "新闻", News.class),
    //消息传递
    MESSAGE("messagesend", "PF_MESSAGESEND", "MESSAGESEND_ID", "消息传递", PfMessagesend.class),
    //日程安排
    SCHEDULE("schedule", "ZS_SCHEDULE", "SCHEDULE_ID", "日程安排", ZsSchedule.class);


    private String dm; //代码
    private String tableName; //表名
    private String idField; //ID字段
    private String mc;  //名称
    private Class clazz;  //实体类

    FunModule(String dm, String tableName, String idField, String mc, Class clazz) {
        this.dm = dm;
        this.tableName = tableName;
        this.idField = idField;
        this.mc = mc;
        this.clazz = clazz;
    }

    public static FunModule getFunModuleByDm(String dm) {
        // A null or blank code returns null; otherwise the code is trimmed and compared
        // case-sensitively, so " schedule " finds SCHEDULE but "Schedule" finds nothing.
        if (StringUtils.isNotBlank(dm)) {
            FunModule[] funModules = values();
            for (int i = 0; i < funModules.length; i++) {
                if (funModules[i].getDm().equals(StringUtils.trim(dm))) {
                    return funModules[i];
                }
            }
        }
        return null;
    }

    public String getDm() {
        return dm;
    }

    /**
     * Enum constants are single shared instances, so any setter here changes the value for every
     * caller in the JVM.
     */
    public void setDm(String dm) {
        this.dm = dm;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getIdField() {
        return idField;
    }

    public void setIdField(String idField) {
        this.idField = idField;
    }

    public String getMc() {
        return mc;
    }

    public void setMc(String mc) {
        this.mc = mc;
    }

    public Class getClazz() {
        return clazz;
    }

    public void setClazz(Class clazz) {
        this.clazz = clazz;
    }
}
