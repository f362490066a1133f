/*
 * Sends the result of a Play services task to one of several targets, picked by the integer passed
 * at construction. On success, kind 0 logs that an activation code was removed for an ICCID and
 * kind 1 logs that one was stored. Any other success kind cancels a task reached through a
 * WebPortalActivity$EuiccPortal owner. On failure, the kind, and for kind 10 the target's runtime
 * type, choose a scanner, transfer activity or sidecar callback. The target is cast to whatever
 * type the kind needs, so each caller must pair a kind with a target of that type.
 */
package com.android.euicc.service;

import com.android.euicc.logging.Pii;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EsimTransferEventInfo$Builder;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.WebPortalActivity$EuiccPortal;
import com.android.euicc.ui.qrscanner.QrScannerActivity;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.ui.transfer.TransferQrCodeActivity;
import com.google.android.euicc.R;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.TaskImpl;

public final class EuiccServiceImpl$7 implements OnSuccessListener, OnFailureListener {
    /**
     * Chooses the branch in both callbacks. It is final, so one listener always handles the same
     * kind of result.
     */
    private final int switching_field;
    /**
     * The object the callback acts on: an ICCID String for success kinds 0 and 1, otherwise the
     * activity, sidecar or portal passed by the caller.
     */
    final Object EuiccServiceImpl$7$ar$val$profileIccId;

    public EuiccServiceImpl$7(Object target, int i) {
        this.switching_field = i;
        this.EuiccServiceImpl$7$ar$val$profileIccId = target;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object obj) {
        int i = this.switching_field;
        // Kind 0 logs a removal and kind 1 logs a store; every other kind goes to the cancel
        // branch.
        if (i != 0) {
            if (i != 1) {
                // The Void result is ignored. The owner's NetworkFetcher holds a TaskImpl in
                // networkCache and asks it to cancel; trySetCanceled leaves an already completed
                // task as it is.
                Void unused = (Void) obj;
                ((TaskImpl) ((NetworkFetcher) ((WebPortalActivity$EuiccPortal) this.EuiccServiceImpl$7$ar$val$profileIccId).mOwner).NetworkFetcher$ar$networkCache).trySetCanceled$ar$ds();
                return;
            }
            Void unused = (Void) obj;
            EuiccLog.get().i("stored activation code for iccId: " + Pii.iccid((String) this.EuiccServiceImpl$7$ar$val$profileIccId));
            return;
        }
        Void unused = (Void) obj;
        EuiccLog.get().i("removed activation code for iccId: " + Pii.iccid((String) this.EuiccServiceImpl$7$ar$val$profileIccId));
    }

    /**
     * Failure half, picked by switching_field as its callers use it: 3 is a QrScannerActivity whose
     * image read failed; 7 is a TransferQrCodeActivity whose transfer session did not start; 13 is
     * a TransferProfileSidecar whose transfer credential was not retrieved; 16 is a
     * TransferQrCodeActivity whose transferable profiles were not retrieved. Callers pass 10 for
     * both of the last two, so kind 10 goes by the target's type.
     */
    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exception) {
        Object target = this.EuiccServiceImpl$7$ar$val$profileIccId;
        int i = this.switching_field;
        if (i == 3) {
            EuiccLog.get().e(exception, "Failed to read the QR code from the image");
            QrScannerActivity qrScannerActivity = (QrScannerActivity) target;
            qrScannerActivity.showFailedToReadQrCode();
            // Puts the picker button back to its upload label after the failed read.
            qrScannerActivity.updateImagePickerButtonText(qrScannerActivity.getString(R.string.upload_image_button_text));
        } else if (i == 7) {
            ((TransferQrCodeActivity) target).onFailureStartTransferSession(exception.toString());
        } else if (i == 13 || (i == 10 && target instanceof TransferProfileSidecar)) {
            ((TransferProfileSidecar) target).onFailureAllowedRetrieveActivationCode(exception);
        } else {
            // Kinds 10 and 16 on a TransferQrCodeActivity: the metric is logged once per activity,
            // the error screen shows on every failure.
            String errorText = exception.toString();
            TransferQrCodeActivity transferQrCodeActivity = (TransferQrCodeActivity) target;
            EuiccLog.get().i("Fail to get transferable profiles: ".concat(errorText));
            EsimTransferEventInfo$Builder builder = new EsimTransferEventInfo$Builder();
            builder.eventType = 1;
            // Time elapsed since the activity's retrieveProfileStartTime.
            builder.timeElapsedInMillis = GlobalSearchSessionImpl$ApiHelperForT.getDuration(transferQrCodeActivity.retrieveProfileStartTime);
            // Derived from the exception text and reused as the error code of the screen shown
            // below.
            builder.transferEventResultCode = GenericDocumentToPlatformConverter$ApiHelperForB.getTransferResultCode(errorText);
            builder.extraInformation = errorText;
            builder.esimTransferSessionType = transferQrCodeActivity.sessionType;
            builder.eventResult = 2;
            // The flag is set before the metric is logged, so a second failure on the same
            // activity skips the log but still reaches showGenericError.
            if (!transferQrCodeActivity.isRetrieveDataEventLogged) {
                transferQrCodeActivity.isRetrieveDataEventLogged = true;
                GenericDocumentToPlatformConverter$ApiHelperForB.logTransferMetricInfo(builder);
            }
            transferQrCodeActivity.showGenericError(13, builder.transferEventResultCode);
        }
    }
}
