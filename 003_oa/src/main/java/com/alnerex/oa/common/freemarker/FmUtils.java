/*
 * Reads the parameters of custom FreeMarker directives as plain Java values and writes HTML
 * attributes. Both paths unwrap template models with DeepUnwrap before use.
 */
package com.alnerex.oa.common.freemarker;

import freemarker.template.TemplateModel;
import freemarker.template.TemplateModelException;
import freemarker.template.utility.DeepUnwrap;

import java.util.Map;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * 自定义指令的参数处理
 */
public final class FmUtils {

    private FmUtils() {
    }

    /**
     * 参数值：字符串、布尔、列表等还原为 Java 对象，没有时为 null
     */
    public static Object getParam(Map params, String key) throws TemplateModelException {
        Object value = params.get(key);
        return value instanceof TemplateModel ? DeepUnwrap.unwrap((TemplateModel) value) : value;
    }

    public static String getString(Map params, String key, String defaultValue) throws TemplateModelException {
        Object value = getParam(params, key);
        // Any non-null value becomes its toString, so a list parameter gives the list's text form.
        return value == null ? defaultValue : value.toString();
    }

    /**
     * 追加 HTML 属性 key="value"（值已转义）
     */
    public static void appendUE(StringBuilder sb, String key, Object value) throws TemplateModelException {
        Object v = value instanceof TemplateModel ? DeepUnwrap.unwrap((TemplateModel) value) : value;
        // The leading space lets successive calls build an attribute list, and a null value prints
        // as the text null. Example: key title with value a"b gives title="a&quot;b".
        sb.append(' ').append(key).append("=\"").append(StringEscapeUtils.escapeHtml(String.valueOf(v))).append('"');
    }
}
