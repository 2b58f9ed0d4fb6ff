package cn.syvatec.gtc.xzsp.common.config;

import org.springframework.beans.BeansException;
import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.ConfigurableListableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 静态获取 Spring bean。As a bean factory post-processor it is made before every other bean, so
 * static callers can look beans up from any bean's initialisation.
 */
@Component
public class SpringConfig implements ApplicationContextAware, BeanFactoryPostProcessor {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext context) throws BeansException {
        applicationContext = context;
    }

    @Override
    public void postProcessBeanFactory(ConfigurableListableBeanFactory beanFactory) throws BeansException {
    }

    /**
     * 根据类型获取 bean，上下文未就绪或没有该 bean 时返回 null
     */
    public static <T> T getBean(Class<T> cls) {
        if (applicationContext == null) {
            return null;
        }
        try {
            return applicationContext.getBean(cls);
        } catch (BeansException e) {
            return null;
        }
    }
}
