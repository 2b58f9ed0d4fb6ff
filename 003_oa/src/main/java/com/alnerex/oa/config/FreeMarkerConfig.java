/*
 * Registers three shared variables on the FreeMarker configuration behind Spring's
 * FreeMarkerConfigurer, so any template can use them without a controller adding them to the
 * model.
 */
package com.alnerex.oa.config;

import com.alnerex.oa.common.freemarker.directive.AbstractResourceDirective;
import com.alnerex.oa.common.freemarker.directive.ImgDirective;
import com.alnerex.oa.common.freemarker.directive.JsDirective;
import com.alnerex.oa.core.FreeMarkerContext;

import freemarker.template.TemplateModelException;

import javax.servlet.ServletContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.view.freemarker.FreeMarkerConfigurer;

/**
 * 页面共享变量：系统上下文 context，脚本与图片指令 js、img（如 &lt;@js path="app.js"/&gt;）。
 */
@Configuration
public class FreeMarkerConfig {

    /**
     * Spring calls this autowired method once, when the configuration bean is created, and injects
     * the three beans. In any template, a model entry with the same name as a shared variable
     * hides it.
     */
    @Autowired
    public void sharedVariables(FreeMarkerConfigurer configurer, FreeMarkerContext context, ServletContext servletContext)
            throws TemplateModelException {
        freemarker.template.Configuration configuration = configurer.getConfiguration();
        configuration.setSharedVariable("context", context);
        configuration.setSharedVariable("js", directive(new JsDirective(), servletContext));
        configuration.setSharedVariable("img", directive(new ImgDirective(), servletContext));
    }

    private static AbstractResourceDirective directive(AbstractResourceDirective directive, ServletContext servletContext) {
        // Each directive gets the ServletContext before it is registered, and the same instance is
        // returned.
        directive.setServletContext(servletContext);
        return directive;
    }
}
