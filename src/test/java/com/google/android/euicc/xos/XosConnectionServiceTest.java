/*
 * Tests the silent cleanup binder call of XosConnectionService. requestSilentCleanup binds the
 * service, writes the IEuiccCleanupService interface token and the test's callback binder, then
 * transacts code 1. The callback Binder turns each onCleanupComplete result into a Boolean in
 * results. allowedOemApp grants the connection permission, maps the test's uid to an allowed
 * package, serves the transfer flag and installs the host. The tests check success, refusal when
 * the transfer is unavailable, and refusal for callers lacking the permission or the package.
 */
package com.google.android.euicc.xos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.storage.EuiccPrefs;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class XosConnectionServiceTest {
    /**
     * Capacity 4: a fifth add would throw IllegalStateException, and each test records at most two
     * results.
     */
    private final BlockingQueue<Boolean> results = new ArrayBlockingQueue<>(4);

    /** The OEM app's side of ISessionConnectionCallback: records onCleanupComplete(success). */
    private final Binder callback = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // A parcel with another interface token throws SecurityException here. The first int
            // after the token is the success flag, with 1 read as true, and returning true marks
            // the call as handled.
            data.enforceInterface("com.google.android.euicc.xos.ISessionConnectionCallback");
            results.add(data.readInt() == 1);
            return true;
        }
    };

    @After
    public void tearDown() {
        ServedFlags.clear();
        Host.remove();
    }

    private void requestSilentCleanup() throws Exception {
        IBinder service = Robolectric.buildService(XosConnectionService.class).create().get()
                .onBind(new Intent());
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.euicc.xos.IEuiccCleanupService");
        data.writeStrongBinder(callback);
        // The data is rewound so the service reads the token and binder from the start.
        data.setDataPosition(0);
        assertTrue(service.transact(1, data, reply, 0));
        reply.setDataPosition(0);
        // Rethrows any exception the service wrote into the reply, which fails the test.
        reply.readException();
    }

    private void allowedOemApp() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.euicc.XOS_CONNECTION_SERVICE");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), "com.sec.android.easyMover");
        ServedFlags.serve("45667815", "true"); // xOS transfer
        Host.install(false);
    }

    @Test
    public void allowedOemAppGetsACleanupSessionRunAndEnded() throws Exception {
        allowedOemApp();

        requestSilentCleanup();

        // The result may arrive after transact returns, so the test waits for the queue to fill.
        Await.until(() -> !results.isEmpty());
        assertEquals(Boolean.TRUE, results.poll());
        assertTrue(EuiccPrefs.getXosTransferAvailabilityInGmsCore());
        assertEquals(1, PlayServices.transfer().endedSessions.size());
    }

    @Test
    public void cleanupIsRefusedWhenPlayServicesHasNoXosTransfer() throws Exception {
        allowedOemApp();
        PlayServices.transfer().setTransferAvailable(false);

        requestSilentCleanup();

        Await.until(() -> !results.isEmpty());
        assertEquals(Boolean.FALSE, results.poll());
        // The availability key is stored, and its value is false; this differs from the refused
        // callers below, where the key is never written.
        assertTrue(EuiccPrefs.open().contains("is_xos_transfer_available_in_gmsc"));
        assertFalse(EuiccPrefs.getXosTransferAvailabilityInGmsCore());
        assertTrue(PlayServices.transfer().endedSessions.isEmpty());
    }

    @Test
    public void callersWithoutPermissionOrAllowedPackageAreRefusedAtOnce() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), "com.sec.android.easyMover");
        requestSilentCleanup();
        // poll returns null on an empty queue, so matching FALSE without waiting shows the refusal
        // was delivered during transact.
        assertEquals(Boolean.FALSE, results.poll());

        shadowOf(app).grantPermissions("com.google.android.euicc.XOS_CONNECTION_SERVICE");
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), "com.example.other");
        requestSilentCleanup();
        assertEquals(Boolean.FALSE, results.poll());
        assertFalse(EuiccPrefs.open().contains("is_xos_transfer_available_in_gmsc"));
    }
}
