/*
 * Builds in-app URLs from a path and query parameters. The context path is added only when a
 * request is bound to the current thread.
 */
package com.alnerex.oa.common.utils;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * 请求相关的地址处理
 */
public final class RequestUtils {

    private RequestUtils() {
    }

    /**
     * 站内绝对路径加上应用的上下文路径，再附上查询参数
     */
    public static String buildUrl(String path, Map<String, ?> params) {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
        // Relative paths, and calls made outside a request, keep the path as given.
        if (attributes != null && path.startsWith("/")) {
            HttpServletRequest request = attributes.getRequest();
            path = request.getContextPath() + path;
        }
        if (params == null || params.isEmpty()) {
            return path;
        }
        UriComponentsBuilder builder = UriComponentsBuilder.fromUriString(path);
        // Each entry is appended after any query already in the path. Example: context /oa, path
        // /a and params x=1 give /oa/a?x=1.
        params.forEach(builder::queryParam);
        return builder.build().toUriString();
    }
}
