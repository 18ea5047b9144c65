package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for the HTTP library's callback (HttpCallback): the
 * response JSON is parsed into T, read from the subclass's type argument
 * (new HttpCallback&lt;HttpResult&lt;X&gt;&gt;(listener) {...}). Every call is handed on to the listener
 * given to the constructor (none when null) unless overridden.
 */
public class HttpCallback<T> implements OnHttpListener<T> {

    private final OnHttpListener listener;

    public HttpCallback(OnHttpListener listener) {
        this.listener = listener;
    }

    @Override
    public void onStart(Call call) {
        if (listener != null) {
            listener.onStart(call);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onSucceed(T result) {
        if (listener != null) {
            listener.onSucceed(result);
        }
    }

    @Override
    public void onFail(Exception e) {
        if (listener != null) {
            listener.onFail(e);
        }
    }

    @Override
    public void onEnd(Call call) {
        if (listener != null) {
            listener.onEnd(call);
        }
    }
}
