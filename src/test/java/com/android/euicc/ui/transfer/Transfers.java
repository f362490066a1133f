package com.android.euicc.ui.transfer;

import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import java.io.File;
import java.nio.file.Files;
import org.robolectric.RuntimeEnvironment;

/**
 * A transfer's input: the carriers that transfer profiles (served flags), and an old phone whose
 * profiles, with their activation codes at an SM-DP+ that a debug build trusts, Play services offers.
 */
public final class Transfers implements AutoCloseable {
    public static final String ICCID_ONE = "8901000000000000018";
    public static final String ICCID_TWO = "8901000000000000026";

    public final SmdpServer smdp;
    private final File trusted;

    private Transfers() throws Exception {
        // Carriers 1 and 2 transfer profiles and enable them after the download.
        ServedFlags.serve("45572191", "CisKFGNhcnJpZXJfb25lX3RyYW5zZmVyEgtDYXJyaWVyIE9uZSgHSgExoAEBCisKFGNhcnJpZXJfdHdvX3RyYW5zZmVyEgtDYXJyaWVyIFR3bygHSgEyoAEB");
        ServedFlags.serve("45412488", "CiwSFGNhcnJpZXJfb25lX3RyYW5zZmVyEhRjYXJyaWVyX3R3b190cmFuc2Zlcg==");
        // The app reloads its carrier lists as a flow starts; the served lists reach it then.
        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update();
        UserdebugBuild.set(true);
        smdp = SmdpServer.start();
        trusted = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "smdp.der");
        Files.write(trusted.toPath(), smdp.certificate());
    }

    /**
     * An old phone with a profile of carrier 1 and one of carrier 2, offered at the SM-DP+; the
     * card that takes them has its eUICC info, as the download tests give it.
     */
    public static Transfers oldPhoneWithTwoProfiles(EuiccCardController.Card card) throws Exception {
        card.setEuiccInfo(new byte[] {(byte) 0xBF, 0x20, 0x05, (byte) 0x82, 0x03, 0x02, 0x03, 0x00}, new byte[0]);
        Transfers transfers = new Transfers();
        PlayServices.transfer().oldPhone("Old Phone");
        transfers.offer(ICCID_ONE, "Carrier One", 1);
        transfers.offer(ICCID_TWO, "Carrier Two", 2);
        return transfers;
    }

    private void offer(String iccid, String carrier, int carrierId) {
        smdp.offerProfile("MATCH-" + carrierId, iccid, carrier, carrier + " plan");
        PlayServices.transfer().addOldPhoneProfile(iccid, carrier, carrierId,
                "LPA:1$" + smdp.address() + "$MATCH-" + carrierId);
    }

    @Override
    public void close() throws Exception {
        smdp.close();
        trusted.delete();
        UserdebugBuild.set(false);
        ServedFlags.clear();
    }
}
