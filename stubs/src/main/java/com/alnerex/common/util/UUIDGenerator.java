package com.alnerex.common.util;

import java.util.UUID;

/**
 * Stand-in for the older platform's id generator (stubs/): 32 hex digits, a random UUID without
 * its dashes.
 */
public final class UUIDGenerator {

    private UUIDGenerator() {
    }

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "");
    }
}
