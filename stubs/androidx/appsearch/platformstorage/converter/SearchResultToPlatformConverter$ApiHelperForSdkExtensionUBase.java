// Stand-in for Play services' SafeParcelReader and the precondition and listener helpers the optimizer
// merged under this AppSearch class name: the readers come from SafeParcelReader, the rest are here.
package androidx.appsearch.platformstorage.converter;

import android.content.Context;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public class SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase extends SafeParcelReader {
    protected SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase() {}

    /** Play services' Api.AbstractClientBuilder, also merged here: subclasses build an API's client. */
    protected SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase(int unused) {}

    /** Play services' ApiMetadata builder, also merged here: metadata of the given fields. */
    public static com.google.android.gms.common.api.ApiMetadata build$ar$objectUnboxing$ed4f5500_0(Object complianceOptions, boolean complianceFlag, Object sourceUserContext, Object shouldStripFromParcel) {
        com.google.android.gms.common.api.ApiMetadata metadata = new com.google.android.gms.common.api.ApiMetadata((com.google.android.gms.common.api.ComplianceOptions) complianceOptions, complianceFlag, sourceUserContext);
        metadata.shouldStripFromParcel = shouldStripFromParcel;
        return metadata;
    }

    public com.google.android.gms.common.api.Api$Client buildClient(Context context, Looper looper, com.google.android.gms.common.internal.ClientSettings settings, Object options, com.google.android.gms.common.api.internal.ConnectionCallbacks callbacks, com.google.android.gms.common.api.internal.OnConnectionFailedListener listener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /** A binder field of a safe parcel, or null when the field is empty. */
    public static android.os.IBinder readIBinder(android.os.Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        android.os.IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return binder;
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkNotNull$ar$ds$ca384cd1_2(Object reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
    }

    public static <T> T checkNotNull$ar$ds$4e7b8cd1_1(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** The string resource of that name in the package, or null when it has none. */
    public static String getString$ar$objectUnboxing(String name, android.content.res.Resources resources, String packageName) {
        int id = resources.getIdentifier(name, "string", packageName);
        return id == 0 ? null : resources.getString(id);
    }

    public static void checkNotEmpty$ar$ds$c11d1227_0(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    /** PackageManager.PERMISSION_GRANTED (0) when this process holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    /** A holder that delivers to the listener on the looper's thread. */
    public static ListenerHolder createListenerHolder(Object listener, Looper looper, String listenerType) {
        return new ListenerHolder(looper, listener, listenerType);
    }

    /** Completes the task behind the holder with the result, or fails it with the status. */
    public static void setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(
            com.google.android.gms.common.api.Status status, Object result, com.airbnb.lottie.network.NetworkFetcher completionSource) {
        com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS
                .setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status, result, completionSource);
    }

    public static void setResultOrApiException$ar$class_merging$ar$class_merging(
            com.google.android.gms.common.api.Status status, com.airbnb.lottie.network.NetworkFetcher completionSource) {
        com.google.android.gms.common.util.StrictModeUtils$VmPolicyBuilderCompatS
                .setResultOrApiException$ar$class_merging$ar$class_merging(status, completionSource);
    }
}
