/*
 * Caches file-backed flags by integer index in a fixed-size AtomicReferenceArray and builds each
 * flag on its first request. Each of the three getFlagRestricted overloads reads the slot and
 * returns a stored flag at once. Otherwise it builds a flag through the registration held since
 * construction, or from that registration's fields for long flags, and tries to store it. Once a
 * slot holds a flag, later calls return it and ignore the name and default passed in.
 */
package com.google.android.libraries.phenotype.client.stable;

import com.google.android.libraries.consentverifier.FastCollectionBasisVerifierDecider;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class IndexedFlagFactory {
    private final RemoteModelManager$RemoteModelManagerRegistration delegate;
    /**
     * Holds one slot per flag index, sized by the constructor argument. Indices outside 0 to
     * size-1 make get throw IndexOutOfBoundsException.
     */
    private final AtomicReferenceArray flags;

    public IndexedFlagFactory(RemoteModelManager$RemoteModelManagerRegistration registration, int i) {
        this.delegate = registration;
        this.flags = new AtomicReferenceArray(i);
    }

    public final FilePhenotypeFlag getFlagRestricted(int index, String flagName, long defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.flags;
        FilePhenotypeFlag filePhenotypeFlag = (FilePhenotypeFlag) atomicReferenceArray.get(index);
        if (filePhenotypeFlag != null) {
            return filePhenotypeFlag;
        }

        // Long flags are built directly as DeviceFlag$DeviceLongFlag from two registration fields:
        // remoteModelClass, cast to String, and modelManagerInterfaceProvider, cast to the
        // memoized flag store function.
        RemoteModelManager$RemoteModelManagerRegistration registration = this.delegate;
        FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction flagStoreFunction = (FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction) registration.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
        FilePhenotypeFlag deviceLongFlag = new DeviceFlag$DeviceLongFlag((String) registration.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass, flagName, flagStoreFunction, defaultValue);

        // If this call reports false, the flag built here is dropped and the one now in the slot
        // is returned. getClass() makes a still-empty slot fail with NullPointerException instead
        // of returning null.
        if (FastCollectionBasisVerifierDecider.m$ar$ds$b91459c3_0(atomicReferenceArray, index, deviceLongFlag)) {
            return deviceLongFlag;
        }
        FilePhenotypeFlag filePhenotypeFlag2 = (FilePhenotypeFlag) atomicReferenceArray.get(index);
        filePhenotypeFlag2.getClass();
        return filePhenotypeFlag2;
    }

    public final FilePhenotypeFlag getFlagRestricted(int index, String flagName, Converter converter, String defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.flags;
        FilePhenotypeFlag filePhenotypeFlag = (FilePhenotypeFlag) atomicReferenceArray.get(index);
        // Follows the same read, build and store steps as the long overload, except that the flag
        // comes from the registration's createFlagRestricted with the converter.
        if (filePhenotypeFlag == null) {
            filePhenotypeFlag = this.delegate.createFlagRestricted(flagName, converter, defaultValue);
            if (!FastCollectionBasisVerifierDecider.m$ar$ds$b91459c3_0(atomicReferenceArray, index, filePhenotypeFlag)) {
                filePhenotypeFlag = (FilePhenotypeFlag) atomicReferenceArray.get(index);
                filePhenotypeFlag.getClass();
            }
        }
        return filePhenotypeFlag;
    }

    public final FilePhenotypeFlag getFlagRestricted(int index, String flagName, boolean defaultValue) {
        AtomicReferenceArray atomicReferenceArray = this.flags;
        FilePhenotypeFlag filePhenotypeFlag = (FilePhenotypeFlag) atomicReferenceArray.get(index);
        // Works like the converter overload but uses the boolean createFlagRestricted. When
        // storing fails, the re-read slot is returned, and an empty slot throws
        // NullPointerException.
        if (filePhenotypeFlag == null) {
            filePhenotypeFlag = this.delegate.createFlagRestricted(flagName, defaultValue);
            if (!FastCollectionBasisVerifierDecider.m$ar$ds$b91459c3_0(atomicReferenceArray, index, filePhenotypeFlag)) {
                filePhenotypeFlag = (FilePhenotypeFlag) atomicReferenceArray.get(index);
                filePhenotypeFlag.getClass();
            }
        }
        return filePhenotypeFlag;
    }
}
