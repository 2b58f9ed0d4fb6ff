package cn.syvatec.gtc.xzsp.common.config;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 静态取 Spring 容器中的 Bean，供非 Bean 的工具类使用。
 */
@Component
@Order(Ordered.HIGHEST_PRECEDENCE)
public class SpringConfig implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        SpringConfig.applicationContext = context;
    }

    /**
     * 容器未就绪或没有该类型的 Bean 时返回 null
     */
    public static <T> T getBean(Class<T> clazz) {
        if (applicationContext == null) {
            return null;
        }
        try {
            return applicationContext.getBean(clazz);
        } catch (BeansException e) {
            return null;
        }
    }
}
