/*
 * Converter that returns a Clob's full text, or a non-Clob value's string form, and maps null or
 * blank strings to null; targetType is not consulted.
 */
package com.alnerex.oa.common.mybatis.mapper;

import java.sql.Clob;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * 数据库Clob类型和POJO中String类型相互转换的时候局部注册转换器
 */
public class ClobConvert implements Converter {
	
	public Object convert(Class targetType, Object value) {
		String str = null;
		if (value == null)
			return null;
		// A Clob is read whole. If reading fails, a ConversionException is thrown.
		if (value instanceof Clob) {
			try {
				return oracleClob2Str((Clob) value);
			} catch (Exception e) {
				throw new ConversionException(e);
			}
		}
		str = value.toString();
		// Blank strings, such as "   ", become null.
		if (str == null || str.trim().length() == 0) {
			return null;
		}
		return str;
	}
	public static String oracleClob2Str(Clob clob) throws Exception {
		// JDBC Clob positions start at 1, so this reads from the first character for the full
		// length.
		return (((clob != null) ? clob.getSubString(1L, (int) clob.length()) : null));
	}
}
