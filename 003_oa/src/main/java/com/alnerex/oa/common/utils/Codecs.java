/*
 * Turns an int into short base-36 text.
 */
package com.alnerex.oa.common.utils;

/**
 * 短文本编码
 */
public final class Codecs {

    private Codecs() {
    }

    /**
     * 整数（如 CRC32）的无符号 36 进制文本
     */
    public static String encode(int value) {
        // Negative values count as unsigned, so -1 gives 1z141z3.
        return Integer.toUnsignedString(value, 36);
    }
}
