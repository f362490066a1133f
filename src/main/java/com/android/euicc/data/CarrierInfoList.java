/*
 * Holds an ordered list of carrier entries plus the flags isDirect and isExclusive, and can be
 * built from a JSON configuration string, from a Parcel, or empty. JSON parse failures fall back
 * to an empty list. When the list is not direct and sorting is enabled, carriers are ordered by
 * name. carrierInfos may be null, so readers go through getCarrierList and getDefaultCarrier,
 * which treat null as empty.
 */
package com.android.euicc.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.SubscriptionInfo;
import android.text.TextUtils;

import androidx.versionedparcelable.ParcelImpl$1;

import com.android.euicc.logging.EuiccLog;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.gson.JsonParseException;

import googledata.experiments.mobile.euicc.features.EsimActivation;

import j$.util.Comparator$_CC;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class CarrierInfoList implements Parcelable {
    public final boolean isDirect;
    public final boolean isExclusive;
    /**
     * Not final because shuffleCarrierList replaces it. The three-argument constructor stores
     * whatever list it receives, including null.
     */
    public List carrierInfos;

    /**
     * Expects a JSON object whose "carriers" value is itself a JSON array string of CarrierInfo. A
     * malformed top level, or a missing "carriers" key, gives the empty instance. A malformed
     * carriers string only empties the list, and "options" is still read.
     */
    public static CarrierInfoList createFromSingleDimension(String dimension, boolean isSuwFlow) {
        if (TextUtils.isEmpty(dimension)) {
            EuiccLog.get().w("Dimension is empty");
            return new CarrierInfoList();
        }
        boolean isDirect;
        ImmutableList carriers;
        try {
            JSONObject json = new JSONObject(dimension);
            String carriersJsonString = json.getString("carriers");
            if (TextUtils.isEmpty(carriersJsonString)) {
                EuiccLog.get().i("Received empty carrier list jason string");
                int i = ImmutableList.ImmutableList$ar$NoOp;
                carriers = RegularImmutableList.EMPTY;
            } else {
                try {
                    carriers = ImmutableList.copyOf((CarrierInfo[]) JsonUtil.fromJson(carriersJsonString,
                            CarrierInfo[].class));
                } catch (JsonParseException e) {
                    EuiccLog.get().e(e, "Cannot parse JSON message: %s", carriersJsonString);
                    int i = ImmutableList.ImmutableList$ar$NoOp;
                    carriers = RegularImmutableList.EMPTY;
                }
            }
            JSONObject optionsJson = json.optJSONObject("options");
            if (optionsJson == null) {
                isDirect = false;
            } else if (isSuwFlow) {
                isDirect = optionsJson.optBoolean("suwDirect", false);
            } else {
                isDirect = optionsJson.optBoolean("settingsDirect", false);
            }
        } catch (JSONException e) {
            EuiccLog.get().e(e, "Cannot parse JSON message: %s", dimension);
            return new CarrierInfoList();
        }

        // Sorting keys on mCarrierName through CarrierInfoListSwitchFunction(0), using the locale
        // Collator with null names last, so "b", null, "A" come out as "A", "b", null. Direct
        // lists keep the order they were parsed in.
        ImmutableList sortedCarriers = !isDirect && EsimActivation.supportCarrierListSort()
                ? ImmutableList.sortedCopyOf(Comparator$_CC.comparing(new CarrierInfoListSwitchFunction(0),
                Comparator$_CC.nullsLast(Collator.getInstance())), carriers) : carriers;
        // isExclusive is never taken from the JSON; lists built here are always non-exclusive.
        return new CarrierInfoList(sortedCarriers, isDirect, /*isExclusive=*/false);
    }

    public void shuffleCarrierList() {
        // A mutable copy is needed because carrierInfos may be an immutable list. A null
        // carrierInfos throws NullPointerException here.
        List shuffled = new ArrayList(carrierInfos);
        Collections.shuffle(shuffled);
        carrierInfos = ImmutableList.copyOf(shuffled);
    }

    /**
     * The metadata of each subscription, in order; null entries are dropped and a null list gives
     * an empty one. Missing names and ICCIDs become empty strings.
     */
    public static List<SubscriptionMetadata> fromSubscriptionInfoList(List<SubscriptionInfo> subscriptions) {
        List<SubscriptionMetadata> metadataList = new ArrayList<>();
        if (subscriptions == null) {
            return metadataList;
        }
        for (SubscriptionInfo info : subscriptions) {
            if (info == null) {
                continue;
            }
            CharSequence displayName = info.getDisplayName();
            CharSequence carrierName = info.getCarrierName();
            metadataList.add(new SubscriptionMetadata(info.getSubscriptionId(),
                    displayName != null ? displayName.toString() : "",
                    carrierName != null ? carrierName.toString() : "",
                    info.getIccId() != null ? info.getIccId() : "",
                    info.isEmbedded(), info.getAccessRules(), info.getMccString(), info.getMncString()));
        }
        return metadataList;
    }

    /** A list with no carriers that is neither direct nor exclusive. */
    public static CarrierInfoList getEmptyInstance() {
        return new CarrierInfoList();
    }

    public CarrierInfoList() {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        ImmutableList empty = RegularImmutableList.EMPTY;
        carrierInfos = empty;
        isDirect = false;
        isExclusive = false;
    }

    public CarrierInfoList(List carriers, boolean isDirect, boolean isExclusive) {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        ImmutableList empty = RegularImmutableList.EMPTY;
        this.isDirect = isDirect;
        this.isExclusive = isExclusive;
        this.carrierInfos = carriers;
    }

    @Override  // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public List getCarrierList() {
        List list = carrierInfos;
        if (list == null) {
            int i = ImmutableList.ImmutableList$ar$NoOp;
            return RegularImmutableList.EMPTY;
        }
        // Returns a copy, so callers cannot change the stored list; a null list gives an empty
        // one.
        return ImmutableList.copyOf(list);
    }

    public CarrierInfo getDefaultCarrier() {
        List list = carrierInfos;
        if (list == null || list.isEmpty()) {
            return null;
        }
        // The first entry is the default, so the order set by sorting or shuffling decides which
        // carrier that is.
        return (CarrierInfo) carrierInfos.get(0);
    }

    /**
     * The order must match the Parcel constructor: isDirect, then the typed list, then
     * isExclusive.
     */
    @Override  // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(isDirect ? 1 : 0);
        dest.writeTypedList(carrierInfos);
        dest.writeInt(isExclusive ? 1 : 0);
    }

    public CarrierInfoList(Parcel source) {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        ImmutableList empty = RegularImmutableList.EMPTY;
        carrierInfos = empty;
        // Any positive int reads as true, so the 1 written by writeToParcel becomes true and 0
        // becomes false.
        isDirect = source.readInt() > 0;
        List carriers = source.createTypedArrayList(CarrierInfo.CREATOR);
        // A list written as null comes back null from createTypedArrayList and is replaced by the
        // empty list.
        carrierInfos = carriers != null ? ImmutableList.copyOf(carriers) : empty;
        isExclusive = source.readInt() > 0;
    }

    public static final Creator<CarrierInfoList> CREATOR = new ParcelImpl$1(4);
}
