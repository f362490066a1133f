package com.android.euicc;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import com.android.euicc.card.ResultRetriever;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.google.android.euicc.config.SimSlotMapping;
import java.util.Map;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app as a fresh process starts it. Robolectric makes a new Application for every test in one
 * process, while the app keeps what its process first saw (sInstance and the WorkManager it starts,
 * the managers of SubManagerWrapper, TelManagerWrapper and SimSlotMapping, the slot change handler
 * with the listeners of the screens that were open). Before Robolectric
 * creates each test's Application (a Robolectric plugin, listed in META-INF/services), this clears
 * them, as a new process starts with none, and puts the phone's system services in place, as they
 * are before any app starts: the eUICC controller, which the app's start-up calls.
 */
public final class ProcessStart implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        endPreviousProcess();
        EuiccApplication.sInstance = null;
        ReflectionHelpers.setStaticField(SubManagerWrapper.class, "instance", null);
        ReflectionHelpers.setStaticField(TelManagerWrapper.class, "instance", null);
        SimSlotMapping.sInstance = null;
        ReflectionHelpers.setStaticField(SlotChangeHandler.class, "sSlotChangeHandler", null);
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
