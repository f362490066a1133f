/*
 * Implements Function with one class, where an int kind fixed at construction picks the conversion
 * apply performs. Seven shared instances, kinds 0 to 6, sit in static fields. andThen and compose
 * use the default composition for every kind. apply casts its input to the type its kind expects,
 * so the wrong input type throws ClassCastException.
 */
package unnamed;

import android.service.euicc.EuiccProfileInfo;
import android.telephony.UiccPortInfo;

import j$.util.function.Function$_CC;

import java.util.Iterator;
import java.util.function.Function;

public final class SwitchFunction implements Function {
    public static final SwitchFunction portIndexFunction;
    public static final SwitchFunction iccidFunction;
    public static final SwitchFunction toStringFunction;
    public static final SwitchFunction matchingRulesFunction;
    public static final SwitchFunction carrierNameGetterAlt;
    public static final SwitchFunction carrierNameGetter;
    public static final SwitchFunction longFunction;
    /**
     * Picks the branch in apply. It never changes after construction.
     */
    private final int kind;

    @Override
    public final Function andThen(Function function) {
        // Every branch does the same thing: the returned function applies this one first, then the
        // argument.
        switch (kind) {
            default:
                return Function$_CC.$default$andThen(this, function);
            case 1:
                return Function$_CC.$default$andThen(this, function);
            case 2:
                return Function$_CC.$default$andThen(this, function);
            case 0:
                return Function$_CC.$default$andThen(this, function);
            case 3:
                return Function$_CC.$default$andThen(this, function);
            case 4:
                return Function$_CC.$default$andThen(this, function);
            case 5:
                return Function$_CC.$default$andThen(this, function);
            case 6:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override
    public final Object apply(Object object) {
        // Kinds 1 and 2 both return the CarrierInfo name. The default branch handles kinds outside
        // 0–6, which none of the static instances use.
        switch (kind) {
            default:
                return EuiccStatsLogger.buildEventProto((ProfileData) object);
            case 6:
                // Returns the port index boxed as an Integer.
                return Integer.valueOf(((UiccPortInfo) object).getPortIndex());
            case 5:
                // Looks up the cached profile by the profile's ICCID.
                return ProfileInfoCache.getInstance().getProfile(((EuiccProfileInfo) object).getIccid());
            case 1:
                return ((CarrierInfo) object).name;
            case 2:
                return ((CarrierInfo) object).name;
            case 4:
                return ((EventEntry) object).toString();
            case 3:
                OtaResult otaResult = (OtaResult) object;
                OtaApduList otaApduList = otaResult.apduList;
                // A missing list is replaced with the default instance so the field reads below
                // always have an object to read.
                if (otaApduList == null) {
                    otaApduList = OtaApduList.DEFAULT_INSTANCE;
                }
                ProtoList protoList = otaApduList.responses;
                ProtoList protoList2 = otaApduList.statuses;
                ProtoList protoList3 = otaApduList.channels;
                // Arguments are passed by position: channels become mccMncList, responses become
                // certHashList and statuses become spnList.
                MatchingRules matchingRules = new MatchingRules(protoList3, protoList, protoList2);
                // True when any listed rule type is not one of the known ones.
                boolean hasUnknownRuleType = false;
                // Stops at the first command missing from CarrierRules.ruleTypes (CERTHASH, SPN,
                // MCCMNC). For example, ["SPN","FOO"] gives true, and an empty list gives false.
                Iterator iterator = otaApduList.commands.iterator();
                while (iterator.hasNext()) {
                    if (!CarrierRules.ruleTypes.contains((String) iterator.next())) {
                        hasUnknownRuleType = true;
                        break;
                    }
                }
                // The unknown-type flag is passed along with the result's status fields and
                // extras.
                return JsonUtils.createProfileConfig(matchingRules, hasUnknownRuleType, otaResult.complete, otaResult.extras, otaResult.success, otaResult.retry, otaResult.codes, otaResult.message, otaResult.needsUpdate);
            case 0:
                // Widens the value, so 7 becomes 7L. A null input fails when unboxed.
                return Long.valueOf(((Integer) object).longValue());
        }
    }

    @Override
    public final Function compose(Function function) {
        // Every branch returns a function that applies the argument first, then this one.
        switch (kind) {
            default:
                return Function$_CC.$default$compose(this, function);
            case 1:
                return Function$_CC.$default$compose(this, function);
            case 2:
                return Function$_CC.$default$compose(this, function);
            case 0:
                return Function$_CC.$default$compose(this, function);
            case 3:
                return Function$_CC.$default$compose(this, function);
            case 4:
                return Function$_CC.$default$compose(this, function);
            case 5:
                return Function$_CC.$default$compose(this, function);
            case 6:
                return Function$_CC.$default$compose(this, function);
        }
    }

    static {
        // Each static instance gets its own kind, one per branch of apply.
        portIndexFunction = new SwitchFunction(6);
        iccidFunction = new SwitchFunction(5);
        toStringFunction = new SwitchFunction(4);
        matchingRulesFunction = new SwitchFunction(3);
        carrierNameGetterAlt = new SwitchFunction(2);
        carrierNameGetter = new SwitchFunction(1);
        longFunction = new SwitchFunction(0);
    }

    /**
     * The constructor is public, so other kinds can be made. Values outside 0–6 reach the default
     * branch of apply.
     */
    public SwitchFunction(int n) {
        kind = n;
    }
}
