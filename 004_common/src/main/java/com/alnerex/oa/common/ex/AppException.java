/*
 * The no-argument and cause-only constructors both delegate to the two-argument one, which fixes
 * the final code once at construction.
 */
package com.alnerex.oa.common.ex;

import com.alnerex.oa.common.utils.ExUtils;

/**
 * 应用异常：携带错误码（见 ErrorCode），错误码由原因异常推出，没有原因时为 SERVER_EX。
 */
public class AppException extends RuntimeException {
    private static final long serialVersionUID = 1L;

    private final int code;

    public AppException() {
        this(null, null);
    }

    public AppException(Throwable cause) {
        this(null, cause);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
        // For example, new AppException() passes a null cause and so gets SERVER_EX, with a null
        // message.
        this.code = cause == null ? ErrorCode.SERVER_EX : ExUtils.parseCode(cause);
    }

    public int getCode() {
        return code;
    }
}
