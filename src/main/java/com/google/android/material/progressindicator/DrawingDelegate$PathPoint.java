package com.google.android.material.progressindicator;

import android.content.Context;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$6;
import com.android.euicc.sidecar.InAppUpdateSidecarLogic$$ExternalSyntheticLambda0;
import com.android.euicc.ui.transfer.ProfileTransferRequest;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.esim.Features;
import com.google.android.gms.esim.ProfilesTransferData;
import com.google.android.gms.esim.internal.InternalEsimTransferClient;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda11;
import com.google.android.gms.tasks.Task;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The cloud profiles sidecar that the optimizer merged into this point: it asks the transfer
 * service for the profiles kept in the cloud and waits for the answer. The answer lands in
 * posVec, the latch it waits on in tanVec and the context in transform. The statics are the
 * sidecar's phone-number and transfer-state helpers.
 */
public final class DrawingDelegate$PathPoint {
    private static DrawingDelegate$PathPoint sInstance;

    public Object DrawingDelegate$PathPoint$ar$transform;
    public Object DrawingDelegate$PathPoint$ar$tanVec;
    public Object DrawingDelegate$PathPoint$ar$posVec;

    private DrawingDelegate$PathPoint(Context context) {
        this.DrawingDelegate$PathPoint$ar$transform = context;
    }

    /** The one sidecar of the app. */
    public static synchronized DrawingDelegate$PathPoint get$ar$class_merging$319771bf_0() {
        if (sInstance == null) {
            sInstance = new DrawingDelegate$PathPoint(EuiccApplication.sInstance);
        }
        return sInstance;
    }

    /**
     * Asks the transfer service for the cloud profiles and waits up to the configured timeout.
     * Null when nothing arrived in time or the query failed.
     */
    public ProfilesTransferData getCloudProfilesTransferData() {
        DrawingDelegate$PathPoint$ar$posVec = null;
        DrawingDelegate$PathPoint$ar$tanVec = new CountDownLatch(1);
        EuiccLog.get().i("CloudProfilesTransferDataSidecar: getCloudTransferProfiles");
        GoogleApi transferClient = new InternalEsimTransferClient((Context) DrawingDelegate$PathPoint$ar$transform);
        TaskApiCall$Builder taskApiCallBuilder = new TaskApiCall$Builder();
        taskApiCallBuilder.features = new Feature[] {Features.ESIM_TRANSFER};
        taskApiCallBuilder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda11(2);
        taskApiCallBuilder.setAutoResolveMissingFeatures$ar$ds(false);
        taskApiCallBuilder.methodKey = 30418;
        Task task = transferClient.doRead(taskApiCallBuilder.build());
        task.addOnSuccessListener$ar$ds$da2406da_0(new InAppUpdateSidecarLogic$$ExternalSyntheticLambda0(this, 6));
        task.addOnFailureListener$ar$ds$cdc8d67c_0(new EuiccServiceImpl$6(this, 9));
        try {
            ((CountDownLatch) DrawingDelegate$PathPoint$ar$tanVec).await(
                    EsimActivation.INSTANCE.get().retrieveCloudProfilesTransferDataResponseTimeoutMs(),
                    TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            EuiccLog.get().e("CloudProfilesTransferDataSidecar: Interrupted while waiting for ProfilesTransferData from the cloud");
        }
        return (ProfilesTransferData) DrawingDelegate$PathPoint$ar$posVec;
    }

    /** The digits of a phone number, "" for none. */
    public static String getNumericPhoneNumber(String phoneNumber) {
        if (phoneNumber == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder(phoneNumber.length());
        for (int i = 0; i < phoneNumber.length(); i++) {
            char c = phoneNumber.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }

    public static String getNumericPhoneNumber$ar$ds(String phoneNumber) {
        return getNumericPhoneNumber(phoneNumber);
    }

    /**
     * The end-session reason of a transfer state: success (3) gives 106, 4 gives 107, failure (5)
     * and 13 give 108, cancel (7) gives 101 and any other state 109.
     */
    public static int CloudProfilesTransferDataSidecar$ar$MethodMerging(int transferState) {
        switch (transferState) {
            case 3:
                return 106;
            case 4:
                return 107;
            case 5:
            case 13:
                return 108;
            case 7:
                return 101;
            default:
                return 109;
        }
    }

    /** Whether the request has reached a state that ends its transfer (one with its own reason). */
    public static boolean CloudProfilesTransferDataSidecar$ar$MethodMerging$dc56d17a_0(ProfileTransferRequest request) {
        return CloudProfilesTransferDataSidecar$ar$MethodMerging(request.getTransferState()) != 109;
    }
}
