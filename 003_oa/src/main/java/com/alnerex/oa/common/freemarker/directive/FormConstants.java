/*
 * String constants for form rendering: a theme parameter with its allowed values, and title, model
 * and entity keys. Interface fields are implicitly public static final.
 */
package com.alnerex.oa.common.freemarker.directive;

public interface FormConstants {
    static final String FORM_THEME = "theme";
    static final String THEME_DEFAULT = "default";
    static final String THEME_AUTO = "auto";
    static final String THEME_SIMPLE = "simple";
    static final String THEME_BOOTSTRAP = "bootstrap";
    static final String FORM_TITLE = "form_title";
    static final String FORM_MODEL = "_m";
    static final String FORM_ENTITY = "form_entity";
}
