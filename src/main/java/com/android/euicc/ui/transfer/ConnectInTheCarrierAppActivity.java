/*
 * Activity that tells the user to finish setup in the carrier's app, and offers to open or
 * download that app. In onCreate it reads carrier details from intent extras and checks once
 * whether the carrier package has a launch intent. It then builds the header, description and
 * footer buttons from that state. In the carrier-selection mode set by getIntent$ar$ds, it also
 * shows a device-info list with the device name, IMEIs and EID, and may open the half-sheet flow
 * at once. Destroying the activity cancels the pending transfer unless state was saved since the
 * last resume.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.core.os.BuildCompat;
import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.airbnb.lottie.network.NetworkCache;
import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.ui.settings.DeviceInfoItem;
import com.android.euicc.ui.settings.ActionClickListener;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import java.util.HashSet;
import java.util.Set;

public class ConnectInTheCarrierAppActivity extends BaseActivity {

    /**
     * Read from the CARRIER_NAME extra and formatted into the title and description strings.
     */
    private String carrierName;

    public String carrierAppPackage;

    /**
     * True when the package manager returns a launch intent for carrierAppPackage. It picks
     * between the "open" and "download" wording for both the button and the description.
     */
    private boolean carrierAppInstalled;

    /**
     * Set in onSaveInstanceState and cleared in onResume. While it is false, onDestroy cancels the
     * transfer and sets result 1.
     */
    private boolean isSavedInstance;

    public Button seeAllButton;

    public String carrierId;

    public boolean isXosCarrierSelection;

    /**
     * List group that holds the device-info rows. It is set by setTitleAndDescription and must be
     * set before addBasicDeviceInfoItems runs.
     */
    public ItemGroup itemGroup;

    private String customerSupportNumber;

    /**
     * Adds a row only for an IMEI that is non-empty and not yet in imeis, then records it there. A
     * later slot reporting the same IMEI is skipped. The return value tells the caller whether to
     * move on to the next label number.
     */
    private boolean addImeiItemToList(String imei, int index, Set imeis) {
        EuiccLog.get().i("addImeiItemToList: Added IMEI for slot %d: %s", index, com.android.euicc.logging.Pii.s(imei));
        if (!TextUtils.isEmpty(imei) && !imeis.contains(imei)) {
            String label = getString(R.string.imei_number, new Object[]{String.valueOf(index)});
            DeviceInfoItem item = new DeviceInfoItem(this, label, imei, false);
            itemGroup.addChild(item);
            imeis.add(imei);
            return true;
        }
        EuiccLog.get().w("addImeiItemToList: Skipping duplicate or empty IMEI");
        return false;
    }

    /**
     * Builds a footer button of the given type. The launch button's text depends on
     * carrierAppInstalled, so this must run after onCreate has set that field. Clicks go to
     * ActionClickListener with action 14 for the launch button and 15 for the cancel button.
     */
    private FooterButton createFooterButton(int buttonType, boolean toLaunchCarrierApp) {
        FooterButton$Builder builder = new FooterButton$Builder(getApplicationContext());
        builder.buttonType = buttonType;
        if (toLaunchCarrierApp) {
            int textResId = this.carrierAppInstalled ? R.string.open_app_button : R.string.download_app_button;
            builder.setText$ar$ds(textResId);
            builder.theme = R.style.SudGlifButton_Secondary;
            builder.onClickListener = new ActionClickListener(this, 14);
        } else {
            builder.setText$ar$ds(R.string.cancel_button);
            builder.onClickListener = new ActionClickListener(this, 15);
        }
        return builder.build();
    }

    /**
     * Leaves IS_XOS_CARRIER_SELECTION unset, so the activity reads it as false and shows the plain
     * title-and-description screen with no device list.
     */
    public static Intent getIntent(Context context, String carrierName, String carrierAppPackage) {
        Intent intent = new Intent(context, ConnectInTheCarrierAppActivity.class);
        intent.putExtra("CARRIER_NAME", carrierName);
        intent.putExtra("CARRIER_APP_PACKAGE", carrierAppPackage);
        return intent;
    }

    /**
     * Turns on the carrier-selection mode, in which the carrier id and support number are also
     * used for the description, the metrics and the device list.
     */
    public static Intent getIntent$ar$ds(Context context, String carrierName, String carrierId, String carrierAppPackage, String customerSupportNumber) {
        Intent intent = new Intent(context, ConnectInTheCarrierAppActivity.class);
        intent.putExtra("CARRIER_NAME", carrierName);
        intent.putExtra("CARRIER_APP_PACKAGE", carrierAppPackage);
        intent.putExtra("EXTRA_CARRIER_ID", carrierId);
        intent.putExtra("IS_XOS_CARRIER_SELECTION", true);
        intent.putExtra("CUSTOMER_SUPPORT_NUMBER", customerSupportNumber);
        return intent;
    }

    private void setFooterButtons() {
        GlifLayout layout = findViewById(R.id.glif_layout);
        // The launch-app button is the primary footer button (type 5), and cancel is the secondary
        // button (type 2).
        FooterButton primaryButton = createFooterButton(5, true);
        ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setPrimaryButton(primaryButton);
        FooterButton secondaryButton = createFooterButton(2, false);
        ((FooterBarMixin) layout.getMixin(FooterBarMixin.class)).setSecondaryButton(secondaryButton);
    }

    /**
     * Both modes share the icon and title. Only the carrier-selection mode adds the support text,
     * the device-info list and the "see all" button.
     */
    private void setTitleAndDescription() {
        GlifLayout layout = findViewById(R.id.glif_layout);
        if (isXosCarrierSelection) {
            GlifLayout layout1 = findViewById(R.id.glif_layout);
            layout1.setIcon(getDrawable(R.drawable.play_prism_24px));
            String title = getString(R.string.connect_in_the_carrier_app_title, this.carrierName);
            layout1.setHeaderText(title);

            String additionalDescription = getString(R.string.download_carrier_app_additional_description, this.carrierName, this.customerSupportNumber);

            int descriptionResId = this.carrierAppInstalled ? R.string.open_carrier_app_description : R.string.download_carrier_app_description;
            String desc = getString(descriptionResId, this.carrierName);
            // The additional text is appended directly to the main description, with no separator
            // between them.
            String description = String.valueOf(desc).concat(String.valueOf(additionalDescription));
            layout1.setDescriptionText(description);

            TextView descView = layout1.getDescriptionTextView();
            // The combined description is linkified, so the part that includes the support number
            // can become clickable.
            linkifyTextViewDescription(descView, description);

            LinearLayout deviceInfoLayout = findViewById(R.id.device_info_layout);
            deviceInfoLayout.setVisibility(View.VISIBLE);
            RecyclerView recyclerView = findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // A 2 dp gap is converted to pixels for the current display; at a density of 3.0 it
            // becomes 6 px.
            ConnectInTheCarrierAppActivity$VerticalSpaceItemDecoration spaceDecoration = new ConnectInTheCarrierAppActivity$VerticalSpaceItemDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0f, getResources().getDisplayMetrics()));

            recyclerView.addItemDecoration$ar$class_merging(spaceDecoration);
            ReflectionInflater inflater = new ReflectionInflater(this);
            ItemHierarchy itemHierarchy = (ItemHierarchy) inflater.inflate(R.xml.items);

            // The third adapter flag is false only on a build below U while inside setup wizard,
            // and true in every other case.
            RecyclerItemAdapter adapter = new RecyclerItemAdapter(itemHierarchy, false,
                    !BuildCompat.isAtLeastU() && inSetupWizard ? false : true);

            recyclerView.setAdapter(adapter);
            // Rows are added under the item with id list from the inflated hierarchy, and this
            // must happen before addBasicDeviceInfoItems is called.
            itemGroup = (ItemGroup) ((ItemGroup) itemHierarchy).findItemById(R.id.list);

            addBasicDeviceInfoItems();
            recyclerView.setVisibility(View.VISIBLE);

            Button seeAllBtn = findViewById(R.id.see_all_btn);
            this.seeAllButton = seeAllBtn;
            // Action 16 handles the "see all" button, and only this mode shows it.
            seeAllBtn.setOnClickListener(new ActionClickListener(this, 16, null));
            this.seeAllButton.setVisibility(View.VISIBLE);
        } else {
            int playIconId = R.drawable.play_prism_24px;
            layout.setIcon(getDrawable(playIconId));
            String title = getString(R.string.connect_in_the_carrier_app_title, this.carrierName);
            layout.setHeaderText(title);
            int descriptionResId = true != this.carrierAppInstalled ? R.string.download_carrier_app_description : R.string.open_carrier_app_description;
            String description = getString(descriptionResId, this.carrierName);
            layout.setDescriptionText(description);
        }
    }

    /**
     * Adds rows in a fixed order: device name, then IMEIs, then the EID if one can be read. The
     * IMEI path depends on the EsimActivation flag and on the SDK level.
     */
    public final void addBasicDeviceInfoItems() {
        // The device model is shown only when the build-model flag is on; otherwise a generic
        // device string is used.
        itemGroup.addChild(new DeviceInfoItem(this, getString(R.string.device_name),
                EsimActivation.enableBuildModelCheck() ? Build.MODEL : getString(R.string.device), false));
        String imei;
        if (EsimActivation.supportGetPrimaryImeiApi()) {
            EuiccLog.get().i("addImeiItems");
            TelephonyManager telephonyManager = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
            if (telephonyManager == null) {
                EuiccLog.get().e("addImeiItems: telephonyManager is null");
            } else {
                // Labels are numbered by rows actually added, not by slot. For example, if the
                // first IMEI A is labeled 1, slot 0 returns A again and is skipped, and slot 1
                // returns B, then B is labeled 2 and no number is missing.
                int index = 1;
                HashSet imeis = new HashSet();
                // On Android 14 and later, the IMEI from the helper call is added first as number
                // 1, and the per-slot IMEIs follow and are checked for duplicates against it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    EuiccLog.get().i("Using getPrimaryImei API on Android 14+");
                    if (true == addImeiItemToList(WizardActionDependency$Companion.MethodCreationUtilHostClass0$ar$MethodMerging$dc56d17a_1(telephonyManager), 1, imeis)) {
                        index = 2;
                    }

                    int modemCount = telephonyManager.getActiveModemCount();
                    for (int i = 0; i < modemCount; i++) {
                        imei = telephonyManager.getImei(i);
                        if (addImeiItemToList(imei, index, imeis)) {
                            index += 1;
                        }
                    }
                } else {
                    EuiccLog.get().i("Using getImei API on pre-Android 14");

                    int modemCount = telephonyManager.getActiveModemCount();
                    for (int i = 0; i < modemCount; i++) {
                        imei = telephonyManager.getImei(i);
                        if (addImeiItemToList(imei, index, imeis)) {
                            index += 1;
                        }
                    }
                }
            }
        } else {
            // Older path: labels use slot number i + 1, so an empty slot leaves a gap in the
            // numbering, and IMEIs are not checked for duplicates.
            TelephonyManager telephonyManager = (TelephonyManager) EuiccApplication.sInstance.getSystemService("phone");
            for (int i = 0; i < telephonyManager.getPhoneCount(); i++) {
                int version = telephonyManager.getPhoneCount();
                String s;
                // A device with a single phone is read through the getImei overload with no slot
                // argument.
                if (version == 1) {
                    s = telephonyManager.getImei();
                } else {
                    s = telephonyManager.getImei(i);
                }
                if (!TextUtils.isEmpty(s)) {
                    String label = getString(R.string.imei_number, new Object[]{String.valueOf(i + 1)});
                    DeviceInfoItem item = new DeviceInfoItem(this, label, s, false);
                    itemGroup.addChild(item);
                }
            }
        }
        NetworkCache uiccSlotsManager = EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging();

        try {
            // An empty EID or an EuiccServiceException leaves the list without an EID row, and the
            // exception is logged.
            String eid = uiccSlotsManager.getEidForSlot(-1);
            if (!TextUtils.isEmpty(eid)) {
                DeviceInfoItem item = new DeviceInfoItem(this, this.getString(R.string.eid), eid, false);
                itemGroup.addChild(item);
                return;
            }
        } catch (EuiccServiceException e) {
            EuiccLog.get().e(e, "Cannot get EID");
        }
    }

    protected final int getUiActionCode() {
        return 95;
    }

    /**
     * Does nothing when no package is known. Otherwise it logs a selection metric whose result
     * code depends on whether a launch intent exists. When the package has no launch intent, it
     * starts the full-screen intent from the helper instead.
     */
    public final void launchCarrierApp() {
        Intent launchIntent;
        if (TextUtils.isEmpty(this.carrierAppPackage)) {
            EuiccLog.get().i("launchCarrierApp: carrierAppPackage is empty.");
            return;
        }
        EuiccLog.get().i("launchCarrierApp");
        launchIntent = getPackageManager().getLaunchIntentForPackage(this.carrierAppPackage);
        int result = launchIntent == null ? 751 : 752;
        GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(this.carrierId, this.carrierAppPackage, 11, result);
        if (launchIntent == null) {
            launchIntent = GenericDocumentToPlatformConverter$ApiHelperForB.getFullScreenIntentForHsdp(this.carrierAppPackage);
        }
        startActivity(launchIntent);
    }

    /**
     * A null intent from the helper means there is nothing to launch. If the intent resolves, a
     * metric is logged and it is started for result with request code 0. If it does not resolve,
     * launchCarrierApp is tried only when the argument is true; onCreate passes false, so no
     * fallback happens there.
     */
    public final void launchHsdp(boolean returnClassNameParsable) {
        Intent hsdpIntent = GenericDocumentToPlatformConverter$ApiHelperForB.getIntentForHsdp(this.carrierAppPackage, returnClassNameParsable);
        if (hsdpIntent == null) {
            EuiccLog.get().i("launchHsdp: carrierAppPackage is empty");
            return;
        }
        if (hsdpIntent.resolveActivity(getPackageManager()) != null) {
            EuiccLog.get().i("launchHSDP");
            GenericDocumentToPlatformConverter$ApiHelperForB.logXosCarrierSelectionMetric(this.carrierId, this.carrierAppPackage, 11, 750);
            startActivityForResult(hsdpIntent, 0);
            return;
        }
        if (returnClassNameParsable) {
            EuiccLog.get().i("launchHSDP failed");
            launchCarrierApp();
        }
    }

    public final void onConfigurationChanged(Configuration newConfig) {
        EuiccLog.get().i("onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
        int layoutResId = R.layout.activity_connect_in_app_carrier;
        // Inflating the layout again recreates all views, so the title, the device-list rows and
        // the footer buttons must be built again from the stored fields.
        setContentView(layoutResId);
        setTitleAndDescription();
        setFooterButtons();
    }

    protected final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result 1 is the default, so finishing without setting another result reports 1.
        setResult(1);
        Intent intent = this.getIntent();
        this.carrierName = intent.getStringExtra("CARRIER_NAME");
        String carrierAppPackage = getIntent().getStringExtra("CARRIER_APP_PACKAGE");
        this.carrierAppPackage = carrierAppPackage;
        // Checked only here, before the views are built. Installing the app while this screen is
        // open does not change the wording until the activity is created again.
        this.carrierAppInstalled = this.getPackageManager().getLaunchIntentForPackage(carrierAppPackage) != null;
        this.isXosCarrierSelection = getIntent().getBooleanExtra("IS_XOS_CARRIER_SELECTION", false);
        this.carrierId = getIntent().getStringExtra("EXTRA_CARRIER_ID");
        this.customerSupportNumber = getIntent().getStringExtra("CUSTOMER_SUPPORT_NUMBER");

        int layoutResId = R.layout.activity_connect_in_app_carrier;
        setContentView(layoutResId);
        setTitleAndDescription();
        setFooterButtons();

        // The half sheet opens automatically only in carrier-selection mode and when the
        // download-half-sheet flag is on.
        if (isXosCarrierSelection && EsimActivation.enableXosCarrierAppDownloadHalfSheet()) {
            launchHsdp(false);
        }
    }

    protected final void onDestroy() {
        if (!isSavedInstance) {
            TransferProfileSidecar.get().cancelTransfer(101);
            setResult(1);
            finish();
            BuildCompat.isAtLeastU();
        }
        super.onDestroy();
    }

    protected final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        isSavedInstance = true;
    }

    @Override
    protected final void onResume() {
        super.onResume();
        isSavedInstance = false;
    }
}
