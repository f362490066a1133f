package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.service.euicc.EuiccService;
import android.service.euicc.GetEuiccProfileInfoListResult;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.DownloadableSubscription;
import android.telephony.euicc.EuiccCardManager;
import android.telephony.euicc.EuiccManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.android.euicc.EuiccApplication;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.util.EuiccErrorMapper;
import com.android.euicc.data.EuiccSpecVersion;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The platform's EuiccService calls, made as the system makes them: on a binder thread of the
 * service that Robolectric creates. The phone has a removable SIM in slot 0 and an eUICC in slot 1;
 * the eUICC itself answers nothing (no card controller on the host), so the service's fallbacks and
 * result codes are what it computes.
 */
@RunWith(RobolectricTestRunner.class)
public class EuiccServiceImplTest {
    private static final String EID = "89049032000001000000012345678901";
    private static final String CACHED_EID = "89049032000001000000099999999999";
    private static final String PSIM_ICCID = "8901410321111851072";
    private static final String ESIM_ICCID = "89014103211118510720";

    private ServiceController<EuiccServiceImpl> controller;
    private EuiccServiceImpl service;

    @Before
    public void setUp() {
        Context app = RuntimeEnvironment.getApplication();
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        UiccPortInfo psimPort = new UiccPortInfo(PSIM_ICCID, 0, 0, true);
        UiccPortInfo esimPort = new UiccPortInfo(ESIM_ICCID, 0, 1, true);
        shadowOf(telephony).setUiccSlotsInfo(new UiccSlotInfo[] {
                new UiccSlotInfo(false, PSIM_ICCID, UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, true, List.of(psimPort)),
                new UiccSlotInfo(true, EID, UiccSlotInfo.CARD_STATE_INFO_PRESENT, false, false, List.of(esimPort))});
        shadowOf(telephony).setUiccCardsInfo(List.of(
                new UiccCardInfo(false, 0, null, 0, true, false, List.of(psimPort)),
                new UiccCardInfo(true, 1, EID, 1, false, false, List.of(esimPort))));
        EuiccManager euiccManager = app.getSystemService(EuiccManager.class);
        shadowOf(euiccManager).setEuiccManagerForCardId(1, euiccManager);
        controller = Robolectric.buildService(EuiccServiceImpl.class,
                new Intent(EuiccService.EUICC_SERVICE_INTERFACE)).create();
        service = controller.get();
    }

    @After
    public void tearDown() {
        controller.destroy();
    }

    /** Runs a call on another thread, as the platform's binder threads do, while the main looper runs. */
    private static <T> T onBinderThread(Callable<T> call) throws Exception {
        ExecutorService binderThread = Executors.newSingleThreadExecutor();
        try {
            Future<T> result = binderThread.submit(call);
            for (int i = 0; i < 3000 && !result.isDone(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return result.get(1, TimeUnit.SECONDS);
        } finally {
            binderThread.shutdown();
        }
    }

    @Test
    public void identifiesTheEuiccFromItsSlotAndFallsBackToTheCachedEid() throws Exception {
        EuiccPrefs.setEmbeddedSimEid(CACHED_EID);

        // The removable SIM's slot has no EID.
        assertEquals(CACHED_EID, onBinderThread(() -> service.onGetEid(0)));
        assertEquals(EID, onBinderThread(() -> service.onGetEid(1)));
        // The card does not answer EuiccInfo1 or EuiccInfo2.
        assertNull(onBinderThread(() -> service.onGetEuiccInfo(1)));
        assertEquals(-1L, (long) onBinderThread(() -> service.onGetAvailableMemoryInBytes(1)));
    }

    @Test
    public void listsProfilesOnlyFromAnEuicc() throws Exception {
        GetEuiccProfileInfoListResult removableSlot = onBinderThread(() -> service.onGetEuiccProfileInfoList(0));
        assertEquals(131082, removableSlot.getResult());
        assertNull(removableSlot.getProfiles());
        // The eUICC is active, and its card request fails.
        assertEquals(-1, onBinderThread(() -> service.onGetEuiccProfileInfoList(1)).getResult());
    }

    @Test
    public void metadataFailsWithoutTrustedSmdpCertificates() throws Exception {
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode("1$127.0.0.1$MATCH");
        int result = onBinderThread(() -> service.onGetDownloadableSubscriptionMetadata(1, subscription, false))
                .getResult();
        assertEquals(EuiccErrorMapper.mapErrorCode(262148), result);
    }

    @Test
    public void defaultListReportsNoSubscriptionFound() throws Exception {
        assertEquals(262152, onBinderThread(() -> service.onGetDefaultDownloadableSubscriptionList(1, false)).getResult());
    }

    @Test
    public void downloadStoresTheForegroundResultAndAnnouncesTheEnd() throws Exception {
        List<Intent> finished = new ArrayList<>();
        LocalBroadcastManager.getInstance(EuiccApplication.sInstance).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finished.add(intent);
            }
        }, new IntentFilter(EuiccServiceImpl.ACTION_DOWNLOAD_FINISHED));
        DownloadableSubscription subscription = DownloadableSubscription.forActivationCode("1$127.0.0.1$MATCH");
        EuiccPrefs.setPendingActivationCode(subscription.getEncodedActivationCode());

        int result = onBinderThread(() -> service.onDownloadSubscription(1, 0, subscription, false, false, new Bundle()))
                .getResult();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(EuiccErrorMapper.mapErrorCode(262148), result);
        assertEquals(262148, EuiccPrefs.getPendingDownloadResult());
        assertEquals(1, finished.size());
        // A download to the removable SIM's slot is refused before any card or server call.
        assertEquals(EuiccErrorMapper.mapErrorCode(131082),
                onBinderThread(() -> service.onDownloadSubscription(0, 0, subscription, false, false, new Bundle()))
                        .getResult());
    }

    @Test
    public void switchNeedsAnEuiccSlotThenTheCard() throws Exception {
        assertEquals(EuiccErrorMapper.mapErrorCode(131082),
                (int) onBinderThread(() -> service.onSwitchToSubscriptionWithPort(0, 0, ESIM_ICCID, false)));
        assertEquals(-1, (int) onBinderThread(() -> service.onSwitchToSubscriptionWithPort(1, 0, ESIM_ICCID, false)));
    }

    @Test
    public void deleteReportsTheCardFailure() throws Exception {
        assertEquals(-1, (int) onBinderThread(() -> service.onDeleteSubscription(1, ESIM_ICCID)));
    }

    @Test
    public void eraseReportsTheCardFailure() throws Exception {
        assertEquals(-1, (int) onBinderThread(
                () -> service.onEraseSubscriptions(1, EuiccCardManager.RESET_OPTION_DELETE_OPERATIONAL_PROFILES)));
    }

    @Test
    public void retainForFactoryResetFailsWhenTheMarkCannotBeStored() throws Exception {
        // The mark is kept in a profile's nickname, read through the service's internal binding.
        Intent internal = new Intent(RuntimeEnvironment.getApplication(), EuiccServiceImpl.class)
                .setAction(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                internal, internal.getComponent(), service.onBind(internal));

        assertEquals(EuiccErrorMapper.mapErrorCode(65541),
                (int) onBinderThread(() -> service.onRetainSubscriptionsForFactoryReset(1)));
    }

    @Test
    public void renameReportsTheDetailedNicknameError() throws Exception {
        assertEquals(117440512, (int) onBinderThread(() -> service.onUpdateSubscriptionNickname(1, ESIM_ICCID, "Work")));
    }

    @Test
    public void otaUpdatesAreDisabledByDefault() throws Exception {
        List<Integer> statuses = new ArrayList<>();
        onBinderThread(() -> {
            service.onStartOtaIfNecessary(1, new EuiccService.OtaStatusChangedCallback() {
                @Override
                public void onOtaStatusChanged(int status) {
                    statuses.add(status);
                }
            });
            return null;
        });
        assertEquals(4, (int) onBinderThread(() -> service.onGetOtaStatus(1)));
        assertEquals(List.of(4), statuses);
    }

    @Test
    public void dumpPrintsTheClinic() {
        StringWriter out = new StringWriter();
        service.dump(new PrintWriter(out));
        String text = out.toString();
        assertTrue(text, text.startsWith("===== BEGIN GLPA CLINIC =====\nEuiccManager is enabled: false\n"));
        assertTrue(text, text.trim().endsWith("===== END GLPA CLINIC ====="));
    }

    @Test
    public void internalBindingAnswersTheSupportedVersionCheck() throws Exception {
        IBinder binder = service.onBind(new Intent(EuiccServiceImpl.ACTION_BIND_INTERNAL_SERVICE));
        assertTrue(binder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService")
                instanceof IInternalEuiccService$Stub);
        assertEquals(1, isSupported(binder, new EuiccSpecVersion(2, 2, 0)));
        assertEquals(0, isSupported(binder, new EuiccSpecVersion(1, 0, 0)));
    }

    private static int isSupported(IBinder binder, EuiccSpecVersion version) throws Exception {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.android.euicc.service.IInternalEuiccService");
            data.writeInt(1);
            data.writeInt(1);
            version.writeToParcel(data, 0);
            binder.transact(7, data, reply, 0);
            reply.readException();
            return reply.readInt();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }
}
