/*
 * Keeps carrier records (CarrierInfo) in three maps and answers lookups and carrier-list queries
 * from them. The records come from a JSON override saved in EuiccPrefs when one is set, and
 * otherwise from protobuf messages supplied by experiment flags. Static helpers turn those JSON
 * overrides into the matching protobuf messages and turn each protobuf carrier back into a
 * CarrierInfo. Instance lookups fill a map the first time they find it empty. update() rebuilds
 * all three maps, carriers first, because the country lists resolve their names through the
 * carrier map. getDefaultCarrierList merges distribution and per-country carriers, while
 * getTransferSupportedCarrierList filters the transfer list through the transfer map, with an
 * optional geolocation check.
 */
package com.android.euicc.data;

import android.content.Context;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.storage.EuiccPrefs;
import com.google.android.euicc.proto.CarrierList;
import com.google.android.euicc.proto.CarrierList$Options;
import com.google.android.euicc.proto.CountryCarrierLists;
import com.google.android.euicc.proto.DistributionCarrierList;
import com.google.android.euicc.proto.TransferCarrierList;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet$Builder;
import com.google.common.collect.RegularImmutableList;
import com.google.protobuf.AbstractMessageLite$Builder;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite$Builder;
import com.google.protobuf.Internal$LongList;
import com.google.protobuf.Internal$ProtobufList;
import com.google.protobuf.MapFieldLite;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimCarrierApp;
import googledata.experiments.mobile.euicc.features.EsimDevice;
import googledata.experiments.mobile.euicc.features.EsimTransferCarrierInfoList;
import googledata.experiments.mobile.euicc.proto.CarrierApp;
import googledata.experiments.mobile.euicc.proto.CarrierApps;
import googledata.experiments.mobile.euicc.proto.Carriers;
import googledata.experiments.mobile.euicc.proto.Carriers$Carrier;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.DesugarCollections;
import j$.util.stream.Stream;

import java.text.Collator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles storage of carrier info including operator name, provider URL, and config name.
 */
public final class CarrierInfoStore {
    /**
     * Maps a carrier config name to its record. initCarrierInfoStore replaces the whole map at
     * once rather than editing it, and volatile makes the new reference visible to other threads.
     * An empty map means "not loaded", so if the source has no carriers, every lookup tries the
     * load again.
     */
    public volatile Map<String, CarrierInfo> carrierInfoMap = new ArrayMap<>();
    /**
     * Maps a lower-cased country ISO code (for example "us") to the carriers listed for that
     * country. The entries are the same CarrierInfo objects held in carrierInfoMap, so this map is
     * only meaningful after that map is filled.
     */
    private volatile Map<String, List<CarrierInfo>> countryCarrierInfoMap = new ArrayMap<>();
    /**
     * Maps a carrier config name to its record from the transfer carrier info list. This is a
     * separate source from carrierInfoMap, so the same name can map to different records here and
     * there.
     */
    private volatile Map<String, CarrierInfo> carrierTransferInfoMap = new ArrayMap<>();

    /**
     * Not public, so callers reach the shared store through
     * CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance, as getCarrierInfoByCarrierId does.
     */
    protected CarrierInfoStore() {}

    /**
     * Builds a TransferCarrierList from a JSON object with three optional parts: an "options"
     * object, a "carriers_config_names" array and a "carrier_id" integer. If parsing throws a
     * JSONException, the error is logged and the message is still built from whatever was read
     * before the failure. An input such as "{}" therefore yields a carrier list whose options are
     * attached and marked present, with every option false.
     */
    public static TransferCarrierList convertCarrierListToTransferListProto(String transferListJson) {
        GeneratedMessageLite$Builder optionsBuilder = CarrierList$Options.DEFAULT_INSTANCE.createBuilder();
        GeneratedMessageLite$Builder carrierCfg = CarrierList.DEFAULT_INSTANCE.createBuilder();
        try {
            JSONObject json = new JSONObject(transferListJson);
            // Parse options list.
            if (json.has("options")) {
                JSONObject options = json.getJSONObject("options");
                CarrierList$Options optionsProto;

                boolean settingsDirect = JsonUtil.getBoolField$ar$ds(options, "settingsDirect");
                // Protobuf-lite builders may share their instance with a message already built, so
                // a private copy is made before any field is written directly. Each later write
                // repeats this check, which is cheap once the instance is mutable.
                if (!optionsBuilder.instance.isMutable()) {
                    optionsBuilder.copyOnWriteInternal();
                }
                optionsProto = (CarrierList$Options) optionsBuilder.instance;
                // Each field sets its own presence bit, so a false value still counts as set. Here
                // bits 2, 1, 8 and 4 go with settingsDirect, suwDirect, settingsExclusive and
                // suwExclusive.
                optionsProto.bitField0_ |= 2;
                optionsProto.settingsDirect_ = settingsDirect;

                boolean suwDirect = JsonUtil.getBoolField$ar$ds(options, "suwDirect");
                if (!optionsBuilder.instance.isMutable()) {
                    optionsBuilder.copyOnWriteInternal();
                }
                optionsProto = (CarrierList$Options) optionsBuilder.instance;
                optionsProto.bitField0_ |= 1;
                optionsProto.suwDirect_ = suwDirect;

                boolean settingsExclusive = JsonUtil.getBoolField$ar$ds(options, "settingsExclusive");
                if (!optionsBuilder.instance.isMutable()) {
                    optionsBuilder.copyOnWriteInternal();
                }
                optionsProto = (CarrierList$Options) optionsBuilder.instance;
                optionsProto.bitField0_ |= 8;
                optionsProto.settingsExclusive_ = settingsExclusive;

                boolean suwExclusive = JsonUtil.getBoolField$ar$ds(options, "suwExclusive");
                if (!optionsBuilder.instance.isMutable()) {
                    optionsBuilder.copyOnWriteInternal();
                }
                optionsProto = (CarrierList$Options) optionsBuilder.instance;
                optionsProto.bitField0_ |= 4;
                optionsProto.suwExclusive_ = suwExclusive;
            }
            // Parse carrier config names list.
            if (json.has("carriers_config_names")) {
                // Names are appended in array order and duplicates are kept; nothing checks them
                // against the carrier maps at this point.
                for (String name : (List<String>) JsonUtil.getStringListField(json, "carriers_config_names")) {
                    carrierCfg.addCarriersConfigNames$ar$ds(name);
                }
            }
            // Parse carrier id, -1 if it cannot be read.
            if (json.has("carrier_id")) {
                // The inner try catches only a bad value. For example, "carrier_id":"abc" stores
                // -1 and the rest of the parse carries on. A missing key skips this block
                // entirely, so carrierId stays unset rather than -1.
                int carrierId = -1;
                try {
                    if (json.has("carrier_id")) {
                        carrierId = json.getInt("carrier_id");
                    }
                } catch (JSONException e) {
                }
                if (!carrierCfg.instance.isMutable()) {
                    carrierCfg.copyOnWriteInternal();
                }
                CarrierList carrierListProto = (CarrierList) carrierCfg.instance;
                carrierListProto.bitField0_ |= 2;
                carrierListProto.carrierId_ = carrierId;
            }
        } catch (JSONException e) {
            // Parsing stops at the first error, but the fields already written stay in the
            // builders that are used below.
            EuiccLog.get().e(e, "Failed to parse Transfer carrier list.");
        }
        GeneratedMessageLite$Builder transferBuilder = TransferCarrierList.DEFAULT_INSTANCE.createBuilder();
        if (!carrierCfg.instance.isMutable()) {
            carrierCfg.copyOnWriteInternal();
        }
        CarrierList carrierListProto = (CarrierList) carrierCfg.instance;
        // The options message is always attached and bit 0 always set, even when the JSON had no
        // "options". isDistributionDirect and isDistributionExclusive check exactly that bit.
        carrierListProto.options_ = (CarrierList$Options) optionsBuilder.build();
        carrierListProto.bitField0_ |= 1;
        CarrierList builtCarrierList = (CarrierList) carrierCfg.build();
        if (!transferBuilder.instance.isMutable()) {
            transferBuilder.copyOnWriteInternal();
        }
        TransferCarrierList transferProto = (TransferCarrierList) transferBuilder.instance;
        transferProto.carrierList_ = builtCarrierList;
        transferProto.bitField0_ |= 1;
        return (TransferCarrierList) transferBuilder.build();
    }

    /**
     * Converts CarrierInfo records, for example ones read from a JSON override, into one Carriers
     * message, with one Carriers$Carrier per array element in the same order. A null array gives
     * an empty Carriers message. Scalar fields are always written. String and list fields are
     * written only when non-null, so a null string leaves that field unset instead of storing
     * null.
     */
    private static Carriers convertCarriersToCarriersProto(CarrierInfo[] carriers) {
        GeneratedMessageLite$Builder proto = Carriers.DEFAULT_INSTANCE.createBuilder();
        if (carriers != null) {
            for (int i = 0; i < carriers.length; i++) {
                CarrierInfo c = carriers[i];
                GeneratedMessageLite$Builder p = Carriers$Carrier.DEFAULT_INSTANCE.createBuilder();
                Carriers$Carrier carrier;
                // Copies the download-type-to-URL table. Each int key is widened to long, because
                // the protobuf map is keyed by long values; getCarrierInfoByCarrierProto narrows
                // them back to int.
                for (Integer t : (Set<Integer>) c.getDownloadTypeToUrlMap().keySet()) {
                    int type = t;
                    String url = c.getUrlForDownloadType(type);
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    MapFieldLite urls = carrier.urls_;
                    if (!urls.isMutable()) {
                        // The map starts immutable in a fresh message, so it is replaced by a
                        // mutable copy before the first put.
                        carrier.urls_ = urls.mutableCopy();
                    }
                    carrier.urls_.put((long) type, url);
                }

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                // From here to useNewHttpStack, each boolean or int is written together with its
                // presence bit, whatever its value. This keeps a round trip through
                // getCarrierInfoByCarrierProto from changing false or 0 into "absent".
                carrier.bitField0_ |= 0x400;
                carrier.carrierAppUseOwnUi_ = c.mCarrierAppHasOwnUi;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x800;
                carrier.carrierAppNeedsEid_ = c.mCarrierAppNeedsEid;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x20;
                carrier.supportMultipleProfiles_ = c.mSupportedMultipleProfiles;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x2000;
                carrier.supportDataPlanSelect_ = c.mSupportedDataPlanSelect;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x40;
                carrier.supportSimTransfer_ = c.mSupportedTransfer;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x100;
                carrier.gaiaLoginRequired_ = c.mGaiaAccountRequired;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x1000;
                carrier.hideFromCarrierList_ = c.hideFromCarrierList;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x4000;
                carrier.deferredAuth_ = c.deferredAuth;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x8000;
                carrier.enableEsimAfterDownload_ = c.enableEsimAfterDownload;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x10000;
                carrier.supportSmdsDiscoveryRetry_ = c.supportSmdsDiscoveryRetry;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x20000;
                carrier.allowedWebviewInTransfer_ = c.webviewAllowedType;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x40000;
                carrier.psimPreferred_ = c.pSimPreferred;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x400000;
                carrier.userInputType_ = c.userInputType;

                if (!p.instance.isMutable()) {
                    p.copyOnWriteInternal();
                }
                carrier = (Carriers$Carrier) p.instance;
                carrier.bitField0_ |= 0x800000;
                carrier.useNewHttpStack_ = c.useNewHttpStack;

                if (c.mCarrierName != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 2;
                    carrier.name_ = c.mCarrierName;
                }
                if (c.mDownloadTypes != null) {
                    // The Integer download types are widened to Long to fit the message's
                    // long-valued list. For example, [7, 12] becomes [7L, 12L].
                    Iterable downloadTypes = (Iterable) Collection$_EL.stream(c.mDownloadTypes)
                            .map(type -> Long.valueOf(((Integer) type).longValue()))
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST);
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    Internal$LongList downloadTypesList = carrier.downloadTypes_;
                    if (!downloadTypesList.isModifiable()) {
                        carrier.downloadTypes_ = GeneratedMessageLite.mutableCopy(downloadTypesList);
                    }
                    // The builder is new for each carrier, so the list starts empty and ends up
                    // holding exactly these entries.
                    AbstractMessageLite$Builder.addAll(downloadTypes, carrier.downloadTypes_);
                }
                if (c.mCarrierApp != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 0x200;
                    carrier.carrierApp_ = c.mCarrierApp;
                }
                // The certificates, whitelisted domains and transfer countries lists below each
                // use the same pattern: make the list modifiable if it is not, then append every
                // element of the non-null source list.
                if (c.mCarrierAppCerts != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    Internal$ProtobufList certs = carrier.carrierAppCerts_;
                    if (!certs.isModifiable()) {
                        carrier.carrierAppCerts_ = GeneratedMessageLite.mutableCopy(certs);
                    }
                    AbstractMessageLite$Builder.addAll(c.mCarrierAppCerts, carrier.carrierAppCerts_);
                }
                if (c.mCustomerSupportNumber != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 0x10;
                    carrier.customerServiceNumber_ = c.mCustomerSupportNumber;
                }
                if (c.mSpn != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 8;
                    carrier.spn_ = c.mSpn;
                }
                if (c.mCarrierId != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 0x80;
                    carrier.carrierId_ = c.mCarrierId;
                }
                if (c.mWhitelistedDomains != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    Internal$ProtobufList domains = carrier.whiteListDomains_;
                    if (!domains.isModifiable()) {
                        carrier.whiteListDomains_ = GeneratedMessageLite.mutableCopy(domains);
                    }
                    AbstractMessageLite$Builder.addAll(c.mWhitelistedDomains, carrier.whiteListDomains_);
                }
                if (c.mIconUrl != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 4;
                    carrier.icon_ = c.mIconUrl;
                }
                if (c.carrierConfigName != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 1;
                    carrier.carrierConfigName_ = c.carrierConfigName;
                }
                if (c.mTransferSupportedCountries != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    Internal$ProtobufList countries = carrier.transferSupportedCountries_;
                    if (!countries.isModifiable()) {
                        carrier.transferSupportedCountries_ = GeneratedMessageLite.mutableCopy(countries);
                    }
                    AbstractMessageLite$Builder.addAll(c.mTransferSupportedCountries,
                            carrier.transferSupportedCountries_);
                }
                if (c.appName != null) {
                    if (!p.instance.isMutable()) {
                        p.copyOnWriteInternal();
                    }
                    carrier = (Carriers$Carrier) p.instance;
                    carrier.bitField0_ |= 0x200000;
                    carrier.appName_ = c.appName;
                }
                // The finished carrier is appended to the outer list, so the output keeps the
                // input order.
                Carriers$Carrier builtCarrier = (Carriers$Carrier) p.build();
                if (!proto.instance.isMutable()) {
                    proto.copyOnWriteInternal();
                }
                Carriers carriersProto = (Carriers) proto.instance;
                Internal$ProtobufList carrierProtos = carriersProto.carriers_;
                if (!carrierProtos.isModifiable()) {
                    carriersProto.carriers_ = GeneratedMessageLite.mutableCopy(carrierProtos);
                }
                carriersProto.carriers_.add(builtCarrier);
            }
        }
        return (Carriers) proto.build();
    }

    /**
     * Returns the list of allowed carrier apps, taken from the JSON override when one is set and
     * from the flag otherwise. The override is a JSON array of objects. In each object, the value
     * of the first key that keys() yields is read as the package name, the second as the
     * certificate list and the third as the config name. Key names are never checked, so the field
     * order in the JSON matters. On a JSONException, the apps parsed before the failure are kept.
     */
    protected static final CarrierApps getAllowedCarrierAppsProto$ar$ds() {
        String allowList = EuiccPrefs.getOverrideCarrierAppAllowList();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            // Convert the JSON override to a CarrierApps proto
            GeneratedMessageLite$Builder result = CarrierApps.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONArray carrierApps = new JSONArray(allowList);
                for (int i = 0; i < carrierApps.length(); i++) {
                    JSONObject app = carrierApps.getJSONObject(i);
                    Iterator<String> keys = app.keys();
                    GeneratedMessageLite$Builder ca = CarrierApp.DEFAULT_INSTANCE.createBuilder();
                    CarrierApp carrierApp;

                    // Add package name
                    String packageName = app.getString(keys.next());
                    if (!ca.instance.isMutable()) {
                        ca.copyOnWriteInternal();
                    }
                    carrierApp = (CarrierApp) ca.instance;
                    carrierApp.bitField0_ |= 1;
                    carrierApp.packageName_ = packageName;

                    // Add cert
                    List<String> certs = JsonUtil.getStringListField(app, keys.next());
                    for (String cert : certs) {
                        if (!ca.instance.isMutable()) {
                            ca.copyOnWriteInternal();
                        }
                        carrierApp = (CarrierApp) ca.instance;
                        Internal$ProtobufList appCerts = carrierApp.appCerts_;
                        if (!appCerts.isModifiable()) {
                            carrierApp.appCerts_ = GeneratedMessageLite.mutableCopy(appCerts);
                        }
                        // Certificates are appended one at a time in array order; duplicates are
                        // kept.
                        carrierApp.appCerts_.add(cert);
                    }

                    // Add config name
                    String configName = app.getString(keys.next());
                    if (!ca.instance.isMutable()) {
                        ca.copyOnWriteInternal();
                    }
                    carrierApp = (CarrierApp) ca.instance;
                    carrierApp.bitField0_ |= 2;
                    carrierApp.carrierConfigName_ = configName;

                    if (!result.instance.isMutable()) {
                        result.copyOnWriteInternal();
                    }
                    CarrierApps resultProto = (CarrierApps) result.instance;
                    CarrierApp builtApp = (CarrierApp) ca.build();
                    Internal$ProtobufList apps = resultProto.carrierApps_;
                    if (!apps.isModifiable()) {
                        resultProto.carrierApps_ = GeneratedMessageLite.mutableCopy(apps);
                    }
                    resultProto.carrierApps_.add(builtApp);
                }
            } catch (JSONException e) {
                EuiccLog.get().e(e, "Failed to parse carrier app allow list.");
            }
            return (CarrierApps) result.build();
        } else {
            // With no override, the flag-provided message is returned unchanged.
            return EsimCarrierApp.INSTANCE.get().carrierAppAllowedList();
        }
    }

    /**
     * Does a linear scan of the allowed apps, whether they come from the override or from the
     * flag. It returns the first app whose config name matches, or null if none does. Each call
     * rebuilds the list, and with an override that means parsing the JSON again.
     */
    public static final CarrierApp getCarrierAppByConfigName$ar$ds(String carrierConfigName) {
        CarrierApps carrierApps = getAllowedCarrierAppsProto$ar$ds();
        for (CarrierApp carrierApp : (Iterable<CarrierApp>) carrierApps.carrierApps_) {
            if (GlobalSearchSessionImpl$ApiHelperForT.equals(carrierConfigName, carrierApp.carrierConfigName_)) {
                return carrierApp;
            }
        }
        return null;
    }

    /**
     * Works like the config-name lookup, but matches on packageName_. If two entries share a
     * package name, the first one wins.
     */
    public static final CarrierApp getCarrierAppByPackageName$ar$ds(String packageName) {
        CarrierApps carrierApps = getAllowedCarrierAppsProto$ar$ds();
        for (CarrierApp carrierApp : (Iterable<CarrierApp>) carrierApps.carrierApps_) {
            if (GlobalSearchSessionImpl$ApiHelperForT.equals(packageName, carrierApp.packageName_)) {
                return carrierApp;
            }
        }
        return null;
    }

    /**
     * Turns one protobuf carrier back into a CarrierInfo, field by field. Long keys and long
     * values are narrowed to int with a cast, so values outside the int range are truncated; 7L,
     * for example, becomes 7. Every call builds a new object, so two calls on the same carrier
     * give two separate CarrierInfo instances.
     */
    private static CarrierInfo getCarrierInfoByCarrierProto(Carriers$Carrier carrier) {
        Map<Integer, String> urls = new ArrayMap<>();
        // The URL map is read through unmodifiable views, and each key is copied into a new
        // ArrayMap with int keys.
        for (Long type : (Set<Long>) DesugarCollections.unmodifiableMap(carrier.urls_).keySet()) {
            urls.put((int) type.longValue(), (String) DesugarCollections.unmodifiableMap(carrier.urls_).get(type));
        }

        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        builder.mCarrierName = carrier.name_;
        builder.mDownloadTypeToUrlMap = urls;
        // Download types are collected into an immutable list in their stored order.
        builder.mDownloadTypes = (List) Collection$_EL.stream(carrier.downloadTypes_)
                .mapToInt(type -> (int) ((Long) type).longValue())
                .boxed()
                .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        builder.mCarrierApp = carrier.carrierApp_;
        builder.mCarrierAppCerts = carrier.carrierAppCerts_;
        builder.mCarrierAppHasOwnUi = carrier.carrierAppUseOwnUi_;
        builder.mCarrierAppNeedsEid = carrier.carrierAppNeedsEid_;
        builder.mCustomerSupportNumber = carrier.customerServiceNumber_;
        builder.mSpn = carrier.spn_;
        builder.mCarrierId = carrier.carrierId_;
        builder.mWhitelistedDomains = carrier.whiteListDomains_;
        builder.mSupportedMultipleProfiles = carrier.supportMultipleProfiles_;
        builder.mSupportedDataPlanSelect = carrier.supportDataPlanSelect_;
        builder.mSupportedTransfer = carrier.supportSimTransfer_;
        builder.mGaiaAccountRequired = carrier.gaiaLoginRequired_;
        builder.hideFromCarrierList = carrier.hideFromCarrierList_;
        builder.mIconUrl = carrier.icon_;
        builder.carrierConfigName = carrier.carrierConfigName_;
        builder.deferredAuth = carrier.deferredAuth_;
        builder.enableEsimAfterDownload = carrier.enableEsimAfterDownload_;
        builder.supportSmdsDiscoveryRetry = carrier.supportSmdsDiscoveryRetry_;
        builder.webviewAllowedType = (int) carrier.allowedWebviewInTransfer_;
        builder.pSimPreferred = carrier.psimPreferred_;
        builder.odsaResponseTimeoutSec = (int) carrier.odsaResponseTimeoutSec_;
        builder.userInputRetryMax = (int) carrier.userInputRetryMax_;
        builder.transferSupportedCountries = carrier.transferSupportedCountries_;
        builder.appName = carrier.appName_;
        builder.userInputType = (int) carrier.userInputType_;
        builder.useNewHttpStack = carrier.useNewHttpStack_;
        CarrierInfo carrierInfo = builder.build();
        // The entitlement server settings, which the push messaging job reads from the store.
        carrierInfo.esAppIds = carrier.esAppIds_;
        carrierInfo.esFqdn = carrier.esFqdn_;
        return carrierInfo;
    }

    /**
     * Returns carrier ids as strings. If the LPA override carrier list is non-empty, the ids come
     * from its records' mCarrierId values and the transfer list is not consulted. Otherwise they
     * come from conversionSupportedIds_ in the transfer carrier list, so an id of 310 becomes
     * "310".
     */
    public static final List getConversionSupportedCarrierList$ar$ds() {
        CarrierInfoList carriers = RecyclerView$Api35Impl.getOverrideCarrierInfoListForLpa();
        if (!carriers.getCarrierList().isEmpty()) {
            EuiccLog.get().i("Using overridden conversion carrier configs.");
            return (List) Collection$_EL.stream(carriers.getCarrierList())
                    .map(info -> ((CarrierInfo) info).mCarrierId)
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        }

        final TransferCarrierList carriersProto = CarrierInfoStore.getTransferCarrierListProto$ar$ds();

        CarrierList carrierList = carriersProto.carrierList_;
        // A missing carrier list is replaced with the default instance, so the isInitialized check
        // below always has an object to test.
        if (carrierList == null) {
            carrierList = CarrierList.DEFAULT_INSTANCE;
        }
        // If the list is not initialized, the method returns the shared empty immutable list
        // instead of reading the ids.
        if (!carrierList.isInitialized()) {
            EuiccLog.get().i("Transfer carrier list is not set.");
            return RegularImmutableList.EMPTY;
        }
        return (List) Collection$_EL.stream(carrierList.conversionSupportedIds_)
                .map(id -> String.valueOf(id))
                .collect(CollectCollectors.TO_IMMUTABLE_LIST);
    }

    /**
     * Returns the transfer carriers, either converted from a JSON array of CarrierInfo saved in
     * prefs or taken from the flag. Both initTransferCarrierInfoStore and
     * getAllTransferableCarrierInfos read this, so an override changes both.
     */
    protected static final Carriers getEsimTransferCarriersInfoProto$ar$ds() {
        String allowList = EuiccPrefs.getOverrideCarrierTransferInfoList();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            return convertCarriersToCarriersProto((CarrierInfo[]) JsonUtil.fromJson(allowList,
                    CarrierInfo[].class));
        } else {
            return EsimTransferCarrierInfoList.INSTANCE.get().transferCarrierInfoList();
        }
    }

    /**
     * Builds a transfer list from two JSON strings. The first supplies the names and the second
     * supplies the carrier records. It needs both strings to be non-empty and the activation flags
     * not to ask for the overlay to be ignored; otherwise it logs and returns an empty list.
     * Unlike the other parsers in this file, it reads the names from inside "options". The result
     * is never marked direct or exclusive.
     */
    public static final CarrierInfoList getTransferCarrierListFromOverlay$ar$ds(
            boolean transferFromEuiccSettings,
            String transferCarrierListJson,
            String esimTransferCarrierListJson) {
        if (!TextUtils.isEmpty(transferCarrierListJson)
                && !TextUtils.isEmpty(esimTransferCarrierListJson)
                && !EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging()
                        .shouldIgnoreTransferCarrierListFromOverlay()) {
            GeneratedMessageLite$Builder carrierCfg = CarrierList.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONObject json = new JSONObject(transferCarrierListJson);
                // Parse options list.
                if (json.has("options")) {
                    JSONObject options = json.getJSONObject("options");
                    // Parse carrier config names list.
                    if (options.has("carriers_config_names")) {
                        List<String> carrierNames = JsonUtil.getStringListField(
                                options, "carriers_config_names");
                        for (String name : carrierNames) {
                            carrierCfg.addCarriersConfigNames$ar$ds(name);
                        }
                    }
                }
            } catch (JSONException e) {
                EuiccLog.get().e(e, "Failed to parse transferCarrierListJson: %s",
                        transferCarrierListJson);
                // If the names JSON is malformed, the method stops right away with an empty list
                // and does not read the carrier JSON.
                return new CarrierInfoList();
            }
            final CarrierInfoList carriersFromJson = CarrierInfoList.createFromSingleDimension(
                    esimTransferCarrierListJson, transferFromEuiccSettings);
            // Null records from the carrier JSON are removed before the name matching.
            final ImmutableList filteredCarriers = (ImmutableList) Collection$_EL.stream(
                            carriersFromJson.getCarrierList())
                    .filter(i -> i != null)
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
            // The set builder drops repeats. If a name is listed twice, the carrier appears once,
            // at the position where it was first added.
            ImmutableSet$Builder carrierList = new ImmutableSet$Builder(null);

            for (String carrier : (List<String>) DesugarCollections.unmodifiableList(
                    ((CarrierList) carrierCfg.instance).carriersConfigNames_)) {
                // If several records share the same config name, findFirst picks the earliest one
                // in the carrier JSON. Names with no matching record are skipped without logging.
                CarrierInfo info = (CarrierInfo) Collection$_EL.stream(filteredCarriers)
                        .filter(i -> TextUtils.equals(((CarrierInfo) i).carrierConfigName, carrier))
                        .findFirst().orElse(null);
                if (info != null) {
                    EuiccLog.get().i("Add transfer carrier %s", carrier);
                    carrierList.add$ar$ds$4f674a09_0(info);
                }
            }

            return new CarrierInfoList(carrierList.build_2(), false, false);
        }
        EuiccLog.get().i("Empty JSON");
        return new CarrierInfoList();
    }

    /**
     * Returns the transfer carrier list, taken from the JSON override in prefs when it is
     * non-empty and from the flag otherwise. The three transfer-list queries in this file all read
     * it.
     */
    public static final TransferCarrierList getTransferCarrierListProto$ar$ds() {
        String allowList = EuiccPrefs.getOverrideCarrierTransferList();

        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            return convertCarrierListToTransferListProto(allowList);
        } else {
            return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .transferCarrierList();
        }
    }

    /**
     * Whether a country code from the flags holds anything but ASCII letters, as a malformed or
     * padded entry would. Such entries are not handed to the platform.
     */
    public static boolean hasIllegalCharacter(String country) {
        // Any character outside A–Z and a–z counts, including digits and spaces. "us" gives false,
        // "u1" gives true, and an empty string gives false because the loop never runs.
        for (int i = 0; i < country.length(); i++) {
            char c = country.charAt(i);
            if ((c < 'A' || c > 'Z') && (c < 'a' || c > 'z')) {
                return true;
            }
        }
        return false;
    }

    /**
     * Follows the same override-first pattern as getConversionSupportedCarrierList, but reads
     * xosSupportedCarrierIds_ and logs the resulting list before returning it.
     */
    public static final List getXosSupportedCarrierList$ar$ds() {
        CarrierInfoList carriers = RecyclerView$Api35Impl.getOverrideCarrierInfoListForLpa();
        if (!carriers.getCarrierList().isEmpty()) {
            EuiccLog.get().i("Using overridden xOS carrier configs.");
            return (List) Collection$_EL.stream(carriers.getCarrierList())
                    .map(info -> ((CarrierInfo) info).mCarrierId)
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        }

        TransferCarrierList carriersProto = getTransferCarrierListProto$ar$ds();

        CarrierList carrierList = carriersProto.carrierList_;
        if (carrierList == null) {
            carrierList = CarrierList.DEFAULT_INSTANCE;
        }
        if (!carrierList.isInitialized()) {
            EuiccLog.get().i("Transfer carrier list is not set.");
            return RegularImmutableList.EMPTY;
        }
        final ImmutableList list =
                (ImmutableList) Collection$_EL.stream(carrierList.xosSupportedCarrierIds_)
                    .map(id -> String.valueOf(id))
                    .collect(CollectCollectors.TO_IMMUTABLE_LIST);

        EuiccLog.get().i("getXosSupportedCarrierList[%s]", list.toString());
        return list;
    }

    /**
     * Loads carrierInfoMap from the override or from the flag. It fills a new local map and swaps
     * the field only at the end, so readers see either the old map or the complete new one.
     * synchronized stops two loads from running at the same time on this store. If the source is
     * null or empty, the previous map is left as it was.
     */
    private synchronized void initCarrierInfoStore() {
        EuiccLog.get().i("initCarrierInfoStore");
        Map<String, CarrierInfo> newCarrierList = new ArrayMap<>();

        Carriers carriers;
        String allowList = EuiccPrefs.getOverrideCarriers();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            carriers = convertCarriersToCarriersProto((CarrierInfo[]) JsonUtil.fromJson(allowList,
                    CarrierInfo[].class));
        } else {
            // With no override, the flag's carriers message is used as is.
            carriers = AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .getEsimCarriersProto();
        }

        if (carriers != null && carriers.carriers_.size() != 0) {
            for (int i = 0; i < carriers.carriers_.size(); i++) {
                Carriers$Carrier carrier = (Carriers$Carrier) carriers.carriers_.get(i);
                CarrierInfo cInfo = getCarrierInfoByCarrierProto(carrier);

                // Entries are keyed by carrierConfigName_. If two carriers share a name, the later
                // one overwrites the earlier one: with A then A', the lookup for "A" returns A'.
                newCarrierList.put(carrier.carrierConfigName_, cInfo);
            }
            carrierInfoMap = newCarrierList;
        } else {
            EuiccLog.get().i("Carrier proto is empty.");
        }
    }

    /**
     * Builds countryCarrierInfoMap from a source that maps each country code to comma-separated
     * config names. The source is a JSON override object or the flag's CountryCarrierLists. Each
     * name is resolved through getCarrierByConfigName, which loads carrierInfoMap if it is empty.
     * Unlike the other loaders, this one always replaces its map, even with an empty one.
     */
    private synchronized void initCountryCarrierList() {
        EuiccLog.get().i("initCarrierCountryCarrierList");
        Map<String, List<CarrierInfo>> newCountryCarrierInfos = new ArrayMap<>();

        // For each country, go through the carriers for that country
        CountryCarrierLists countryCarrierLists;
        String allowList = EuiccPrefs.getOverrideCarrierCountryList();
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            GeneratedMessageLite$Builder result = CountryCarrierLists.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONObject ccl = new JSONObject(allowList);
                Iterator<String> keys = ccl.keys();
                // Each key and string value of the override object is copied into the protobuf
                // map. On a JSONException, the pairs copied before the failure are kept.
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = ccl.getString(key);
                    if (!result.instance.isMutable()) {
                        result.copyOnWriteInternal();
                    }
                    CountryCarrierLists resultProto = (CountryCarrierLists) result.instance;
                    MapFieldLite lists = resultProto.countryCarrierLists_;
                    if (!lists.isMutable()) {
                        resultProto.countryCarrierLists_ = lists.mutableCopy();
                    }
                    resultProto.countryCarrierLists_.put(key, value);
                }
            } catch (JSONException e) {
                EuiccLog.get().e(e, "Failed to parse country carrier lists.");
            }
            countryCarrierLists = (CountryCarrierLists) result.build();
        } else {
            countryCarrierLists = AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                    .getCountryCarrierListsProto();
        }
        Map countryCarrierListsMap = DesugarCollections.unmodifiableMap(countryCarrierLists.countryCarrierLists_);
        for (final String iso : (Set<String>) countryCarrierListsMap.keySet()) {
            String carrierConfigNames = (String) countryCarrierListsMap.get(iso);
            // Countries whose value is blank are skipped entirely, so they never get a key and
            // getDefaultCarrierList logs that it cannot find them.
            if (!GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(carrierConfigNames)) {
                EuiccLog.get()
                        .i(iso + " contains carriers: " + carrierConfigNames);
                ImmutableSet$Builder carrierList = new ImmutableSet$Builder(null);
                // The value is split on commas with no trimming. For example, "a,b" looks up "a"
                // and "b", while "a, b" looks up "a" and " b". Names that do not resolve are
                // logged and left out.
                for (String carrierConfigName : carrierConfigNames.split(",")) {
                    CarrierInfo carrierInfo = getCarrierByConfigName(carrierConfigName);
                    if (carrierInfo == null) {
                        EuiccLog.get().e("Unable to find carrier by config name: "
                                + carrierConfigName, new Object[0]);
                    } else {
                        EuiccLog.get().i("Found carrier config for: " + carrierConfigName, new Object[0]);
                        // The set builder keeps each carrier once, in the order of its first
                        // appearance in the value.
                        carrierList.add$ar$ds$4f674a09_0(carrierInfo);
                    }
                }
                // Keys are stored in lower case with Locale.ROOT, so "US" becomes "us". This
                // matches the lower-cased lookup in getDefaultCarrierList.
                newCountryCarrierInfos.put(
                        iso.toLowerCase(Locale.ROOT), carrierList.build_2());
            }
        }
        countryCarrierInfoMap = newCountryCarrierInfos;
    }

    /**
     * Fills carrierTransferInfoMap from getEsimTransferCarriersInfoProto, following the same
     * build-then-swap pattern as initCarrierInfoStore. A null or empty source keeps the old map,
     * and a repeated name keeps its last entry.
     */
    private synchronized void initTransferCarrierInfoStore() {
        EuiccLog.get().i("initTransferCarrierInfoStore");
        Map<String, CarrierInfo> newCarrierList = new ArrayMap<>();
        Carriers carriers = getEsimTransferCarriersInfoProto$ar$ds();
        if (carriers != null && carriers.carriers_.size() != 0) {
            for (int i = 0; i < carriers.carriers_.size(); i++) {
                Carriers$Carrier carrier = (Carriers$Carrier) carriers.carriers_.get(i);
                EuiccLog.get()
                        .i("initTransferCarrierInfoStore %s", carrier.carrierConfigName_);
                CarrierInfo cInfo = getCarrierInfoByCarrierProto(carrier);
                newCarrierList.put(carrier.carrierConfigName_, cInfo);
            }
            carrierTransferInfoMap = newCarrierList;
        } else {
            EuiccLog.get().i("Carrier transfer proto is empty.");
        }
    }

    /**
     * Returns false when there is no carrier list or when its options presence bit is clear. The
     * transferFromSettings argument picks which of the two direct flags in the options is
     * returned.
     */
    public static boolean isDistributionDirect(CarrierList carrierCfg, boolean transferFromSettings) {
        // Bit 0 marks the options field as set.
        if (carrierCfg != null && (carrierCfg.bitField0_ & 1) != 0) {
            CarrierList$Options options = carrierCfg.options_;
            // If the field is null despite the bit, the default options are used instead, so every
            // flag reads as false.
            if (options == null) {
                options = CarrierList$Options.DEFAULT_INSTANCE;
            }
            boolean isDirect =
                    transferFromSettings
                            ? options.suwDirect_
                            : options.settingsDirect_;
            return isDirect;
        }
        return false;
    }

    /**
     * Uses the same presence test and null fallback as isDistributionDirect, but reads the
     * exclusive flags.
     */
    public static boolean isDistributionExclusive(CarrierList carrierCfg,
            boolean transferFromSettings) {
        // Bit 0 marks the options field as set.
        if (carrierCfg != null && (carrierCfg.bitField0_ & 1) != 0) {
            CarrierList$Options options = carrierCfg.options_;
            if (options == null) {
                options = CarrierList$Options.DEFAULT_INSTANCE;
            }
            boolean isExclusive =
                    transferFromSettings
                            ? options.suwExclusive_
                            : options.settingsExclusive_;
            return isExclusive;
        }
        return false;
    }

    /** The carrier of the store whose carrier id is the given one, or null when none has it. */
    public static CarrierInfo getCarrierInfoByCarrierId(int carrierId) {
        CarrierInfoStore store = CarrierInfoStore$CarrierInfoStoreInstanceHolder.instance;
        // Loads the carriers on first use. The scan then returns the first record whose mCarrierId
        // string matches, in the map's iteration order.
        if (store.carrierInfoMap.isEmpty()) {
            store.initCarrierInfoStore();
        }
        // The id is compared as its decimal string, since mCarrierId holds text. For example, 1
        // becomes "1".
        String id = String.valueOf(carrierId);
        for (CarrierInfo carrierInfo : store.carrierInfoMap.values()) {
            if (id.equals(carrierInfo.mCarrierId)) {
                return carrierInfo;
            }
        }
        return null;
    }

    /**
     * Looks up a carrier record by its exact, case-sensitive config name. A blank name is logged
     * and gives null without loading anything. An empty map triggers a load first. A name that is
     * not in the map is logged and gives null. The country loader and the distribution list
     * resolve their names through this method.
     */
    public final CarrierInfo getCarrierByConfigName(String carrierName) {
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(carrierName)) {
            EuiccLog.get().e("Invalid carrier config name.");
            return null;
        }

        if (carrierInfoMap.isEmpty()) {
            initCarrierInfoStore();
        }

        if (!carrierInfoMap.containsKey(carrierName)) {
            EuiccLog.get().e("Unable to find carrier config name key: " + carrierName, new Object[0]);
            return null;
        }

        return carrierInfoMap.get(carrierName);
    }

    /**
     * Builds the carrier list to show by default. First it builds the distribution list, which
     * comes from the override JSON or from the flag. If that list is direct or exclusive, the list
     * is returned alone. Otherwise it works out the network country and merges the distribution
     * carriers with that country's carriers, removing duplicates and optionally sorting by name.
     * The map loads here mean that this call can fill carrierInfoMap and countryCarrierInfoMap.
     */
    public final CarrierInfoList getDefaultCarrierList(final boolean transferFromSettings) {
        DistributionCarrierList distributionCarrierList;
        String allowList = EuiccPrefs.getOverrideCarrierDistributionList();
        // The override is parsed as in convertCarrierListToTransferListProto, except that no
        // carrier id is read. A parse error is logged, and whatever was parsed up to that point is
        // still used.
        if (GlobalSearchSessionImpl$ApiHelperForT.notEmpty(allowList)) {
            // Convert the JSON override to a distribution carrier list proto
            GeneratedMessageLite$Builder optionsBuilder = CarrierList$Options.DEFAULT_INSTANCE.createBuilder();
            GeneratedMessageLite$Builder carrierCfg = CarrierList.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONObject json = new JSONObject(allowList);
                // Parse options list.
                if (json.has("options")) {
                    JSONObject options = json.getJSONObject("options");
                    CarrierList$Options optionsProto;

                    boolean settingsDirect = JsonUtil.getBoolField$ar$ds(options, "settingsDirect");
                    if (!optionsBuilder.instance.isMutable()) {
                        optionsBuilder.copyOnWriteInternal();
                    }
                    optionsProto = (CarrierList$Options) optionsBuilder.instance;
                    optionsProto.bitField0_ |= 2;
                    optionsProto.settingsDirect_ = settingsDirect;

                    boolean suwDirect = JsonUtil.getBoolField$ar$ds(options, "suwDirect");
                    if (!optionsBuilder.instance.isMutable()) {
                        optionsBuilder.copyOnWriteInternal();
                    }
                    optionsProto = (CarrierList$Options) optionsBuilder.instance;
                    optionsProto.bitField0_ |= 1;
                    optionsProto.suwDirect_ = suwDirect;

                    boolean settingsExclusive = JsonUtil.getBoolField$ar$ds(options, "settingsExclusive");
                    if (!optionsBuilder.instance.isMutable()) {
                        optionsBuilder.copyOnWriteInternal();
                    }
                    optionsProto = (CarrierList$Options) optionsBuilder.instance;
                    optionsProto.bitField0_ |= 8;
                    optionsProto.settingsExclusive_ = settingsExclusive;

                    boolean suwExclusive = JsonUtil.getBoolField$ar$ds(options, "suwExclusive");
                    if (!optionsBuilder.instance.isMutable()) {
                        optionsBuilder.copyOnWriteInternal();
                    }
                    optionsProto = (CarrierList$Options) optionsBuilder.instance;
                    optionsProto.bitField0_ |= 4;
                    optionsProto.suwExclusive_ = suwExclusive;
                }
                // Parse carrier config names list.
                if (json.has("carriers_config_names")) {
                    List<String> carrierNames = JsonUtil.getStringListField(
                            json, "carriers_config_names");
                    for (String name : carrierNames) {
                        carrierCfg.addCarriersConfigNames$ar$ds(name);
                    }
                }
            } catch (JSONException e) {
                EuiccLog.get().e(e, "Failed to parse distribution carrier list.");
            }
            GeneratedMessageLite$Builder distributionBuilder =
                    DistributionCarrierList.DEFAULT_INSTANCE.createBuilder();
            if (!carrierCfg.instance.isMutable()) {
                carrierCfg.copyOnWriteInternal();
            }
            CarrierList carrierListProto = (CarrierList) carrierCfg.instance;
            // The options are attached even when the JSON had none, so the direct and exclusive
            // checks below see options present but false.
            carrierListProto.options_ = (CarrierList$Options) optionsBuilder.build();
            carrierListProto.bitField0_ |= 1;
            CarrierList builtCarrierList = (CarrierList) carrierCfg.build();
            if (!distributionBuilder.instance.isMutable()) {
                distributionBuilder.copyOnWriteInternal();
            }
            DistributionCarrierList distributionProto = (DistributionCarrierList) distributionBuilder.instance;
            distributionProto.carrierList_ = builtCarrierList;
            distributionProto.bitField0_ |= 1;
            distributionCarrierList = (DistributionCarrierList) distributionBuilder.build();
        } else {
            distributionCarrierList =
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging().distributionCarrierList();
        }

        CarrierList carrierList = distributionCarrierList.carrierList_;
        if (carrierList == null) {
            carrierList = CarrierList.DEFAULT_INSTANCE;
        }

        final CarrierInfoList distCl;
        if (!carrierList.isInitialized()) {
            EuiccLog.get().i("Distribution carrier list is not set.");
            distCl = new CarrierInfoList();
        } else {
            // Distribution names are resolved through the carrier map, which can trigger the first
            // load. Unknown or blank names come back as null and are filtered out. Duplicates are
            // kept at this stage.
            distCl = new CarrierInfoList(
                    (ImmutableList) Collection$_EL.stream(carrierList.carriersConfigNames_)
                            .map(i -> getCarrierByConfigName((String) i))
                            .filter(i -> i != null)
                            .collect(CollectCollectors.TO_IMMUTABLE_LIST),
                    isDistributionDirect(carrierList, transferFromSettings),
                    isDistributionExclusive(carrierList, transferFromSettings));
        }

        // When the distribution is direct or exclusive, country carriers are never consulted and
        // the distribution flags are passed on to the caller.
        if (distCl.isDirect || distCl.isExclusive) {
            EuiccLog.get().i("Only display distribution carriers.");
            return distCl;
        }

        TelephonyManager tm;
        tm = ((TelephonyManager) EuiccApplication.sInstance.getSystemService(
                Context.TELEPHONY_SERVICE));
        // The default network's country is tried first. If it is blank, each active modem slot is
        // tried in order from 0, and the loop stops at the first non-blank code. With zero active
        // modems, the loop is skipped.
        String countryIsoCode = tm.getNetworkCountryIso();
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(countryIsoCode)) {
            int activeModemCount = tm.getActiveModemCount();
            for (int i = 0; i < activeModemCount; i++) {
                countryIsoCode = tm.getNetworkCountryIso(i);
                if (!GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(countryIsoCode)) {
                    break;
                }
            }
            if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(countryIsoCode)) {
                Locale.getISOCountries();
                // If no slot reports a country, the code falls back to Locale.US.getCountry(),
                // which is "US" and is lower-cased below to "us".
                countryIsoCode = Locale.US.getCountry();
            }
        }
        EuiccLog.get().i("Carrier list country ISO code: " + countryIsoCode, new Object[0]);
        final String countryIso = countryIsoCode.toLowerCase(Locale.ROOT);
        final CarrierInfoList countryCl;
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(countryIso)) {
            EuiccLog.get().e("Invalid country ISO code: ".concat(String.valueOf(countryIso)), new Object[0]);
            countryCl = new CarrierInfoList();
        } else {
            // When the carrier map is empty, the country map must also be rebuilt, because any
            // earlier build resolved its names against an empty carrier map and ended up with no
            // carriers.
            if (carrierInfoMap.isEmpty()) {
                initCarrierInfoStore();
                initCountryCarrierList();
            }

            // This covers the case where carriers are already loaded but the country map is still
            // empty, for example when nothing has built it yet.
            if (countryCarrierInfoMap.isEmpty()) {
                initCountryCarrierList();
            }

            final String iso = countryIso.toLowerCase(Locale.ROOT);
            if (!countryCarrierInfoMap.containsKey(iso)) {
                EuiccLog.get().e("Unable to find carrier list for country: ".concat(iso), new Object[0]);
                countryCl = new CarrierInfoList();
            } else {
                // The country carriers are wrapped as a list that is neither direct nor exclusive.
                countryCl = new CarrierInfoList(countryCarrierInfoMap.get(iso), false, false);
            }
        }

        List distCarriers = distCl.getCarrierList();
        List countryCarriers = countryCl.getCarrierList();
        // When both parts are empty, the method returns an empty list instead of the merged one.
        if (distCarriers.isEmpty() && countryCarriers.isEmpty()) {
            EuiccLog.get().i("Carrier list is empty.");
            return new CarrierInfoList();
        }

        // Union of distribution and country carriers, keeping the first occurrence of each.
        HashSet<CarrierInfo> seen = new HashSet<>();
        // seen.add returns false for an element already present, as judged by CarrierInfo's equals
        // and hashCode, so later repeats are dropped. Distribution carriers come first, so with
        // distribution [A, B] and country [B, C] the result is [A, B, C].
        ImmutableList distCCl = (ImmutableList) Stream.concat(
                        Collection$_EL.stream(distCarriers), Collection$_EL.stream(countryCarriers))
                .filter(i -> seen.add((CarrierInfo) i))
                .collect(CollectCollectors.TO_IMMUTABLE_LIST);

        // When the flag is on, the list is sorted by carrier name using the default-locale
        // Collator, with null names last. For example, "Zeta", "alpha" and null become "alpha",
        // "Zeta", null.
        ImmutableList carrierList2 = EsimActivation.supportCarrierListSort()
                ? ImmutableList.sortedCopyOf(
                        Comparator$_CC.comparing(i -> ((CarrierInfo) i).mCarrierName,
                                Comparator$_CC.nullsLast(Collator.getInstance())),
                        distCCl)
                : distCCl;

        return new CarrierInfoList(carrierList2, false, false);
    }

    /**
     * Looks up a transfer carrier by its config name in carrierTransferInfoMap, loading that map
     * if it is empty. A country check applies only when the flag is on, the caller passes false
     * and roaming transfer in Settings is off. In that case the device geolocation must be
     * non-empty, and the carrier must either list no countries or list the lower-cased
     * geolocation. Any failure is logged and gives null.
     */
    public final CarrierInfo getTransferCarrierByConfigName(
            String carrierName, boolean shouldCheckGeoLocationEnabled) {
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(carrierName)) {
            EuiccLog.get().e("Invalid carrier config name.");
            return null;
        }

        if (carrierTransferInfoMap.isEmpty()) {
            initTransferCarrierInfoStore();
        }

        if (!carrierTransferInfoMap.containsKey(carrierName)) {
            EuiccLog.get().e("Unable to find carrier config name key: " + carrierName, new Object[0]);
            return null;
        }

        CarrierInfo carrierInfo = carrierTransferInfoMap.get(carrierName);
        if (EsimActivation.transferSupportedListWithoutGeolocation()
                && !shouldCheckGeoLocationEnabled) {
            boolean isSettingsRoamingEnabled =
                    AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                            .enableRoamingTransferInSetting();
            if (!isSettingsRoamingEnabled) {
                String countryIso = EsimDevice.getGeolocation();

                List<String> supportedCountries = carrierInfo.mTransferSupportedCountries;
                EuiccLog.get().i(
                        "TransferSupportedCountries: %s countryIso: %s",
                        supportedCountries,
                        countryIso);
                // An empty geolocation rejects the carrier even when the carrier has no country
                // restriction, because this check comes before the list check.
                if (TextUtils.isEmpty(countryIso)) {
                    EuiccLog.get().e(
                            "Unable to find carrier config name key: " + carrierName, new Object[0]);
                    return null;
                }
                // The supported countries are compared with the lower-cased geolocation, so
                // entries must be stored in lower case. With ["us", "ca"] and geolocation "CA",
                // the check matches "ca".
                boolean isMatch =
                        supportedCountries == null
                                || supportedCountries.isEmpty()
                                || supportedCountries.contains(
                                        countryIso.toLowerCase(Locale.ROOT));
                if (!isMatch) {
                    EuiccLog.get().e(
                            "Unable to find carrier config name key: " + carrierName, new Object[0]);
                    return null;
                }
            }
        }

        return carrierInfo;
    }

    /**
     * Returns the transfer carriers the user can pick from. In test mode it returns every
     * transferable carrier. Otherwise it resolves the transfer list's names through
     * getTransferCarrierByConfigName, passing transferFromSettings as the geolocation argument,
     * and carries over the direct and exclusive flags. Names that are unknown or filtered out are
     * dropped; repeated names stay repeated.
     */
    public final CarrierInfoList getTransferSupportedCarrierList(final boolean transferFromSettings) {
        if (EuiccPrefs.isInTestMode()) {
            return CarrierInfoStore.getAllTransferableCarrierInfos$ar$ds();
        }

        final TransferCarrierList transferProto = CarrierInfoStore.getTransferCarrierListProto$ar$ds();
        CarrierList carrierList = transferProto.carrierList_;
        if (carrierList == null) {
            carrierList = CarrierList.DEFAULT_INSTANCE;
        }
        // If the transfer list is not initialized, the method returns an empty list that is
        // neither direct nor exclusive.
        if (!carrierList.isInitialized()) {
            EuiccLog.get().i("Transfer carrier list is not set.");
            return new CarrierInfoList();
        }

        ImmutableList filteredCarriers =
                (ImmutableList) Collection$_EL.stream(carrierList.carriersConfigNames_)
                        .map(carrier -> getTransferCarrierByConfigName((String) carrier, transferFromSettings))
                        .filter(i -> i != null)
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST);
        return new CarrierInfoList(
                filteredCarriers,
                isDistributionDirect(carrierList, transferFromSettings),
                isDistributionExclusive(carrierList, transferFromSettings));
    }

    /**
     * Rebuilds all three maps. Carriers go first because the country rebuild resolves its names
     * through carrierInfoMap. Maps whose source is empty keep their old content, except the
     * country map, which is always replaced.
     */
    public final void update() {
        initCarrierInfoStore();
        initCountryCarrierList();
        initTransferCarrierInfoStore();
    }

    /**
     * Returns every transfer carrier that has a matching download type. If the LPA override list
     * has a default carrier, that list is returned as is. Otherwise each transfer carrier
     * qualifies when its download types include 7, or 12 while in test mode.
     */
    public static final CarrierInfoList getAllTransferableCarrierInfos$ar$ds() {
        CarrierInfoList carriers = RecyclerView$Api35Impl.getOverrideCarrierInfoListForLpa();
        // This check tests for a default carrier rather than for a non-empty list, unlike the id
        // queries above.
        if (carriers.getDefaultCarrier() != null) {
            EuiccLog.get().i("Using overridden carrier configs.");
            return carriers;
        }

        final Carriers transferCarrierList = CarrierInfoStore.getEsimTransferCarriersInfoProto$ar$ds();

        if (transferCarrierList == null || transferCarrierList.carriers_.size() == 0) {
            EuiccLog.get().i("Carrier proto is empty.");
            // A null or empty transfer source gives an empty list that is neither direct nor
            // exclusive.
            return new CarrierInfoList(RegularImmutableList.EMPTY, false, false);
        }

        ImmutableSet$Builder builder = new ImmutableSet$Builder(null);
        for (Carriers$Carrier c : (Iterable<Carriers$Carrier>) transferCarrierList.carriers_) {
            for (Long type : (Iterable<Long>) c.downloadTypes_) {
                int downloadType = (int) type.longValue();
                // Each qualifying type adds a newly built CarrierInfo. A carrier that qualifies
                // twice is added twice to the set builder, which drops the second copy only if
                // CarrierInfo's equals treats the two as alike.
                if (downloadType == 7 || (EuiccPrefs.isInTestMode() && downloadType == 12)) {
                    builder.add$ar$ds$4f674a09_0(getCarrierInfoByCarrierProto(c));
                }
            }
        }
        // The set builder keeps the order in which carriers were first added, so the result
        // follows the transfer source order.
        ImmutableList carrierList = builder.build_2();
        return new CarrierInfoList(carrierList, false, false);
    }
}
