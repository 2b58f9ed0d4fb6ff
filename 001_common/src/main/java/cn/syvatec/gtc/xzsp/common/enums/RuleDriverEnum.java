/*
 * Two rule driver names, each constant mapping to the CamelCase string returned by getValue, e.g.
 * "DataUniformityVerifyDriver".
 */
package cn.syvatec.gtc.xzsp.common.enums;

public enum RuleDriverEnum {

    MATERIAL_ESSENTIAL_VERIFY_DRIVER("MaterialEssentialVerifyDriver"),
    DATA_UNIFORMITY_VERIFY_DRIVER("DataUniformityVerifyDriver");


    private String value;

    RuleDriverEnum(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

}
