/*
 * Supplies the eSIM activation configuration: carrier lists for download and transfer,
 * device-specific illustration resources, and feature switches. Values come from three sources:
 * experiment flags such as EsimActivation, strings and booleans in the partner overlay read
 * through Partner, and the CarrierInfoStore singleton. Most methods try one source and fall back
 * to the next when its result is empty. The carrier-list builders end the same way: an empty
 * result is replaced by a new CarrierInfoList, and the list is shuffled when
 * randomizeCarrierListOrder() is true. That switch, and
 * shouldIgnoreTransferCarrierListFromOverlay, are read through EuiccApplication.sInstance's
 * ActivationFlags instance rather than through this. Test mode in EuiccPrefs forces several
 * switches on.
 */
package com.google.android.euicc.config;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.text.TextUtils;
import android.util.Pair;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoList;
import com.android.euicc.data.CarrierInfoList$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoStore;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda14;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda5;
import com.android.euicc.data.CarrierInfoStore$CarrierInfoStoreInstanceHolder;
import com.android.euicc.data.JsonUtil;
import com.android.euicc.data.LockCarrierIdentifier;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda1;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.TelManagerWrapper;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.ui.settings.ProfileListFragment$$ExternalSyntheticLambda3;
import com.android.euicc.util.DeviceInfo;
import com.android.euicc.util.TransferUtil$$ExternalSyntheticLambda10;
import com.google.android.euicc.R;
import com.google.android.euicc.partner.Partner;
import com.google.android.euicc.proto.CarrierList;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.zxing.qrcode.decoder.Version$ECBlocks;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimDevice;
import googledata.experiments.mobile.euicc.features.EsimLockCarrier;
import googledata.experiments.mobile.euicc.features.EsimSwitch;
import googledata.experiments.mobile.euicc.features.EsimTransferStockCarrierList;
import googledata.experiments.mobile.euicc.proto.LockCarriers;
import googledata.experiments.mobile.euicc.proto.LockCarriers$LockCarrier;

import j$.lang.Iterable$_EL;
import j$.util.Collection$_EL;
import j$.util.stream.Collectors;
import j$.util.stream.Stream;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActivationFlags extends ReportFragment$LifecycleCallbacks$Companion {
    public ActivationFlags() {
        super(null);
    }

    /**
     * Expects a JSON object whose "sim_illustration_lottie_mappings" array holds entries with a
     * "devices" array and an "illustration_lottie" name. It returns the name from the first entry
     * whose devices list contains the model, either as given or in hashed form. It returns null
     * for empty input, an empty array, no match, or any JSONException, which includes a missing
     * key. jsonMappings must not be null, because isEmpty() is called on it directly. Example:
     * {"sim_illustration_lottie_mappings":[{"devices":["m1"],"illustration_lottie":"a"}]} with
     * model "m1" gives "a".
     */
    public static final String getSimIllustrationLottieFileForDevice$ar$ds(String jsonMappings, String deviceModel) {
        if (jsonMappings.isEmpty()) {
            EuiccLog.get().w("JSON is empty.");
            return null;
        }
        try {
            JSONArray entries = new JSONObject(jsonMappings).getJSONArray("sim_illustration_lottie_mappings");
            if (entries.length() == 0) {
                EuiccLog.get().w("JSON contains 0 sim_illustration_lottie_mappings objects.");
                return null;
            }
            // Entries are checked in array order, so when a model appears in two entries the
            // earlier one wins.
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                List devices = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(entry.getJSONArray("devices"));
                // Matching either the plain model or its hash lets an entry list devices in either
                // form.
                if (devices.contains(deviceModel) || devices.contains(SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.hash(deviceModel))) {
                    return entry.getString("illustration_lottie");
                }
            }
            return null;
        } catch (JSONException e) {
            EuiccLog.get().e(e, "Cannot parse JSON: %s", jsonMappings);
            return null;
        }
    }

    /**
     * Same lookup as the lottie variant, but it reads "sim_intro_image_mappings" and
     * "intro_image". TextUtils.isEmpty also makes a null input return null here.
     */
    public static final String getSimIntroImageFileForDevice$ar$ds(String jsonMappings, String deviceModel) {
        if (TextUtils.isEmpty(jsonMappings)) {
            EuiccLog.get().w("JSON is empty.");
            return null;
        }
        try {
            JSONArray entries = new JSONObject(jsonMappings).getJSONArray("sim_intro_image_mappings");
            if (entries.length() == 0) {
                EuiccLog.get().w("JSON contains 0 sim_intro_image_mappings objects.");
                return null;
            }
            for (int i = 0; i < entries.length(); i++) {
                JSONObject entry = entries.getJSONObject(i);
                List devices = SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getList(entry.getJSONArray("devices"));
                if (devices.contains(deviceModel) || devices.contains(SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.hash(deviceModel))) {
                    return entry.getString("intro_image");
                }
            }
            return null;
        } catch (JSONException e) {
            EuiccLog.get().e(e, "Cannot parse JSON: %s", jsonMappings);
            return null;
        }
    }

    /**
     * Builds the transfer carrier list from CarrierInfoStore. In test mode it takes every
     * transferable carrier; otherwise it resolves the configured proto list. The
     * isForXosTransferingSubscription flag is passed to both the mapping step and the second
     * filter, and to the direct and exclusive checks.
     */
    public static final CarrierInfoList getTransferCarrierList$ar$ds(boolean isForXosTransferingSubscription) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        CarrierInfoList carrierInfoList;
        if (EuiccPrefs.isInTestMode()) {
            carrierInfoList = CarrierInfoStore.getAllTransferableCarrierInfos$ar$ds();
        } else {
            CarrierList carrierListProto = CarrierInfoStore.getTransferCarrierListProto$ar$ds().carrierList_;
            // Using the default instance when the sub-message is null lets the isInitialized check
            // below treat "absent" and "unset" the same way.
            if (carrierListProto == null) {
                carrierListProto = CarrierList.DEFAULT_INSTANCE;
            }
            if (!carrierListProto.isInitialized()) {
                EuiccLog.get().i("Transfer carrier list is not set.");
                carrierInfoList = new CarrierInfoList();
            } else {
                // Each config name in the proto is turned into a CarrierInfo by the store. The two
                // filters then drop entries, and the order of config names is kept in the
                // immutable list.
                Stream stream = Collection$_EL.stream(carrierListProto.carriersConfigNames_)
                        .map(new CarrierInfoStore$$ExternalSyntheticLambda5(carrierInfoStore, isForXosTransferingSubscription, 1))
                        .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(2))
                        .filter(new CarrierInfoStore$$ExternalSyntheticLambda14(isForXosTransferingSubscription));
                ImmutableList carriers = (ImmutableList) stream.collect(CollectCollectors.TO_IMMUTABLE_LIST);
                carrierInfoList = new CarrierInfoList(carriers,
                        CarrierInfoStore.isDistributionDirect(carrierListProto, isForXosTransferingSubscription),
                        CarrierInfoStore.isDistributionExclusive(carrierListProto, isForXosTransferingSubscription));
            }
        }
        // Replacing an empty list with a new CarrierInfoList discards the isDirect and isExclusive
        // values computed from the proto.
        if (carrierInfoList.getCarrierList().isEmpty()) {
            carrierInfoList = new CarrierInfoList();
        }
        // Shuffling runs after the empty check, so callers receive either an empty list or a list
        // already reordered according to the partner setting.
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().randomizeCarrierListOrder()) {
            carrierInfoList.shuffleCarrierList();
        }
        return carrierInfoList;
    }

    /**
     * Asks the store to build a transfer list from the given transfer JSON together with the
     * partner's carrier_list_json. Hidden carriers are kept only when includeHiddenCarriers is
     * true. An empty result comes back as a new CarrierInfoList, and a non-empty one is shuffled
     * if configured.
     */
    public static final CarrierInfoList getTransferCarrierListFromOverlay$ar$ds$eef3d87f_0(boolean includeHiddenCarriers, String jsonMappings) {
        EuiccLog.get().i("getTransferCarrierListFromOverlay");
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        String jsonMapping = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
        CarrierInfoList carrierInfoList = CarrierInfoStore.getTransferCarrierListFromOverlay$ar$ds(includeHiddenCarriers, jsonMappings, jsonMapping);
        if (carrierInfoList.getCarrierList().isEmpty()) {
            return new CarrierInfoList();
        }
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().randomizeCarrierListOrder()) {
            carrierInfoList.shuffleCarrierList();
        }
        return carrierInfoList;
    }

    /**
     * Reads the store's transfer-supported list through its instance method and applies the same
     * empty-replacement and shuffle steps as the other list builders.
     */
    private static final CarrierInfoList getTransferSupportedCarrierList(boolean includeHiddenCarriers) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        CarrierInfoList carrierInfoList = carrierInfoStore.getTransferSupportedCarrierList(includeHiddenCarriers);
        if (carrierInfoList.getCarrierList().isEmpty()) {
            carrierInfoList = new CarrierInfoList();
        }
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().randomizeCarrierListOrder()) {
            carrierInfoList.shuffleCarrierList();
        }
        return carrierInfoList;
    }

    @Override
    public final int checkInHeaderExtraHeight() {
        // Partner returns a holder pairing a Resources object, stored in
        // Version$ECBlocks$ar$ecBlocks, with a resource id, stored in ecCodewordsPerBlock. The
        // dimension is resolved against those Resources, not the app's own.
        Version$ECBlocks resourceEntry = Partner.getResourceEntry$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(EuiccApplication.sInstance, R.dimen.check_in_header_extra_height);
        return ((Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks).getDimensionPixelSize(resourceEntry.ecCodewordsPerBlock);
    }

    @Override
    public final boolean checkInHeaderHeightEnabled() {
        return Partner.getBoolean(EuiccApplication.sInstance, R.bool.check_in_header_extra_height_enabled);
    }

    @Override
    public final boolean enableRotationStatePreservation() {
        // Test mode enables rotation state preservation even when the flag is off.
        return EsimSwitch.INSTANCE.get().enableRotationStatePreservation() || EuiccPrefs.isInTestMode();
    }

    @Override
    public final int getBaseEsimIntroImage(Context context) {
        // The mapping JSON comes from this app's own resources, not the partner overlay. The
        // device is identified by Build.DEVICE.
        String jsonMappings = context.getResources().getString(R.string.sim_intro_image_mappings_json);
        String model = Build.DEVICE;
        String imageFile = getSimIntroImageFileForDevice$ar$ds(jsonMappings, model);
        if (!TextUtils.isEmpty(imageFile)) {
            // The name is resolved as a drawable in the context's package. A name with no matching
            // drawable yields resource id 0, not the fallback below.
            return context.getResources().getIdentifier(imageFile, "drawable", context.getPackageName());
        }
        return R.drawable.esim_intro_image;
    }

    @Override
    public final int getBaseSimIllustrationLottie(Context context, boolean isSimIllustration) {
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context)) {
            if (isSimIllustration) {
                if (DeviceInfo.isPixelDevice(context)) {
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnBottomLeft()) {
                        return R.raw.sim_illustration_25_lottie_bottom_left_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnTopLeft()) {
                        return R.raw.sim_illustration_25_lottie_up_left_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25FoldSimTrayOnTopLeft()) {
                        return R.raw.sim_illustration_25_fold_lottie_up_left_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnLeftUp()) {
                        return R.raw.sim_illustration_25_lottie_left_up_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24FoldBottomLeftSimTrayDevice()) {
                        return R.raw.sim_illustration_24_fold_lottie_down_left;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24BottomRightCornerSimTrayDevice()) {
                        return R.raw.sim_illustration_24_bottom_right_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP23LeftDownSimTrayDevice()) {
                        return R.raw.sim_illustration_23_left_down;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomMiddle()) {
                        return R.raw.sim_illustration_lottie_bottom_middle;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomRightCorner()) {
                        return R.raw.sim_illustration_lottie_bottom_right_corner;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomLeft()) {
                        return R.raw.sim_illustration_lottie_bottom_left;
                    }
                    if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottom()) {
                        return R.raw.sim_illustration_lottie_bottom;
                    }
                    return R.raw.sim_illustration_lottie_base;
                }
                // In expressive style, every non-Pixel device gets a single generic asset,
                // whatever its tray flags.
                EuiccLog.get().i("non pixel device");
                return R.raw.sim_illustration_25_non_pixel;
            }
            if (!DeviceInfo.isPixelDevice(context)) {
                EuiccLog.get().i("non pixel device");
                return R.raw.esim_intro_illustration_25_non_pixel;
            }
            // The eSIM-only check comes before the tray-position checks, so such a device gets the
            // eSIM-only animation even if a tray flag is also set.
            if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context) || DeviceInfo.isEsimPrimaryTmoDevice(context)) {
                EuiccLog.get().i("Tmodevice and eSIM Only device, it shows eSimOnly Animation");
                return R.raw.esim_intro_illustration_25_lottie_esim_only_device;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnBottomLeft()) {
                return R.raw.esim_intro_illustration_25_lottie_bottom_left_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnTopLeft()) {
                return R.raw.esim_intro_illustration_25_lottie_up_left_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25FoldSimTrayOnTopLeft()) {
                return R.raw.esim_intro_illustration_25_fold_lottie_up_left_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP25SimTrayOnLeftUp()) {
                return R.raw.esim_intro_illustration_25_lottie_left_up_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24FoldBottomLeftSimTrayDevice()) {
                return R.raw.esim_intro_illustration_24_fold_lottie_down_left;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP24BottomRightCornerSimTrayDevice()) {
                return R.raw.esim_intro_illustration_24_bottom_right_corner;
            }
            // On this intro path, P23 left-down and generic bottom-left devices share one asset,
            // while the SIM illustration path above gives them separate assets.
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isP23LeftDownSimTrayDevice() || EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomLeft()) {
                return R.raw.esim_intro_illustration_23_left_down;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomRightCorner()) {
                return R.raw.esim_intro_illustration_lottie_bottom_right_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomMiddle()) {
                return R.raw.esim_intro_illustration_lottie_fold;
            }
            // When no intro flag matches, a SIM illustration asset (top left) is returned.
            return R.raw.sim_illustration_lottie_top_left;
        }
        // Without expressive style, no Pixel check is made, and the intro path only distinguishes
        // eSIM-only devices and two tray positions.
        if (!isSimIllustration) {
            if (GenericDocumentToPlatformConverter$ApiHelperForB.isEsimOnlyDevice(context) || DeviceInfo.isEsimPrimaryTmoDevice(context)) {
                EuiccLog.get().i("Tmodevice and eSIM Only device, it shows eSimOnly Animation");
                return R.raw.sim_illustration_esim_only_lottie_base;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomRightCorner()) {
                return R.raw.esim_intro_illustration_lottie_bottom_right_corner;
            }
            if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomMiddle()) {
                return R.raw.esim_intro_illustration_lottie_fold;
            }
            return R.raw.sim_illustration_lottie_base;
        }
        // In this non-expressive SIM illustration path, bottom-middle is tested before
        // bottom-right-corner, which is the same order as the expressive Pixel path for these two
        // flags.
        if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomMiddle()) {
            return R.raw.sim_illustration_lottie_bottom_middle;
        }
        if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomRightCorner()) {
            return R.raw.sim_illustration_lottie_bottom_right_corner;
        }
        if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottomLeft()) {
            return R.raw.sim_illustration_lottie_bottom_left;
        }
        if (EuiccApplication.sInstance.getEuiccDevicesFlags$ar$class_merging$ar$class_merging().isSimTrayOnBottom()) {
            return R.raw.sim_illustration_lottie_bottom;
        }
        return R.raw.sim_illustration_lottie_top_left;
    }

    @Override
    public final List getCarrierAppNotifyList() {
        // A non-empty flag list takes priority over the partner string.
        List carrierAppsToNotify = EsimActivation.INSTANCE.get().carrierAppsToNotify().element_;
        if (carrierAppsToNotify.isEmpty()) {
            String carrierAppNotifyList = Partner.getString(EuiccApplication.sInstance, R.string.carrier_app_notify_list);
            // The partner value is a comma-separated list, so "a,b" becomes ["a", "b"]. An empty
            // string becomes an empty list. Arrays.asList returns a fixed-size list.
            return Arrays.asList(TextUtils.split(carrierAppNotifyList, ","));
        }
        return carrierAppsToNotify;
    }

    @Override
    public final List getCarrierListFromOverlay(boolean allowHidden) {
        String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
        CarrierInfoList carrierInfoList = CarrierInfoList.createFromSingleDimension(carrierListJson, allowHidden);
        return carrierInfoList.getCarrierList();
    }

    @Override
    public final CarrierInfoList getDisplayableCarrierList(boolean allowHidden, boolean fromOverlay) {
        CarrierInfoList carrierInfoList;
        if (!AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().enableEsimTransferInSetting() || allowHidden) {
            carrierInfoList = getFullCarrierList(allowHidden, fromOverlay);
        } else if (fromOverlay) {
            String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
            carrierInfoList = getTransferCarrierListFromOverlay$ar$ds$eef3d87f_0(false, carrierListJson);
            // If the overlay transfer list is empty, the flag-driven transfer list for non-xOS
            // transfers is used instead.
            if (carrierInfoList.getCarrierList().isEmpty()) {
                carrierInfoList = getTransferCarrierList$ar$ds(false);
            }
            if (!carrierInfoList.getCarrierList().isEmpty()) {
                // The list is copied into an ImmutableList before the SIM-lock filter. The direct
                // and exclusive values of the source list are carried into the rebuilt
                // CarrierInfoList.
                ImmutableList list = ImmutableList.copyOf(carrierInfoList.getCarrierList());
                List carrierList = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierInfosBasedOnSimLock(EuiccApplication.sInstance.getApplicationContext(), list);
                boolean isDirect = carrierInfoList.isDirect;
                boolean isExclusive = carrierInfoList.isExclusive;
                carrierInfoList = new CarrierInfoList(carrierList, isDirect, isExclusive);
                // The shuffle applies to the rebuilt list. The source list may already have been
                // shuffled once by its builder.
                if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().randomizeCarrierListOrder()) {
                    carrierInfoList.shuffleCarrierList();
                }
            }
        } else {
            carrierInfoList = getFullCarrierList(allowHidden, false);
        }
        Stream filter = Collection$_EL.stream(carrierInfoList.getCarrierList())
                .filter(new ActivationFlags$$ExternalSyntheticLambda3(1));
        // The result is an immutable list and keeps the source order apart from the removed hidden
        // carriers.
        List visibleCarriers = (List) filter.collect(CollectCollectors.TO_IMMUTABLE_LIST);
        boolean isDirect2 = carrierInfoList.isDirect;
        boolean isExclusive2 = carrierInfoList.isExclusive;
        return new CarrierInfoList(visibleCarriers, isDirect2, isExclusive2);
    }

    @Override
    public final Pair getEsimIntroIllustration() {
        Partner partner = Partner.get$ar$ds$88282154_0(EuiccApplication.sInstance);
        if (partner != null) {
            int identifier = partner.getIdentifier("esim_intro_illustration", "raw");
            if (identifier != 0) {
                String packageName = partner.mPackageName;
                return new Pair(identifier, packageName);
            }
        }
        return null;
    }

    @Override
    public final int getEsimIntroIllustrationLottie() {
        Partner partner = Partner.get$ar$ds$88282154_0(EuiccApplication.sInstance);
        if (partner == null) {
            return 0;
        }
        String jsonMappings = Partner.getString(EuiccApplication.sInstance, R.string.sim_intro_illustration_lottie_mappings_json);
        String model = Build.DEVICE;
        String imageFile = getSimIllustrationLottieFileForDevice$ar$ds(jsonMappings, model);
        // The helper returns null when there is no match or a parse error, and TextUtils.isEmpty
        // turns that into the default name.
        if (true == TextUtils.isEmpty(imageFile)) {
            imageFile = "esim_intro_illustration_lottie";
        }
        return partner.getIdentifier(imageFile, "raw");
    }

    @Override
    public final int getEsimIntroImage() {
        Partner partner = Partner.get$ar$ds$88282154_0(EuiccApplication.sInstance);
        if (partner == null) {
            return 0;
        }
        String jsonMappings = Partner.getString(EuiccApplication.sInstance, R.string.sim_intro_image_mappings_json);
        String model = Build.DEVICE;
        String imageFile = getSimIntroImageFileForDevice$ar$ds(jsonMappings, model);
        if (true == TextUtils.isEmpty(imageFile)) {
            imageFile = "esim_intro_image";
        }
        return partner.getIdentifier(imageFile, "drawable");
    }

    @Override
    public final List getEsimSupportedCountryList() {
        // The "none" entry anywhere in the base list disables the list and gives an empty result.
        // An empty base list falls back to the partner's comma-separated string, so "US,CA" gives
        // [US, CA]. If that string is empty as well, an empty copy of the base list is returned.
        List countryList = super.getEsimSupportedCountryList();
        if (countryList.contains("none")) {
            return RegularImmutableList.EMPTY;
        }
        if (countryList.isEmpty()) {
            String supportedCountries = Partner.getString(EuiccApplication.sInstance, R.string.esim_supported_countries);
            if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(supportedCountries)) {
                return ImmutableList.copyOf(supportedCountries.split(","));
            }
        }
        return ImmutableList.copyOf(countryList);
    }

    @Override
    public final List getEsimUnsupportedCountryList() {
        // Same "none" rule as the supported list. An empty base list is replaced by the partner
        // string split on commas.
        List countryList = super.getEsimUnsupportedCountryList();
        if (countryList.contains("none")) {
            return RegularImmutableList.EMPTY;
        }
        if (countryList.isEmpty()) {
            String unsupportedCountries = Partner.getString(EuiccApplication.sInstance, R.string.esim_unsupported_countries);
            return ImmutableList.copyOf(unsupportedCountries.split(","));
        }
        return ImmutableList.copyOf(countryList);
    }

    @Override
    public final CarrierInfoList getFullCarrierList(boolean allowHidden, boolean fromOverlay) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        CarrierInfoList carrierInfoList = carrierInfoStore.getDefaultCarrierList(allowHidden);
        if (AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().enableEsimTransferInSetting() && allowHidden && fromOverlay) {
            String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
            CarrierInfoList transferCarrierList = getTransferCarrierListFromOverlay$ar$ds$eef3d87f_0(true, carrierListJson);
            if (transferCarrierList.getCarrierList().isEmpty()) {
                // The overlay transfer list, including hidden carriers, is preferred. The
                // flag-driven transfer list for xOS transfers is used only when the overlay list
                // is empty.
                transferCarrierList = getTransferCarrierList$ar$ds(true);
            }
            EuiccServiceImpl$$ExternalSyntheticLambda1 listFactory = new EuiccServiceImpl$$ExternalSyntheticLambda1(7);
            // The default carriers are collected into a collection supplied by the factory, and
            // the merge loop below edits it with remove and add.
            List mutableCarrierList = (List) Collection$_EL.stream(carrierInfoList.getCarrierList())
                    .collect(Collectors.toCollection(listFactory));
            HashMap existingCarriersMap = new HashMap();
            // This fills existingCarriersMap from the default carriers. The loop looks it up by
            // the lower-cased mCarrierName and removes the mapped value from the list.
            Iterable$_EL.forEach(mutableCarrierList, new ProfileListFragment$$ExternalSyntheticLambda3(existingCarriersMap, 3));
            // A transfer carrier replaces a default carrier with the same name.
            Iterator it = transferCarrierList.getCarrierList().iterator();
            while (it.hasNext()) {
                CarrierInfo carrierInfo = (CarrierInfo) it.next();
                // Lower-casing uses the device's default locale, so name matching depends on that
                // locale.
                Locale locale = Locale.getDefault();
                String lowerCase = carrierInfo.mCarrierName.toLowerCase(locale);
                if (existingCarriersMap.containsKey(lowerCase)) {
                    mutableCarrierList.remove(existingCarriersMap.get(lowerCase));
                }
                // Transfer carriers are appended after the remaining defaults, so before any
                // shuffle they appear at the end.
                mutableCarrierList.add(carrierInfo);
            }
            List carrierList = GenericDocumentToPlatformConverter$ApiHelperForB.getCarrierInfosBasedOnSimLock(EuiccApplication.sInstance.getApplicationContext(), mutableCarrierList);
            boolean isDirect = carrierInfoList.isDirect;
            boolean isExclusive = carrierInfoList.isExclusive;
            carrierInfoList = new CarrierInfoList(carrierList, isDirect, isExclusive);
        }
        // This fallback is also reached when the merge above produced an empty list.
        if (carrierInfoList.getCarrierList().isEmpty()) {
            String carrierListJson2 = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
            carrierInfoList = CarrierInfoList.createFromSingleDimension(carrierListJson2, allowHidden);
            if (carrierInfoList.getCarrierList().isEmpty()) {
                // An empty partner list is returned immediately, without the overlay transfer
                // check or the shuffle.
                return carrierInfoList;
            }
            String transferListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
            CarrierInfoList transferCarrierListFromOverlay = getTransferCarrierListFromOverlay$ar$ds$eef3d87f_0(allowHidden, transferListJson);
            if (!transferCarrierListFromOverlay.getCarrierList().isEmpty()) {
                EuiccServiceImpl$$ExternalSyntheticLambda1 listFactory2 = new EuiccServiceImpl$$ExternalSyntheticLambda1(7);
                List mutableCarrierList2 = (List) Collection$_EL.stream(carrierInfoList.getCarrierList())
                        .collect(Collectors.toCollection(listFactory2));
                // Drop overlay carriers whose config name is also in the transfer list.
                HashSet storedTransferList = new HashSet();
                Iterator it2 = transferCarrierListFromOverlay.getCarrierList().iterator();
                while (it2.hasNext()) {
                    CarrierInfo carrierInfo2 = (CarrierInfo) it2.next();
                    Locale locale2 = Locale.getDefault();
                    // Config names are lower-cased with the default locale before being stored in
                    // the set used by the removal predicate.
                    String lowerCase2 = carrierInfo2.carrierConfigName.toLowerCase(locale2);
                    storedTransferList.add(lowerCase2);
                }
                TransferUtil$$ExternalSyntheticLambda10 inTransferList = new TransferUtil$$ExternalSyntheticLambda10(storedTransferList, 10);
                Collection$_EL.removeIf(mutableCarrierList2, inTransferList);
                boolean isDirect2 = carrierInfoList.isDirect;
                boolean isExclusive2 = carrierInfoList.isExclusive;
                carrierInfoList = new CarrierInfoList(mutableCarrierList2, isDirect2, isExclusive2);
            }
            // When set, carriers whose download types include 7 are also removed from the
            // partner-based list.
            if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().shouldIgnoreTransferCarrierListFromOverlay()) {
                Stream filter = Collection$_EL.stream(carrierInfoList.getCarrierList())
                        .filter(new ActivationFlags$$ExternalSyntheticLambda3(0));
                List collect3 = (List) filter.collect(CollectCollectors.TO_IMMUTABLE_LIST);
                boolean isDirect3 = carrierInfoList.isDirect;
                boolean isExclusive3 = carrierInfoList.isExclusive;
                carrierInfoList = new CarrierInfoList(collect3, isDirect3, isExclusive3);
            }
        }
        if (EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().randomizeCarrierListOrder()) {
            carrierInfoList.shuffleCarrierList();
        }
        return carrierInfoList;
    }

    @Override
    public final List getLockCarrierIdMappings() {
        // Converts the lock-carrier flag proto into LockCarrierIdentifier objects, one per entry
        // in proto order. A null or empty proto gives an empty ArrayList that the caller can
        // modify.
        List lockCarrierIdList = new ArrayList();
        LockCarriers lockCarrierList = EsimLockCarrier.INSTANCE.get().lockCarriers();
        if (lockCarrierList == null || lockCarrierList.lockCarriers_.size() == 0) {
            EuiccLog.get().i("Carrier proto is empty.");
            return lockCarrierIdList;
        }
        Iterator it = ((Internal$ProtobufList) lockCarrierList.lockCarriers_).iterator();
        while (it.hasNext()) {
            LockCarriers$LockCarrier lockCarrier = (LockCarriers$LockCarrier) it.next();
            j$.util.stream.Stream stream = Collection$_EL.stream(lockCarrier.carrierIds_);
            // Each proto carrier id is converted to an int, boxed, and collected into a collection
            // built by the supplied factory.
            Stream carrierIds = stream.mapToInt(new CarrierInfo$PersistableCreator$$ExternalSyntheticLambda0(7)).boxed();
            List carrierIdList = (List) carrierIds.collect(Collectors.toCollection(new EuiccServiceImpl$$ExternalSyntheticLambda1(7)));
            List mccmncList = new ArrayList();
            List gid1List = new ArrayList();
            List supportedEuiccList = new ArrayList();
            List carrierNames = new ArrayList();
            // The cast keeps only the low 32 bits of the proto's long carrier id.
            int carrierId = (int) lockCarrier.carrierId_;
            Internal$ProtobufList mccmnc = lockCarrier.mccmnc_;
            Internal$ProtobufList gid1 = lockCarrier.gid1_;
            String name = lockCarrier.name_;
            Internal$ProtobufList protoCarrierNames = lockCarrier.carrierNames_;
            // The proto's own mccmnc, gid1 and carrier-name lists are passed to the identifier
            // directly.
            lockCarrierIdList.add(new LockCarrierIdentifier(carrierId, mccmnc, gid1, name, carrierIdList, protoCarrierNames));
        }
        return lockCarrierIdList;
    }

    @Override
    public final int getPsimToEsimIllustrationLottie(Context context) {
        // Expressive style selects the 2025-style conversion animation; every other case gets the
        // older asset.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(context)) {
            return R.raw.psim_to_esim_conversion_illustration_25_lottie;
        }
        return R.raw.psim_to_esim_illustration_lottie;
    }

    @Override
    public final InputStream getRawResourceAsInputStream(Context context, int resourceId) {
        // The id is resolved through Partner's resource entry, so it is read from the Resources
        // object Partner returns. The caller owns the returned stream and must close it.
        Version$ECBlocks resourceEntry = Partner.getResourceEntry$ar$ds$ar$class_merging$ar$class_merging$ar$class_merging(context, resourceId);
        return ((Resources) resourceEntry.Version$ECBlocks$ar$ecBlocks).openRawResource(resourceEntry.ecCodewordsPerBlock);
    }

    @Override
    public final InputStream getRawResourceAsInputStreamFromPartnerResources(Context context, int resourceId) {
        // An id of 0 is rejected before Partner is looked up. An id of 0 is also what
        // getIdentifier returns when a name is missing.
        if (resourceId == 0) {
            EuiccLog.get().e("Invalid resource id: 0");
            return null;
        }
        Partner partner = Partner.get$ar$ds$88282154_0(context);
        if (partner == null) {
            EuiccLog.get().e("Invalid call. Partner App does not exist");
            return null;
        }
        EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(resourceId, "Fetching partner resource for resourceId = "));
        // The id is read in the partner's Resources, so it must belong to the partner package.
        // openRawResource throws Resources.NotFoundException for an unknown id.
        return partner.mResources.openRawResource(resourceId);
    }

    @Override
    public final Pair getSimIllustration$ar$ds() {
        Partner partner = Partner.get$ar$ds$88282154_0(EuiccApplication.sInstance);
        if (partner != null) {
            int identifier = partner.getIdentifier("sim_illustration", "raw");
            if (identifier != 0) {
                String packageName = partner.mPackageName;
                return new Pair(identifier, packageName);
            }
        }
        return null;
    }

    @Override
    public final int getSimIllustrationLottie() {
        Partner partner = Partner.get$ar$ds$88282154_0(EuiccApplication.sInstance);
        if (partner == null) {
            return 0;
        }
        String jsonMappings = Partner.getString(EuiccApplication.sInstance, R.string.sim_illustration_lottie_mappings_json);
        String model = Build.DEVICE;
        String imageFile = getSimIllustrationLottieFileForDevice$ar$ds(jsonMappings, model);
        if (true == TextUtils.isEmpty(imageFile)) {
            imageFile = "sim_illustration_lottie";
        }
        return partner.getIdentifier(imageFile, "raw");
    }

    @Override
    public final List getSupportedConversionCarrierIds() {
        // Delegates to the store's static xOS-supported list; the singleton is fetched but the
        // call does not use it.
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        return CarrierInfoStore.getXosSupportedCarrierList$ar$ds();
    }

    @Override
    public final List getSupportedTransferableCarrierIds(boolean includeHiddenCarriers) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        String transferListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
        String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
        CarrierInfoList transferCarrierList = CarrierInfoStore.getTransferCarrierListFromOverlay$ar$ds(includeHiddenCarriers, transferListJson, carrierListJson);
        if (transferCarrierList.getCarrierList().isEmpty()) {
            transferCarrierList = getTransferSupportedCarrierList(includeHiddenCarriers);
        }
        ArrayList supportedTransferableIds = new ArrayList();
        List<CarrierInfo> carriers = (List<CarrierInfo>) transferCarrierList.getCarrierList();
        for (CarrierInfo carrierInfo : carriers) {
            // An empty mCarrierId and the value "0" are both skipped, so "1839" adds 1839 while ""
            // and "0" add nothing. A non-numeric id throws NumberFormatException out of this
            // method.
            int carrierId = TextUtils.isEmpty(carrierInfo.mCarrierId) ? 0 : Integer.parseInt(carrierInfo.mCarrierId);
            if (carrierId != 0) {
                supportedTransferableIds.add(carrierId);
            }
        }
        EuiccLog.get().i("getSupportedTransferableCarrierIds: %s", supportedTransferableIds);
        return supportedTransferableIds;
    }

    @Override
    public final CarrierInfo getTransferCarrierInfo(int carrierId) {
        // Searches the overlay transfer list without hidden carriers, and falls back to every
        // transferable carrier in the store. It returns the first carrier accepted by the
        // predicate built from carrierId, or null when none matches or both lists are empty.
        String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
        CarrierInfoList transferCarrierList = getTransferCarrierListFromOverlay$ar$ds$eef3d87f_0(false, carrierListJson);
        if (transferCarrierList.getCarrierList().isEmpty()) {
            CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
            transferCarrierList = CarrierInfoStore.getAllTransferableCarrierInfos$ar$ds();
        }
        if (!transferCarrierList.getCarrierList().isEmpty()) {
            return (CarrierInfo) Collection$_EL.stream(transferCarrierList.getCarrierList())
                    .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(carrierId, 8))
                    .findFirst()
                    .orElse(null);
        }
        return null;
    }

    @Override
    public final CarrierInfoList getTransferCarrierListForRegion() {
        // Geolocation is used first. Only when it is empty and the bootstrap network is in use
        // does the method fall back to the network country ISO, and then to "US". If geolocation
        // is empty and the bootstrap network is not in use, regionIso stays empty and the result
        // is an empty list.
        String regionIso = EsimDevice.getGeolocation();
        if (TextUtils.isEmpty(regionIso) && EuiccApplication.sInstance.isBootstrapNetworkInUse) {
            Context context = EuiccApplication.sInstance.getApplicationContext();
            regionIso = TelManagerWrapper.get(context).getNetworkCountryIso();
            if (TextUtils.isEmpty(regionIso)) {
                regionIso = Locale.US.getCountry();
            }
        }
        EuiccLog.get().i("getTransferCarrierListForRegion countryIso: %s", regionIso);
        List carrierList = new ArrayList();
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        // The store list includes hidden carriers and is taken straight from the store, so it is
        // neither shuffled nor replaced when empty.
        CarrierInfoList carrierInfoList = carrierInfoStore.getTransferSupportedCarrierList(true);
        if (!carrierInfoList.getCarrierList().isEmpty() && !TextUtils.isEmpty(regionIso)) {
            TransferUtil$$ExternalSyntheticLambda10 inRegion = new TransferUtil$$ExternalSyntheticLambda10(regionIso, 12);
            Stream filter = Collection$_EL.stream(carrierInfoList.getCarrierList()).filter(inRegion);
            // Only carriers accepted by the region predicate are kept. The direct and exclusive
            // values below come from the unfiltered store list.
            carrierList = (List) filter.collect(CollectCollectors.TO_IMMUTABLE_LIST);
            String filteredCarrierListJson = JsonUtil.toJsonString(carrierList);
            EuiccLog.get().i("getTransferCarrierListForRegion : ".concat(filteredCarrierListJson), new Object[0]);
        }
        boolean isDirect = carrierInfoList.isDirect;
        boolean isExclusive = carrierInfoList.isExclusive;
        return new CarrierInfoList(carrierList, isDirect, isExclusive);
    }

    @Override
    public final List getTransferStockCarrierList() {
        // Reads the transfer stock carrier list from its own flag proto. An unset proto gives an
        // empty immutable list.
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        CarrierList carrierListProto = EsimTransferStockCarrierList.INSTANCE.get().transferStockCarrierList().carrierList_;
        if (carrierListProto == null) {
            carrierListProto = CarrierList.DEFAULT_INSTANCE;
        }
        if (!carrierListProto.isInitialized()) {
            EuiccLog.get().i("Transfer stock carrier list is not set.");
            return RegularImmutableList.EMPTY;
        }
        ImmutableSet$Builder carrierInfoList = new ImmutableSet$Builder(null);
        Iterator it = carrierListProto.carriersConfigNames_.iterator();
        while (it.hasNext()) {
            String configName = (String) it.next();
            EuiccLog.get().i("Transfer stock carrier list: %s", configName);
            // Config names the store cannot resolve return null and are skipped, so the result can
            // be shorter than the proto list.
            CarrierInfo transferCarrierInfo = carrierInfoStore.getTransferCarrierByConfigName(configName, false);
            if (transferCarrierInfo != null) {
                carrierInfoList.add$ar$ds$4f674a09_0(transferCarrierInfo);
            }
        }
        return carrierInfoList.build_2();
    }

    @Override
    public final List getXosSupportedTransferableCarrierIds(boolean includeHidden) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        String transferListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
        String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
        CarrierInfoList carrierInfoList = CarrierInfoStore.getTransferCarrierListFromOverlay$ar$ds(includeHidden, transferListJson, carrierListJson);
        List xosTransferList;
        if (!carrierInfoList.getCarrierList().isEmpty()) {
            xosTransferList = (List) Collection$_EL.stream(carrierInfoList.getCarrierList())
                    .filter(new ActivationFlags$$ExternalSyntheticLambda3(3))
                    .map(new CarrierInfoList$$ExternalSyntheticLambda0(20))
                    .filter(new ActivationFlags$$ExternalSyntheticLambda3(4))
                    .map(new CarrierInfoList$$ExternalSyntheticLambda0(19))
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        } else {
            xosTransferList = CarrierInfoStore.getXosSupportedCarrierList$ar$ds();
        }
        EuiccLog.get().i("CarrierInfoList for xOS transfer: %s", xosTransferList.toString());
        return xosTransferList;
    }

    @Override
    public final List getXosSupportedTransferableCarriers(boolean includeHiddenCarriers) {
        CarrierInfoStore carrierInfoStore = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        String transferListJson = Partner.getString(EuiccApplication.sInstance, R.string.transfer_carrier_list_json);
        String carrierListJson = Partner.getString(EuiccApplication.sInstance, R.string.carrier_list_json);
        CarrierInfoList carrierInfoList = CarrierInfoStore.getTransferCarrierListFromOverlay$ar$ds(includeHiddenCarriers, transferListJson, carrierListJson);
        if (carrierInfoList.getCarrierList().isEmpty()) {
            carrierInfoList = getTransferSupportedCarrierList(includeHiddenCarriers);
        }
        List carriers = carrierInfoList.getCarrierList();
        Stream filter = Collection$_EL.stream(carriers)
                .filter(new ActivationFlags$$ExternalSyntheticLambda3(2));
        ImmutableList collect = (ImmutableList) filter.collect(CollectCollectors.TO_IMMUTABLE_LIST);
        if (collect != null && !collect.isEmpty()) {
            EuiccLog.get().i("CarrierInfoList for xOS transfer:");
            for (Object carrier : collect) {
                EuiccLog.get().i("    %s", carrier);
            }
            return collect;
        }
        EuiccLog.get().i("CarrierInfoList for xOS transfer: %s", collect);
        return collect;
    }

    @Override
    public final String getcontentProviderURI() {
        // Returns the partner's oem_content_provider_uri string.
        return Partner.getString(EuiccApplication.sInstance, R.string.oem_content_provider_uri);
    }

    @Override
    public final boolean isDelayedWebviewConvertSupported() {
        // Test mode reports support regardless of the flag.
        if (EuiccPrefs.isInTestMode()) {
            EuiccLog.get().i("Test mode is enabled, return delayed webview convert is supported");
            return true;
        }
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
        return EsimActivation.INSTANCE.get().supportDelayedWebviewInConvert();
    }

    @Override
    public final boolean isWebviewConvertSupported() {
        if (EuiccPrefs.isInTestMode()) {
            EuiccLog.get().i("Test mode is enabled, return webview convert is supported");
            return true;
        }
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
        return EsimActivation.INSTANCE.get().supportWebviewInConvert();
    }

    @Override
    public final boolean isWebviewTransferSupported() {
        if (EuiccPrefs.isInTestMode()) {
            EuiccLog.get().i("Test mode is enabled, return webview transfer is supported");
            return true;
        }
        // Outside test mode, support is read from the flags object returned by
        // AppSearchEnvironmentFactory rather than from EsimActivation.
        return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().supportWebviewInTransfer();
    }

    @Override
    public final boolean isXosTransferSupported() {
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging();
        // Both the LPA flag and the stored availability value in EuiccPrefs must be true; both
        // values are logged before the result is returned.
        boolean enableXosTransfer = EsimActivation.enableXosTransfer();
        boolean gmsCoreSupportsXosTransfer = EuiccPrefs.getXosTransferAvailabilityInGmsCore();
        EuiccLog.get().i("LpaSupportXosTransferSupported : %b, gmsCoreSupportsXosTransfer: %b", Boolean.valueOf(enableXosTransfer), Boolean.valueOf(gmsCoreSupportsXosTransfer));
        return enableXosTransfer && gmsCoreSupportsXosTransfer;
    }

    @Override
    public final boolean randomizeCarrierListOrder() {
        // Every carrier-list builder in this class checks this partner boolean before shuffling.
        return Partner.getBoolean(EuiccApplication.sInstance, R.bool.randomize_carrier_list_order);
    }

    @Override
    public final boolean shouldIgnoreTransferCarrierListFromOverlay() {
        // Read by getFullCarrierList to remove carriers with download type 7 from the
        // partner-based list.
        return EsimActivation.INSTANCE.get().ignoreTransferCarrierListFromOverlay();
    }

    @Override
    public final boolean showEsimIntroStaticImage() {
        return Partner.getBoolean(EuiccApplication.sInstance, R.bool.esim_use_static_image);
    }

    @Override
    public final boolean showSimIllustration() {
        return Partner.getBoolean(EuiccApplication.sInstance, R.bool.show_sim_illustration);
    }

    @Override
    public final boolean useDefaultSmdpAddressOverrideOnly() {
        long useDefaultSmdpAddressOverrideOnlyLong = EsimActivation.INSTANCE.get().useDefaultSmdpAddressOverrideOnly();
        // 2 defers to the partner overlay; otherwise 0 means enabled.
        if (useDefaultSmdpAddressOverrideOnlyLong == 2) {
            return Partner.getBoolean(EuiccApplication.sInstance, R.bool.use_default_smdp_address_override_only);
        }
        // Any flag value other than 0 or 2, for example 1, returns false.
        return useDefaultSmdpAddressOverrideOnlyLong == 0;
    }
}
