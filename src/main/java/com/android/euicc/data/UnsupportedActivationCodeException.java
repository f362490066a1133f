package com.android.euicc.data;

/**
 * Parse failure for an activation code that refers to features that are not supported, as
 * distinct from generally invalid data.
 */
public class UnsupportedActivationCodeException extends ParseActivationCodeException {}
