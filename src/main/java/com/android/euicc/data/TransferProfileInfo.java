/*
 * Describes one profile offered for transfer and decides, once at construction, whether it may be
 * moved. Three constructors fill the same fields: one reads a Parcel, one reads a
 * PersistableBundle, and one uses fresh ProfileTransferData plus the setup-wizard state. Only the
 * last one computes mTransferable and isProfileCarrierSupported; the other two restore stored
 * values. writeToParcel writes fields in the exact order the Parcel constructor reads them.
 * compareTo puts transferable instances first, and mChecked is the only field that can change
 * after construction.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import androidx.core.view.ViewCompat$Api29Impl;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import androidx.versionedparcelable.ParcelImpl$1;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.TransferUtil;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableList;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Collection$_EL;
import j$.util.stream.IntStream;

import java.util.List;

public final class TransferProfileInfo implements Parcelable, Comparable {
    public static final Parcelable.Creator<TransferProfileInfo> CREATOR = new ParcelImpl$1(11);
    public final ProfileTransferData mProfileTransferData;
    public boolean mChecked;
    public final boolean mTransferable;
    public final boolean isProfileCarrierSupported;
    public final List carrierIdsToBeFiltered;
    public final List lockedCarrierNames;

    /**
     * Reads fields in the same order writeToParcel writes them, so reordering either side
     * misaligns every later value. A null int or string array becomes an empty immutable list, so
     * neither list field is left null here.
     */
    public TransferProfileInfo(Parcel parcel) {
        mProfileTransferData =
                (ProfileTransferData) parcel.readParcelable(ProfileTransferData.class.getClassLoader());
        mChecked = parcel.readBoolean();
        mTransferable = parcel.readBoolean();
        isProfileCarrierSupported = parcel.readBoolean();
        int[] carrierIdsToBeFilteredArray = parcel.createIntArray();
        carrierIdsToBeFiltered =
                carrierIdsToBeFilteredArray == null
                        ? ImmutableList.of()
                        : (List)
                                IntStream.of(carrierIdsToBeFilteredArray)
                                        .boxed()
                                        .collect(ImmutableList.toImmutableList());
        String[] lockedCarrierNamesArray = parcel.createStringArray();
        lockedCarrierNames = lockedCarrierNamesArray == null
                ? ImmutableList.of()
                : ImmutableList.copyOf(lockedCarrierNamesArray);
    }

    /**
     * Absent booleans read as false and absent arrays become empty lists. The supported flag is
     * read from the key mIsProfileCarrierSupported, which differs from the field name.
     */
    public TransferProfileInfo(PersistableBundle bundle) {
        mProfileTransferData =
                (ProfileTransferData)
                        ReportFragment$LifecycleCallbacks$Companion.getPersistable(
                                bundle,
                                "mProfileTransferData",
                                CarrierInfoList$PersistableCreator.PROFILE_TRANSFER_DATA);
        mChecked = bundle.getBoolean("mChecked", false);
        mTransferable = bundle.getBoolean("mTransferable");
        isProfileCarrierSupported = bundle.getBoolean("mIsProfileCarrierSupported", false);
        int[] carrierIdsToBeFilteredArray = bundle.getIntArray("carrierIdsToBeFiltered");
        List carrierIdsToBeFilteredList =
                carrierIdsToBeFilteredArray == null
                        ? ImmutableList.of()
                        : (List)
                                IntStream.of(carrierIdsToBeFilteredArray)
                                        .boxed()
                                        .collect(ImmutableList.toImmutableList());
        carrierIdsToBeFiltered = carrierIdsToBeFilteredList;
        String[] lockedCarrierNamesArray = bundle.getStringArray("lockedCarrierNames");
        lockedCarrierNames = lockedCarrierNamesArray == null
                ? ImmutableList.of()
                : ImmutableList.copyOf(lockedCarrierNamesArray);
    }

    /**
     * A profile is transferable only when its carrier is in the transferable list, the transfer
     * metadata allows it, and the carrier passes the lock filter. The pSIM and setup-wizard rules
     * below can then turn the result off.
     */
    public TransferProfileInfo(ProfileTransferData profileTransferData, boolean isInSetupWizard) {
        mProfileTransferData = profileTransferData;
        mChecked = false;
        List transferableCarrierIds;
        // In test mode, carrier ids come from the carrier info store instead of the activation
        // flags, and the lock filter is set to -1, which the check below treats as matching any
        // carrier.
        if (EuiccPrefs.isInTestMode()) {
            CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
            transferableCarrierIds = (List) Collection$_EL.stream(carrierInfoStore.getAllTransferableCarrierInfos$ar$ds().getCarrierList())
                    .map(new CarrierInfoStore$$ExternalSyntheticLambda0(2))
                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(0))
                    .collect(ImmutableList.toImmutableList());
            carrierIdsToBeFiltered = ImmutableList.of(-1);
            lockedCarrierNames = ImmutableList.of("");
        } else {
            transferableCarrierIds = EuiccApplication.sInstance.getActivationFlags()
                    .getSupportedTransferableCarrierIds(isInSetupWizard);
            carrierIdsToBeFiltered = TransferUtil.supportedLockCarrierIdsForTransfer(EuiccApplication.sInstance);
            lockedCarrierNames = TransferUtil.getLockedCarrierNames(carrierIdsToBeFiltered);
        }
        EuiccLog.get().i("List of transferable carrier Ids: %s", transferableCarrierIds);
        // Becomes true when any transferable carrier id matches the profile info under the store
        // lambda.
        isProfileCarrierSupported = Collection$_EL.stream(transferableCarrierIds)
                .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda7(profileTransferData.profileInfo, 2));
        int transferType = profileTransferData.profileTransferMetaData.transferType;
        int transferFailureType = profileTransferData.profileTransferMetaData.transferFailureType;
        // No failure, or failure type 7 on transfer types 3, 8 and 11, still allows a transfer.
        boolean transferSupported =
                transferFailureType == 0
                        || (transferFailureType == 7
                        && (transferType == 3 || transferType == 8 || transferType == 11));
        // The filter passes when it contains -1 or the profile's own carrierId, so a filter of
        // [-1] admits every carrier.
        boolean flag =
                isProfileCarrierSupported
                        && (transferSupported
                        && (carrierIdsToBeFiltered.contains(-1)
                        || carrierIdsToBeFiltered.contains(
                        profileTransferData.profileInfo.carrierId)));
        boolean transferable = flag;
        // A profile of type 1 stays transferable if the device supports multiple enabled profiles.
        // It also stays transferable outside setup wizard when the settings flag is on; otherwise
        // it is turned off.
        if (flag && profileTransferData.profileInfo.profileType == 1) {
            boolean mepSupported = TransferUtil.isDeviceSupportsMultipleEnabledProfiles();
            EuiccLog.get().i(
                    "isMepSupported [%b], inSetupWizard [%b], Flag enablePsimTransferInSettingsForNonMepDevice [%b]",
                    mepSupported, isInSetupWizard,
                    EsimActivation.enablePsimTransferInSettingsForNonMepDevice());
            transferable = mepSupported
                    || (!isInSetupWizard && EsimActivation.enablePsimTransferInSettingsForNonMepDevice());
            EuiccLog.get()
                    .i(" is pSIM of carrier id [%d] Transferable?: %b",
                            profileTransferData.profileInfo.carrierId, transferable);
        }
        // This tests flag rather than transferable, so it applies whatever the profile-type step
        // decided. In setup wizard with the quick start feature off, transfer types 3, 6, 8 and 11
        // are blocked.
        if (flag
                && isInSetupWizard
                && !ViewCompat$Api29Impl.getBoolean$ar$ds$c6ae1067_0("setupwizard.feature.enable_quick_start_flow")
                && (transferType == 6
                || transferType == 3
                || transferType == 8
                || transferType == 11)) {
            EuiccLog.get().i("Transfer not allowed for this profile in SUW");
            transferable = false;
        }
        mTransferable = transferable;
    }

    /**
     * Sorts transferable profiles before non-transferable ones; for example, true against false
     * gives -1, and equal values give 0. Other fields are ignored, and the argument is cast, so it
     * must be a TransferProfileInfo.
     */
    @Override
    public final int compareTo(Object otherObj) {
        return mTransferable ? ((TransferProfileInfo) otherObj).mTransferable ? 0 : -1 :
                ((TransferProfileInfo) otherObj).mTransferable ? 1 : 0;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final int getProfileType() {
        return mProfileTransferData.profileInfo.profileType;
    }

    /**
     * Only profile type 2 counts; getProfileType exposes the raw value for other checks.
     */
    public final boolean isEsimProfile() {
        return mProfileTransferData.profileInfo.profileType == 2;
    }

    @Override
    public final String toString() {
        return String.format("profile info: %s", mProfileTransferData.toString());
    }

    /**
     * Carrier ids are unboxed into an int array and names copied into a String array.
     */
    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mProfileTransferData, flags);
        dest.writeBoolean(mChecked);
        dest.writeBoolean(mTransferable);
        dest.writeBoolean(isProfileCarrierSupported);
        dest.writeIntArray(
                Collection$_EL.stream(carrierIdsToBeFiltered)
                        .mapToInt(new CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(3)).toArray());
        dest.writeStringArray((String[]) lockedCarrierNames.toArray(new String[0]));
    }
}
