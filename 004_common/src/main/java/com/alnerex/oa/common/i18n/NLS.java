/*
 * Looks up messages through Spring's MessageSource. The constructor stores the injected source in
 * a static field, so the static get works without an NLS instance. The instance overloads narrow
 * down to the four-argument call.
 */
package com.alnerex.oa.common.i18n;

import java.util.Locale;

import org.springframework.context.MessageSource;
import org.springframework.context.i18n.LocaleContextHolder;
import org.springframework.stereotype.Component;

/**
 * 国际化消息：MessageProvider 的实现，读取 Spring 的 MessageSource（i18n/messages*.properties）。
 * 静态的 get 供 ExUtils 使用，键不存在时返回 null。
 */
@Component
public class NLS implements MessageProvider {

    private static MessageSource messageSource;

    public NLS(MessageSource messageSource) {
        NLS.messageSource = messageSource;
    }

    public static String get(String key, Object... args) {
        // Before Spring has constructed NLS, the static field is null, and get returns null
        // instead of throwing.
        if (messageSource == null) {
            return null;
        }
        // The locale is the one LocaleContextHolder holds for the current thread, and the null
        // default message makes a missing key return null.
        return messageSource.getMessage(key, args, null, LocaleContextHolder.getLocale());
    }

    public String getMessage(String code) {
        // Each overload fills in the next missing argument in turn: null args, then a null
        // default, then the thread's locale.
        return getMessage(code, null);
    }

    public String getMessage(String code, Object[] args) {
        return getMessage(code, args, null);
    }

    public String getMessage(String code, Object[] args, String defaultMessage) {
        return getMessage(code, args, defaultMessage, LocaleContextHolder.getLocale());
    }

    public String getMessage(String code, Object[] args, String defaultMessage, Locale locale) {
        return messageSource.getMessage(code, args, defaultMessage, locale);
    }
}
