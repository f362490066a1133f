// Stand-in for the onboarding library's Encoder: turns a value of one form into another (a typed
// value into a PersistableBundle or back).
package com.android.onboarding.encoding;

public interface Encoder<I, O> {
    O encode(I input);
}
