package com.alnerex.oa.common.utils;

import com.alibaba.fastjson.JSON;
import com.alnerex.oa.common.mybatis.mapper.EntityHelper;

import java.beans.PropertyDescriptor;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 列表页的 JSON 查询条件、查询行与实体之间的转换
 */
public final class MapUtils {

    private MapUtils() {
    }

    /**
     * JSON 查询条件转 Map，空串返回空 Map
     */
    public static Map getMapFromStr(String str) {
        if (StringUtils.isBlank(str)) {
            return new HashMap();
        }
        return JSON.parseObject(str);
    }

    /**
     * 查询行（列名大写）转实体：属性名或其下划线形式与列名相同（不分大小写）即取值
     */
    public static Object convertMap(Class type, Map map) throws Exception {
        Object bean = type.newInstance();
        for (PropertyDescriptor pd : org.springframework.beans.BeanUtils.getPropertyDescriptors(type)) {
            if (pd.getWriteMethod() == null) {
                continue;
            }
            for (Object key : map.keySet()) {
                String column = String.valueOf(key);
                if (column.equalsIgnoreCase(pd.getName())
                        || column.equalsIgnoreCase(EntityHelper.camelhumpToUnderline(pd.getName()))) {
                    BeanUtils.copyProperty(bean, pd.getName(), map.get(key));
                }
            }
        }
        return bean;
    }

    /**
     * 同名属性从 src 复制到 dest，返回 dest
     */
    public static Object convertBean2Bean(Object src, Object dest) {
        org.springframework.beans.BeanUtils.copyProperties(src, dest);
        return dest;
    }
}
