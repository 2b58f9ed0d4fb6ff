/*
 * Wraps two static utilities as instance methods: one turns a throwable into stack-trace text
 * through ExUtils, the other reads an AppConfig property by key.
 */
package com.alnerex.oa.common.web;

import com.alnerex.config.AppConfig;
import com.alnerex.oa.common.utils.ExUtils;

public class FreeMarkerContext {

    public String getEx(Throwable e) {
        return ExUtils.buildStackTrace(e);
    }

    public String getEnv(String key) {
        return AppConfig.getProperty(key);
    }
}
