/*
 * Message lookup by code, with optional arguments, default text and locale, in increasing detail
 * across the overloads.
 */
package com.alnerex.oa.common.i18n;

import java.util.Locale;

public interface MessageProvider {

    public String getMessage(String code);

    public String getMessage(String code, Object[] args);

    public String getMessage(String code, Object[] args, String defaultMessage);

    public String getMessage(String code, Object[] args, String defaultMessage, Locale locale);

}
