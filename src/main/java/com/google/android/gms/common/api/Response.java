/*
 * Holds one Result that subclasses read through getResult; the public no-argument constructor
 * leaves it null.
 */
package com.google.android.gms.common.api;

public class Response<T extends Result> {
    private T result;

    public Response() {
    }

    protected T getResult() {
        return this.result;
    }

    protected Response(T result) {
        this.result = result;
    }
}
