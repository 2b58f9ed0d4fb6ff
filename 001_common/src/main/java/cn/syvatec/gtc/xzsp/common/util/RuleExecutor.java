/*
 * Holds one static QLExpress runner that is configured when the class loads with Chinese aliases
 * for if, then, else, and, or and return, and with operators and functions found by scanning
 * annotated classes. execute runs rule text against a variable map; addCustomOperatorAndEvent
 * registers annotated classes from another package, and must run before rules that use them.
 * Registrations are shared by every later execution in the JVM.
 */
package cn.syvatec.gtc.xzsp.common.util;

import cn.syvatec.gtc.xzsp.common.event.EventName;
import cn.syvatec.gtc.xzsp.common.operator.OperatorName;

import com.ql.util.express.DefaultContext;
import com.ql.util.express.DynamicParamsUtil;
import com.ql.util.express.ExpressRunner;
import com.ql.util.express.Operator;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 基于QLExpress的规则执行器
 */
public class RuleExecutor {
    private static final Logger log = LoggerFactory.getLogger(RuleExecutor.class);

    private RuleExecutor() {
    }

    /**
     * Constructor flags: precise arithmetic on, trace off.
     */
    private static final ExpressRunner RUNNER = new ExpressRunner(true, false);

    static {
        try {
            // 添加逻辑关键字：如果、则、否则、并且、或者、返回
            addLogic();
            // 添加自定义操作符
            addOperator(OperatorName.class.getPackage().getName());
            // 添加自定义事件
            addEvent(EventName.class.getPackage().getName());
        } catch (Exception e) {
            // Failure is only logged, so the class still loads but the steps after the failing one
            // are skipped.
            log.error(e.getMessage(), e);
        }
    }

    /**
     * 添加逻辑关键字
     */
    private static void addLogic() throws Exception {
        RUNNER.addOperatorWithAlias("如果", "if", null);
        RUNNER.addOperatorWithAlias("则", "then", null);
        RUNNER.addOperatorWithAlias("否则", "else", null);
        RUNNER.addOperatorWithAlias("并且", "and", null);
        RUNNER.addOperatorWithAlias("或者", "or", null);
        RUNNER.addOperatorWithAlias("返回", "return", null);
    }

    /**
     * 添加自定义操作符
     *
     * @param operatorPackage 包路径
     */
    private static void addOperator(String operatorPackage) throws Exception {
        // Each class bearing OperatorName is created with its no-argument constructor and
        // registered under the annotation value, e.g. OperatorBegin as 开头是.
        List<Class<?>> clsList = ClassUtil.getClasses(operatorPackage);
        if (CollectionUtils.isNotEmpty(clsList)) {
            for (Class<?> cls : clsList) {
                if (cls.isAnnotationPresent(OperatorName.class)) {
                    OperatorName operatorName = cls.getAnnotation(OperatorName.class);
                    RUNNER.addOperator(operatorName.value(), (Operator) cls.newInstance());
                }
            }
        }
    }

    /**
     * 添加事件
     *
     * @param eventPackage 包路径
     */
    private static void addEvent(String eventPackage) throws Exception {
        List<Class<?>> clsList = ClassUtil.getClasses(eventPackage);
        if (CollectionUtils.isNotEmpty(clsList)) {
            for (Class<?> cls : clsList) {
                if (cls.isAnnotationPresent(EventName.class)) {
                    EventName eventName = cls.getAnnotation(EventName.class);
                    // Each EventName class becomes a rule function that calls its deal(Object[])
                    // method, which it must declare with exactly that parameter type.
                    RUNNER.addFunctionOfServiceMethod(eventName.value(), cls.newInstance(), "deal", new Class[]{Object[].class}, null);
                }
            }
        }
    }

    /**
     * 添加自定义操作符及事件
     *
     * @param basePackage 包路径
     */
    public static void addCustomOperatorAndEvent(String basePackage) throws Exception {
        addOperator(basePackage);
        addEvent(basePackage);
    }

    /**
     * 执行规则
     *
     * @param express 规则
     * @param map     上下文
     */
    public static Object execute(String express, Map<String, Object>... map) throws Exception {
        // Only the first map is read; passing none or null leaves the rule with no variables.
        DefaultContext<String, Object> context = new DefaultContext<>();
        if (map.length > 0 && map[0] != null) {
            for (Map.Entry<String, Object> entry : map[0].entrySet()) {
                context.put(entry.getKey(), entry.getValue());
            }
        }
        // Process-wide QLExpress switch letting functions take variable argument counts, as
        // deal(Object[]) does.
        DynamicParamsUtil.supportDynamicParams = true;
        // The last two flags disable parse caching and tracing, so the rule text is parsed on
        // every call.
        return RUNNER.execute(express, context, null, false, false);
    }
}
