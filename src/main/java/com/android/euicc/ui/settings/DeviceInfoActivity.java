/*
 * Shows device identifiers (IMEIs, the ICCID and phone number of each active subscription, the EID
 * and the serial number) as a list with an OK footer button. onCreate first builds the recycler
 * view and footer through setRecyclerViewAndButton, and only then adds items. Each item goes both
 * into the displayed item group and into the itemList field. After a configuration change,
 * onConfigurationChanged inflates the layout again, rebuilds the adapter and re-adds the stored
 * items instead of querying telephony again. Selecting an item toggles its selected flag and
 * redraws its icon and barcode.
 */
package com.android.euicc.ui.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.SubscriptionInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;

import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.telephony.SubManagerWrapper;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.dsds.DispatchClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DeviceInfoActivity extends BaseActivity implements RecyclerItemAdapter$OnItemSelectedListener {
    /**
     * Holds every shown item in the order it was added, so the screen can be rebuilt without new
     * telephony queries. It is created in onCreate before any item is added.
     */
    ArrayList itemList;
    /**
     * Points to the carrier_list group of the most recently inflated hierarchy. Each call to
     * setRecyclerViewAndButton replaces it, so items must be added after that call.
     */
    private ItemGroup itemGroup;

    /**
     * The in_setup_wizard extra records whether the screen is opened during setup.
     */
    public static Intent getIntent(Context context, boolean inSetupWizard) {
        Intent intent = new Intent(context, DeviceInfoActivity.class);
        intent.putExtra("in_setup_wizard", inSetupWizard);
        return intent;
    }

    /**
     * Adds one IMEI row labeled with the given slot and returns true only if a row was actually
     * added. Empty IMEIs and IMEIs already in the caller's set are skipped. Callers move their
     * slot counter forward only on true, so skipped values leave no gap in the numbering on the
     * newer path.
     */
    private boolean addImeiItemToList(String imei, int slot, Set imeis) {
        // The log entry is written before the empty and duplicate check, so skipped IMEIs are
        // logged too; the value goes through Pii.s first.
        EuiccLog.get().i("addImeiItemToList: Added IMEI for slot %d: %s", slot, com.android.euicc.logging.Pii.s(imei));
        if (TextUtils.isEmpty(imei) || imeis.contains(imei)) {
            EuiccLog.get().w("addImeiItemToList: Skipping duplicate or empty IMEI");
            return false;
        }
        String label = getString(R.string.imei_number, "" + slot);
        DeviceInfoItem deviceInfoItem = new DeviceInfoItem(this, label, imei, true);
        itemGroup.addChild(deviceInfoItem);
        itemList.add(deviceInfoItem);
        imeis.add(imei);
        return true;
    }

    /**
     * Inflates carrier_items, attaches it to the recycler view with this activity as the selection
     * listener, points itemGroup at carrier_list and installs the primary OK button. It must run
     * after setContentView because it looks up views in the current layout.
     */
    private void setRecyclerViewAndButton() {
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager());
        // Unit 1 is density-independent pixels, so the 2dp gap becomes 6 px on a screen with
        // density 3.0.
        recyclerView
                .addItemDecoration$ar$class_merging(
                        new DeviceInfoActivity$VerticalSpaceItemDecoration(
                                (int) TypedValue.applyDimension(
                                        1,
                                        2.0f,
                                        getResources().getDisplayMetrics())));
        ItemHierarchy inflateResource =
                (ItemHierarchy) new ReflectionInflater(this).inflate(R.xml.carrier_items);

        boolean wizard = this.inSetupWizard;
        // The third argument is true on Android 14 and later; on older releases it is true only
        // outside setup wizard.
        RecyclerItemAdapter recyclerItemAdapter =
                new RecyclerItemAdapter(
                        inflateResource, false, BuildCompat.isAtLeastU() || !wizard);
        recyclerView.setAdapter(recyclerItemAdapter);
        recyclerItemAdapter.listener = this;
        itemGroup = (ItemGroup) ((ItemGroup) inflateResource).findItemById(R.id.carrier_list);

        GlifLayout glifLayout = findViewById(R.id.glif_layout);
        FooterBarMixin footerBarMixin = (FooterBarMixin)glifLayout.getMixin(FooterBarMixin.class);
        FooterButton$Builder builder = new FooterButton$Builder(this);

        builder.text = getString(R.string.ok_button);
        builder.onClickListener = new DispatchClickListener(this, 12);
        builder.theme = R.style.SudGlifButton_Primary;
        footerBarMixin.setPrimaryButton(builder.build());
    }

    @Override
    protected final int getUiActionCode() {
        return 72;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(configuration);
        setContentView(R.layout.device_info);
        // The old group is emptied, and then a freshly inflated group replaces it. The items kept
        // in itemList are added to the new group in their original order.
        itemGroup.clear();
        setRecyclerViewAndButton();
        List list = this.itemList;
        int size = list.size();
        int i = 0;
        while (i < size) {
            Object item = list.get(i);
            i++;
            itemGroup.addChild((DeviceInfoItem) item);
        }
    }

    @Override
    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String string;
        setContentView(R.layout.device_info);
        this.itemList = new ArrayList();
        setRecyclerViewAndButton();
        // An experiment flag chooses between the per-modem path with a running slot counter and
        // the legacy path.
        if (EsimActivation.supportGetPrimaryImeiApi()) {
            EuiccLog.get().i("addImeiItems");
            TelephonyManager telephonyManager =
                    (TelephonyManager)
                    EuiccApplication.sInstance.getSystemService("phone");
            if (telephonyManager == null) {
                EuiccLog.get().e("addImeiItems: telephonyManager is null");
            } else {
                HashSet imeis = new HashSet();

                // The slot counter gives the label number for the next IMEI that is actually
                // added.
                int slot = 1;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    EuiccLog.get().i("Using getPrimaryImei API on Android 14+");
                    // This value is offered first as IMEI 1. If it is added, the per-modem loop
                    // starts numbering at 2, and the modem that reports the same IMEI is skipped
                    // because the set already holds it. For example, with two modems where modem 0
                    // is primary, the screen shows IMEI 1 for modem 0 and IMEI 2 for modem 1.
                    String primaryImei = WizardActionDependency$Companion.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1(telephonyManager);
                    if (addImeiItemToList(primaryImei, 1, imeis)) {
                        slot = 2;
                    }
                    int phoneCount = telephonyManager.getActiveModemCount();
                    for (int i = 0; i < phoneCount; i++) {
                        String imei = telephonyManager.getImei(i);
                        if (addImeiItemToList(imei, slot, imeis)) {
                            slot++;
                        }
                    }
                } else {
                    EuiccLog.get().i("Using getImei API on pre-Android 14");
                    // Before Android 14 there is no primary value, so numbering starts at 1 with
                    // the first modem whose IMEI is added.
                    int phoneCount = telephonyManager.getActiveModemCount();
                    for (int i = 0; i < phoneCount; i++) {
                        String imei = telephonyManager.getImei(i);
                        if (addImeiItemToList(imei, slot, imeis)) {
                            slot++;
                        }
                    }
                }
            }
        } else {
            EuiccLog.get().i("addImeiItemsLegacy");
            HashSet imeis = new HashSet();
            TelephonyManager telephonyManager = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
            int i=0;
            // The legacy path labels each row with its phone index plus one instead of a counter.
            // A skipped IMEI therefore leaves a gap: if phone 0 reports an empty IMEI, only IMEI 2
            // is shown.
            while (i < telephonyManager.getPhoneCount()) {
                String imei;
                // With a single phone, the no-argument getImei is used instead of the indexed one.
                if (telephonyManager.getPhoneCount() == 1) {
                    imei = telephonyManager.getImei();
                } else {
                    imei = telephonyManager.getImei(i);
                }
                addImeiItemToList(imei, i + 1, imeis);
                i++;
            }
        }
        // Every active subscription moves this index forward, even one with no ICCID or number.
        // The ICCID and number rows of one subscription therefore share the same label number.
        int i = 0;
        Iterator iterator =
                SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList().iterator();
        while (iterator.hasNext()) {
            i++;
            SubscriptionInfo subscriptionInfo = (SubscriptionInfo) iterator.next();
            String iccId = subscriptionInfo.getIccId();
            DeviceInfoItem deviceInfoItem;
            if (!TextUtils.isEmpty(iccId)) {
                String iccidLabel = getString(R.string.iccid_number, "" + i);
                deviceInfoItem = new DeviceInfoItem(this, iccidLabel, iccId, true);
                itemGroup.addChild(deviceInfoItem);
                itemList.add(deviceInfoItem);
            }
            String line1Number =
                    TelManagerWrapper.get(EuiccApplication.sInstance).getLine1Number(
                            subscriptionInfo);
            if (!TextUtils.isEmpty(line1Number)) {
                String msi = getString(R.string.msisdn_number, "" + i);
                deviceInfoItem = new DeviceInfoItem(this, msi, line1Number, true);
                itemGroup.addChild(deviceInfoItem);
                itemList.add(deviceInfoItem);
            }
        }
        // If the EID cannot be read, the failure is logged and the rest of the list is still
        // built.
        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();
        try {
            string = uiccSlotsManager.getEidForSlot(-1);
            if (!TextUtils.isEmpty(string)) {
                DeviceInfoItem eidItem =
                        new DeviceInfoItem(
                                this, getString(R.string.eid), string, true);
                itemGroup.addChild(eidItem);
                itemList.add(eidItem);
            }
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Cannot get EID");
        }
        // An empty serial is skipped, the same as an empty EID, ICCID or number.
        string = Build.getSerial();
        if (!TextUtils.isEmpty(string)) {
            DeviceInfoItem serialItem =
                    new DeviceInfoItem(
                            this, getString(R.string.serial_number), string, true);
            itemGroup.addChild(serialItem);
            itemList.add(serialItem);
        }
    }

    @Override
    public final void onItemSelected(IItem iItem) {
        DeviceInfoItem deviceInfoItem = (DeviceInfoItem) iItem;
        // XOR with true flips the flag, and setIconAndBarcode then redraws the item to match its
        // new state.
        deviceInfoItem.selected ^= true;
        deviceInfoItem.setIconAndBarcode();
    }
}
