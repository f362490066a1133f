package com.android.euicc.appfunctions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.CancellationSignal;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.euicc.EuiccManager;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.ExecuteAppFunctionRequest;
import androidx.appfunctions.ExecuteAppFunctionResponse;
import com.android.euicc.Await;
import com.android.euicc.ProcessStart;
import com.android.euicc.ServedFlags;
import com.android.euicc.Slots;
import com.android.euicc.ui.suw.CurrentSuwInitActivity;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

@RunWith(RobolectricTestRunner.class)
public class EsimAppFunctionServiceTest {
    private static final String FUNCTION = "com.android.euicc.appfunctions.BaseEsimAppFunctionService#";
    private Application app;

    @Before
    public void setUp() {
        ShadowBuild.setManufacturer("Google");
        ServedFlags.serve("45791099", "true");
        app = ProcessStart.app();
    }

    @After
    public void tearDown() {
        ServedFlags.clear();
    }

    private Object execute(String function, AppFunctionData parameters) throws Exception {
        EsimAppFunctionService service =
                Robolectric.buildService(EsimAppFunctionService.class).create().get();
        List<Object> results = new ArrayList<>();
        service.executeAppFunction(
                new ExecuteAppFunctionRequest(app.getPackageName(), FUNCTION + function, parameters),
                new CancellationSignal(), results::add);
        Await.until(() -> !results.isEmpty());
        return results.get(0);
    }

    /** A phone with an active eUICC that EuiccManager reports enabled, and the given subscriptions. */
    private void eligiblePhone(SubscriptionInfo... subscriptions) {
        shadowOf(app.getSystemService(EuiccManager.class)).setIsEnabled(true);
        Slots.set(app, false);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(subscriptions);
        shadowOf(app.getSystemService(SubscriptionManager.class)).setAvailableSubscriptionInfos(subscriptions);
    }

    private static SubscriptionInfo subscription(int id, String name, boolean embedded) {
        return SubscriptionInfoBuilder.newBuilder().setId(id).setSimSlotIndex(0)
                .setIccId("890100000000000000" + id).setDisplayName(name).setCarrierId(1)
                .setIsEmbedded(embedded).buildSubscriptionInfo();
    }

    /** The status and names of a function's response. */
    private static String response(Object result, String namesKey) {
        if (result instanceof Exception) {
            throw new AssertionError(result.toString(), (Exception) result);
        }
        AppFunctionData value = ((ExecuteAppFunctionResponse.Success) result).getReturnValue()
                .getAppFunctionData(ExecuteAppFunctionResponse.PROPERTY_RETURN_VALUE);
        return value.getStringOrNull("status") + " " + value.getStringList(namesKey);
    }

    @Test
    public void deleteByAnAmbiguousNameAsksWhichProfile() throws Exception {
        eligiblePhone(subscription(1, "Work", true), subscription(2, "Work travel", true),
                subscription(3, "Carrier SIM", false));
        AppFunctionData$Builder names = new AppFunctionData$Builder(null, "");
        names.setStringList$ar$ds("profileDisplayNames", Arrays.asList("wor"));

        assertEquals("NEEDS_DISAMBIGUATION [Work, Work travel]",
                response(execute("deleteEsimProfile", names.build()), "profileNames"));
    }

    @Test
    public void convertWithTwoPsimsAndNoUniqueNameAsksWhichSim() throws Exception {
        eligiblePhone(subscription(1, "Work", false), subscription(2, "Personal", false),
                subscription(3, "Travel", true));
        AppFunctionData$Builder name = new AppFunctionData$Builder(null, "");
        name.setString$ar$ds("profileDisplayName", "o");

        assertEquals("NEEDS_DISAMBIGUATION [Work, Personal]",
                response(execute("convertSim", name.build()), "profileNames"));
    }

    @Test
    public void setupEsimOpensTheSetupFlow() throws Exception {
        Object result = execute("setupEsim", AppFunctionData.EMPTY);

        assertTrue(result instanceof ExecuteAppFunctionResponse.Success);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(CurrentSuwInitActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("android.telephony.euicc.extra.FORCE_PROVISION", false));
    }
}
