package com.android.euicc.service;

import android.service.euicc.EuiccProfileInfo;
import android.service.euicc.EuiccService;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;
import com.android.euicc.card.BlockingEuiccCardManager;
import com.android.euicc.logging.EuiccLog;

/**
 * EuiccService implementation.
 */
public class EuiccServiceImpl extends EuiccService {
    BlockingEuiccCardManager mBlockingEuiccCardManager;

    /**
     * Reads the profile from the card, then decides with the profile overload. A card failure is
     * rethrown with the mapped detailed code, keeping the original as cause.
     */
    final boolean isCarrierAllowed(int slotId, String eid, String iccid)
        throws EuiccServiceException {
        EuiccLog.get().i("isCarrierAllowed: slotId = %d, eid = %s, iccid = %s.", slotId,
                RoomDatabaseKt__RoomDatabase_androidKt.s(eid),
                RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));

        EuiccProfileInfo profileInfo;
        try {
            profileInfo = mBlockingEuiccCardManager.requestProfile(eid, iccid);
        } catch (EuiccServiceException e) {
            // Map the card transaction error to a detailed service error code.
            final int errorCode = GenericDocumentToPlatformConverter$ApiHelperForB
                    .euiccTransactionErrorToDetailedCode(1, e.mErrorCode);
            throw new EuiccServiceException(errorCode,
                    "Failed getting profile with iccid " + iccid + " with error code: " + errorCode,
                    e);
        }
        return isCarrierAllowed(slotId, profileInfo);
    }

    @Override
    public final int onDeleteSubscription(int slotId, String iccid) {
        EuiccLog.get().i("onDeleteSubscription: delete slotId = %d, iccId = %s",
                    slotId, RoomDatabaseKt__RoomDatabase_androidKt.iccid(iccid));
        return onDeleteSubscription(slotId, iccid, false);
    }

    /**
     * The unchecked cast to T lets any Throwable, checked or not, escape without a throws clause.
     * It never returns, so callers can write "throw rethrow$(e)" to satisfy the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
