/*
 * Routes the index page and picks an API documentation view from a short type code passed as a
 * request parameter.
 */
package com.alnerex.oa.controller;

import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/index")
public class IndexController {

    @RequestMapping("")
    public String index() {
        return "index";
    }

    /**
     * 查看接口文档页面
     */
    @RequestMapping("/api")
    public String api(String type, Model model) {
        // Each known type code maps to the view of the same name under api-docs. Matching is exact
        // and case-sensitive, so "XZ" does not match.
        if ("xz".equals(type)) {
            return "api-docs/xz";
        } else if ("zf".equals(type)) {
            return "api-docs/zf";
        } else if ("zt".equals(type)) {
            return "api-docs/zt";
        } else if ("sc".equals(type)) {
            return "api-docs/sc";
        } else if ("bj".equals(type)) {
            return "api-docs/bj";
        } else if ("ys".equals(type)) {
            return "api-docs/ys";
        } else if ("bp".equals(type)) {
            return "api-docs/bp";
        } else if ("gd".equals(type)) {
            return "api-docs/gd";
        } else if ("ghxz".equals(type)) {
            return "api-docs/ghxz";
        } else if ("cljc".equals(type)) {
            return "api-docs/cljc";
        } else if ("spjc".equals(type)) {
            return "api-docs/spjc";
        } else if ("ggts".equals(type)) {
            return "api-docs/ggts";
        } else if ("jyxxts".equals(type)) {
            return "api-docs/jyxxts";
        } else if ("htts".equals(type)) {
            return "api-docs/htts";
        } else if ("jsydsb".equals(type)) {
            return "api-docs/jsydsb";
        }else {
            return null;
        }

    }
}
