/*
 * Holds the lazily built production NTN override mapping, created once when this holder class is
 * first touched.
 */
package com.google.android.euicc.config;

import com.android.euicc.EuiccApplication;

final class NtnProfileClassOverrideMapping$LazyHolder {
    static final NtnProfileClassOverrideMapping INSTANCE = NtnProfileClassOverrideMapping.createInstance(EuiccApplication.sInstance);
}
