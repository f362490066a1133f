/*
 * Holds one immutable flag, whether flag lockdown runtime validations run, set once by whichever
 * constructor is used: from the device build, a given boolean, an Optional's presence, or false.
 */
package com.google.android.libraries.phenotype.client.lockdown

import android.os.Build

import com.google.android.libraries.phenotype.client.PhenotypeFlag
import com.google.common.base.Optional

import java.time.Duration

/**
 * Holds whether flag lockdown runtime validations are performed.
 */
class  FlagExemptionsReader {

    @JvmField
    val doFlagLockdownRuntimeValidations: Boolean

    constructor(context: ByteArray) {
        // The byte array is never read; validations run on userdebug or eng builds, or on SDK
        // VANILLA_ICE_CREAM and above, so a user build on an older SDK gets false.
        doFlagLockdownRuntimeValidations = Build.TYPE == "userdebug" || Build.TYPE == "eng" || Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        Duration.ofSeconds(300L)
        Duration.ofSeconds(3L)
    }

    constructor(end: Boolean) {
        doFlagLockdownRuntimeValidations = end
    }

    constructor(defaultValue: Optional<*>) {
        // An empty Optional disables validations, and the contained value itself is ignored.
        this.doFlagLockdownRuntimeValidations = defaultValue.isPresent
    }

    /**
     * Creates a FlagExemptionsReader with runtime validations disabled.
     */
    constructor() {
        // Forces class initialization.
        PhenotypeFlag.`com_google_android_libraries_phenotype_client_PhenotypeFlag$ar$NoOp`
        doFlagLockdownRuntimeValidations = false
    }

}
