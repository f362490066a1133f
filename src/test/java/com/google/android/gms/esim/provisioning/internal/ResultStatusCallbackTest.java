/*
 * Tests two parts of the eSIM provisioning client. First, the result callback
 * InternalEsimProvisioningClient$9 completes the TaskImpl held in a NetworkFetcher's
 * NetworkFetcher$ar$networkCache field: successfully for RESULT_SUCCESS, and as a failure carrying
 * an exception for RESULT_INTERNAL_ERROR. Second, EsimProvisioningClientImpl lists
 * Features.ESIM_PROVISIONING among its API features.
 */
package com.google.android.gms.esim.provisioning.internal;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.esim.Features;
import com.google.android.gms.tasks.TaskImpl;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultStatusCallbackTest {
    /** A provisioning call's reply completes the task of the source the call runner handed over. */
    @Test
    public void replyCompletesTheRunnersTask() {
        NetworkFetcher succeeded = new NetworkFetcher();
        new InternalEsimProvisioningClient$9(succeeded).onResult(Status.RESULT_SUCCESS);
        assertTrue(((TaskImpl) succeeded.NetworkFetcher$ar$networkCache).isSuccessful());

        NetworkFetcher failed = new NetworkFetcher();
        new InternalEsimProvisioningClient$9(failed).onResult(Status.RESULT_INTERNAL_ERROR);
        TaskImpl task = (TaskImpl) failed.NetworkFetcher$ar$networkCache;
        // A failed status still completes the task, but without success and with an exception set.
        assertTrue(task.isComplete());
        assertFalse(task.isSuccessful());
        assertNotNull(task.getException());
    }

    /** The provisioning client reports the provisioning feature that each of its calls requires. */
    @Test
    public void provisioningClientReportsTheProvisioningFeature() {
        // The client gets the application and the main looper, and null for its last three
        // arguments; only getApiFeatures is called on it.
        EsimProvisioningClientImpl client = new EsimProvisioningClientImpl(
                RuntimeEnvironment.getApplication(), Looper.getMainLooper(), null, null, null);
        assertTrue(Arrays.asList(client.getApiFeatures()).contains(Features.ESIM_PROVISIONING));
    }
}
