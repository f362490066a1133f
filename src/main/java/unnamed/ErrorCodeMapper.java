/*
 * Translates raw error codes into packed ErrorCode values, with the category in the top byte and
 * the sub-code below it, when the feature gate allows it. mapErrorCode tries these steps in order:
 * fixed pass-through values, hard-coded numeric ranges with switch tables, an exact lookup in
 * errorCodeMap, and finally the nearest lower block start in rangeErrorMap. Both maps are filled
 * once in the static block and only read afterwards. A code with no mapping is returned unchanged.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

public final class ErrorCodeMapper {
    /**
     * Exact table from a code to its ErrorCode, consulted only after every explicit range branch
     * in mapErrorCode has failed to match.
     */
    private static final Map errorCodeMap;
    /**
     * Block starts, all multiples of 65536, each mapped to a category. floorEntry picks the entry
     * at or below a code, so any code from one key up to just below the next falls into that key's
     * category. Codes above the last key fall into category 9.
     */
    private static final TreeMap rangeErrorMap;

    static {
        Map HASH_MAP;

        HASH_MAP = new HashMap<>();

        HASH_MAP.put(65537, new ErrorCode(1));
        HASH_MAP.put(65538, new ErrorCode(1));
        HASH_MAP.put(65539, new ErrorCode(1));
        HASH_MAP.put(65540, new ErrorCode(1));
        HASH_MAP.put(65541, new ErrorCode(1));
        HASH_MAP.put(65542, new ErrorCode(1));
        HASH_MAP.put(65543, new ErrorCode(1));

        HASH_MAP.put(131073, new ErrorCode(2));
        HASH_MAP.put(131074, new ErrorCode(2));
        HASH_MAP.put(131075, new ErrorCode(2, 10005));
        HASH_MAP.put(131076, new ErrorCode(2, 10005));
        HASH_MAP.put(131077, new ErrorCode(2, 10005));
        HASH_MAP.put(131078, new ErrorCode(2, 10005));
        HASH_MAP.put(131079, new ErrorCode(2));
        HASH_MAP.put(131080, new ErrorCode(2, 10005));
        HASH_MAP.put(131081, new ErrorCode(2));
        HASH_MAP.put(131082, new ErrorCode(2, 10006));
        HASH_MAP.put(131083, new ErrorCode(2));
        HASH_MAP.put(196609, new ErrorCode(3, 10007));
        HASH_MAP.put(196610, new ErrorCode(3));
        HASH_MAP.put(196611, new ErrorCode(3, 10006));
        HASH_MAP.put(196612, new ErrorCode(3));
        HASH_MAP.put(196613, new ErrorCode(3));
        HASH_MAP.put(196614, new ErrorCode(3));

        HASH_MAP.put(262145, new ErrorCode(9, 10011));
        HASH_MAP.put(262146, new ErrorCode(9, 10002));
        HASH_MAP.put(262147, new ErrorCode(9, 10011));
        HASH_MAP.put(262148, new ErrorCode(9, 10012));
        HASH_MAP.put(262149, new ErrorCode(9));
        HASH_MAP.put(262150, new ErrorCode(9, 10012));
        HASH_MAP.put(262151, new ErrorCode(9, 10012));
        HASH_MAP.put(262152, new ErrorCode(9, 10013));

        HASH_MAP.put(327681, new ErrorCode(4, 10000));
        HASH_MAP.put(327682, new ErrorCode(4));

        HASH_MAP.put(393217, new ErrorCode(5, 10010));
        HASH_MAP.put(393218, new ErrorCode(5, 10001));
        HASH_MAP.put(393219, new ErrorCode(5, 10000));
        HASH_MAP.put(393220, new ErrorCode(5));
        HASH_MAP.put(393221, new ErrorCode(5, 10003));
        HASH_MAP.put(393222, new ErrorCode(5, 10016));

        HASH_MAP.put(458753, new ErrorCode(6, 10001));
        HASH_MAP.put(458754, new ErrorCode(6, 10001));
        HASH_MAP.put(458755, new ErrorCode(6, 10001));
        HASH_MAP.put(458757, new ErrorCode(6, 10003));

        errorCodeMap = HASH_MAP;

        TreeMap errorRanges = new TreeMap<>();
        errorRanges.put(65536, new ErrorCode(1));
        errorRanges.put(131072, new ErrorCode(2));
        errorRanges.put(196608, new ErrorCode(3));
        errorRanges.put(262144, new ErrorCode(9));
        errorRanges.put(327680, new ErrorCode(4));
        errorRanges.put(393216, new ErrorCode(5));
        errorRanges.put(458752, new ErrorCode(6));
        errorRanges.put(524288, new ErrorCode(7));
        errorRanges.put(589824, new ErrorCode(8));
        errorRanges.put(655360, new ErrorCode(9));

        rangeErrorMap = errorRanges;
    }

    /**
     * Branch order decides overlaps: the 655460..656359 sub-range is tested before the wider
     * 655360..720895 range. The explicit ranges come before both maps, so a code that matches a
     * range never reaches the maps.
     */
    public static int mapErrorCode(int errorCode) {
        // With the gate off, every code passes through untouched and nothing is logged.
        if (!FeatureGate.isSupported()) {
            return errorCode;
        } else if (errorCode == 0) {
            Logger.getInstance().debug("Result success");
            return 0;
        } else if (errorCode == -1 || errorCode == -2 || errorCode == 1) {
            Logger.getInstance().debug("Result: EuiccServiceError - %d", errorCode);
            return errorCode;
        } else {
            Logger.getInstance().debug(StringUtils2.withPrefix(errorCode, "Mapping for error code: "));
            int mappedCode = 0;
            int subCode;
            // Example: 525578 selects sub-code 10004, giving (7 << 24) + 10004 = 117450516. Any
            // code in this range without a case gets 7 << 24 = 117440512.
            if (errorCode >= 524288 && errorCode <= 589823) {
                switch (errorCode) {
                    case 525577:
                    case 525579:
                    case 525580:
                    case 525581:
                        subCode = 10009;
                        break;
                    case 525578:
                        subCode = 10004;
                        break;
                    case 525583:
                    case 526851:
                    case 527107:
                    case 527363:
                        subCode = 10010;
                        break;
                    default:
                        subCode = 0;
                        break;
                }
                mappedCode = new ErrorCode(7, subCode).toCode();
            } else if (errorCode >= 589824 && errorCode <= 655359) {
                mappedCode = new ErrorCode(8).toCode();
            } else if (errorCode >> 24 == 10) {
                mappedCode = errorCode;
            } else if (errorCode >= 655460 && errorCode <= 656359) {
                // An offset from 655360. For example, 655460 - 655360 = 100, which gives 11 <<
                // 24 + 100 = 184549476.
                mappedCode = new ErrorCode(11, errorCode - 655360).toCode();
            } else if (errorCode >= 655360 && errorCode <= 720895) {
                // The default sub-code 0 gives plain 9 << 24 = 150994944; for example 655380 gives
                // 150994944 + 10002 = 151004946.
                switch (errorCode) {
                    case 655361:
                    case 655362:
                    case 655363:
                    case 655367:
                    case 655368:
                    case 655381:
                        subCode = 10014;
                        break;
                    case 655365:
                    case 655366:
                    case 655382:
                        subCode = 10012;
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
                        subCode = 10015;
                        break;
                    case 655380:
                        subCode = 10002;
                        break;
                    default:
                        subCode = 0;
                        break;
                }
                mappedCode = new ErrorCode(9, subCode).toCode();
            } else if (errorCodeMap.get(Integer.valueOf(errorCode)) != null) {
                mappedCode = ((ErrorCode) errorCodeMap.get(Integer.valueOf(errorCode))).toCode();
            } else {
                // Example: 131084 is not in errorCodeMap, floorEntry returns the 131072 entry, and
                // the result is 2 << 24 = 33554432. Codes below 65536, including negatives other
                // than -1 and -2, find no entry and leave mappedCode at 0.
                Map.Entry error = rangeErrorMap.floorEntry(Integer.valueOf(errorCode));
                if (error != null) {
                    mappedCode = ((ErrorCode) error.getValue()).toCode();
                }
            }

            // Zero marks that no mapping was found. Every ErrorCode built here has a non-zero
            // category, so a found mapping is never 0.
            if (mappedCode == 0) {
                Logger.getInstance().wtf(StringUtils2.withPrefix(errorCode, "No mapping found for error code: "));
                return errorCode;
            } else {
                Logger.getInstance().debug(StringUtils2.mappingMessage(mappedCode, errorCode, "Mapping error code: ", " to: "));
                return mappedCode;
            }
        }
    }

}
