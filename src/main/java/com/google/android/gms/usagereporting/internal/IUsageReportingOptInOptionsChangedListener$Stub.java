/*
 * Receives incoming binder callbacks and turns each one into a result for a waiting receiver. Each
 * instance works in one of two modes, fixed at construction. In a non-zero mode it serves the
 * phenotype callbacks interface: every recognised transaction reads a Status, plus an optional
 * payload, and hands them to a static helper together with the stored fetcher. In mode 0 it serves
 * the usage-reporting opt-in listener interface and only notifies a ListenerHolder. The descriptor
 * each constructor passes to the superclass names the interface the binder answers to, so the
 * constructor and the mode have to be chosen together.
 */
package com.google.android.gms.usagereporting.internal;

import android.os.IInterface;
import android.os.Parcel;

import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.aidl.BaseStub;
import com.google.android.aidl.Codecs;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.phenotype.Configurations;
import com.google.android.gms.phenotype.DogfoodsToken;
import com.google.android.gms.phenotype.ExperimentTokens;
import com.google.android.gms.phenotype.Flag;
import com.google.android.gms.phenotype.FlagOverrides;

public final class IUsageReportingOptInOptionsChangedListener$Stub extends BaseStub implements IInterface {
    /**
     * Selects the transaction table used in dispatchTransaction: 0 means the opt-in listener, and
     * any other value means the phenotype callbacks. It is set once, in the constructor.
     */
    private final int mode;
    /**
     * Receives the results. Dispatch casts it to NetworkFetcher in phenotype mode and to
     * ListenerHolder in mode 0, so its runtime type has to match the mode in use or the cast
     * throws ClassCastException.
     */
    private final Object listenerHolder;

    /**
     * Phenotype-mode constructor. Pass a non-zero i so that dispatch takes the phenotype table and
     * casts the stored object to NetworkFetcher.
     */
    public IUsageReportingOptInOptionsChangedListener$Stub(NetworkFetcher fetcher, int i) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        mode = i;
        listenerHolder = fetcher;
    }

    /**
     * For the other classes that the optimizer merged the task completion source into; registers
     * under the same phenotype callbacks descriptor.
     */
    public IUsageReportingOptInOptionsChangedListener$Stub(Object completionSource, int i) {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        mode = i;
        listenerHolder = completionSource;
    }

    @Override
    protected final boolean dispatchTransaction$ar$ds(int code, Parcel parcel, Parcel reply) {
        // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status and share
        // setResultFromNotification. The remaining codes read a Status and then one typed payload
        // before calling the helper with both.
        if (mode != 0) {
             switch (code) {
                case 1:
                     setResultFromNotification(parcel);
                     return true;
                case 2:
                     setResultFromNotification(parcel);
                     return true;
                case 3:
                     setResultFromNotification(parcel);
                     return true;
                case 4:
                     // Read order matters: the Status comes first and the payload second, matching
                     // the write order. enforceNoDataAvail then confirms that no bytes were left
                     // unread.
                     Status status4 = Codecs.createParcelable(parcel, Status.CREATOR);
                     Configurations configurations4 = Codecs.createParcelable(parcel, Configurations.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status4, configurations4, (NetworkFetcher) listenerHolder);
                     return true;
                case 5:
                     setResultFromNotification(parcel);
                     return true;
                case 6:
                     Status status6 = Codecs.createParcelable(parcel, Status.CREATOR);
                     ExperimentTokens tokens = Codecs.createParcelable(parcel, ExperimentTokens.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status6, tokens, (NetworkFetcher) listenerHolder);
                     return true;
                case 7:
                     Status status7 = Codecs.createParcelable(parcel, Status.CREATOR);
                     DogfoodsToken token = Codecs.createParcelable(parcel, DogfoodsToken.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status7, token, (NetworkFetcher) listenerHolder);
                     return true;
                case 8:
                     setResultFromNotification(parcel);
                     return true;
                case 9:
                     Status status9 = Codecs.createParcelable(parcel, Status.CREATOR);
                     Flag flag = Codecs.createParcelable(parcel, Flag.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status9, flag, (NetworkFetcher) listenerHolder);
                     return true;
                case 10:
                     Status status10 = Codecs.createParcelable(parcel, Status.CREATOR);
                     Configurations configurations10 = Codecs.createParcelable(parcel, Configurations.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status10, configurations10, (NetworkFetcher) listenerHolder);
                     return true;
                case 11:
                     Status status11 = Codecs.createParcelable(parcel, Status.CREATOR);
                     // The long is read only to move past it. The helper receives null as the
                     // value, so this code reports the status alone.
                     parcel.readLong();
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status11, null, (NetworkFetcher) listenerHolder);
                     return true;
                case 12:
                     setResultFromNotification(parcel);
                     return true;
                case 13:
                     Status status13 = Codecs.createParcelable(parcel, Status.CREATOR);
                     FlagOverrides overrides = Codecs.createParcelable(parcel, FlagOverrides.CREATOR);
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status13, overrides, (NetworkFetcher) listenerHolder);
                     return true;
                case 14:
                     setResultFromNotification(parcel);
                     return true;
                case 15:
                     setResultFromNotification(parcel);
                     return true;
                case 16:
                     Status status16 = Codecs.createParcelable(parcel, Status.CREATOR);
                     // Unlike code 11, this code passes the long on as the result value, boxed by
                     // the call.
                     long longValue = parcel.readLong();
                     Codecs.enforceNoDataAvail(parcel);
                     SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$3b9aef9e_0$ar$class_merging(status16, longValue, (NetworkFetcher) listenerHolder);
                     return true;
                // Unrecognised codes return false, so the caller sees the transaction as not
                // handled.
                default:
                    return false;
             }
        }
        // mode 0 for the other interface
        if (code == 2) {
             ((ListenerHolder) listenerHolder).notifyListener(new UsageReportingClientImpl$UsageReportingOptInOptionsChangedListener$1());
             return true;
        }
        return false;
    }

    /**
     * Handles callbacks whose only argument is a Status. It reads the Status, checks that the
     * parcel is exhausted, and reports the status to the fetcher with no value.
     */
    private final void setResultFromNotification(Parcel parcel) {
         Status status = Codecs.createParcelable(parcel, Status.CREATOR);
         Codecs.enforceNoDataAvail(parcel);
         SearchResultToPlatformConverter$ApiHelperForSdkExtensionUBase.setResultOrApiException$ar$class_merging$ar$class_merging(status, (NetworkFetcher) listenerHolder);
    }

    /**
     * Opt-in listener constructor, registered under the usage-reporting descriptor. Pass i as 0 so
     * that dispatch casts listenerHolder to ListenerHolder.
     */
    public IUsageReportingOptInOptionsChangedListener$Stub(ListenerHolder holder, int i) {
        super("com.google.android.gms.usagereporting.internal.IUsageReportingOptInOptionsChangedListener");
        mode = i;
        listenerHolder = holder;
    }
}
