package com.android.euicc.ui.transfer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import com.android.euicc.PlayServices;
import com.android.euicc.ServedFlags;
import com.android.euicc.UserdebugBuild;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.TransferProfileInfo;
import com.google.android.euicc.R;
import host.euicc.EuiccCardController;
import host.smdp.SmdpServer;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.nio.file.Files;
import org.robolectric.RuntimeEnvironment;

/**
 * A transfer's input: the carriers that transfer profiles (served flags), their profiles offered at
 * an SM-DP+ that a debug build trusts, and the card that takes them.
 */
public final class Transfers implements AutoCloseable {
    public static final String ICCID_ONE = "8901000000000000018";
    public static final String ICCID_TWO = "8901000000000000026";

    public final SmdpServer smdp;
    private final File trusted;

    private Transfers(EuiccCardController.Card card) throws Exception {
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

    /** Carrier 1's profile and carrier 2's, offered at the SM-DP+, for the card. */
    public static Transfers forCard(EuiccCardController.Card card) throws Exception {
        return new Transfers(card);
    }

    /** An old phone that holds both carriers' profiles, which Play services offers for transfer. */
    public static Transfers oldPhoneWithTwoProfiles(EuiccCardController.Card card) throws Exception {
        Transfers transfers = new Transfers(card);
        PlayServices.transfer().oldPhone("Old Phone");
        PlayServices.transfer().addOldPhoneProfile(ICCID_ONE, "Carrier One", 1, transfers.activationCode(1));
        PlayServices.transfer().addOldPhoneProfile(ICCID_TWO, "Carrier Two", 2, transfers.activationCode(2));
        return transfers;
    }

    /** The activation code of the carrier's profile at the SM-DP+. */
    public String activationCode(int carrierId) {
        smdp.offerProfile("MATCH-" + carrierId, carrierId == 1 ? ICCID_ONE : ICCID_TWO,
                carrierId == 1 ? "Carrier One" : "Carrier Two", "Plan " + carrierId);
        return "LPA:1$" + smdp.address() + "$MATCH-" + carrierId;
    }

    /** The carriers of the profiles the selection page lists. */
    public static List<String> listed(Activity select) {
        ListView list = select.findViewById(R.id.profile_list);
        List<String> listed = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            listed.add(((TransferProfileInfo) list.getItemAtPosition(i)).mProfileTransferData.profileInfo.carrierName);
        }
        return listed;
    }

    /**
     * Picks the listed profile and taps Transfer: an eSIM profile needs no further confirmation,
     * so the transfer starts; returns its screen.
     */
    public static Activity transfer(Activity select, int position) throws Exception {
        ((ListView) select.findViewById(R.id.profile_list)).performItemClick(null, position, position);
        Activity confirm = Screens.open(Screens.click(select, "Transfer"));
        return Screens.open(shadowOf(confirm).getNextStartedActivity());
    }

    @Override
    public void close() throws Exception {
        smdp.close();
        trusted.delete();
        UserdebugBuild.set(false);
        ServedFlags.clear();
        CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance.update(); // drops the served carriers
    }
}
