// Stand-in for the class that Play services' SafeParcelReader (and two small task and check helpers)
// were merged into under the support library's MediaDescriptionCompat.Api23Impl name.
package android.support.v4.media;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class MediaDescriptionCompat$Api23Impl extends SafeParcelWriter {
    /**
     * Completes the task of the merged completion source: with no result when the status is a
     * success, else with an ApiException carrying the status.
     */
    public static void setResultOrApiException$ar$class_merging(Status status, Object completionSource) {
        NetworkFetcher source = (NetworkFetcher) completionSource;
        if (status.isSuccess()) {
            source.setResult(null);
        } else {
            source.setException(new ApiException(status));
        }
    }

    public static <T> T checkNotNull$ar$ds$ca384cd1_2(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }
}
