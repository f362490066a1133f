/*
 * Debug screen that builds its whole view in code: a slot status report, a Refresh button, one
 * switch button per mapped SIM slot id, and buttons to power the active eSIM on or off. Slot
 * queries and embedded-slot switches go through switchSlotSidecar, removable-slot switches through
 * switchToRemovableSlotSidecar, and both report back through onStateChange while the activity is
 * resumed. Power changes skip the sidecars and run on a background AsyncTask against the
 * EuiccUpdater. Before any switch or power action, slot-change notifications are disabled under
 * this class's simple name; they are re-enabled when a sidecar finishes or a power change fails.
 */
package com.android.euicc.ui.settings;

import com.android.euicc.sidecar.AbstractSidecar$Listener;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.telephony.UiccSlotInfo;
import android.telephony.euicc.EuiccManager;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.config.EuiccNtnProfileClassOverrideMapping;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandler;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AbstractSwitchSlotSidecar;
import com.android.euicc.sidecar.AbstractSwitchToRemovableSlotSidecar;
import com.android.euicc.sidecar.SwitchSlotSidecar;
import com.android.euicc.sidecar.SwitchToRemovableSlotSidecarMigrated;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccPortStatus;
import com.google.android.euicc.R;

import java.util.ArrayList;
import java.util.List;

/** Activity to switch between SIM card slots and to power the eSIM on or off. */
public class SwitchSlotActivity extends AppCompatActivity
        implements View.OnClickListener, AbstractSidecar$Listener {
    /**
     * Receives the report built by updateStatusText, or the sidecar's exception message after a
     * failed slot operation.
     */
    private TextView mSlotStatusView;
    private Button mRefreshButton;
    /**
     * Holds only buttons for mapped slot ids; onStateChange enables or disables them as a group.
     */
    private List<Button> mSlotButtons;

    /**
     * Serves both status queries and embedded-slot switches, and its state alone decides whether
     * the slot and Refresh buttons are enabled.
     */
    private AbstractSwitchSlotSidecar switchSlotSidecar;
    private AbstractSwitchToRemovableSlotSidecar switchToRemovableSlotSidecar;
    public Button powerOnEsimButton;
    public Button powerOffEsimButton;
    /**
     * Message line for power results and removable-switch failures; a Refresh click clears it.
     */
    public TextView slotPowerStatusView;

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ScrollView scrollView = new ScrollView(this);
        scrollView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);

        mSlotStatusView = new TextView(this);
        mSlotStatusView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.f);
        mSlotStatusView.setLineSpacing(1.5f, 1.5f);
        layout.addView(mSlotStatusView);

        mRefreshButton = new Button(this);
        mRefreshButton.setText("Refresh");
        mRefreshButton.setOnClickListener(this);
        layout.addView(mRefreshButton);

        // The table size is the sum of both id lists, for example eSIM ids {0} and pSIM ids {1}
        // give 2 entries; the ids are then used as array indices, so each must be below that sum.
        EuiccNtnProfileClassOverrideMapping slotMapping =
                EuiccApplication.sInstance.getSimSlotMapping$ar$class_merging();
        int maxHalSlot = slotMapping.getEsimSlotIds().size() + slotMapping.getPsimSlotIds().size();
        // Slot type per slot id: 1 = embedded, 2 = removable, 0 = unmapped.
        int[] slotMapArray = new int[maxHalSlot];
        for (int slotId : slotMapping.getEsimSlotIds()) {
            slotMapArray[slotId] = 1;
        }
        // This loop runs second, so an id listed as both eSIM and pSIM ends up marked removable.
        for (int slotId : slotMapping.getPsimSlotIds()) {
            slotMapArray[slotId] = 2;
        }

        // Buttons are added in slot-id order; an unmapped id logs and hits continue, so it gets no
        // listener, no view and no list entry.
        mSlotButtons = new ArrayList<>(maxHalSlot);
        for (int i = 0; i < maxHalSlot; ++i) {
            final Button button = new Button(this);
            switch (slotMapArray[i]) {
                case 1:
                    // The tag key records the slot type and its value the slot id; onClick reads
                    // them back to pick the sidecar.
                    button.setTag(R.id.tag_embedded_slot_id, i);
                    button.setText("Enable Embedded Slot (id:" + i + ")");
                    break;
                case 2:
                    button.setTag(R.id.tag_removable_slot_id, i);
                    button.setText("Enable Removable Slot (id:" + i + ")");
                    break;
                default:
                    EuiccLog.get().wtf("Skipped slotId %d", i);
                    continue;
            }
            button.setOnClickListener(this);
            layout.addView(button);
            mSlotButtons.add(button);
        }
        // The power buttons carry neither slot tag, so onClick's tag checks skip them and only the
        // power branch applies.
        powerOnEsimButton = new Button(this);
        powerOnEsimButton.setText("Power on eSIM");
        powerOnEsimButton.setOnClickListener(this);
        layout.addView(powerOnEsimButton);
        powerOffEsimButton = new Button(this);
        powerOffEsimButton.setText("Power off eSIM");
        powerOffEsimButton.setOnClickListener(this);
        layout.addView(powerOffEsimButton);
        slotPowerStatusView = new TextView(this);
        layout.addView(slotPowerStatusView);
        scrollView.addView(layout);
        setContentView(scrollView);
        // Sidecars are looked up through the support fragment manager, and status is requested at
        // once; its result reaches onStateChange only after onResume adds this listener.
        switchSlotSidecar = SwitchSlotSidecar.get(getSupportFragmentManager());
        switchSlotSidecar.runGetSlotStatus();
        switchToRemovableSlotSidecar =
                SwitchToRemovableSlotSidecarMigrated.get(getSupportFragmentManager());
    }

    @Override
    protected final void onPause() {
        super.onPause();
        // Listeners are removed here and added back in onResume, so onStateChange runs only
        // between those two calls.
        switchSlotSidecar.onPause();
        switchSlotSidecar.removeListener(this);
        switchToRemovableSlotSidecar.removeListener(this);
    }

    @Override
    protected final void onResume() {
        super.onResume();
        switchSlotSidecar.addListener(this);
        switchToRemovableSlotSidecar.addListener(this);
    }

    /**
     * Builds the report from EuiccManager#isEnabled, the default eUICC card id, then one block per
     * physical slot; a null array prints a hint to refresh instead.
     */
    private final void updateStatusText(PhysicalUiccSlotStatus[] slotStatus) {
        StringBuilder sb = new StringBuilder();

        // Two line breaks leave a blank line between sections.
        final String newLine = "\n\n";

        sb.append("EuiccManager#isEnabled: ");
        sb.append(getSystemService(EuiccManager.class).isEnabled());
        sb.append("\n");

        sb.append("Default eUICC cardId: ");
        sb.append(TelManagerWrapper.get(this).telephonyManager.getCardIdForDefaultEuicc());
        sb.append(newLine);

        if (slotStatus == null) {
            sb.append("Cannot get slot status (try refreshing)");
        } else {
            for (int slotId = 0; slotId < slotStatus.length; ++slotId) {
                PhysicalUiccSlotStatus slot = slotStatus[slotId];
                String portInfo = null;
                // Each port's text is appended directly before the slot line with no separator,
                // while portInfo keeps only the last port for the formatted line; with no ports it
                // stays null and prints as "null".
                for (UiccPortStatus port : slot.mPortStatus) {
                    portInfo = port.toString();
                    sb.append(portInfo);
                }
                String cardType;
                // Maps card type codes to labels: 1 pSIM, 2 eSIM, 3 eSIM*, anything else Unknown.
                switch (slot.getCardType()) {
                    case 1:
                        cardType = "pSIM";
                        break;
                    case 2:
                        cardType = "eSIM";
                        break;
                    case 3:
                        cardType = "eSIM*";
                        break;
                    default:
                        cardType = "Unknown";
                }
                sb.append(
                        String.format(
                                "%s(id:%d): slot=%s; card=%s; eid=%s; portInfo=%s",
                                cardType,
                                slotId,
                                PhysicalUiccSlotStatus.slotStateToString(slot.mSlotState),
                                PhysicalUiccSlotStatus.cardPresenceStateToString(
                                        slot.mCardPresenceState),
                                com.android.euicc.logging.Pii.s(slot.mEid),
                                portInfo));
                // Separators go only between slots, so the last block has no trailing blank lines.
                if (slotId < slotStatus.length - 1) {
                    sb.append(newLine);
                }
            }
        }

        mSlotStatusView.setText(sb);
    }

    @Override
    public final void onClick(View view) {
        // Refresh starts a new status query and clears the old power message; it leaves
        // notifications alone.
        if (view == mRefreshButton) {
            switchSlotSidecar.runGetSlotStatus();
            slotPowerStatusView.setText("");
        } else {
            // Every click other than Refresh disables slot-change notifications first, including
            // the power buttons.
            SlotChangeHandler.get().disableNotification(getClass().getSimpleName());
            // The tag value is the slot id stored in onCreate; embedded ids use the sidecar's
            // NoCheck switch, removable ids the removable sidecar.
            if (view.getTag(R.id.tag_embedded_slot_id) != null) {
                switchSlotSidecar.runSwitchToEmbeddedSlotNoCheck(
                        (Integer) view.getTag(R.id.tag_embedded_slot_id));
            } else if (view.getTag(R.id.tag_removable_slot_id) != null) {
                switchToRemovableSlotSidecar.run((Integer) view.getTag(R.id.tag_removable_slot_id));
            }
            if (view == powerOnEsimButton) {
                rebootEmbeddedSimCard(1);
            } else if (view == powerOffEsimButton) {
                rebootEmbeddedSimCard(0);
            }
        }
    }

    /** Power on or off the eSIM card. */
    private final void rebootEmbeddedSimCard(int opState) {
        // opState comes from onClick: 1 for power on, 0 for power off.
        TelephonyManager telMgr =
                (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
        UiccSlotInfo[] slots = telMgr.getUiccSlotsInfo();
        // -1 means none found; the first slot that is non-null, passes isSlotActive and is not
        // removable wins, so for slots [active removable, active embedded] slotId becomes 1.
        int activeEmbeddedSlotId = -1;
        if (slots != null) {
            for (int i = 0; i < slots.length; i++) {
                if (slots[i] != null
                        && NetworkCache.isSlotActive(slots[i])
                        && !slots[i].isRemovable()) {
                    activeEmbeddedSlotId = i;
                    break;
                }
            }
            // Nothing was started, so notifications are re-enabled right away.
            if (activeEmbeddedSlotId == -1) {
                slotPowerStatusView.setText("Unable to find the active eSIM slot.");
                SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                return;
            }
            final int slotId = activeEmbeddedSlotId;
            // Both power buttons stay disabled until onPostExecute, so a second power request
            // cannot start while one is running.
            powerOnEsimButton.setEnabled(false);
            powerOffEsimButton.setEnabled(false);
            slotPowerStatusView.setText("Start rebooting eSIM...");
            // doInBackground returns true only when the updater exists and rebootSimCard returns
            // without EuiccOtaException; a null updater returns false with no log line.
            new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    try {
                        EuiccUpdater updater = EuiccApplication.sInstance.getEuiccUpdater();
                        if (updater != null) {
                            updater.rebootSimCard(opState, slotId);
                            EuiccLog.get().i("Successfully set eSIM power to: " + opState);
                            return true;
                        }
                    } catch (EuiccOtaException e) {
                        EuiccLog.get().e("Failed to set eSIM power to: " + opState);
                    }
                    return false;
                }

                @Override
                protected void onPostExecute(Boolean success) {
                    super.onPostExecute(success);

                    // onPostExecute runs on the main thread, re-enables both buttons, and
                    // re-enables notifications only on failure; success leaves them as set in
                    // onClick.
                    powerOnEsimButton.setEnabled(true);
                    powerOffEsimButton.setEnabled(true);

                    if (success) {
                        slotPowerStatusView.setText("Successfully set eSIM power to: " + opState);
                    } else {
                        slotPowerStatusView.setText("Failed to set eSIM power to: " + opState);
                        SlotChangeHandler.get()
                                .enableNotification(SwitchSlotActivity.this.getClass().getSimpleName());
                    }
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            // A null slot array from TelephonyManager ends the request here with notifications
            // re-enabled.
            slotPowerStatusView.setText("Failed to get slot infos from telephony manager.");
            SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
        }
    }

    @Override
    public final void onStateChange(AbstractSidecar sidecar) {
        // Sidecar states: 1 = running, 2 = success, 3 = error.
        boolean enabled = switchSlotSidecar.getState() != AbstractSidecar.State.RUNNING;
        // The state of switchSlotSidecar decides this no matter which sidecar called, so a running
        // removable switch leaves the buttons enabled.
        mRefreshButton.setEnabled(enabled);
        for (Button button : mSlotButtons) {
            button.setEnabled(enabled);
        }

        if (sidecar == switchToRemovableSlotSidecar) {
            // A status query starts for every state change of the removable sidecar, running
            // included; only success and error are handled below.
            switchSlotSidecar.runGetSlotStatus();
            switch (sidecar.getState()) {
                case AbstractSidecar.State.SUCCESS:
                    // Shows the slot status the sidecar already holds, which may predate the query
                    // just started.
                    updateStatusText(switchSlotSidecar.getUiccSlotStatus());
                    // Each finished state is handled, then reset, then notifications are
                    // re-enabled, in that order in all four cases.
                    switchToRemovableSlotSidecar.reset();
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
                case AbstractSidecar.State.ERROR:
                    // The refresh started above rewrites the status text, so the failure is
                    // shown on the message line below the buttons.
                    slotPowerStatusView.setText("Failed to switch to removable slot");
                    updateStatusText(switchSlotSidecar.getUiccSlotStatus());
                    switchToRemovableSlotSidecar.reset();
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
            }
        } else {
            switch (sidecar.getState()) {
                case AbstractSidecar.State.SUCCESS:
                    updateStatusText(switchSlotSidecar.getUiccSlotStatus());
                    switchSlotSidecar.reset();
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
                case AbstractSidecar.State.ERROR:
                    // On error the exception message replaces the whole status report until the
                    // next success.
                    mSlotStatusView.setText(switchSlotSidecar.getException().getMessage());
                    switchSlotSidecar.reset();
                    SlotChangeHandler.get().enableNotification(getClass().getSimpleName());
                    break;
            }
        }
    }
}
