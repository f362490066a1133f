/*
 * Base for the request objects SmdxClient handles. resultCallback receives either the result or
 * the error, and initRequest$ar$ds$91b785ed_0 clears resultHandler.
 */
package com.android.euicc.smdp;

import android.os.Handler;

import com.android.euicc.async.AsyncResultCallback;

public class SmdxClient$BaseRequest {
    public AsyncResultCallback resultCallback;
    public Handler resultHandler;

    protected SmdxClient$BaseRequest() {
    }

    public SmdxClient$BaseRequest(int i) {
    }
}
