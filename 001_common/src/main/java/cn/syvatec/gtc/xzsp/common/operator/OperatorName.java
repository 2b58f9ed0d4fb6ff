/*
 * Runtime-visible marker on a class giving the keyword under which RuleExecutor registers it as a
 * QLExpress operator.
 */
package cn.syvatec.gtc.xzsp.common.operator;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作符名称
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface OperatorName {

    String value();
}
