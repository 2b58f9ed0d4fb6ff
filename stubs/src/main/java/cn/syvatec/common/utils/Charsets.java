package cn.syvatec.common.utils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the platform's character-set constants (outside code, README "Stand-ins").
 */
public final class Charsets {

    public static final String UTF8 = "UTF-8";

    public static final Charset CHARSET_GBK = Charset.forName("GBK");

    public static final Charset CHARSET_ISO88591 = StandardCharsets.ISO_8859_1;

    public static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    private Charsets() {
    }
}
