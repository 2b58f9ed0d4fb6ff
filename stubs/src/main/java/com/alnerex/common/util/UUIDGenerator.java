package com.alnerex.common.util;

import java.util.UUID;

/**
 * Stand-in for the older platform's key generator (outside code, README "Stand-ins"): a random
 * UUID as 32 hexadecimal digits.
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
