package com.android.euicc.card;

/**
 * Shared by several codes; each handler case decides how payload is cast.
 */
public final class SetDefaultSmdpAddressRequest extends BaseRequest {
    // Request argument: an iccid, an SM-DP+ address or a bound profile package.
    public Object payload;
}
