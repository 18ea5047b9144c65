package com.hjq.http.config;

/**
 * Stand-in for the HTTP library's request description (IRequestApi):
 * getApi() is the path, relative to the server (or a full http(s) URL). The object's
 * fields are the parameters.
 */
public interface IRequestApi {

    String getApi();
}
