package com.alnerex.oa;

import org.springframework.context.ApplicationContextInitializer;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.MapPropertySource;
import org.springframework.core.env.StandardEnvironment;
import stubs.server.StandInServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.Collections;

/**
 * Starts one stand-in server (tool-app, ruleengine-app, exchange server, file center) for the test
 * run on a free port and points every test context at it (stubs.server.url), below the test
 * classes' own properties and above application.yml. Registered in META-INF/spring.factories.
 */
public class StandInServerInitializer implements ApplicationContextInitializer<ConfigurableApplicationContext> {

    static final StandInServer SERVER = start();

    private static StandInServer start() {
        try {
            // the file center's folder of this run, read by the stand-in server and the program
            System.setProperty("stubs.fileCenter.dir", Files.createTempDirectory("oa-file-center").toString());
            return StandInServer.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public void initialize(ConfigurableApplicationContext context) {
        context.getEnvironment().getPropertySources().addAfter(StandardEnvironment.SYSTEM_ENVIRONMENT_PROPERTY_SOURCE_NAME,
                new MapPropertySource("standInServer", Collections.singletonMap("stubs.server.url", "http://localhost:" + SERVER.getPort())));
    }
}
