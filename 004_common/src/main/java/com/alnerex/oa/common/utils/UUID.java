/*
 * Generates 32-character lowercase hex ids by removing the four hyphens from a random UUID's
 * 36-character text.
 */
package com.alnerex.oa.common.utils;

/**
 * 主键生成
 */
public final class UUID {

    private UUID() {
    }

    /**
     * 32 位十六进制串（不带连字符的随机 UUID）
     */
    public static String hex32() {
        return java.util.UUID.randomUUID().toString().replace("-", "");
    }
}
