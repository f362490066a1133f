/*
 * Turns raw eUICC error codes into packed ErrorResult codes when the ErrorReporting flag allows
 * it. mapErrorCode tries, in order: passthrough codes, fixed numeric ranges with switch-picked
 * sub-codes, codes already packed with operation 10, an exact lookup in errorTable, and finally
 * the nearest lower key in errorCategoryTable. Both tables are static, filled once by the static
 * initializer and only read afterwards. A result of 0 means nothing matched; it is logged as wtf
 * and the raw code is returned unchanged.
 */
package com.android.euicc.util;

import com.android.euicc.logging.EuiccLog;

import googledata.experiments.mobile.euicc.features.ErrorReporting;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class EuiccErrorMapper {
    /**
     * Exact raw-code matches; it is consulted only after every range branch has missed, and before
     * the category fallback.
     */
    private static final Map<Integer, EuiccErrorMapper$ErrorResult> errorTable = new HashMap<>();

    /**
     * Keyed by the first code of each 65536-wide block, so floorEntry finds the block that a code
     * falls in.
     */
    private static final TreeMap<Integer, EuiccErrorMapper$ErrorResult> errorCategoryTable =
            new TreeMap<>();

    /**
     * Maps a raw error code to its encoded form; returns the input when no mapping applies.
     */
    public static int mapErrorCode(int errorCode) {
        // With the flag off, every code is returned as given and nothing is logged.
        if (!ErrorReporting.shouldEncodeNewErrorCode()) {
            return errorCode;
        }
        if (errorCode == 0) {
            EuiccLog.get().i("Result success");
            return 0;
        } else if (errorCode == -1 || errorCode == -2 || errorCode == 1) {
            EuiccLog.get().i("Result: EuiccServiceError - %d", errorCode);
            return errorCode;
        }
        EuiccLog.get().i("Mapping for error code: " + errorCode);
        int subErrorCode = 0;
        int newErrorCode;
        // For example 525577 becomes (7, 10009) = 117450521; codes in this block that no case
        // lists become (7, 0) = 117440512.
        if (524288 <= errorCode && errorCode <= 589823) {
            switch (errorCode) {
                case 525577:
                case 525579:
                case 525580:
                case 525581:
                    subErrorCode = 10009;
                    newErrorCode = new EuiccErrorMapper$ErrorResult(7, subErrorCode).toErrorCode();
                    break;
                case 525578:
                    subErrorCode = 10004;
                    newErrorCode = new EuiccErrorMapper$ErrorResult(7, subErrorCode).toErrorCode();
                    break;
                case 525583:
                case 526851:
                case 527107:
                case 527363:
                    subErrorCode = 10010;
                    newErrorCode = new EuiccErrorMapper$ErrorResult(7, subErrorCode).toErrorCode();
                    break;
                default:
                    newErrorCode = new EuiccErrorMapper$ErrorResult(7).toErrorCode();
                    break;
            }
        } else if (589824 <= errorCode && errorCode <= 655359) {
            // The whole block maps to (8, 0) = 134217728, with no sub-code.
            newErrorCode = new EuiccErrorMapper$ErrorResult(8).toErrorCode();
        } else if (errorCode >> 24 == 10) {
            newErrorCode = errorCode;
        } else if (655460 <= errorCode && errorCode <= 656359) {
            // The sub-code is the offset above 655360, so it is 100..999; for example 655460
            // gives 100, encoded as 184549376 + 100 = 184549476.
            int eUiCCResultCode = errorCode - 655360;
            newErrorCode = new EuiccErrorMapper$ErrorResult(11, eUiCCResultCode).toErrorCode();
        } else if (655360 <= errorCode && errorCode <= 720895) {
            switch (errorCode) {
                case 655361:
                case 655362:
                case 655363:
                case 655367:
                case 655368:
                case 655381:
                    subErrorCode = 10014;
                    break;
                case 655365:
                case 655366:
                case 655382:
                    subErrorCode = 10012;
                    break;
                case 655369:
                case 655370:
                case 655371:
                case 655372:
                case 655373:
                case 655374:
                case 655375:
                case 655376:
                case 655377:
                case 655378:
                case 655379:
                    subErrorCode = 10015;
                    break;
                case 655380:
                    subErrorCode = 10002;
                    break;
            }
            newErrorCode = new EuiccErrorMapper$ErrorResult(9, subErrorCode).toErrorCode();
        } else if (errorTable.get(errorCode) != null) {
            newErrorCode = errorTable.get(errorCode).toErrorCode();
        } else {
            // floorEntry takes the greatest key not above the code: 65544 has no exact entry, so
            // it falls to 65536 and gives (1, 0) = 16777216, and 800000 falls to 655360 and gives
            // (9, 0).
            Map.Entry<Integer, EuiccErrorMapper$ErrorResult> mapping =
                    errorCategoryTable.floorEntry(errorCode);
            if (mapping != null) {
                newErrorCode = mapping.getValue().toErrorCode();
            } else {
                // Reached only for codes below 65536, including negative ones other than -1 and
                // -2, since no category key lies below them.
                newErrorCode = 0;
            }
        }
        // Every table or range result has an operation code of at least 1, so 0 only comes from
        // the no-category case.
        if (newErrorCode == 0) {
            EuiccLog.get().wtf("No mapping found for error code: " + errorCode);
        } else {
            EuiccLog.get().i("Mapping error code: " + errorCode + " to: " + newErrorCode);
            errorCode = newErrorCode;
        }
        return errorCode;
    }

    static {
        // Runs once at class initialization; any raw code not listed here falls through to
        // errorCategoryTable.
        errorTable.put(65537, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65538, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65539, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65540, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65541, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65542, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(65543, new EuiccErrorMapper$ErrorResult(1));
        errorTable.put(131073, new EuiccErrorMapper$ErrorResult(2));
        errorTable.put(131074, new EuiccErrorMapper$ErrorResult(2));
        errorTable.put(131075, new EuiccErrorMapper$ErrorResult(2, 10005));
        errorTable.put(131076, new EuiccErrorMapper$ErrorResult(2, 10005));
        errorTable.put(131077, new EuiccErrorMapper$ErrorResult(2, 10005));
        errorTable.put(131078, new EuiccErrorMapper$ErrorResult(2, 10005));
        errorTable.put(131079, new EuiccErrorMapper$ErrorResult(2));
        errorTable.put(131080, new EuiccErrorMapper$ErrorResult(2, 10005));
        errorTable.put(131081, new EuiccErrorMapper$ErrorResult(2));
        errorTable.put(131082, new EuiccErrorMapper$ErrorResult(2, 10006));
        errorTable.put(131083, new EuiccErrorMapper$ErrorResult(2));
        errorTable.put(196609, new EuiccErrorMapper$ErrorResult(3, 10007));
        errorTable.put(196610, new EuiccErrorMapper$ErrorResult(3));
        errorTable.put(196611, new EuiccErrorMapper$ErrorResult(3, 10006));
        errorTable.put(196612, new EuiccErrorMapper$ErrorResult(3));
        errorTable.put(196613, new EuiccErrorMapper$ErrorResult(3));
        errorTable.put(196614, new EuiccErrorMapper$ErrorResult(3));
        errorTable.put(262145, new EuiccErrorMapper$ErrorResult(9, 10011));
        errorTable.put(262146, new EuiccErrorMapper$ErrorResult(9, 10002));
        errorTable.put(262147, new EuiccErrorMapper$ErrorResult(9, 10011));
        errorTable.put(262148, new EuiccErrorMapper$ErrorResult(9, 10012));
        errorTable.put(262149, new EuiccErrorMapper$ErrorResult(9));
        errorTable.put(262150, new EuiccErrorMapper$ErrorResult(9, 10012));
        errorTable.put(262151, new EuiccErrorMapper$ErrorResult(9, 10012));
        errorTable.put(262152, new EuiccErrorMapper$ErrorResult(9, 10013));
        errorTable.put(327681, new EuiccErrorMapper$ErrorResult(4, 10000));
        errorTable.put(327682, new EuiccErrorMapper$ErrorResult(4));
        errorTable.put(393217, new EuiccErrorMapper$ErrorResult(5, 10010));
        errorTable.put(393218, new EuiccErrorMapper$ErrorResult(5, 10001));
        errorTable.put(393219, new EuiccErrorMapper$ErrorResult(5, 10000));
        errorTable.put(393220, new EuiccErrorMapper$ErrorResult(5));
        errorTable.put(393221, new EuiccErrorMapper$ErrorResult(5, 10003));
        errorTable.put(393222, new EuiccErrorMapper$ErrorResult(5, 10016));
        errorTable.put(458753, new EuiccErrorMapper$ErrorResult(6, 10001));
        errorTable.put(458754, new EuiccErrorMapper$ErrorResult(6, 10001));
        errorTable.put(458755, new EuiccErrorMapper$ErrorResult(6, 10001));
        errorTable.put(458757, new EuiccErrorMapper$ErrorResult(6, 10003));
        // Keys are n × 65536 for n = 1 to 10, but the operation code does not follow n: block 4
        // (262144) maps to 9 and blocks 5 to 7 map to 4 to 6.
        errorCategoryTable.put(65536, new EuiccErrorMapper$ErrorResult(1));
        errorCategoryTable.put(131072, new EuiccErrorMapper$ErrorResult(2));
        errorCategoryTable.put(196608, new EuiccErrorMapper$ErrorResult(3));
        errorCategoryTable.put(262144, new EuiccErrorMapper$ErrorResult(9));
        errorCategoryTable.put(327680, new EuiccErrorMapper$ErrorResult(4));
        errorCategoryTable.put(393216, new EuiccErrorMapper$ErrorResult(5));
        errorCategoryTable.put(458752, new EuiccErrorMapper$ErrorResult(6));
        errorCategoryTable.put(524288, new EuiccErrorMapper$ErrorResult(7));
        errorCategoryTable.put(589824, new EuiccErrorMapper$ErrorResult(8));
        errorCategoryTable.put(655360, new EuiccErrorMapper$ErrorResult(9));
    }
}
