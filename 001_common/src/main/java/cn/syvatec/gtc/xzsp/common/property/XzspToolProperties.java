/*
 * Spring-bound settings under prefix xzsp.tool, grouping an operation-log switch and SMS settings
 * as nested objects that the binder fills through their setters.
 */
package cn.syvatec.gtc.xzsp.common.property;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

/**
 * app配置
 */
@Component
@ConfigurationProperties(prefix = "xzsp.tool")
public class XzspToolProperties {

    private OperationLog operationLog;
    private Sms sms;

    public OperationLog getOperationLog() {
        return operationLog;
    }

    public Sms getSms() {
        return sms;
    }

    public void setOperationLog(OperationLog operationLog) {
        this.operationLog = operationLog;
    }

    public void setSms(Sms sms) {
        this.sms = sms;
    }

    public static class Sms {
        /**
         * Defaults to true, so SMS stays on unless xzsp.tool.sms.enable is false; SmsUtil reads
         * that same key from the environment itself rather than through this bean.
         */
        private boolean enable = true;
        private String smsAppModuleEnumClassName;

        public boolean isEnable() {
            return enable;
        }

        public String getSmsAppModuleEnumClassName() {
            return smsAppModuleEnumClassName;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }

        public void setSmsAppModuleEnumClassName(String smsAppModuleEnumClassName) {
            this.smsAppModuleEnumClassName = smsAppModuleEnumClassName;
        }
    }

    public static class OperationLog {
        /**
         * Defaults to true, so operation logging stays on unless this flag is set to false.
         */
        private boolean enable = true;

        public boolean isEnable() {
            return enable;
        }

        public void setEnable(boolean enable) {
            this.enable = enable;
        }
    }
}
