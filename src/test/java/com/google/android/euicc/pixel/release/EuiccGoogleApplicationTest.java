/*
 * Checks that the app's state kept across a factory reset reaches the modem service's radio
 * config. Each test installs the host with Host.install(false) and calls the set and get methods
 * of the EuiccApplication singleton on worker threads through onWorker. It then reads the stored
 * bytes back through Gril.service().radioConfig. One test runs with served flag 110 set to true,
 * and another turns the radio off to show that writes fail and reads give Integer.MIN_VALUE.
 */
package com.google.android.euicc.pixel.release;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.android.euicc.Await;
import com.android.euicc.EuiccApplication;
import com.android.euicc.Gril;
import com.android.euicc.Host;
import com.android.euicc.ServedFlags;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The state kept across a factory reset in the modem, through the modem service GRil. */
@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleApplicationTest {
    private static final String PROFILES_EXIST = "/google/esim_profiles_exist";

    @After
    public void tearDown() {
        // Runs after every test, so the next test starts with no installed host and no served
        // flags; each test serves its flags before calling Host.install.
        Host.remove();
        ServedFlags.clear();
    }

    /** Runs a call on a worker thread, as the app's callers do, while the main looper runs. */
    private static <T> T onWorker(Callable<T> call) throws Exception {
        // The call runs off the test thread while Await.until polls isDone, so work the call posts
        // to the main looper can run; result.get then returns the value or rethrows the call's
        // failure wrapped in an ExecutionException.
        Future<T> result = Executors.newSingleThreadExecutor().submit(call);
        Await.until(result::isDone);
        return result.get();
    }

    @Test
    public void writesBothKeysToTheRadioConfigAndReadsTheProfilesBack() throws Exception {
        Host.install(false);
        EuiccApplication app = EuiccApplication.sInstance;

        assertTrue(onWorker(() -> app.setEsimProfilesExistAcrossFdr(1)));
        onWorker(() -> {
            app.setEsimMemoryResetStatusAcrossFdr(true);
            return null;
        });

        // Both keys are read at index 0 of radioConfig; setting the memory reset status to true
        // leaves the single byte asserted here under the erase recovery status key.
        assertArrayEquals(new byte[] {1}, Gril.service().radioConfig(0, PROFILES_EXIST));
        assertArrayEquals(new byte[] {0}, Gril.service().radioConfig(0, "/google/esim_erase_recovery_status"));
        assertEquals(1, (int) onWorker(app::getEsimProfilesExistAcrossFdr));
    }

    @Test
    public void thalesModemKeepsTheProfilesStateThroughItsOwnCalls() throws Exception {
        ServedFlags.serve("110", "true");
        Host.install(false);
        EuiccApplication app = EuiccApplication.sInstance;

        assertTrue(onWorker(() -> app.setEsimProfilesExistAcrossFdr(1)));
        assertEquals(1, (int) onWorker(app::getEsimProfilesExistAcrossFdr));
        // Setting 1 and then 0 shows that the get follows the latest write, and the radio config
        // byte matches the last value set.
        assertTrue(onWorker(() -> app.setEsimProfilesExistAcrossFdr(0)));
        assertEquals(0, (int) onWorker(app::getEsimProfilesExistAcrossFdr));
        assertArrayEquals(new byte[] {0}, Gril.service().radioConfig(0, PROFILES_EXIST));
    }

    @Test
    public void nothingIsKeptWhileTheRadioIsOff() throws Exception {
        ServedFlags.serve("26", "200"); // the wait for the modem, in milliseconds
        Host.install(false);
        Gril.service().setRadioOn(false);
        EuiccApplication app = EuiccApplication.sInstance;

        // With the radio off, the set returns false once the 200 ms modem wait served above runs
        // out, the get returns Integer.MIN_VALUE, and nothing is stored under the key, so
        // radioConfig returns null.
        assertFalse(onWorker(() -> app.setEsimProfilesExistAcrossFdr(1)));
        assertEquals(Integer.MIN_VALUE, (int) onWorker(app::getEsimProfilesExistAcrossFdr));
        assertEquals(null, Gril.service().radioConfig(0, PROFILES_EXIST));
    }
}
