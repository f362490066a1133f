package com.google.android.euicc.pixel.release;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.android.euicc.EuiccApplication;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The FDR state kept in the modem's radio config, on a phone whose modem model has no mapping. */
@RunWith(RobolectricTestRunner.class)
public class EuiccGoogleApplicationTest {
    @Test
    public void fdrStateNeedsTheModemModel() throws Exception {
        EuiccApplication app = EuiccApplication.sInstance;
        Future<Integer> exists = Executors.newSingleThreadExecutor().submit(() -> app.getEsimProfilesExistAcrossFdr());
        Future<Boolean> written = Executors.newSingleThreadExecutor().submit(() -> app.setEsimProfilesExistAcrossFdr(1));

        assertEquals(Integer.MIN_VALUE, (int) exists.get());
        assertFalse(written.get());
    }
}
