/*
 * Describes one carrier usable for eSIM profile download: its name, icon, carrier app, URLs per
 * download type, and flags. These values move between JSON, Parcel and PersistableBundle forms.
 * JSON uses the @SerializedName keys, and the Parcel and bundle forms each have a constructor,
 * with writeToParcel as the matching writer. Only the field constructor, which the builder calls,
 * derives defaults: a single listed type becomes the download type, an empty SPN falls back to the
 * name, and an empty type list becomes the download type alone. URLs are looked up by download
 * type in mDownloadTypeToUrlMap.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.versionedparcelable.ParcelImpl$1;

import com.android.euicc.logging.EuiccLog;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;

import j$.util.Objects;
import j$.util.stream.IntStream;

import java.util.List;
import java.util.Map;

/**
 * Represent a carrier which can be used for eSIM profile download.
 */
public final class CarrierInfo implements Parcelable {
    @SerializedName("name")
    public String mCarrierName;
    @SerializedName("icon")
    public String mIconUrl;
    @SerializedName("type")
    public int mDownloadType;
    @SerializedName("app")
    public String mCarrierApp;
    @SerializedName("appCerts")
    public List<String> mCarrierAppCerts = ImmutableList.of();
    @SerializedName("appHasOwnUi")
    public boolean mCarrierAppHasOwnUi;
    @SerializedName("appNeedsEid")
    public boolean mCarrierAppNeedsEid;
    @SerializedName("csTel")
    public String mCustomerSupportNumber;
    @SerializedName("spn")
    public String mSpn;
    @SerializedName("id")
    public String mCarrierId;
    @SerializedName("domains")
    public List<String> mWhitelistedDomains = ImmutableList.of();
    @SerializedName("types")
    public List<Integer> mDownloadTypes = ImmutableList.of();
    /**
     * Keys are download types. getUrl and getUrlForDownloadType look URLs up here, and the builder
     * adds its mUrl under its download type.
     */
    @SerializedName("urls")
    public Map<Integer, String> mDownloadTypeToUrlMap = new ArrayMap<>();
    @SerializedName("multi")
    public boolean mSupportedMultipleProfiles;
    @SerializedName("dataPlan")
    public boolean mSupportedDataPlanSelect;
    @SerializedName("transfer")
    public boolean mSupportedTransfer;
    @SerializedName("gaia")
    public boolean mGaiaAccountRequired;
    public boolean mCarrierPkgLoaded;
    @SerializedName("hideFromCarrierList")
    public boolean hideFromCarrierList;
    @SerializedName("carrierConfigName")
    public String carrierConfigName;
    @SerializedName("deferredAuth")
    public boolean deferredAuth;
    @SerializedName("enableEsim")
    public boolean enableEsimAfterDownload;
    @SerializedName("smdsRetry")
    public boolean supportSmdsDiscoveryRetry;
    /**
     * Read by isWebviewAllowed: 1 allows WebView only when not primary, 2 only when primary, and 3
     * in both cases; any other value allows neither.
     */
    @SerializedName("webviewAllowedType")
    public int webviewAllowedType;
    @SerializedName("pSimPreferred")
    public boolean pSimPreferred;
    @SerializedName("odsaResponseTimeoutSec")
    public int odsaResponseTimeoutSec;
    @SerializedName("userInputRetryMax")
    public int userInputRetryMax;
    @SerializedName("transferSupportedCountries")
    public List<String> mTransferSupportedCountries = ImmutableList.of();
    @SerializedName("appName")
    public String appName;
    @SerializedName("userInputType")
    public int userInputType;
    @SerializedName("useNewHttpStack")
    public boolean useNewHttpStack;
    public List<String> esAppIds = ImmutableList.of();
    public String esFqdn;

    public static final Parcelable.Creator<CarrierInfo> CREATOR = new ParcelImpl$1(3);

    /**
     * Constructs a {@link CarrierInfo} from a parcel.
     *
     * @param in The source parcel carrying the carrier information
     */
    public CarrierInfo(Parcel in) {
        // Reads in exactly the order writeToParcel writes, with the icon URL before the name. A
        // parcel carries no field tags, so any new field must go at the same position in both
        // methods.
        mIconUrl = in.readString();
        mCarrierName = in.readString();
        mDownloadType = in.readInt();
        mCarrierApp = in.readString();

        List<String> certPkgs = in.createStringArrayList();
        // A null list in the parcel becomes an empty immutable list, and a present list is copied
        // into an immutable one.
        mCarrierAppCerts = (null == certPkgs ? ImmutableList.of() : ImmutableList.copyOf(certPkgs));

        // Booleans written as ints 1/0 are read back with > 0. Fields from carrierConfigName
        // onward use readBoolean to match writeBoolean, and each field must use the same encoding
        // on both sides.
        mCarrierAppHasOwnUi = (in.readInt() > 0 ? true : false);
        mCarrierAppNeedsEid = (in.readInt() > 0 ? true : false);
        mCustomerSupportNumber = in.readString();

        List<String> whitelistedDom = in.createStringArrayList();
        mWhitelistedDomains = (null == whitelistedDom ? ImmutableList.of()
                : ImmutableList.copyOf(whitelistedDom));

        int[] supportedTypes = in.createIntArray();
        // Example: the array {1, 3} becomes the immutable list [1, 3]. Unlike the bundle
        // constructor, an empty array stays an empty list rather than falling back to
        // mDownloadType.
        mDownloadTypes = (null == supportedTypes ? ImmutableList.of()
                : (List) IntStream.of(supportedTypes).boxed()
                        .collect(CollectCollectors.TO_IMMUTABLE_LIST));

        // The map is created first because readMap adds entries into an existing map rather than
        // returning a new one.
        mDownloadTypeToUrlMap = new ArrayMap<>();
        in.readMap(mDownloadTypeToUrlMap, null);

        mSupportedMultipleProfiles = (in.readInt() > 0 ? true : false);
        mSpn = in.readString();
        mCarrierId = in.readString();
        mSupportedDataPlanSelect = (in.readInt() > 0 ? true : false);
        mSupportedTransfer = (in.readInt() > 0 ? true : false);
        mGaiaAccountRequired = (in.readInt() > 0 ? true : false);
        mCarrierPkgLoaded = (in.readInt() > 0 ? true : false);
        hideFromCarrierList = (in.readInt() > 0 ? true : false);
        carrierConfigName = in.readString();
        deferredAuth = in.readBoolean();
        enableEsimAfterDownload = in.readBoolean();
        supportSmdsDiscoveryRetry = in.readBoolean();
        webviewAllowedType = in.readInt();
        pSimPreferred = in.readBoolean();
        odsaResponseTimeoutSec = in.readInt();
        userInputRetryMax = in.readInt();

        List<String> countries = in.createStringArrayList();
        mTransferSupportedCountries = (countries != null
                ? ImmutableList.copyOf(countries) : ImmutableList.of());

        appName = in.readString();
        userInputType = in.readInt();
        useNewHttpStack = in.readBoolean();
    }

    /**
     * Called by CarrierInfo$Builder.build(). Lists and the map are kept by reference, while the
     * download type, SPN, type list and map may be derived as shown below.
     */
    public CarrierInfo(String carrierName, String iconUrl, int downloadType,
            String carrierApp, List<String> carrierAppCerts, boolean carrierAppHasOwnUi,
            boolean carrierAppNeedsEid, String customerSupportNumber, String spn,
            String carrierId, List<String> whitelistedDomains, List<Integer> downloadTypes,
            Map<Integer, String> downloadTypeToUrlMap,
            boolean supportedMultipleProfiles, boolean supportedDataPlanSelect,
            boolean supportedTransfer, boolean gaiaAccountRequired, boolean carrierPkgLoaded,
            boolean hideFromCarrierList, String carrierConfigName,
            boolean deferredAuth, boolean enableEsimAfterDownload, boolean supportSmdsDiscoveryRetry,
            int webviewAllowedType, boolean pSimPreferred, int odsaResponseTimeoutSec,
            int userInputRetryMax, List<String> transferSupportedCountries, String appName,
            int userInputType, boolean useNewHttpStack) {
        this.mCarrierName = carrierName;
        this.mIconUrl = iconUrl;
        // An unknown (0) download type is taken from the types list when it has a single entry.
        this.mDownloadType = (downloadType == 0
                && downloadTypes != null && downloadTypes.size() == 1
                        ? downloadTypes.get(0) : downloadType);
        this.mCarrierApp = carrierApp;
        this.mCarrierAppCerts = carrierAppCerts;
        this.mCarrierAppHasOwnUi = carrierAppHasOwnUi;
        this.mCarrierAppNeedsEid = carrierAppNeedsEid;
        this.mCustomerSupportNumber = customerSupportNumber;
        // Example: spn null or "" with carrierName set gives mSpn equal to carrierName. If both
        // are empty, mSpn takes carrierName's value.
        this.mSpn = !TextUtils.isEmpty(spn) ? spn : carrierName;
        this.mCarrierId = carrierId;
        this.mWhitelistedDomains = whitelistedDomains;
        // Runs after mDownloadType is assigned, so the fallback uses the derived type.
        // Downloadtype 3 with no types gives [3], and downloadType 0 with types [2] gives type 2
        // while keeping [2].
        this.mDownloadTypes = (downloadTypes == null || downloadTypes.isEmpty()
                ? ImmutableList.of(this.mDownloadType) : downloadTypes);
        // A null map becomes an empty one, so getUrl can look up without a null map.
        this.mDownloadTypeToUrlMap = (downloadTypeToUrlMap == null ? new ArrayMap<>()
                : downloadTypeToUrlMap);
        this.mSupportedMultipleProfiles = supportedMultipleProfiles;
        this.mSupportedDataPlanSelect = supportedDataPlanSelect;
        this.mSupportedTransfer = supportedTransfer;
        this.mGaiaAccountRequired = gaiaAccountRequired;
        this.mCarrierPkgLoaded = carrierPkgLoaded;
        this.hideFromCarrierList = hideFromCarrierList;
        this.carrierConfigName = carrierConfigName;
        this.deferredAuth = deferredAuth;
        this.enableEsimAfterDownload = enableEsimAfterDownload;
        this.supportSmdsDiscoveryRetry = supportSmdsDiscoveryRetry;
        this.webviewAllowedType = webviewAllowedType;
        this.pSimPreferred = pSimPreferred;
        this.odsaResponseTimeoutSec = odsaResponseTimeoutSec;
        this.userInputRetryMax = userInputRetryMax;
        this.mTransferSupportedCountries = transferSupportedCountries;
        this.appName = appName;
        this.userInputType = userInputType;
        this.useNewHttpStack = useNewHttpStack;
    }

    /**
     * Leaves the field initialiser defaults in place. Gson can build instances through this
     * no-argument constructor, so fields absent from the JSON keep those defaults, and none of the
     * field constructor's derivations run.
     */
    private CarrierInfo() {
    }

    /**
     * Constructs a {@link CarrierInfo} from a persistable bundle.
     *
     * @param data The source persistable bundle carrying the carrier information
     */
    public CarrierInfo(PersistableBundle data) {
        // The bundle keys are full names, separate from the short JSON keys. Missing keys yield
        // null for strings and 0 or false for ints and booleans.
        mCarrierName = data.getString("carrierName");
        mIconUrl = data.getString("iconUrl");
        mDownloadType = data.getInt("downloadType");
        mCarrierApp = data.getString("carrierApp");

        String[] certPkgs = data.getStringArray("carrierAppCerts");
        mCarrierAppCerts = (null == certPkgs ? ImmutableList.of() : ImmutableList.copyOf(certPkgs));

        mCarrierAppHasOwnUi = data.getBoolean("carrierAppHasOwnUi");
        mCarrierAppNeedsEid = data.getBoolean("carrierAppNeedsEid");
        mCustomerSupportNumber = data.getString("customerSupportNumber");
        mSpn = data.getString("spn");
        mCarrierId = data.getString("carrierId");

        String[] domainStrings = data.getStringArray("whitelistedDomains");
        mWhitelistedDomains = (null == domainStrings ? ImmutableList.of()
                : ImmutableList.copyOf(domainStrings));

        int[] types = data.getIntArray("downloadTypes");
        // Unlike the Parcel constructor, an absent or empty array falls back to a one-element list
        // of mDownloadType. That is why mDownloadType is read before this line.
        mDownloadTypes = (null == types || types.length == 0 ? ImmutableList.of(mDownloadType) :
                (List) IntStream.of(types).boxed().collect(CollectCollectors.TO_IMMUTABLE_LIST));

        mDownloadTypeToUrlMap = new ArrayMap<>();
        // URLs sit in a nested bundle under string keys, and each key is parsed back to an int
        // type. For example, key "3" with a URL value becomes the entry 3 -> URL.
        PersistableBundle urls = data.getPersistableBundle("urlsMap");
        if (urls != null) {
            for (String key : urls.keySet()) {
                try {
                    mDownloadTypeToUrlMap.put(Integer.parseInt(key), urls.getString(key));
                } catch (NumberFormatException ex) {
                    EuiccLog.get().e(ex, "Error found while extracting download type to url map");
                }
            }
        }

        mSupportedMultipleProfiles =
                data.getBoolean("supportedMultipleProfiles");
        mSupportedDataPlanSelect = data.getBoolean("supportedDataPlanSelect");
        mSupportedTransfer = data.getBoolean("supportedTransfer");
        mGaiaAccountRequired = data.getBoolean("gaiaAccountRequired");
        mCarrierPkgLoaded = data.getBoolean("carrierPkgLoaded");
        hideFromCarrierList = data.getBoolean("hideFromCarrierList");
        carrierConfigName = data.getString("carrierConfigName");
        deferredAuth = data.getBoolean("deferredAuth");
        enableEsimAfterDownload = data.getBoolean("enableEsimAfterDownload");
        supportSmdsDiscoveryRetry = data.getBoolean("supportSmdsDiscoveryRetry");
        webviewAllowedType = data.getInt("webviewAllowedType");
        pSimPreferred = data.getBoolean("pSimPreferred");
        odsaResponseTimeoutSec = data.getInt("odsaResponseTimeoutSec");
        userInputRetryMax = data.getInt("userInputRetryMax");

        String[] countries = data.getStringArray("transferSupportedCountries");
        mTransferSupportedCountries = (countries == null ? ImmutableList.of()
                : ImmutableList.copyOf(countries));

        appName = data.getString("appName");
        userInputType = data.getInt("userInputType");
        useNewHttpStack = data.getBoolean("useNewHttpStack");
    }

    /**
     * Goes through the builder so the field constructor's defaults apply. With no types listed,
     * mDownloadTypes becomes [3], the URL map stays empty because mUrl is null, and mSpn is null
     * because the name is null.
     */
    public static CarrierInfo makeForQrScanner() {
        CarrierInfo$Builder builder = new CarrierInfo$Builder();
        // Download type of a scanned QR code.
        builder.mDownloadType = 3;
        return builder.build();
    }

    @Override
    public boolean equals(Object obj) {
        // Strings compare with TextUtils.equals, where two nulls are equal. The map is compared
        // through getDownloadTypeToUrlMap, so a null map equals an empty one. getUrl repeats the
        // lookup for the current type.
        if (!(obj instanceof CarrierInfo)) {
            return false;
        }
        CarrierInfo rhs = (CarrierInfo) obj;
        return TextUtils.equals(mCarrierName, rhs.mCarrierName)
                && TextUtils.equals(mIconUrl, rhs.mIconUrl)
                && mDownloadType == rhs.mDownloadType
                && TextUtils.equals(getUrl(), rhs.getUrl())
                && TextUtils.equals(mCarrierApp, rhs.mCarrierApp)
                && Objects.equals(mCarrierAppCerts, rhs.mCarrierAppCerts)
                && mCarrierAppHasOwnUi == rhs.mCarrierAppHasOwnUi
                && mCarrierAppNeedsEid == rhs.mCarrierAppNeedsEid
                && TextUtils.equals(mCustomerSupportNumber, rhs.mCustomerSupportNumber)
                && TextUtils.equals(mSpn, rhs.mSpn)
                && TextUtils.equals(mCarrierId, rhs.mCarrierId)
                && Objects.equals(mWhitelistedDomains, rhs.mWhitelistedDomains)
                && Objects.equals(mDownloadTypes, rhs.mDownloadTypes)
                && mSupportedMultipleProfiles == rhs.mSupportedMultipleProfiles
                && mSupportedDataPlanSelect == rhs.mSupportedDataPlanSelect
                && mSupportedTransfer == rhs.mSupportedTransfer
                && mGaiaAccountRequired == rhs.mGaiaAccountRequired
                && Objects.equals(getDownloadTypeToUrlMap(), rhs.getDownloadTypeToUrlMap())
                && hideFromCarrierList == rhs.hideFromCarrierList
                && android.text.TextUtils.equals(carrierConfigName, rhs.carrierConfigName)
                && deferredAuth == rhs.deferredAuth
                && enableEsimAfterDownload == rhs.enableEsimAfterDownload
                && supportSmdsDiscoveryRetry == rhs.supportSmdsDiscoveryRetry
                && webviewAllowedType == rhs.webviewAllowedType
                && pSimPreferred == rhs.pSimPreferred
                && odsaResponseTimeoutSec == rhs.odsaResponseTimeoutSec
                && userInputRetryMax == rhs.userInputRetryMax
                && Objects.equals(mTransferSupportedCountries, rhs.mTransferSupportedCountries)
                && android.text.TextUtils.equals(appName, rhs.appName)
                && userInputType == rhs.userInputType
                && useNewHttpStack == rhs.useNewHttpStack;
    }

    /**
     * Gets the download type to url map.
     *
     * @return A download type to url map.
     */
    public Map getDownloadTypeToUrlMap() {
        // For null this returns a new empty map, so writes to it are lost. Otherwise it returns
        // the live field map, not a copy.
        return mDownloadTypeToUrlMap == null ? new ArrayMap<>() : mDownloadTypeToUrlMap;
    }

    /**
     * Gets the download url.
     *
     * @return The Url.
     * @deprecated please use {@code getUrlForDownloadType} instead.
     */
    @Deprecated
    public String getUrl() {
        // Example: type 3 with the map {3 -> u} returns u. A type without an entry returns null.
        return mDownloadTypeToUrlMap.get(mDownloadType);
    }

    /**
     * Gets the Url for {@code downloadType} if it exists, otherwise return {@code null}.
     *
     * @param downloadType The input download type.
     * @return Url for the input download type, {@code null} if it does not exist.
     */
    public String getUrlForDownloadType(int downloadType) {
        // 0 is rejected before lookup because it marks an unset type. This case, a null map and a
        // missing entry all return null, so the result alone does not show which one occurred.
        if (downloadType == 0) {
            EuiccLog.get().e("Invalid download type: %d", downloadType);
            return null;
        }
        if (mDownloadTypeToUrlMap == null) {
            EuiccLog.get().e("Download type to URL map is null");
            return null;
        }
        return mDownloadTypeToUrlMap.get(downloadType);
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, using the raw map. A null map and an empty
        // map both contribute 0, which keeps hashCode in step with equals treating them as equal.
        return Objects.hash(mCarrierName, mIconUrl, mDownloadType, mCarrierApp, mCarrierAppCerts,
                mCarrierAppHasOwnUi, mCarrierAppNeedsEid, mCustomerSupportNumber,
                mSpn, mCarrierId, mWhitelistedDomains, mDownloadTypes, mDownloadTypeToUrlMap,
                mSupportedMultipleProfiles, mSupportedDataPlanSelect, mSupportedTransfer,
                mGaiaAccountRequired, hideFromCarrierList, carrierConfigName,
                deferredAuth, enableEsimAfterDownload, supportSmdsDiscoveryRetry, webviewAllowedType,
                pSimPreferred, odsaResponseTimeoutSec, userInputRetryMax,
                mTransferSupportedCountries, appName, userInputType, useNewHttpStack);
    }

    /**
     * Checks whether WebView is allowed based on the WebView type of the carrier and a flag saying
     * whether it is primary eSIM or not.
     */
    public boolean isWebviewAllowed(boolean isPrimary) {
        // Type 3 allows WebView in both cases.
        return (this.webviewAllowedType == 3) ? true :
                (isPrimary && this.webviewAllowedType == 2)
                        || (!isPrimary && this.webviewAllowedType == 1);
    }

    /**
     * Gets the JSON string of the {@link CarrierInfo}
     */
    public String toJsonString() {
        // A JsonParseException is logged with the carrier name and turned into a null return
        // instead of propagating, so callers must handle null.
        try {
            return JsonUtil.toJsonString(this);
        } catch (JsonParseException ex) {
            EuiccLog.get().e(ex, "Cannot parse carrier info of %s to JSON", mCarrierName);
        }
        return null;
    }

    public static CarrierInfo createCarrierFromJson(String jsonStr) {
        // Null, empty or whitespace-only input returns null without any parse attempt.
        if (GlobalSearchSessionImpl$ApiHelperForT.isEmptyOrWhitespace(jsonStr)) {
            EuiccLog.get().i("Received empty carrier jason string");
            return null;
        }
        try {
            // Builds the instance through Gson field assignment, so SPN fallback and type
            // derivation from the field constructor do not apply to carriers read here.
            return (CarrierInfo) JsonUtil.fromJson(jsonStr, CarrierInfo.class);
        } catch (JsonParseException ex) {
            // Malformed JSON is logged and also returns null, so a null result covers both blank
            // and invalid input.
            EuiccLog.get().e("Cannot parse JSON message: %s", jsonStr);
        }
        return null;
    }


    @Override
    public String toString() {
        return "CarrierInfo [mCarrierName=" + mCarrierName + ", mIconUrl=" + mIconUrl
                + ", mDownloadType=" + mDownloadType + ", mCarrierApp=" + mCarrierApp
                + ", mCarrierAppCerts=" + mCarrierAppCerts
                + ", mCarrierAppHasOwnUi=" + mCarrierAppHasOwnUi
                + ", mCarrierAppNeedsEid=" + mCarrierAppNeedsEid
                + ", mCustomerSupportNumber=" + mCustomerSupportNumber
                + ", mSpn=" + mSpn + ", mCarrierId=" + mCarrierId
                + ", mWhitelistedDomains=" + mWhitelistedDomains + ", mDownloadTypes="
                + mDownloadTypes + ", mDownloadTypeToUrlMap=" + mDownloadTypeToUrlMap
                + ", mSupportedMultipleProfiles=" + mSupportedMultipleProfiles
                + ", mSupportedDataPlanSelect=" + mSupportedDataPlanSelect
                + ", mSupportedTransfer=" + mSupportedTransfer
                + ", mGaiaAccountRequired=" + mGaiaAccountRequired
                + ", mCarrierPkgLoaded=" + mCarrierPkgLoaded
                + ", hideFromCarrierList=" + hideFromCarrierList
                + ", carrierConfigName=" + carrierConfigName
                + ", deferredAuth=" + deferredAuth
                + ", enableEsimAfterDownload=" + enableEsimAfterDownload
                + ", supportSmdsDiscoveryRetry=" + supportSmdsDiscoveryRetry
                + ", webviewAllowedType=" + webviewAllowedType
                + ", pSimPreferred=" + pSimPreferred
                + ", mTransferSupportedCountries=" + mTransferSupportedCountries
                + ", appName=" + appName
                + ", userInputType=" + userInputType
                + ", useNewHttpStack=" + useNewHttpStack + "]";
    }

    @Override
    public int describeContents() {
        // 0 means no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Must mirror CarrierInfo(Parcel) field by field. A mismatch shifts every later read to
        // the wrong offset.
        out.writeString(mIconUrl);
        out.writeString(mCarrierName);
        out.writeInt(mDownloadType);
        out.writeString(mCarrierApp);
        out.writeStringList(mCarrierAppCerts);
        out.writeInt(mCarrierAppHasOwnUi ? 1 : 0);
        out.writeInt(mCarrierAppNeedsEid ? 1 : 0);
        out.writeString(mCustomerSupportNumber);
        out.writeStringList(mWhitelistedDomains);
        // Unboxes the list into int[] for writeIntArray, so mDownloadTypes must be non-null and
        // hold no null elements here.
        out.writeIntArray(mDownloadTypes.stream().mapToInt(a -> a).toArray());
        out.writeMap(mDownloadTypeToUrlMap);
        out.writeInt(mSupportedMultipleProfiles ? 1 : 0);
        out.writeString(mSpn);
        out.writeString(mCarrierId);
        out.writeInt(mSupportedDataPlanSelect ? 1 : 0);
        out.writeInt(mSupportedTransfer ? 1 : 0);
        out.writeInt(mGaiaAccountRequired ? 1 : 0);
        out.writeInt(mCarrierPkgLoaded ? 1 : 0);
        out.writeInt(hideFromCarrierList ? 1 : 0);
        out.writeString(carrierConfigName);
        // From here on, booleans use writeBoolean, matched by readBoolean in the Parcel
        // constructor.
        out.writeBoolean(deferredAuth);
        out.writeBoolean(enableEsimAfterDownload);
        out.writeBoolean(supportSmdsDiscoveryRetry);
        out.writeInt(webviewAllowedType);
        out.writeBoolean(pSimPreferred);
        out.writeInt(odsaResponseTimeoutSec);
        out.writeInt(userInputRetryMax);
        out.writeStringList(mTransferSupportedCountries);
        out.writeString(appName);
        out.writeInt(userInputType);
        out.writeBoolean(useNewHttpStack);
    }
}
