/*
 * Builds the macro text for the document-body editor. On every call it loads the template from the
 * classpath as UTF-8, then runs it through CommonUtil.freemarkerProcess with only dispatch and
 * basePath in the model.
 */
package com.alnerex.oa.util;

import com.alnerex.oa.model.Dispatch;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.springframework.core.io.ClassPathResource;
import org.springframework.util.StreamUtils;

/**
 * 正文宏：按宏模板（classpath:macro/dispatch_macro.txt）生成正文编辑控件运行的宏，
 * 把发文字段填入正文的同名书签
 */
public final class MacroUtil {

    private static final String TEMPLET = "macro/dispatch_macro.txt";

    private MacroUtil() {
    }

    /**
     * 以发文 dispatch 与本程序地址 basePath 解析宏模板；模板读不到或解析出错时为 null
     */
    public static String parseTemplet(Dispatch dispatch, String basePath) throws IOException {
        String templet;
        // try-with-resources closes the stream before the template is processed. Read errors in
        // this block propagate as the declared IOException.
        try (InputStream in = new ClassPathResource(TEMPLET).getInputStream()) {
            templet = StreamUtils.copyToString(in, StandardCharsets.UTF_8);
        }
        Map<String, Object> input = new HashMap<>();
        input.put("dispatch", dispatch);
        input.put("basePath", basePath);
        return CommonUtil.freemarkerProcess(input, templet);
    }
}
