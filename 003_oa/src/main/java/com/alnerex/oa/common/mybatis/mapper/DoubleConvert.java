/*
 * Converter that trims a value's string form and parses it as a Double; null, blank or unparseable
 * input, such as "abc", yields null.
 */
package com.alnerex.oa.common.mybatis.mapper;

import org.apache.commons.beanutils.Converter;

/**
 * 数据库double类型和POJO中double类型相互转换的时候局部注册转换器
 */
public class DoubleConvert implements Converter {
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
				return Double.parseDouble(str.trim());
			}catch(Exception e) {
				return null;
			}
		}
    }
}
