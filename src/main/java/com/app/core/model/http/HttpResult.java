/*
 * Holds a response's integer code, its message and its typed data, which are read only through
 * getters. None of the shown code assigns these fields.
 */
package com.app.core.model.http;

/**
 * 统一接口返回结构: {"code": .., "message": "..", "data": ..}
 */
public class HttpResult<T> {

    private int code;
    private String message;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
