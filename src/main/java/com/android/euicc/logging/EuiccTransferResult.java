package com.android.euicc.logging;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The type of result for transferring from one device to another. */
@Retention(RetentionPolicy.SOURCE)
public @interface EuiccTransferResult{
    /** Default value. */
    int UNKNOWN = 0;

    /** Failed to transfer activation code to new device. */
    int FAILED_TO_TRANSFER_AC_TO_NEW_DEVICE = 5;

    /** Failed to download all the profiles selected on old device onto new device. */
    int FAILED_TO_DOWNLOAD_PROFILES_PARTIALLY = 6;

    /** Failed to download any profile selected on old device onto new device. */
    int FAILED_TO_DOWNLOAD_PROFILES = 7;

    /** Succeed to download profiles selected on old device onto new device. */
    int SUCCEED_TO_TRANSFER_PROFILES = 8;
}
