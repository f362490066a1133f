/*
 * Abstract holder that exposes experiment ids as two byte arrays, one clear and one encrypted.
 */
package com.google.android.datatransport.cct.internal;

public abstract class ExperimentIds {

    public abstract byte[] getClearBlob();

    public abstract byte[] getEncryptedBlob();
}
