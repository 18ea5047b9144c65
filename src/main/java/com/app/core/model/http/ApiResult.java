package com.app.core.model.http;

import java.util.List;

/**
 * 统一列表接口返回结构: {"code": .., "message": "..", "data": {"list": [..]}}; the new-order poll
 * sends its order as {"data": {"order": {..}}}.
 */
public class ApiResult<T> {

    private int code;
    private String message;
    private Data<T> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Data<T> getData() {
        return data;
    }

    public static class Data<T> {

        private List<T> list;
        private T order;

        public List<T> getList() {
            return list;
        }

        public T getOrder() {
            return order;
        }
    }
}
