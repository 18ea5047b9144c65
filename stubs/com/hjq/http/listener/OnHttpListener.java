package com.hjq.http.listener;

import okhttp3.Call;

/**
 * Stand-in for the HTTP library's request listener (OnHttpListener), called
 * on the main thread: onStart(Call) when the request starts, onSucceed(result) on success,
 * onFail(Exception) on failure, onEnd(Call) when it ends.
 */
public interface OnHttpListener<T> {

    default void onStart(Call call) {
    }

    void onSucceed(T result);

    void onFail(Exception e);

    default void onEnd(Call call) {
    }
}
