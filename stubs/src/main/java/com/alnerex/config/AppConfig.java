package com.alnerex.config;

import org.springframework.context.EnvironmentAware;
import org.springframework.core.env.Environment;
import org.springframework.stereotype.Component;

/**
 * Stand-in for the older platform's static settings (stubs/): reads the Spring Environment,
 * that is application.yml and whatever overrides it.
 */
@Component
public class AppConfig implements EnvironmentAware {

    private static Environment environment;

    @Override
    public void setEnvironment(Environment environment) {
        AppConfig.environment = environment;
    }

    public static String getProperty(String key) {
        return environment.getProperty(key);
    }

    public static String getPlaceholderValue(String key) {
        return environment.resolvePlaceholders("${" + key + "}");
    }
}
