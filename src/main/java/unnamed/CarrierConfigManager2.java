/*
 * Holds unrelated helpers in two untyped fields, store and callbacks, whose contents depend on the
 * constructor used. Each method casts those fields to whatever its own constructor put there, so a
 * method works only on an instance built that way; any other instance throws ClassCastException.
 * The singleton reads carrier configs from a preference JSON or a flag-supplied proto, caches them
 * in store by config name, then groups them into callbacks by lowercase country; getCarrierConfig
 * starts the load lazily. Static helpers read a carrier-app allow list, build a sorted prefix trie
 * over JSON-escaped option names, and wrap key listeners. Other instances forward fragment
 * lifecycle events, post font results to a Handler, build clickable linked text, keep
 * per-view-holder pre/post animation records, and scan layout children against bound preferences.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.SpannableString;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.ArrayMap;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;
import android.widget.TextView;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CarrierConfigManager2 {
    /**
     * Lazily created carrier-config singleton, built only by getInstance through the no-argument
     * constructor.
     */
    private static volatile CarrierConfigManager2 instance;
    /**
     * First untyped slot whose runtime type is set by the constructor. Examples are a config-name
     * map, a copy-on-write holder list, a Context, a Handler, a KeyedInfoMap, a
     * LayoutManagerChildHelper or an EuiccSlotManager. No method checks the type before casting.
     */
    public Object store;
    /**
     * Second untyped slot paired with store. Examples are a country map, FragmentHostCallbacks, an
     * ordered click-action map, an ItemList, a BoundsMatcher, an EditText or a watcher. Its
     * meaning is fixed by the same constructor that set store.
     */
    public Object callbacks;

    /**
     * Carrier-config shape: store maps config name to CarrierInfo and callbacks maps lowercase
     * country to a carrier list. Both maps start empty and are filled by reloadCarrierConfigs and
     * loadCountryCarrierLists.
     */
    protected CarrierConfigManager2() {
        this.store = new ArrayMap();
        this.callbacks = new ArrayMap();
    }

    /**
     * Fragment-lifecycle shape: store is a copy-on-write list of LifecycleCallbackHolder, so the
     * dispatch loops iterate a snapshot even if holders are added or removed meanwhile. callbacks
     * is the host whose parent receives each forwarded event.
     */
    public CarrierConfigManager2(FragmentHostCallbacks callbacks) {
        this.store = new CopyOnWriteArrayList();
        this.callbacks = callbacks;
    }

    /**
     * Linked-text shape: store is the Context that resolves string ids. callbacks is an
     * insertion-ordered map from message id to click action, and that order decides the order of
     * the format arguments in getLinkedText.
     */
    private CarrierConfigManager2(Context context) {
        this.callbacks = new LinkedHashMap();
        this.store = context;
    }

    /**
     * Chains to the empty constructor so both fields start null before being set here. The watcher
     * becomes callbacks and is registered on the EditText. The EditText's editable factory is also
     * replaced, so Editables it creates afterwards come from EditableFactoryProvider's factory.
     */
    public CarrierConfigManager2(EditText editText) {
        this((byte[]) null);
        this.store = editText;
        EditTextWatcher editTextWatcher = new EditTextWatcher(editText);
        this.callbacks = editTextWatcher;
        editText.addTextChangedListener(editTextWatcher);
        Editable.Factory editableFactory = EditableFactoryProvider.getFactory();
        editText.setEditableFactory(editableFactory);
    }

    /**
     * List-holder shape: an empty ArrayList in store beside the given ListHolder.
     */
    public CarrierConfigManager2(ListHolder callbacks) {
        this.store = new ArrayList();
        this.callbacks = callbacks;
    }

    /**
     * Both byte arrays are ignored and only select this overload. store maps ViewHolderKey to its
     * ViewHolderInfo record and callbacks maps long ids to keys. The methods from markAdded to
     * setPreInfo work on these two.
     */
    public CarrierConfigManager2(byte[] tag, byte[] stub) {
        this.store = new KeyedInfoMap();
        this.callbacks = new ItemList();
    }

    /**
     * Rebuilds the config-name map. The JSON path first converts each CarrierInfo into a
     * CarrierConfigProto inside a CarrierConfigListProto, so both sources end in one list. The
     * second loop then turns every proto back into a CarrierInfo. The method is synchronized so
     * two reloads cannot interleave their clear and put steps.
     */
    private final synchronized void reloadCarrierConfigs() {
        Logger.getInstance().debug("initCarrierInfoStore");
        ((Map) store).clear();
        String carriers = EuiccPreferences.getCarriers();
        CarrierConfigListProto list;
        // A non-empty preference string always wins over the flag list, even if it yields no
        // configs.
        if (StringUtils.isNotEmpty(carriers)) {
            // If fromJson returns null, the loop is skipped and an empty list is built. The size
            // check below then logs it as empty, so this case never falls back to the flag list.
            CarrierInfo[] carrierInfoJson = (CarrierInfo[]) JsonUtils.fromJson(carriers, CarrierInfo[].class);
            ProtoBuilder index = CarrierConfigListProto.DEFAULT_INSTANCE.createBuilder();
            if (carrierInfoJson != null) {
                for (int i = 0; i < carrierInfoJson.length; i++) {
                    CarrierInfo info = carrierInfoJson[i];
                    ProtoBuilder builder2 = CarrierConfigProto.DEFAULT_INSTANCE.createBuilder();
                    Map<Integer, String> downloadUrlMap = info.downloadUrls;
                    if (downloadUrlMap != null) {
                        Set<Integer> types = downloadUrlMap.keySet();
                        // Each download-type key is widened to long for the proto map, and the
                        // second loop narrows it back with an (int) cast. For example type 3
                        // becomes 3L, then 3.
                        for (Integer type : types) {
                            long j = type.intValue();
                            // The URL comes from getUrlForDownloadType, not straight from the map
                            // value. If it returns null for a listed type, the
                            // NullPointerException ends the whole reload after the map was already
                            // cleared, so store stays empty.
                            String url = info.getUrlForDownloadType(type.intValue());
                            if (url != null) {
                                // The builder's instance may be shared with a built message, so
                                // copyOnWrite gives it a private mutable copy before any write.
                                // The check is repeated before each field because it costs nothing
                                // once the copy is mutable.
                                if (!builder2.instance.isMutable()) {
                                    builder2.copyOnWrite();
                                }
                                CarrierConfigProto urlConfig = (CarrierConfigProto) builder2.instance;
                                ProtoMap urls = urlConfig.downloadUrls;
                                // The nested URL map must also be replaced by a mutable copy when
                                // it is frozen, otherwise put would hit an immutable map.
                                if (!urls.mutable) {
                                    urlConfig.downloadUrls = urls.mutableCopy();
                                }
                                urlConfig.downloadUrls.put(j, url);
                            } else {
                                throw new NullPointerException();
                            }
                        }
                    }
                    // Booleans are copied unconditionally and each sets its own bit in bitField0,
                    // so a false value is still recorded as set. The string and list fields below
                    // are written only when non-null.
                    boolean europeDataPlan = info.europeDataPlan;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config = (CarrierConfigProto) builder2.instance;
                    config.bitField0 |= 0x400;
                    config.europeDataPlan = europeDataPlan;
                    boolean indiaDataPlan = info.indiaDataPlan;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config2 = (CarrierConfigProto) builder2.instance;
                    config2.bitField0 |= 0x800;
                    config2.indiaDataPlan = indiaDataPlan;
                    boolean partnerProfile = info.partnerProfile;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config3 = (CarrierConfigProto) builder2.instance;
                    config3.bitField0 |= 0x20;
                    config3.partnerProfile = partnerProfile;
                    boolean partnerPlanEnabled = info.partnerPlanEnabled;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config4 = (CarrierConfigProto) builder2.instance;
                    config4.bitField0 |= 0x2000;
                    config4.partnerPlanEnabled = partnerPlanEnabled;
                    boolean showDataUsagePercentage = info.showDataUsagePercentage;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config5 = (CarrierConfigProto) builder2.instance;
                    config5.bitField0 |= 0x40;
                    config5.showDataUsagePercentage = showDataUsagePercentage;
                    boolean enableUpiPaymentInEuicc = info.enableUpiPaymentInEuicc;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config6 = (CarrierConfigProto) builder2.instance;
                    config6.bitField0 |= 0x100;
                    config6.enableUpiPaymentInEuicc = enableUpiPaymentInEuicc;
                    boolean subscriptionEligibilityCheck = info.subscriptionEligibilityCheck;
                    if (!((ProtoMessage) builder2.instance).isMutable()) {
                        builder2.copyOnWrite();
                    }
                    CarrierConfigProto config7 = (CarrierConfigProto) builder2.instance;
                    config7.bitField0 |= 0x1000;
                    config7.subscriptionEligibilityCheck = subscriptionEligibilityCheck;
                    // A null carrierName leaves the field and its bit untouched, so the proto
                    // keeps its default. The same guard applies to every string field below.
                    String carrierName = info.carrierName;
                    if (carrierName != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 2;
                        target.carrierName = carrierName;
                    }
                    List<Integer> plmnList = info.plmnList;
                    if (plmnList != null) {
                        // Each Integer PLMN is mapped through SwitchFunction.longFunction into the
                        // form the proto's primitive list holds. The second loop maps the values
                        // back with longToInt.
                        Iterable stream = (Iterable) Collection$_EL.stream(plmnList).map(SwitchFunction.longFunction).collect(Collectors.toList());
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        ProtoPrimitiveList plmns = target.plmnList;
                        // A frozen primitive list is replaced by a modifiable copy before
                        // appending. The builder is new for each carrier, so the list starts with
                        // no entries from other carriers.
                        if (!plmns.isModifiable()) {
                            target.plmnList = ProtoMessage.copyPrimitiveList(plmns);
                        }
                        ProtoCollections.addAll(stream, target.plmnList);
                    }
                    String euiccChannelCapability = info.euiccChannelCapability;
                    if (euiccChannelCapability != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 0x200;
                        target.euiccChannelCapability = euiccChannelCapability;
                    }
                    List<String> certificates = info.certificates;
                    if (certificates != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        // Certificates are appended as strings in their JSON order. The same
                        // copy-if-frozen step guards contentPages further down.
                        ProtoList certificateList = target.certificates;
                        if (!certificateList.isModifiable()) {
                            target.certificates = ProtoMessage.copyList(certificateList);
                        }
                        ProtoCollections.addAll(certificates, target.certificates);
                    }
                    String planType = info.planType;
                    if (planType != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 0x10;
                        target.planType = planType;
                    }
                    String otaPshmsLink = info.otaPshmsLink;
                    if (otaPshmsLink != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 8;
                        target.otaPshmsLink = otaPshmsLink;
                    }
                    String otaRespLink = info.otaRespLink;
                    if (otaRespLink != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 0x80;
                        target.otaRespLink = otaRespLink;
                    }
                    List<String> contentPages = info.contentPages;
                    if (contentPages != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        ProtoList pages = target.contentPages;
                        if (!pages.isModifiable()) {
                            target.contentPages = ProtoMessage.copyList(pages);
                        }
                        ProtoCollections.addAll(contentPages, target.contentPages);
                    }
                    String carrierAppLink = info.carrierAppLink;
                    if (carrierAppLink != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 4;
                        target.carrierAppLink = carrierAppLink;
                    }
                    String configName = info.configName;
                    if (configName != null) {
                        if (!((ProtoMessage) builder2.instance).isMutable()) {
                            builder2.copyOnWrite();
                        }
                        CarrierConfigProto target = (CarrierConfigProto) builder2.instance;
                        target.bitField0 |= 1;
                        target.configName = configName;
                    }
                    // The finished carrier proto is appended to the list builder, which needs its
                    // own copy-on-write check before its list is touched.
                    CarrierConfigProto carrierConfigProto = (CarrierConfigProto) builder2.build();
                    if (!((ProtoMessage) index.instance).isMutable()) {
                        index.copyOnWrite();
                    }
                    CarrierConfigListProto b = (CarrierConfigListProto) index.instance;
                    // getClass on the built proto is a null check: a null value throws
                    // NullPointerException before it can reach the list.
                    carrierConfigProto.getClass();
                    ProtoList carrierConfig = b.carrierConfigs;
                    if (!carrierConfig.isModifiable()) {
                        b.carrierConfigs = ProtoMessage.copyList(carrierConfig);
                    }
                    b.carrierConfigs.add(carrierConfigProto);
                }
            }
            // The list may be empty here, for example when the JSON array was empty.
            list = (CarrierConfigListProto) index.build();
        } else {
            // The flag list is used only when the preference string is empty; its null or empty
            // result is handled below.
            list = ProvisioningFlags.INSTANCE.get().carrierInfoList();
        }
        // With a null or empty list the store stays empty, so the next getCarrierConfig sees an
        // empty map and triggers another reload.
        if (list != null && list.carrierConfigs.size() != 0) {
            for (int j = 0; j < list.carrierConfigs.size(); j++) {
                CarrierConfigProto carrierConfigProto = (CarrierConfigProto) list.carrierConfigs.get(j);
                Object store = this.store;
                // Entries are keyed by configName, so two configs with the same name leave only
                // the later one in the map.
                String configName = carrierConfigProto.configName;
                ArrayMap urlMap = new ArrayMap();
                // Download types are rebuilt as int keys for CarrierInfo. A long key outside the
                // int range would wrap under the cast.
                Iterator iterator = Collections.unmodifiableMap(carrierConfigProto.downloadUrls).keySet().iterator();
                while (iterator.hasNext()) {
                    Long type = (Long) iterator.next();
                    long longValue = type.longValue();
                    urlMap.put((int) longValue, (String) Collections.unmodifiableMap(carrierConfigProto.downloadUrls).get(Long.valueOf(longValue)));
                }
                // Every proto field is copied onto a ProfileInfoBuilder and its build() result is
                // what getCarrierConfig later casts to CarrierInfo. The certificates and
                // contentPages list objects are passed over as-is.
                ProfileInfoBuilder carrierInfo = new ProfileInfoBuilder();
                carrierInfo.carrierName = carrierConfigProto.carrierName;
                carrierInfo.downloadUrls = urlMap;
                carrierInfo.plmnList = Collection$_EL.stream(carrierConfigProto.plmnList).mapToInt(SubscriptionToIntFunction.longToInt).boxed().collect(Collectors.toList());
                carrierInfo.euiccChannelCapability = carrierConfigProto.euiccChannelCapability;
                carrierInfo.certificates = carrierConfigProto.certificates;
                carrierInfo.europeDataPlan = carrierConfigProto.europeDataPlan;
                carrierInfo.indiaDataPlan = carrierConfigProto.indiaDataPlan;
                carrierInfo.planType = carrierConfigProto.planType;
                carrierInfo.otaPshmsLink = carrierConfigProto.otaPshmsLink;
                carrierInfo.otaRespLink = carrierConfigProto.otaRespLink;
                carrierInfo.contentPages = carrierConfigProto.contentPages;
                carrierInfo.partnerProfile = carrierConfigProto.partnerProfile;
                carrierInfo.partnerPlanEnabled = carrierConfigProto.partnerPlanEnabled;
                carrierInfo.showDataUsagePercentage = carrierConfigProto.showDataUsagePercentage;
                carrierInfo.enableUpiPaymentInEuicc = carrierConfigProto.enableUpiPaymentInEuicc;
                carrierInfo.subscriptionEligibilityCheck = carrierConfigProto.subscriptionEligibilityCheck;
                carrierInfo.carrierAppLink = carrierConfigProto.carrierAppLink;
                carrierInfo.configName = carrierConfigProto.configName;
                ((Map) store).put(configName, carrierInfo.build());
            }
        } else {
            Logger.getInstance().debug("Carrier proto is empty.");
        }
    }

    /**
     * Creates the singleton on first call, with a lock around creation. No configs are loaded
     * here; loading waits for the first getCarrierConfig or reload.
     */
    public static CarrierConfigManager2 getInstance() {
        if (instance == null) {
            synchronized (CarrierConfigManager2.class) {
                if (instance == null) {
                    instance = new CarrierConfigManager2();
                }
            }
        }
        return instance;
    }

    /**
     * Reparses the allow list on every call, with nothing cached. Each array element must be an
     * object whose first three keys, in JSONObject.keys() order, hold the package name, the
     * certificate list and the app details. Keys are read by position, not by name. An empty
     * preference falls back to the flag-supplied list.
     */
    protected static final AllowListProto loadAllowList() {
        AllowListProto allowedApps;
        String jsonInfo = EuiccPreferences.getCarrierAppAllowList();
        if (StringUtils.isNotEmpty(jsonInfo)) {
            ProtoBuilder index = AllowListProto.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONArray allowListJsonArray = new JSONArray(jsonInfo);
                for (int i = 0; i < allowListJsonArray.length(); i++) {
                    JSONObject allowListJson = allowListJsonArray.getJSONObject(i);
                    // An object with fewer than three keys makes keyIt.next() throw
                    // NoSuchElementException, which the JSONException handler below does not
                    // catch.
                    Iterator<String> keyIt = allowListJson.keys();

                    ProtoBuilder index2 = AllowedAppProto.DEFAULT_INSTANCE.createBuilder();

                    String appPackage = allowListJson.getString(keyIt.next());
                    if (!((ProtoMessage) index2.instance).isMutable()) {
                        index2.copyOnWrite();
                    }
                    AllowedAppProto appProto = (AllowedAppProto) index2.instance;
                    // getClass on each parsed string is a null check before the value is stored.
                    appPackage.getClass();
                    appProto.bitField0 |= 1;
                    appProto.packageName = appPackage;
                    // Certificates are appended one by one, each time ensuring the builder and its
                    // certificate list are mutable.
                    List<String> certs = JsonUtils.parseStringList(allowListJson, keyIt.next());
                    Iterator<String> index4 = certs.listIterator();
                    while (index4.hasNext()) {
                        String cert = (String) index4.next();
                        if (!((ProtoMessage) index2.instance).isMutable()) {
                            index2.copyOnWrite();
                        }
                        AllowedAppProto appProto2 = (AllowedAppProto) index2.instance;
                        cert.getClass();
                        ProtoList certificates = appProto2.certificates;
                        if (!certificates.isModifiable()) {
                            appProto2.certificates = ProtoMessage.copyList(certificates);
                        }
                        appProto2.certificates.add(cert);
                    }
                    String appDetails = allowListJson.getString(keyIt.next());
                    if (!((ProtoMessage) index2.instance).isMutable()) {
                        index2.copyOnWrite();
                    }
                    AllowedAppProto appProto3 = (AllowedAppProto) index2.instance;
                    appDetails.getClass();
                    appProto3.bitField0 |= 2;
                    appProto3.appDetails = appDetails;
                    // The outer list builder needs its own copy-on-write check before the finished
                    // app entry is appended.
                    if (!((ProtoMessage) index.instance).isMutable()) {
                        index.copyOnWrite();
                    }
                    AllowListProto list = (AllowListProto) index.instance;
                    AllowedAppProto index3 = (AllowedAppProto) index2.build();
                    index3.getClass();
                    ProtoList allowApps = list.allowedApps;
                    if (!allowApps.isModifiable()) {
                        list.allowedApps = ProtoMessage.copyList(allowApps);
                    }
                    list.allowedApps.add(index3);
                }
            } catch (JSONException e) {
                // On a parse error the loop stops. Apps already appended are kept because build()
                // runs after the catch; for example a bad third element still returns the first
                // two.
                Logger.getInstance().error(e, "Failed to parse carrier app allow list.");
            }
            allowedApps = (AllowListProto) index.build();
        } else {
            allowedApps = PackageFlags.INSTANCE.get().allowList();
        }
        return allowedApps;
    }

    /**
     * Linear scan of a freshly loaded allow list. It compares the argument with each entry's
     * appDetails field and returns the first match, or null when none match.
     */
    public static final AllowedAppProto findAllowedAppByCertificate(String certificate) {
        Iterator index = loadAllowList().allowedApps.iterator();
        while (index.hasNext()) {
            AllowedAppProto next = (AllowedAppProto) index.next();
            if (StringUtils.isSameString(certificate, next.appDetails)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Same scan as findAllowedAppByPackage's neighbour above, but it compares against packageName
     * and returns the first match or null.
     */
    public static final AllowedAppProto findAllowedAppByPackage(String packageName) {
        Iterator index = loadAllowList().allowedApps.iterator();
        while (index.hasNext()) {
            AllowedAppProto next = (AllowedAppProto) index.next();
            if (StringUtils.isSameString(packageName, next.packageName)) {
                return next;
            }
        }
        return null;
    }

    /**
     * Returns a new linked-text builder for the Context, not the singleton, so click actions
     * registered on it are not shared.
     */
    public static CarrierConfigManager2 ofContext(Context context) {
        return new CarrierConfigManager2(context);
    }

    /**
     * Encodes every name as a quoted JSON string without its leading quote and builds
     * a lookup trie over the encoded forms.
     */
    public static CarrierConfigManager2 createOptions(String... strings) {
        // The buffers are in memory, so any checked IOException, such as EOFException from the int
        // reader below, is rethrown as AssertionError.
        try {
            int length = strings.length;
            ByteSequence[] byteStringArray = new ByteSequence[length];
            ByteStringBuffer buffer = new ByteStringBuffer();
            int intN = 0;
            // Each name is written as quote, escaped text, quote, and then the leading quote is
            // dropped. For example the name a plus U+2028 becomes the bytes a, backslash, u2028
            // and a closing quote.
            for (int index = 0; index < strings.length; index++) {
                String s = strings[index];
                String[] hTMLEscapes = JsonEscapes.REPLACEMENT_CHARS;
                buffer.writeQuote();
                int length2 = s.length();
                int lastCopyIndex = 0;
                for (int index2 = 0; index2 < length2; index2++) {
                    char c = s.charAt(index2);
                    String replacement;
                    // An ASCII character is replaced only if the table has a non-null entry for
                    // it. Other non-ASCII characters, except U+2028 and U+2029, are left for the
                    // next bulk copy.
                    if (c < '\u0080') {
                        replacement = hTMLEscapes[c];
                        if (replacement == null) {
                            continue;
                        }
                    } else if (c == '\u2028') {
                        replacement = "\\u2028";
                    } else {
                        if (c != '\u2029') {
                            continue;
                        }
                        replacement = "\\u2029";
                    }
                    // Before a replacement is written, the pending run of unescaped characters is
                    // copied, so output is built in runs rather than one character at a time.
                    if (lastCopyIndex < index2) {
                        buffer.writeUtf8(s, lastCopyIndex, index2);
                    }
                    replacement.getClass();
                    buffer.writeUtf8(replacement, 0, replacement.length());
                    lastCopyIndex = index2 + 1;
                }
                if (lastCopyIndex < length2) {
                    buffer.writeUtf8(s, lastCopyIndex, length2);
                }
                buffer.writeQuote();
                // Drop the leading quote, keep the trailing one.
                buffer.readByte();
                // The buffer is empty at the start of each name, because the previous round read
                // or skipped all its bytes. So size here is exactly this option's length.
                long j = buffer.size;
                if (j < 0L || j > 2147483647L) {
                    throw new IllegalArgumentException("byteCount: " + j);
                }
                ByteSequence byteString;
                // Options of 4096 bytes or more are taken as a segment snapshot and then skipped;
                // shorter ones are copied into a byte array. Both ways leave the buffer empty for
                // the next name.
                if (j >= 4096L) {
                    byteString = buffer.snapshot((int) j);
                    buffer.skip(j);
                } else {
                    byteString = new ByteSequence(buffer.readByteArray(j));
                }
                byteStringArray[index] = byteString;
            }
            // The names are cloned so later changes to the caller's array do not reach the
            // returned instance.
            strings = (String[]) strings.clone();
            OptionTrieFactory trie = SelectOptions.FACTORY;
            // mutableList is the sorted working copy. byteStringArray keeps the original order for
            // the returned SelectOptions.
            List mutableList = ListUtils.toMutableList(byteStringArray);
            if (mutableList.size() > 1) {
                Collections.sort(mutableList);
            }
            // Holds one -1 per option, parallel to the sorted list. The loop below fills it so
            // that entry i is the original index of sorted option i.
            Collection collection = new ArrayList(length);
            for (int i = 0; i < length; i++) {
                collection.add(-1);
            }
            Integer[] integers = (Integer[]) collection.toArray(new Integer[0]);
            List arrayList = ListUtils.mutableListOf(Arrays.copyOf(integers, integers.length));
            // Record, for each sorted option, the position of its original name.
            int order = 0;
            // Binary search finds each original option's slot in the sorted list and records its
            // original position there. For example options b and a encode as b-quote and a-quote,
            // sort to [a-quote, b-quote], and give [1, 0].
            for (ByteSequence byteString3 : byteStringArray) {
                int nextOrder = order + 1;
                int size = mutableList.size();
                int listSize = mutableList.size();
                if (size < 0) {
                    throw new IllegalArgumentException("fromIndex (0) is greater than toIndex (" + size + ").");
                }
                if (size > listSize) {
                    throw new IndexOutOfBoundsException("toIndex (" + size + ") is greater than size (" + listSize + ").");
                }
                int low = 0;
                int high = size - 1;
                int mid;
                while (true) {
                    if (low > high) {
                        mid = -(low + 1);
                        break;
                    }
                    mid = (low + high) >>> 1;
                    Comparable midValue = (Comparable) mutableList.get(mid);
                    int comparison;
                    if (midValue == byteString3) {
                        comparison = 0;
                    } else if (midValue == null) {
                        comparison = -1;
                    } else if (byteString3 == null) {
                        comparison = 1;
                    } else {
                        comparison = midValue.compareTo(byteString3);
                    }
                    if (comparison < 0) {
                        low = mid + 1;
                    } else if (comparison > 0) {
                        high = mid - 1;
                    } else {
                        break;
                    }
                }
                arrayList.set(mid, order);
                order = nextOrder;
            }
            if (((ByteSequence) mutableList.get(0)).size() <= 0) {
                throw new IllegalArgumentException("the empty byte string is not a supported option");
            }
            // Drop options shadowed by an earlier, shorter prefix.
            int next;
            // Each sorted option is compared with the entries that follow it while they start with
            // it. An equal-length match throws duplicate option, so createOptions("x", "x") fails.
            // A longer entry listed later than the shorter one is removed. A longer entry listed
            // earlier is kept.
            for (int start = 0; start < mutableList.size(); start = next) {
                ByteSequence byteString4 = (ByteSequence) mutableList.get(start);
                int candidate;
                next = candidate = start + 1;
                while (candidate < mutableList.size()) {
                    ByteSequence byteString5 = (ByteSequence) mutableList.get(candidate);
                    byteString4.getClass();
                    if (!byteString5.startsWith(byteString4, byteString4.size())) {
                        break;
                    }
                    if (byteString5.size() == byteString4.size()) {
                        StringBuilder sb = new StringBuilder("duplicate option: ");
                        sb.append(byteString5);
                        throw new IllegalArgumentException("duplicate option: ".concat(String.valueOf(byteString5)));
                    }
                    if (((Number) arrayList.get(candidate)).intValue() > ((Number) arrayList.get(start)).intValue()) {
                        // Both lists are trimmed at the same index to stay parallel. The loop
                        // continues without advancing because the next entry has shifted into
                        // candidate.
                        mutableList.remove(candidate);
                        arrayList.remove(candidate);
                        continue;
                    }
                    candidate++;
                }
            }
            ByteStringBuffer buffer3 = new ByteStringBuffer();
            // buildTrie writes the trie into buffer3 as 4-byte big-endian ints. intCount sizes the
            // int array before they are read back.
            trie.buildTrie(0L, buffer3, 0, mutableList, 0, mutableList.size(), arrayList);
            int[] trieInts = new int[(int) OptionTrieFactory.intCount(buffer3)];
            while (true) {
                // Reads ints until buffer3 is empty. Fewer than 4 leftover bytes throws
                // EOFException, which becomes AssertionError.
                long remaining = buffer3.size;
                if (remaining == 0L) {
                    Object[] copy = Arrays.copyOf(byteStringArray, length);
                    copy.getClass();
                    ByteSequence[] byteStrings = (ByteSequence[]) copy;
                    // The result keeps the cloned names in callbacks and, in store, the encoded
                    // options in original order together with the trie ints.
                    return new CarrierConfigManager2(strings, new SelectOptions(byteStrings, trieInts));
                }
                int x5 = intN + 1;
                if (remaining < 4L) {
                    throw new EOFException();
                }
                BufferSegment segment = buffer3.head;
                segment.getClass();
                int pos = segment.pos;
                int limit = segment.limit;
                int value;
                // A slow path reads byte by byte when the int straddles two segments. The fast
                // path reads from the segment array and recycles the segment once it is used up.
                // For example bytes 00 00 01 02 give 258.
                if (limit - pos < 4L) {
                    value = (buffer3.readByte() & 0xff) << 24 | (buffer3.readByte() & 0xff) << 16 | (buffer3.readByte() & 0xff) << 8 | buffer3.readByte() & 0xff;
                } else {
                    byte[] data = segment.data;
                    int p = pos;
                    int read = (data[p++] & 0xff) << 24;
                    read |= (data[p++] & 0xff) << 16;
                    read |= (data[p++] & 0xff) << 8;
                    read |= data[p++] & 0xff;
                    value = read;
                    buffer3.size = remaining - 4L;
                    if (p == limit) {
                        buffer3.head = segment.pop();
                        SegmentRecycler.recycle(segment);
                    } else {
                        segment.pos = p;
                    }
                }
                trieInts[intN] = value;
                intN = x5;
            }
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Also true for null, since instanceof is false for null.
     */
    public static final boolean isNonNumberListener(KeyListener keyListener) {
        return !(keyListener instanceof NumberKeyListener);
    }

    /**
     * A non-null listener that is neither a NumberKeyListener nor already a FilteringKeyListener
     * is wrapped. Null, number listeners and already-wrapped listeners are returned unchanged, so
     * calling this again never nests wrappers.
     */
    public static final KeyListener wrapKeyListener(KeyListener keyListener) {
        if (isNonNumberListener(keyListener)) {
            if (!(keyListener instanceof FilteringKeyListener)) {
                if (keyListener == null) {
                    keyListener = null;
                } else if (!(keyListener instanceof NumberKeyListener)) {
                    return new FilteringKeyListener(keyListener);
                }
            }
            return keyListener;
        }
        return keyListener;
    }

    /**
     * Needs an instance whose store is an EuiccSlotManager whose helper was built by the EditText
     * constructor, because the TextView comes from that helper's store. Null in gives null out. An
     * already-wrapped connection is returned as-is to avoid nesting.
     */
    public final InputConnection wrapInputConnection(InputConnection inputConnection) {
        Object store = this.store;
        if (inputConnection == null) {
            return null;
        }
        Object wrapper = ((EuiccSlotManager) store).helper;
        if (inputConnection instanceof WrappedInputConnection) {
            return inputConnection;
        }
        return new WrappedInputConnection((TextView) ((CarrierConfigManager2) wrapper).store, inputConnection);
    }

    /**
     * When a parent fragment exists, the event first goes to the parent's manager dispatcher with
     * the flag set to true, whatever z is. The registered holders are then visited in
     * copy-on-write snapshot order.
     */
    public final void dispatchOnFragmentPreAttached(Fragment2 fragment2, Bundle bundle, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentPreAttached(fragment2, bundle, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Same upward forwarding as the pre-attach dispatch, without a Bundle.
     */
    public final void dispatchOnFragmentAttached(Fragment2 fragment2, boolean z) {
        Context context = ((FragmentHostCallbacks) this.callbacks).host.context;
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentAttached(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the pre-create event and its saved-state Bundle to the parent manager first,
     * passing true as the flag.
     */
    public final void dispatchOnFragmentPreCreated(Fragment2 fragment2, Bundle bundle, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentPreCreated(fragment2, bundle, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the create event to the parent manager before visiting local holders.
     */
    public final void dispatchOnFragmentCreated(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentCreated(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the activity-created event upward with the flag forced to true.
     */
    public final void dispatchOnFragmentActivityCreated(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentActivityCreated(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the view-created event upward, then visits local holders.
     */
    public final void dispatchOnFragmentViewCreated(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentViewCreated(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the start event to the parent manager before visiting local holders.
     */
    public final void dispatchOnFragmentStarted(Fragment2 fragment2, boolean z) {
        Context context = ((FragmentHostCallbacks) this.callbacks).host.context;
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentStarted(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * This overload carries a Bundle and passes it on to the parent's resume dispatch.
     */
    public final void dispatchOnFragmentResumed(Fragment2 fragment2, Bundle bundle, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentResumed(fragment2, bundle, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the pause event upward with the flag forced to true.
     */
    public final void dispatchOnFragmentPaused(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentPaused(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Passes the outgoing state Bundle to the parent's save-state dispatch before visiting local
     * holders.
     */
    public final void dispatchOnFragmentSaveInstanceState(Fragment2 fragment2, Bundle bundle, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentSaveInstanceState(fragment2, bundle, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the stop event to the parent manager first.
     */
    public final void dispatchOnFragmentStopped(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentStopped(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the view-destroyed event upward, then visits local holders.
     */
    public final void dispatchOnFragmentViewDestroyed(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentViewDestroyed(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Forwards the destroy event to the parent manager before visiting local holders.
     */
    public final void dispatchOnFragmentDestroyed(Fragment2 fragment2, boolean z) {
        Fragment2 fragment22 = ((FragmentHostCallbacks) this.callbacks).parent;
        if (fragment22 != null) {
            fragment22.getParentManager().lifecycleDispatcher.dispatchOnFragmentDestroyed(fragment2, true);
        }
        Iterator<LifecycleCallbackHolder> it = ((CopyOnWriteArrayList<LifecycleCallbackHolder>) this.store).iterator();
        while (it.hasNext()) {
            LifecycleCallbackHolder next = it.next();
            if (!z) {
                Object callback = next.callback;
                throw null;
            }
            boolean recursive = next.recursive;
        }
    }

    /**
     * Needs the slot-manager-and-Handler shape. Status 0 posts a task carrying the slot manager
     * and the Typeface result; any other status posts a plain PostedTask. Both outcomes go through
     * Handler.post, so they run on the handler's thread.
     */
    public final void onFontResult(ResourceRef resourceRef) {
        if (resourceRef.status == 0) {
            Object b = resourceRef.result;  // Typeface
            Object b2 = this.callbacks;
            Object a = this.store;
            Runnable task = new TypefacePostTask((EuiccSlotManager) b2, (Typeface) b, 5);
            ((Handler) a).post(task);
        } else {
            Object a = this.store;
            Runnable task = new PostedTask(0);
            ((Handler) a).post(task);
        }
    }

    /**
     * An empty name logs and returns null without loading. An empty map triggers
     * reloadCarrierConfigs, so if the source has no configs every lookup reloads again. A missing
     * key logs a warning and returns null.
     */
    public final CarrierInfo getCarrierConfig(String name) {
        CarrierInfo carrierInfo = null;
        if (StringUtils.isEmpty(name)) {
            Logger.getInstance().warn("Invalid carrier config name.");
        } else {
            if (((Map) this.store).isEmpty()) {
                reloadCarrierConfigs();
            }
            if (((Map) this.store).containsKey(name)) {
                carrierInfo = (CarrierInfo) ((Map) this.store).get(name);
            } else {
                Logger.getInstance().warn("Unable to find carrier config name key: " + String.valueOf(name), new Object[0]);
            }
        }
        return carrierInfo;
    }


    /**
     * Rebuilds the country map from a JSON object that maps a country to a comma-separated list of
     * config names, or from the flag config when the preference is empty. A JSONException keeps
     * the countries parsed before it. Countries whose carrier string is empty get no entry.
     */
    public final synchronized void loadCountryCarrierLists() {
        Logger.getInstance().debug("initCarrierCountryCarrierList");
        ((Map) this.callbacks).clear();
        String carrierCountryListJson = EuiccPreferences.getCarrierCountryList();
        OtaConfig countryList;
        if (StringUtils.isNotEmpty(carrierCountryListJson)) {
            ProtoBuilder builder = OtaConfig.DEFAULT_INSTANCE.createBuilder();
            try {
                JSONObject jsonObject = new JSONObject(carrierCountryListJson);
                Iterator<String> key = jsonObject.keys();
                while (key.hasNext()) {
                    String country = key.next();
                    String carriers = jsonObject.getString(country);
                    country.getClass();
                    carriers.getClass();
                    if (!((ProtoMessage) builder.instance).isMutable()) {
                        builder.copyOnWrite();
                    }
                    OtaConfig list = (OtaConfig) builder.instance;
                    ProtoMap countries = list.countryCarriers;
                    if (!countries.mutable) {
                        list.countryCarriers = countries.mutableCopy();
                    }
                    // Raw country keys are kept as-is in the proto. They are lowercased only when
                    // copied into callbacks.
                    list.countryCarriers.put(country, carriers);
                }
            } catch (JSONException e) {
                Logger.getInstance().error(e, "Failed to parse country carrier lists.");
            }
            countryList = (OtaConfig) builder.build();
        } else {
            countryList = CountryCarrierFlags.INSTANCE.get().countryCarrierList();
        }
        Iterator<String> index = Collections.unmodifiableMap(countryList.countryCarriers).keySet().iterator();
        while (index.hasNext()) {
            String country = index.next();
            String carriersStr = (String) Collections.unmodifiableMap(countryList.countryCarriers).get(country);
            if (!StringUtils.isEmpty(carriersStr)) {
                Logger.getInstance().debug(country + " contains carriers: " + carriersStr);
                List carrierList = new ArrayList();
                // split does not trim, so "a, b" looks up "a" and " b". Each lookup goes through
                // getCarrierConfig, which may itself trigger a carrier reload when that map is
                // empty. Names that are not found are logged and left out.
                for (String carrier : carriersStr.split(",")) {
                    CarrierInfo carrierConfig = getCarrierConfig(carrier);
                    if (carrierConfig == null) {
                        Logger.getInstance().warn("Unable to find carrier by config name: " + String.valueOf(carrier), new Object[0]);
                    } else {
                        Logger.getInstance().debug("Found carrier config for: " + String.valueOf(carrier), new Object[0]);
                        carrierList.add(carrierConfig);
                    }
                }
                ((Map) this.callbacks).put(country.toLowerCase(), carrierList);
            }
        }
    }

    /**
     * Carriers are reloaded first so the country lists resolve against the fresh config map. In
     * the reverse order they would still see the old configs.
     */
    public final void reload() {
        reloadCarrierConfigs();
        loadCountryCarrierLists();
    }

    /**
     * With no registered actions, or an empty string, the raw text is returned unformatted.
     * Otherwise the texts of the registered ids fill the format arguments in registration order;
     * for example "Read %1$s and %2$s" after registering A then B puts A's text first. Each
     * message with a non-null action then gets a clickable span over its first occurrence.
     */
    public final CharSequence getLinkedText(int id) {
        String rawText = ((Context) this.store).getString(id);
        if (((Map) this.callbacks).isEmpty() || StringUtils.isEmpty(rawText)) {
            return rawText;
        }
        List<Integer> messages = new ArrayList(((Map) this.callbacks).keySet());
        String[] values = new String[messages.size()];
        for (int i = 0; i < messages.size(); i++) {
            values[i] = ((Context) this.store).getString(((Integer) messages.get(i)).intValue());
        }
        String formatted = String.format(rawText, (Object[]) values);
        SpannableString original = new SpannableString((CharSequence) formatted);
        for (Integer messageId : messages) {
            if (((Map) this.callbacks).get(messageId) != null) {
                String message = ((Context) this.store).getString(messageId.intValue());
                // If the message text does not occur in the formatted string, indexOf returns -1
                // and setSpan throws. Two messages with the same text both get spans over the
                // first occurrence.
                int index = formatted.indexOf(message);
                original.setSpan(new ActionClickableSpan(this, messageId.intValue()), index, message.length() + index, 17);
            }
        }
        return original;
    }

    /**
     * Re-registering an id replaces its action but keeps its original place in the LinkedHashMap
     * order, so its format-argument position does not change.
     */
    public final void registerClickAction(int messageId, ClickAction action) {
        ((Map) this.callbacks).put(Integer.valueOf(messageId), action);
    }

    /**
     * Only meaningful for the float-array and int-array shape: returns the int array's length.
     */
    public final int size() {
        return ((int[]) this.store).length;
    }

    /**
     * Sets bit 1 on the key's record, taking a new record from the ViewHolderInfo pool when none
     * exists yet.
     */
    public final void markAdded(ViewHolderKey key) {
        ViewHolderInfo info = (ViewHolderInfo) ((KeyedInfoMap) this.store).get(key);
        if (info == null) {
            info = ViewHolderInfo.obtain();
            ((KeyedInfoMap) this.store).put(key, info);
        }
        info.flags |= 1;
    }

    /**
     * Maps the long id to the key in the ItemList; isAdded and takeInfo use the separate
     * KeyedInfoMap, not this list.
     */
    public final void recordKey(long tccf, ViewHolderKey key) {
        ((ItemList) this.callbacks).put(tccf, key);
    }

    /**
     * Empties both structures. The records are dropped here without passing through
     * ViewHolderInfo.recycle.
     */
    public final void clearAll() {
        ((KeyedInfoMap) this.store).clear();
        ((ItemList) this.callbacks).clear();
    }

    /**
     * -2 is the complement of 1, so only bit 1 is cleared and the pre and post bits stay. The
     * record stays in the map even if its flags become zero.
     */
    public final void unmarkAdded(ViewHolderKey key) {
        ViewHolderInfo info = (ViewHolderInfo) ((KeyedInfoMap) this.store).get(key);
        if (info == null) {
            return;
        }
        info.flags &= -2;
    }

	/**
	 * Scans the ItemList from the end for the first value identical (==) to key. That slot is
	 * marked DELETED and garbage is set, so compaction happens later rather than here. The key's
	 * record is then removed and returned to the pool.
	 */
	public final void removeItem(ViewHolderKey key) {
        for (int i = ((ItemList) this.callbacks).size() - 1; i >= 0; i--) {
            if (key == ((ItemList) this.callbacks).valueAt(i)) {
                ItemList b = (ItemList) this.callbacks;
                Object[] objArr = b.values;
                Object obj = objArr[i];
                Object obj2 = ItemListMarkers.DELETED;
                if (obj != obj2) {
                    objArr[i] = obj2;
                    b.garbage = true;
                }
                break;
            }
        }
        ViewHolderInfo a = (ViewHolderInfo) ((KeyedInfoMap) this.store).remove(key);
        if (a != null) {
            ViewHolderInfo.recycle(a);
        }
    }

    /**
     * True only when a record exists and bit 1 is set; a record holding only pre or post info
     * counts as not added.
     */
    public final boolean isAdded(ViewHolderKey key) {
        ViewHolderInfo info = (ViewHolderInfo) ((KeyedInfoMap) this.store).get(key);
        return info != null && (info.flags & 1) != 0;
    }

    /**
     * Walks children from start toward end, excluding end, in either direction; start equal to end
     * returns null. The first child meeting viewSnapPreference is returned at once. Otherwise the
     * last child met that satisfies preference is kept; for example with start 0, end 3 and only
     * children 0 and 2 meeting preference, child 2 is returned.
     */
    public final View findFirstMatch(int start, int end, int viewSnapPreference, int preference) {
        int boundsStart = ((LayoutManagerChildHelper) this.store).getParentStart();
        int boundsEnd = ((LayoutManagerChildHelper) this.store).getParentEnd();
        int inc = end > start ? 1 : -1;
        View acceptableView = null;
        for (int i = start; i != end; i += inc) {
            View child = ((LayoutManagerChildHelper) this.store).getChildAt(i);
            int childStart = ((LayoutManagerChildHelper) this.store).getChildStart(child);
            int childEnd = ((LayoutManagerChildHelper) this.store).getChildEnd(child);
            ((BoundsMatcher) this.callbacks).setBounds(boundsStart, boundsEnd, childStart, childEnd);
            ((BoundsMatcher) this.callbacks).resetFlags();
            ((BoundsMatcher) this.callbacks).addFlags(viewSnapPreference);
            if (((BoundsMatcher) this.callbacks).boundsMatch()) {
                return child;
            }
            ((BoundsMatcher) this.callbacks).resetFlags();
            ((BoundsMatcher) this.callbacks).addFlags(preference);
            if (((BoundsMatcher) this.callbacks).boundsMatch()) {
                acceptableView = child;
            }
        }
        return acceptableView;
    }

    /**
     * Checks one child against the parent bounds with a fixed flag set, through the same matcher
     * findFirstMatch uses.
     */
    public final boolean isViewAcceptable(View child) {
        ((BoundsMatcher) this.callbacks).setBounds(((LayoutManagerChildHelper) this.store).getParentStart(), ((LayoutManagerChildHelper) this.store).getParentEnd(), ((LayoutManagerChildHelper) this.store).getChildStart(child), ((LayoutManagerChildHelper) this.store).getChildEnd(child));
        ((BoundsMatcher) this.callbacks).resetFlags();
        ((BoundsMatcher) this.callbacks).addFlags(24579);
        return ((BoundsMatcher) this.callbacks).boundsMatch();
    }


    /**
     * The flag must be 4 for pre info or 8 for post info, otherwise it throws. The bit is cleared,
     * and once neither 4 nor 8 remains (flags & 12 is zero) the record is removed and recycled,
     * even if bit 1 is set. For example flags 13 taking 4 leaves 9 and the record stays; then
     * taking 8 leaves 1 and the record is recycled.
     */
    public final ItemAnimationInfo takeInfo(ViewHolderKey key, int flag) {
        int infoIndex = ((KeyedInfoMap) this.store).indexOfKey(key);
        if (infoIndex < 0) {
            return null;
        }
        ViewHolderInfo info = (ViewHolderInfo) ((KeyedInfoMap) this.store).valueAt(infoIndex);
        if (info == null || (info.flags & flag) == 0) {
            return null;
        }
        info.flags &= ~flag;
        ItemAnimationInfo result;
        if (flag == 4) {
            result = info.preInfo;
        } else if (flag != 8) {
            throw new IllegalArgumentException("Must provide flag PRE or POST");
        } else {
            result = info.postInfo;
        }
        if ((info.flags & 12) == 0) {
            ((KeyedInfoMap) this.store).removeAt(infoIndex);
            ViewHolderInfo.recycle(info);
        }
        return result;
    }

    /**
     * Creates the record when needed, stores the post info and sets bit 8, which takeInfo(key, 8)
     * later reads.
     */
    public final void setPostInfo(ViewHolderKey key, ItemAnimationInfo postInfo) {
        ViewHolderInfo info = (ViewHolderInfo) ((KeyedInfoMap) this.store).get(key);
        if (info == null) {
            info = ViewHolderInfo.obtain();
            ((KeyedInfoMap) this.store).put(key, info);
        }
        info.postInfo = postInfo;
        info.flags |= 8;
    }


    /**
     * Creates the record when needed, stores the pre info and sets bit 4 for takeInfo(key, 4).
     */
    public final void setPreInfo(ViewHolderKey key, ItemAnimationInfo info) {
        ViewHolderInfo viewHolderInfo = (ViewHolderInfo) ((KeyedInfoMap) this.store).get(key);
        if (viewHolderInfo == null) {
            viewHolderInfo = ViewHolderInfo.obtain();
            ((KeyedInfoMap) this.store).put(key, viewHolderInfo);
        }
        viewHolderInfo.preInfo = info;
        viewHolderInfo.flags |= 4;
    }

    /**
     * Reads a boolean at index 14 of the EDIT_TEXT styleable, defaulting to true when missing, and
     * recycles the TypedArray in a finally block. It then changes the watcher of the helper's
     * EditText instance only when the value differs.
     */
    public final void applyAttributes(AttributeSet attrs, int layoutStyle) {
        TypedArray array = ((EditText) this.callbacks).getContext().obtainStyledAttributes(attrs, Styleables.EDIT_TEXT, layoutStyle, 0);
        boolean enableValue;
        try {
            enableValue = array.hasValue(14) ? array.getBoolean(14, true) : true;
        } finally {
            array.recycle();
        }
        EditTextWatcher textWatcher = (EditTextWatcher) ((CarrierConfigManager2) ((EuiccSlotManager) this.store).helper).callbacks;
        if (textWatcher.enabled != enableValue) {
            textWatcher.enabled = enableValue;
            if (enableValue) {
                CompatLoader.get();
                throw null;
            }
        }
    }

    /**
     * The byte array only selects this overload. The EuiccSlotManager in store is what
     * wrapInputConnection and applyAttributes cast to.
     */
    public CarrierConfigManager2(EditText text, byte[] nullTag) {
        this.callbacks = text;
        this.store = new EuiccSlotManager(text);
    }

    /**
     * Holds an Intent in store and the list of older instances in callbacks.
     */
    public CarrierConfigManager2(Intent intent, ArrayList oldInstances) {
        this.store = intent;
        this.callbacks = oldInstances;
    }

    /**
     * Handler in store and slot manager in callbacks, the pairing onFontResult expects.
     */
    public CarrierConfigManager2(EuiccSlotManager slotManager, Handler handler) {
        this.callbacks = slotManager;
        this.store = handler;
    }

    public CarrierConfigManager2(Class cls, ClassEntry entry) {
        this.store = cls;
        this.callbacks = entry;
    }

    public CarrierConfigManager2(String str, NamedEntry entry) {
        this.callbacks = str;
        this.store = entry;
    }

    public CarrierConfigManager2(String str, String str2) {
        this.callbacks = str;
        this.store = str2;
    }

    /**
     * The matcher is created here and reused for every check that findFirstMatch and
     * isViewAcceptable make.
     */
    public CarrierConfigManager2(LayoutManagerChildHelper layoutManagerChildHelper) {
        this.store = layoutManagerChildHelper;
        this.callbacks = new BoundsMatcher();
    }

    /**
     * Leaves both fields null; the EditText constructor chains here before setting them.
     */
    public CarrierConfigManager2(byte[] nullTag) {
    }

    /**
     * The int array in store is what size() measures.
     */
    public CarrierConfigManager2(float[] fArr, int[] iArr) {
        this.callbacks = fArr;
        this.store = iArr;
    }

    /**
     * Used only by createOptions: callbacks gets the cloned names and store gets the options with
     * their trie.
     */
    private CarrierConfigManager2(String[] packageLabelNameList, SelectOptions options) {
        this.callbacks = packageLabelNameList;
        this.store = options;
    }
}
