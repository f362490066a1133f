package com.android.onboarding.encoding;

/**
 * Marker interface with no members; implementers gain no methods from it.
 */
public interface WithResultDecoder {}
