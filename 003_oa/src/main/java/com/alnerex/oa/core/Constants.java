package com.alnerex.oa.core;

/**
 * 常量类
 */
public final class Constants {
}
