/*
 * Binds SuwBtsService as the setup wizard would and hands it a callback binder through a raw
 * one-way transaction, then checks both sides of its caller check. A caller named as the wizard,
 * signed with its certificate and granted its permission gets its task run, which starts profile
 * discovery that finds the SM-DS event set up by ProfileDiscoveryServiceTest.withSmdsEvent. Any
 * other caller is only told the task finished. Every callback transaction lands in the finished
 * queue, which the tests poll, and the host is removed after each test.
 */
package com.android.euicc.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Process;
import android.telephony.euicc.DownloadableSubscription;
import com.android.euicc.Await;
import com.android.euicc.Host;
import com.android.euicc.ProcessStart;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.sidecar.ProfileDiscoverySidecar;
import host.euicc.EuiccCardController;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

@RunWith(RobolectricTestRunner.class)
public class SuwBtsServiceTest {
    /**
     * The package name the test's own uid is mapped to, so the service sees its caller as the
     * wizard.
     */
    private static final String SETUP_WIZARD = "com.google.android.setupwizard";
    /** The platform certificate the service accepts for the setup wizard. */
    private static final String SETUP_WIZARD_CERT =
            "308204433082032ba003020102020900c2e08746644a308d300d06092a864886f70d01010405003074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964301e170d3038303832313233313333345a170d3336303130373233313333345a3074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f696430820120300d06092a864886f70d01010105000382010d00308201080282010100ab562e00d83ba208ae0a966f124e29da11f2ab56d08f58e2cca91303e9b754d372f640a71b1dcb130967624e4656a7776a92193db2e5bfb724a91e77188b0e6a47a43b33d9609b77183145ccdf7b2e586674c9e1565b1f4c6a5955bff251a63dabf9c55c27222252e875e4f8154a645f897168c0b1bfc612eabf785769bb34aa7984dc7e2ea2764cae8307d8c17154d7ee5f64a51a44a602c249054157dc02cd5f5c0e55fbef8519fbe327f0b1511692c5a06f19d18385f5c4dbc2d6b93f68cc2979c70e18ab93866b3bd5db8999552a0e3b4c99df58fb918bedc182ba35e003c1b4b10dd244a8ee24fffd333872ab5221985edab0fc0d0b145b6aa192858e79020103a381d93081d6301d0603551d0e04160414c77d8cc2211756259a7fd382df6be398e4d786a53081a60603551d2304819e30819b8014c77d8cc2211756259a7fd382df6be398e4d786a5a178a4763074310b3009060355040613025553311330110603550408130a43616c69666f726e6961311630140603550407130d4d6f756e7461696e205669657731143012060355040a130b476f6f676c6520496e632e3110300e060355040b1307416e64726f69643110300e06035504031307416e64726f6964820900c2e08746644a308d300c0603551d13040530030101ff300d06092a864886f70d010104050003820101006dd252ceef85302c360aaace939bcff2cca904bb5d7a1661f8ae46b2994204d0ff4a68c7ed1a531ec4595a623ce60763b167297a7ae35712c407f208f0cb109429124d7b106219c084ca3eb3f9ad5fb871ef92269a8be28bf16d44c8d9a08e6cb2f005bb3fe2cb96447e868e731076ad45b33f6009ea19c161e62641aa99271dfd5228c5c587875ddb7f452758d661f6cc0cccb7352e424cc4365c523532f7325137593c4ae341f4db41edda0d0b1071a7c440f0fe9ea01cb627ca674369d084bd2fd911ff06cdbf2cfa10dc0f893ae35762919048c7efc64c7144178342f70581c9de573af55b390dd7fdb9418631895d5f759f30112687ff621410c069308a";

    /** A debug build trusts the servers' certificates in the app's files directory. */
    @Rule public final UserdebugBuild userdebug = new UserdebugBuild();

    /**
     * Holds the transaction codes of callback calls; add throws if four are already waiting
     * unread.
     */
    private final BlockingQueue<Integer> finished = new ArrayBlockingQueue<>(4);

    /** The setup wizard's IBtsTaskServiceCallback: records onTaskFinished. */
    private final Binder callback = new Binder() {
        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Throws on a parcel written for another interface, so only calls on the callback
            // interface are recorded.
            data.enforceInterface("com.google.android.setupcompat.bts.IBtsTaskServiceCallback");
            // Records the transaction code, not which callback method it was; the tests only check
            // that some call arrived.
            finished.add(code);
            return true;
        }
    };

    @After
    public void removeHost() {
        Host.remove();
    }

    /**
     * Binds with the background-task action and sets the callback through transaction code 2 of
     * the task-service interface, writing the interface token and then the binder.
     */
    private SuwBtsService bindAndSetCallback() throws Exception {
        SuwBtsService service = Robolectric.buildService(SuwBtsService.class).create().get();
        IBinder binder = service.onBind(new Intent("com.google.android.euicc.SUW_BACKGROUND_TASK_SERVICE"));
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.setupcompat.bts.IBtsTaskService");
        data.writeStrongBinder(callback);
        // Rewinds the parcel so the service reads from the interface token; without it reading
        // would start after the binder.
        data.setDataPosition(0);
        // One-way, so there is no reply parcel; true only says the binder accepted the call.
        assertTrue(binder.transact(2, data, null, IBinder.FLAG_ONEWAY));
        return service;
    }

    /**
     * On a new phone in setup (an eUICC with no profile, an empty SIM tray), the setup wizard's
     * task starts the discovery, which finds the offer of the SM-DS event for the card.
     */
    @Test
    public void setupWizardTaskStartsTheDiscoveryThatFindsTheSmdsOffer() throws Exception {
        EuiccCardController.Card card = Host.install(false);
        Application app = ProcessStart.app();
        Host.powerOn();
        // The wizard's package is installed with its certificate as signing info, its name is
        // mapped to this process's uid and its permission is granted: together the identity a
        // trusted call needs.
        PackageInfo wizard = new PackageInfo();
        wizard.packageName = SETUP_WIZARD;
        wizard.signingInfo = Shadow.newInstanceOf(SigningInfo.class);
        shadowOf(wizard.signingInfo).setSignatures(new Signature[] {new Signature(SETUP_WIZARD_CERT)});
        shadowOf(app.getPackageManager()).installPackage(wizard);
        shadowOf(app.getPackageManager()).setNameForUid(Process.myUid(), SETUP_WIZARD);
        shadowOf(app).grantPermissions("com.google.android.setupwizard.SETUP_BTS");

        // Runs with the SM-DS event in place, so the started discovery has an offer to find.
        ProfileDiscoveryServiceTest.withSmdsEvent(card, (smds, smdp) -> {
            SuwBtsService service = bindAndSetCallback();

            // Waits up to ten seconds for the task-finished call; poll returns null on timeout,
            // which fails the assert.
            assertNotNull(finished.poll(10, TimeUnit.SECONDS));
            // A trusted caller's callback is kept by the service.
            assertNotNull(service.callback$ar$class_merging);
            ProfileDiscoverySidecar discovery = ProfileDiscoverySidecar.get();
            // Waits within Await's limit for the sidecar to reach state 2, then expects exactly
            // the one offered subscription.
            Await.until(() -> discovery.mState == 2);
            assertEquals(2, discovery.mState);
            assertEquals(1, discovery.mSubscriptions.size());
            // The offer's code is 1$<SM-DP+ address>$EVENT-1, the matching ID withSmdsEvent
            // registered.
            assertEquals("1$" + smdp.address() + "$EVENT-1",
                    ((DownloadableSubscription) discovery.mSubscriptions.get(0)).getEncodedActivationCode());
        });
    }

    @Test
    public void untrustedCallerIsToldFinishedWithoutRunningTheTask() throws Exception {
        // Names the caller's uid as another package, so it fails the wizard check.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setNameForUid(Process.myUid(), "com.example.other");
        SuwBtsService service = bindAndSetCallback();
        // The caller is still told the task finished, within one second.
        assertNotNull(finished.poll(1, TimeUnit.SECONDS));
        // The callback field stays null: the service did not keep the untrusted callback.
        assertNull(service.callback$ar$class_merging);
    }
}
