/*
 * Starts the Spring Boot application with component and Feign client scanning over both
 * com.alnerex and cn.syvatec.gtc, so beans from the common module are registered too, and with
 * scheduled tasks switched on.
 */
package com.alnerex.oa;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 办公自动化系统启动类
 */
@SpringBootApplication(scanBasePackages = {"com.alnerex", "cn.syvatec.gtc"})
@EnableFeignClients(basePackages = {"com.alnerex", "cn.syvatec.gtc"})
@EnableScheduling
public class OaApplication {

    public static void main(String[] args) {
        SpringApplication.run(OaApplication.class, args);
    }
}
