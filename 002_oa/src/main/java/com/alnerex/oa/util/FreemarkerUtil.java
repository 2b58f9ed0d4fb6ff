/*
 * Exposes this class's static methods to FreeMarker templates through the freemarkerUtil hash
 * built by CommonUtil.useStaticPackage, so a template can read Spring properties through getEnv.
 */
package com.alnerex.oa.util;

import freemarker.template.TemplateHashModel;

import org.apache.commons.lang3.StringUtils;

public class FreemarkerUtil {

    public static final TemplateHashModel freemarkerUtil = CommonUtil.useStaticPackage(FreemarkerUtil.class.getName());
    /**
     * 防止实例化
     */
    private FreemarkerUtil(){
    }

    public static String getEnv(String key){
        if(StringUtils.isNotBlank(key)){
            return CommonUtil.getProperty(key);
        }
        return null;
    }
}
