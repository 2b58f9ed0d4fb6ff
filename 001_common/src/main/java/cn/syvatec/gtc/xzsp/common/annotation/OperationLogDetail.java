package cn.syvatec.gtc.xzsp.common.annotation;

import cn.syvatec.gtc.xzsp.common.enums.OperationType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 操作日志注解：WebLogAspect 为带此注解的公共 bean 方法发送操作日志
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface OperationLogDetail {

    /**
     * 操作详情，{{参数名}} 替换为该参数的值，如 删除{{id}}
     */
    String detail() default "";

    /**
     * 操作类型
     */
    OperationType operationType() default OperationType.UNKNOWN;
}
