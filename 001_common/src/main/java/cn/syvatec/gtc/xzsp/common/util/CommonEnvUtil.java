/*
 * Reads one configuration property from the Spring Environment obtained through SpringConfig, and
 * returns null instead of failing when no context or no value is available.
 */
package cn.syvatec.gtc.xzsp.common.util;

import cn.syvatec.gtc.xzsp.common.config.SpringConfig;

import org.springframework.core.env.Environment;

/**
 * 读取 Spring 环境配置
 */
public class CommonEnvUtil {

    private CommonEnvUtil() {
    }

    /**
     * 配置项的值，上下文未就绪或未配置时返回 null
     */
    public static String getString(String key) {
        Environment env = SpringConfig.getBean(Environment.class);
        return env == null ? null : env.getProperty(key);
    }
}
