/*
 * Plain holder for one callback's action, result code and detailed code. Its toString is what the
 * test reports list line by line.
 */
package com.android.euicc.ui.settings;

class CallbackResult {
    String mAction;
    int mResultCode;
    int mDetailedCode;

    CallbackResult(String action, int resultCode, int detailedCode) {
        mAction = action;
        mResultCode = resultCode;
        mDetailedCode = detailedCode;
    }

    @Override
    public String toString() {
        return "CallbackResult (action=" + mAction
                + ", resultCode=" + mResultCode
                + ", detailedCode=" + mDetailedCode +")";
    }
}
