package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import com.android.euicc.card.ResultRetriever;
import com.android.euicc.data.ProfileConfigManager;
import com.android.euicc.fastswitchonboarding.FastSwitchOnboardingSidecar;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.reflect.TelMan;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import com.android.euicc.sidecar.SuwProfileDiscoverySidecar;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.storage.DownloadTypeCache;
import com.android.euicc.telephony.EuiccCardManagerWrapper;
import com.android.euicc.telephony.EuiccManagerWrapper;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotUtil;
import com.android.euicc.ui.activation.EntitlementServerCommunicatorWrapper;
import com.android.euicc.ui.notification.EuiccNotificationManager;
import com.android.euicc.ui.transfer.MultiTransferProfileSidecar;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.android.euicc.ui.transfer.TransferProfileSidecar;
import com.android.euicc.util.EuiccPermissionManager;
import com.android.euicc.util.EuiccSlotStatusHandler;
import com.google.android.euicc.config.SimSlotMapping;
import com.google.android.euicc.pixel.data.PixelProfileConfigManager;
import com.google.android.euicc.pixel.telephony.EuiccGooglePreActivationOtaUpdate;
import com.google.android.euicc.pixel.telephony.EuiccGoogleUpdater;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as a fresh process starts it. Robolectric makes a new Application for every test in one
 * process, while the app keeps what its process first saw (sInstance and the WorkManager it starts,
 * and its other singletons, below). Before Robolectric
 * creates each test's Application (a Robolectric plugin, listed in META-INF/services), this clears
 * them, as a new process starts with none, and puts the phone's system services in place, as they
 * are before any app starts: the eUICC controller, which the app's start-up calls.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    /**
     * The app's singletons, each kept in a static field of its own class: the Application, the
     * managers and wrappers of the phone's services, the slot-change handlers with their listeners,
     * the caches of the card's profiles, the updaters, the notification manager and the sidecars.
     * (The partner package and modem model lookups are started anew by the host, see Gril.)
     */
    private static final Class<?>[] PER_PROCESS = {
        EuiccApplication.class, SubManagerWrapper.class, TelManagerWrapper.class, SimSlotMapping.class,
        SlotChangeHandler.class, EuiccSlotStatusHandler.class, CachedProfileInformation.class,
        EuiccGoogleUpdater.class, EuiccGooglePreActivationOtaUpdate.class, EuiccUpdater.class,
        TelMan.class, EuiccManagerWrapper.class, EuiccCardManagerWrapper.class, UiccSlotUtil.class,
        EuiccPermissionManager.class, EuiccNotificationManager.class, EuiccLog.class, ServerLog.class,
        ProfileConfigManager.class, PixelProfileConfigManager.class, DownloadTypeCache.class,
        EntitlementServerCommunicatorWrapper.class, ProfileDiscoverySidecar.class,
        SuwProfileDiscoverySidecar.class, FastSwitchOnboardingSidecar.class, TransferProfileSidecar.class,
        MultiTransferProfileSidecar.class, PendingTransferRecoverySidecar.class,
    };

    @Override
    public void onSetupApplicationState() {
        endPreviousProcess();
        for (Class<?> type : PER_PROCESS) {
            for (Field field : type.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers) && field.getType() == type) {
                    ReflectionHelpers.setStaticField(field, null);
                }
            }
        }
        EuiccController.start();
    }

    /**
     * The previous process's threads end with it. Robolectric drops what a test's background loopers
     * still hold when the test ends, so a card request of the previous test can wait for an answer
     * that never comes (the app waits 200 s), holding the app's locks (NotificationSender's) into
     * later tests: those waits are interrupted, which the app takes as a failed card call.
     */
    private static void endPreviousProcess() {
        for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
            for (StackTraceElement frame : thread.getValue()) {
                if (frame.getClassName().equals(ResultRetriever.class.getName())) {
                    thread.getKey().interrupt();
                    break;
                }
            }
        }
    }

    /**
     * The test's Application, which its own start made the process's, holding the permissions it
     * asks for, as the phone grants its privileged eUICC app.
     */
    public static EuiccApplication app() {
        EuiccApplication app = (EuiccApplication) RuntimeEnvironment.getApplication();
        try {
            shadowOf(app).grantPermissions(app.getPackageManager().getPackageInfo(app.getPackageName(),
                    PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return app;
    }
}
