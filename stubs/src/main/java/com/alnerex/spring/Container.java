package com.alnerex.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the older platform's static bean lookup (stubs/): beans of this program's Spring
 * context by name.
 */
@Component
public class Container implements ApplicationContextAware {

    private static ApplicationContext context;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        Container.context = applicationContext;
    }

    public static Object getBean(String name) {
        return context.getBean(name);
    }
}
