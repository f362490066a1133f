package com.android.onboarding.encoding;

/**
 * Types that expose the decoder of their results.
 */
public interface WithResultDecoder {

    Encoder<?, ?> getResultDecoder();

}
