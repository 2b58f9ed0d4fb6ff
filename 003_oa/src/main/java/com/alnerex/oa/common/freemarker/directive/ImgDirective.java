/*
 * Writes an img tag whose src is the versioned URL from the base directive, with a base of
 * /static/img; other parameters follow src as attributes.
 */
package com.alnerex.oa.common.freemarker.directive;

public class ImgDirective extends AbstractResourceDirective {

    /**
     * @see com.alnerex.oa.common.freemarker.directive.AbstractResourceDirective#getHtml(java.lang.String, java.lang.String)
     */
    @Override
    protected String getHtml(String path, String attrs) {
        return "<img src=\"" + path + "\"" + attrs + "/>";
    }

    @Override
    protected String getDefaultBase() {
        return "/static/img";
    }
}
