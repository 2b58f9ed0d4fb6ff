/*
 * Converter that trims a value's string form and parses it as an Integer. Null, blank or
 * unparseable input yields null.
 */
package com.alnerex.oa.common.mybatis.mapper;

import org.apache.commons.beanutils.Converter;

/**
 * 数据库Integer类型和POJO中Integer类型相互转换的时候局部注册转换器
 */
public class IntegerConvert implements Converter {
	/*
	 * (non-Javadoc)
	 * 
	 * @see org.apache.commons.beanutils.Converter#convert(java.lang.Class,
	 * java.lang.Object)
	 */
	public Object convert(Class targetType, Object value) {
		String str = null;
		if (value == null) {
			return null;
		}
		str = value.toString();
		if (str == null || str.trim().length() == 0) {
			return null;
		} else {
			try {
				// Parsing is strict: " 12 " gives 12, but "1.5" or "3000000000" (beyond the int
				// range) throws, and the catch turns that into null.
				return Integer.parseInt(str.trim());
			} catch (Exception e) {
				return null;
			}
		}

	}
}
