/*
 * Gives access to an Encoder that maps a Raw input to its Typed form.
 */
package com.android.onboarding.encoding;

public interface WithInputDecoder<Raw, Typed> {

    Encoder<Raw, Typed> getInputDecoder();

}
