/*
 * Carries one int argument, which several card calls besides reset reuse.
 */
package com.android.euicc.card;

public final class ResetMemoryRequest extends BaseRequest {
    public int resetOptions;
}
