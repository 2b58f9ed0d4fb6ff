/*
 * Carries the outcome of a save or delete as a success flag with an optional payload. The
 * one-argument constructor leaves data null, and both fields are set only through the
 * constructors.
 */
package com.alnerex.oa.model;

import java.io.Serializable;

/**
 * 保存、删除等操作的返回结果：是否成功及相关数据
 */
public class ResponseMessage<T> implements Serializable {
    private static final long serialVersionUID = 1L;

    private boolean success;

    private T data;

    public ResponseMessage(boolean success) {
        this.success = success;
    }

    public ResponseMessage(boolean success, T data) {
        this.success = success;
        this.data = data;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
