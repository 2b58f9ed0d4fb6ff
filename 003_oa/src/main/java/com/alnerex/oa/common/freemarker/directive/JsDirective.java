/*
 * Writes a script tag of type text/javascript whose src is the versioned URL from the base
 * directive, with a base of /static/js; other parameters become attributes.
 */
package com.alnerex.oa.common.freemarker.directive;

public class JsDirective extends AbstractResourceDirective {

    /**
     * @see com.alnerex.oa.common.freemarker.directive.AbstractResourceDirective#getHtml(java.lang.String,java.lang.String)
     */
    @Override
    protected String getHtml(String path, String attrs) {
        return "<script src=\"" + path + "\" type=\"text/javascript\"" + attrs + "></script>";
    }

    @Override
    protected String getDefaultBase() {
        return "/static/js";
    }
}
