/*
 * Shared string constants: the UTF-8 charset name, the text "unknown", the Spring application-name
 * property key, and validation and parameter-error messages.
 */
package cn.syvatec.gtc.xzsp.common.util;

/**
 * 静态变量
 */
public class Constants {

    public static final String UTF8 = "UTF-8";
    public static final String UNKNOWN = "unknown";
    public static final String PROPERTY_APPLICATION_NAME = "spring.application.name";
    public static final String MSG_CHECK_SUCCESS = "校验成功！";
    public static final String MSG_CHECK_FAIL = "校验失败！";
    public static final String MSG_PARAM_ERROR = "参数异常！";

    private Constants() {
    }

}
