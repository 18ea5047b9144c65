package com.hjq.http;

import com.hjq.http.request.PostRequest;

/**
 * Stand-in for the HTTP library's entry point (EasyHttp): post(owner) starts a
 * request bound to a lifecycle owner (an Activity, Fragment, Service or other
 * androidx LifecycleOwner; callbacks are dropped once it is destroyed). Continue with
 * .api(request object) and send with .request(callback), see {@link PostRequest}.
 */
public final class EasyHttp {

    private EasyHttp() {
    }

    public static PostRequest post(Object lifecycleOwner) {
        return new PostRequest(lifecycleOwner);
    }
}
