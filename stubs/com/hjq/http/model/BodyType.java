package com.hjq.http.model;

/**
 * Stand-in for the HTTP library's body types (BodyType): FORM is a multipart
 * form (File fields become file parts), JSON a JSON object of the fields.
 */
public enum BodyType {
    FORM,
    JSON
}
