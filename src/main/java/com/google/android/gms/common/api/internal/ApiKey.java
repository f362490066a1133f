/*
 * Identifies an API by the combination of its registration object, options and attribution tag,
 * with value equality over those three. The hash is computed once in the constructor from the same
 * three values. As a result, equals and hashCode agree only as long as those objects keep their
 * own hashes stable.
 */
package com.google.android.gms.common.api.internal;

import _COROUTINE._BOUNDARY;

import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.Arrays;

public final class ApiKey {
    public final RemoteModelManager$RemoteModelManagerRegistration api$ar$class_merging$ar$class_merging$ar$class_merging;
    private final Api$ApiOptions apiOptions;
    private final String attributionTag;
    private final int hashCode;

    public ApiKey(RemoteModelManager$RemoteModelManagerRegistration remoteModelManager$RemoteModelManagerRegistration, Api$ApiOptions apiOptions, String attributionTag) {
        this.api$ar$class_merging$ar$class_merging$ar$class_merging = remoteModelManager$RemoteModelManagerRegistration;
        this.apiOptions = apiOptions;
        this.attributionTag = attributionTag;
        // Arrays.hashCode tolerates null elements, so null options or a null tag still produce a
        // hash.
        this.hashCode = Arrays.hashCode(new Object[]{remoteModelManager$RemoteModelManagerRegistration, apiOptions, attributionTag});
    }

    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        ApiKey apiKey = (ApiKey) obj;
        // Each of the three pairs is compared with the same _BOUNDARY helper, and any mismatch
        // makes the keys unequal.
        if (!_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_21(this.api$ar$class_merging$ar$class_merging$ar$class_merging, apiKey.api$ar$class_merging$ar$class_merging$ar$class_merging) || !_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_21(this.apiOptions, apiKey.apiOptions) || !_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_21(this.attributionTag, apiKey.attributionTag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.hashCode;
    }
}
