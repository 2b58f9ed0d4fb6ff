/*
 * Serializable description of a rule: its name and alias, two levels of category, the name of the
 * driver that executes it, and its content, all held as strings.
 */
package cn.syvatec.gtc.xzsp.common.model;

import java.io.Serializable;

/**
 * @description 规则属性类
 */
public class RuleVo implements Serializable {

    /**
     * 规则名称
     */
    private String ruleName;

    /**
     * 规则别名
     */
    private String ruleAlias;

    /**
     * 第一大类规则
     */
    private String typeOne;

    /**
     * 第二大类规则
     */
    private String typeTwo;

    /**
     * 规则执行器名称
     */
    private String ruleDriver;

    /**
     * 规则内容
     */
    private String ruleContent;

    /**
     * Getters return fields as stored, null until set; setters accept any value, including null or
     * blank, with no validation.
     */
    public String getRuleName() {
        return ruleName;
    }

    public String getRuleAlias() {
        return ruleAlias;
    }

    public String getTypeOne() {
        return typeOne;
    }

    public String getTypeTwo() {
        return typeTwo;
    }

    /**
     * The driver name is only stored here; nothing in this class resolves or checks it.
     */
    public String getRuleDriver() {
        return ruleDriver;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setRuleAlias(String ruleAlias) {
        this.ruleAlias = ruleAlias;
    }

    public void setTypeOne(String typeOne) {
        this.typeOne = typeOne;
    }

    public void setTypeTwo(String typeTwo) {
        this.typeTwo = typeTwo;
    }

    public void setRuleDriver(String ruleDriver) {
        this.ruleDriver = ruleDriver;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }
}
