/*
 * Kinds of operation recorded in operation logs; each constant carries a lowercase machine value
 * and a Chinese remark, and the log aspect stores the value.
 */
package cn.syvatec.gtc.xzsp.common.enums;

/**
 * 操作类型
 */
public enum OperationType {

    /**
     * 新增
     */
    INSERT("insert", "新增"),

    /**
     * 删除
     */
    DELETE("delete", "删除"),

    /**
     * 修改
     */
    UPDATE("update", "更新"),

    /**
     * 查询
     */
    SELECT("select", "查询"),

    /**
     * 上传文件
     */
    UPLOAD("upload", "上传"),

    /**
     * 下载文件
     */
    DOWNLOAD("download", "下载"),

    /**
     * 发送短信
     */
    SMS("sms", "发送短信"),

    /**
     * 未知类型
     */
    UNKNOWN("unknown", "unknown");

    /**
     * The string written to the log record's operationType, e.g. DELETE gives "delete".
     */
    private String value;
    /**
     * Display text for the operation; UNKNOWN reuses its value "unknown".
     */
    private String remark;

    private OperationType(String value, String remark) {
        this.value = value;
        this.remark = remark;
    }

    public String getValue() {
        return value;
    }

    public String getRemark() {
        return remark;
    }
}
