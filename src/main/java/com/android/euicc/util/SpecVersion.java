/*
 * Holds the supported eUICC spec version ranges for v2, one for normal operation and one for test
 * mode.
 */
package com.android.euicc.util;

import com.android.euicc.data.EuiccSpecVersion;
import com.android.euicc.data.EuiccSpecVersion$Range;

/**
 * Util class for spec version.
 */
public final class SpecVersion {

    // Supported spec version range for v2.
    public static final EuiccSpecVersion$Range V2_VER_RANGE =
            new EuiccSpecVersion$Range(
                    new EuiccSpecVersion(2, 0, 0),
                    new EuiccSpecVersion(2, 5, 0));
    /**
     * Test-mode range with the same bounds as V2_VER_RANGE.
     */
    public static final EuiccSpecVersion$Range V2_VER_RANGE_TEST_MODE =
            new EuiccSpecVersion$Range(
                    new EuiccSpecVersion(2, 0, 0),
                    new EuiccSpecVersion(2, 5, 0));
}
