/*
 * Serializable log entry for one operation: who made it (user ID and name), from which client IP,
 * the request it handled (context path, method type, method, arguments) and its return value, when
 * it started, how long it ran, and a data number. It only holds state; every getter returns its
 * field as stored and every setter overwrites it with no checks, so null is accepted for every
 * field.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;
import java.util.Date;

public class OperationLogVo implements Serializable {

    /**
     * 操作人ID
     */
    private String userId;
    /**
     * 操作人姓名
     */
    private String userName;
    /**
     * 操作详情
     */
    private String details;
    /**
     * 客户端IP
     */
    private String clientIp;
    /**
     * 请求发起时间
     */
    private Date createTime;

    /**
     * Run time of the request, boxed as Long so it stays null until set.
     */
    private Long runTime;
    /**
     * 请求上下文路径
     */
    private String contextPath;
    /**
     * 请求方法类型
     */
    private String operationType;
    /**
     * 请求方法
     */
    private String method;
    /**
     * 请求参数
     */
    private String args;
    /**
     * 返回值
     */
    private String returnValue;
    /**
     * 数据编号
     */
    private String proid;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDetails() {
        return details;
    }

    public String getClientIp() {
        return clientIp;
    }

    /**
     * Returns the stored Date instance itself, not a copy, so changing it changes this entry;
     * setCreateTime likewise keeps the caller's instance.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public Long getRunTime() {
        return runTime;
    }

    public String getContextPath() {
        return contextPath;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getMethod() {
        return method;
    }

    public String getArgs() {
        return args;
    }

    public String getReturnValue() {
        return returnValue;
    }

    public String getProid() {
        return proid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    public void setClientIp(String clientIp) {
        this.clientIp = clientIp;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public void setRunTime(Long runTime) {
        this.runTime = runTime;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setArgs(String args) {
        this.args = args;
    }

    public void setReturnValue(String returnValue) {
        this.returnValue = returnValue;
    }

    public void setProid(String proid) {
        this.proid = proid;
    }
}
