package com.android.onboarding.encoding;

/**
 * Gives extra information about the input to an encoder, for machinery that might want to inspect
 * the input type.
 */
public interface WithInputEncoder<Typed, Raw> {
  /** Returns the encoder this adapter represents */
  Encoder<Typed, Raw> getInputEncoder();
}
