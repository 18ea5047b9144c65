package com.hjq.http.config;

import com.hjq.http.model.BodyType;

/**
 * Stand-in for the HTTP library's body-type choice (IRequestType): requests implement it to pick their body type; without it the body is JSON.
 */
public interface IRequestType {

    BodyType getBodyType();
}
