package com.android.euicc;

import android.content.Context;
import android.content.ContextWrapper;

// Context on credential-protected storage that reports itself as the application context.
final class CredentialProtectedStorageContextWrapper extends ContextWrapper {
    /**
     * Returning this keeps anything that asks the wrapper for its application context on
     * credential-protected storage.
     */
    @Override // android.content.ContextWrapper, android.content.Context
    public final Context getApplicationContext() {
        return this;
    }

    public CredentialProtectedStorageContextWrapper(Context context) {
        // Always built from the application context, so any Context passed in gives the same
        // storage.
        super(context.getApplicationContext().createCredentialProtectedStorageContext());
    }
}
