/*
 * Holds the three lists of carrier identifiers (MCC+MNC codes, certificate hashes, SPNs) that
 * EsimProfileConfig checks to see which matching rules are present.
 */
package com.android.euicc.data;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * List of eSIM carrier profile matching rules for identifying the carrier account
 * the device belongs to.
 */
public final class EsimProfileConfig$MatchingRules {
    /**
     * List of matching MCC + MNCs for a carrier.
     */
    @SerializedName("mccMncList")
    public List<String> mccMncList;

    /**
     * List of matching certificate hashes for a carrier.
     */
    @SerializedName("certHashList")
    public List<String> certHashList;

    /**
     * List of matching SPN (service provider name) for a carrier.
     */
    @SerializedName("spnList")
    public List<String> spnList;

    /**
     * Has no serialization annotation, and the constructor never sets it, so it stays null unless
     * a caller assigns it.
     */
    public List ruleNames;


    /**
     * Keeps the given lists by reference without copying them, and null is accepted.
     * EsimProfileConfig treats a null list the same as an empty one.
     */
    public EsimProfileConfig$MatchingRules(List mccMncList,List certHashList,List spnList){
        this.mccMncList = mccMncList;
        this.certHashList = certHashList;
        this.spnList = spnList;

    }
}
