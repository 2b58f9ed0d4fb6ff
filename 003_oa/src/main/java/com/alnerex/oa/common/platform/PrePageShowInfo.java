package com.alnerex.oa.common.platform;

import java.util.HashMap;

/**
 * 表单预设值的一行：列名 → 值（预设语句查出的行）
 */
public class PrePageShowInfo extends HashMap<String, Object> {
}
