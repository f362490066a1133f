package com.android.euicc.data;

import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Pair;

import com.android.euicc.logging.EuiccLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Model for background download of multiple profiles at once.
 *
 * <p>Format is: AC1;Carrier_Name1;Result1;AC2;Carrier_Name2;Result2;
 */
public final class BackgroundEuiccActivationData {
    /** Map of activation code to operator name and result derived from previous download. */
    private final Map<String, Pair<String, Integer>> mActivationCodeToResultPairMap;

    /** Counter of how many subscriptions left to be activated. */
    private int mSubscriptionsRemaining;

    /** Creates an instance where no activation code has a result yet. */
    public BackgroundEuiccActivationData(Map<String, String> activationCodeCarrierMap) {
        // A null map gives an empty immutable map with nothing remaining, so isComplete() is true
        // at once and every update returns false.
        if (activationCodeCarrierMap == null) {
            mSubscriptionsRemaining = 0;
            mActivationCodeToResultPairMap = Collections.emptyMap();
        } else {
            mActivationCodeToResultPairMap = new ArrayMap<>();
            for (Map.Entry<String, String> e : activationCodeCarrierMap.entrySet()) {
                // Every code starts at NO_RESULT, so each one counts as remaining.
                mActivationCodeToResultPairMap.put(
                        e.getKey(), new Pair<>(e.getValue(), Integer.MIN_VALUE));
            }
            mSubscriptionsRemaining = activationCodeCarrierMap.size();
        }
    }

    private BackgroundEuiccActivationData(
            Map<String, Pair<String, Integer>> activationCodeResultMap, int subscriptionsRemaining) {
        mActivationCodeToResultPairMap = activationCodeResultMap;
        mSubscriptionsRemaining = subscriptionsRemaining;
    }

    /** Creates a new instance from the provided string representation. */
    public static BackgroundEuiccActivationData fromString(String activationCodesWithResult) {
        // Null or empty input returns null, not an empty instance.
        if (TextUtils.isEmpty(activationCodesWithResult)) {
            return null;
        }
        int remaining = 0;
        // split drops trailing empty strings, so the trailing ';' written by toString() adds no
        // token. For example, "AC1;Op1;-2147483648;" gives 3 tokens and one remaining.
        String[] tokens = activationCodesWithResult.split(";");
        // Each entry needs exactly three fields; any other token count rejects the whole string.
        if (tokens.length == 0 || tokens.length % 3 != 0) {
            EuiccLog.get().e("String not formatted correctly: %s", activationCodesWithResult);
            return null;
        }
        remaining = tokens.length / 3;
        Map<String, Pair<String, Integer>> activationCodesResultMap = new ArrayMap<>();
        for (int i = 0; i < tokens.length; i += 3) {
            try {
                // Update map and if the result is not MIN_VALUE, subtract from remaining counter.
                int result = Integer.parseInt(tokens[i + 2]);
                if (result != NO_RESULT) {
                    remaining--;
                }
                activationCodesResultMap.put(
                        tokens[i], new Pair<String, Integer>(tokens[i + 1], result));
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                EuiccLog.get().e(e, "String not formatted correctly: %s", activationCodesWithResult);
                return null;
            }
        }
        return new BackgroundEuiccActivationData(activationCodesResultMap, remaining);
    }

    /** The activation code result value for Activation Code that is not yet updated. */
    public static final int NO_RESULT = Integer.MIN_VALUE;

    /**
     * Updates the result value for a particular Activation Code.
     *
     * @param activationCode String of activation code.
     * @param result New result value.
     * @return True if call was successful, false otherwise.
     */
    public boolean updateActivationCodeResult(String activationCode, int result) {
        Pair<String, Integer> carrierResultPair = mActivationCodeToResultPairMap.get(activationCode);
        if (carrierResultPair == null) {
            EuiccLog.get().w("Activation code %s not in map", activationCode);
            return false;
        }
        // Only reduce from remaining if the prior result was NO_RESULT.
        if (carrierResultPair.second == NO_RESULT) {
            mSubscriptionsRemaining--;
        }
        // Pair is immutable, so a new pair replaces the old one and keeps the carrier name.
        mActivationCodeToResultPairMap.put(
                activationCode, new Pair<String, Integer>(carrierResultPair.first, result));
        return true;
    }

    /** Returns the result saved for particular AC. */
    public int getActivationCodeResult(String activationCode) {
        Pair<String, Integer> carrierResultPair = mActivationCodeToResultPairMap.get(activationCode);
        if (carrierResultPair == null) {
            return NO_RESULT;
        }
        return carrierResultPair.second;
    }

    /**
     * Returns the carrier name saved for particular AC. This may be null if requested activation
     * code is not in the list, or if no carrier name was passed.
     */
    public String getCarrierName(String activationCode) {
        if (mActivationCodeToResultPairMap.getOrDefault(activationCode, null) == null) {
            return null;
        }
        return mActivationCodeToResultPairMap.get(activationCode).first;
    }

    /** A list of all AC provided via creation of this object. */
    public List<String> getAllActivationCodes() {
        // Returns a copy, so changing the list does not alter the stored codes.
        return new ArrayList<>(mActivationCodeToResultPairMap.keySet());
    }

    /** Returns if all subscriptions that were requested are complete (regardless of pass/fail). */
    public boolean isComplete() {
        return mSubscriptionsRemaining == 0;
    }

    /** Returns a serialized representation of AC and results. */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // This writes the three-field form that fromString() reads. Codes and carrier names must
        // not contain ';', and a null carrier name is written as the text "null".
        for (Map.Entry<String, Pair<String, Integer>> e :
                mActivationCodeToResultPairMap.entrySet()) {
            sb.append(e.getKey()).append(";").append(e.getValue().first).append(";")
                    .append(e.getValue().second).append(";");
        }
        return sb.toString();
    }
}
