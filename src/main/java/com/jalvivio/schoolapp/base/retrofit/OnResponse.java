package com.jalvivio.schoolapp.base.retrofit;

import com.google.gson.JsonObject;

/**
 * Result of a SetRequest, delivered on the main thread.
 */
public interface OnResponse<T> {

    /** The whole reply body of a successful call ({"status":"success","response":...}). */
    void OnSuccess(JsonObject object);

    /**
     * A failed call. code: "D" the server refused it (its message), "H" a failed HTTP status,
     * "N" no connection. status: the HTTP status (0 without a reply). imageRes: a drawable for
     * the error picture.
     */
    void OnError(String message, String code, int status, int imageRes);
}
