/*
 * Holds the string keys under which the model object, the current controller, the result structure
 * and the interpreted error message are stored; the private constructor keeps the class from being
 * instantiated.
 */
package com.alnerex.oa.common.web;

/**
 * 模板变量定义<br>
 */
public final class Vars {

    private Vars() {
    }

    /**
     * 模板对象
     */
    public static final String MODEL = "_model";

    /**
     * 当前Controller
     */
    public static final String CONTROLLER = "ctl";
    /**
     * 当前的执行结构
     */
    public static final String RET = "ret";

    /**
     * 解释后的错误消息
     */
    public static final String MSG = "msg";
}
