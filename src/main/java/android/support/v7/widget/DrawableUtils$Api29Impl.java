/*
 * Static helpers that serve two jobs: reading attributes from a TypedArray, and querying telephony
 * subscriptions. The attribute helpers try a primary index and then a fallback index, or first
 * check that the android-namespace attribute is present on the XML parser. On top of them,
 * getNamedComplexColor$ar$ds inflates a plain color, a selector color state list, or a gradient
 * shader. The subscription helpers find eSIM, removable and physical SIM entries, check ICCIDs and
 * cache formatted phone numbers. No state is kept here; it lives in EuiccPrefs,
 * CachedProfileInformation and the system services called.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Insets;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.SystemProperties;
import android.support.v7.view.WindowCallbackWrapper$Api24Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.util.Xml;

import androidx.core.R$styleable;
import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.TransferProfileInfo$$ExternalSyntheticLambda0;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.SlotChangeHandlerPredicate;
import com.android.euicc.storage.CachedProfileInformation;
import com.android.euicc.telephony.SubManagerWrapper;
import com.google.android.gms.common.internal.GmsLogger;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimPhenotype;
import googledata.experiments.mobile.euicc.features.EsimProfile;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;
import j$.util.stream.Stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds no fields and has only static methods, so callers never create an instance and calls can
 * come in any order.
 */
public final class DrawableUtils$Api29Impl {

    /**
     * This method and the four after it pass straight through to EuiccPrefs, so their results and
     * side effects are the ones EuiccPrefs gives.
     */
    public static boolean isInTestMode() {
        return com.android.euicc.storage.EuiccPrefs.isInTestMode();
    }

    public static android.content.SharedPreferences open() {
        return com.android.euicc.storage.EuiccPrefs.open();
    }

    public static boolean getInSetupWizard() {
        return com.android.euicc.storage.EuiccPrefs.getInSetupWizard();
    }

    public static long getStartTransferOrConversionTime() {
        return com.android.euicc.storage.EuiccPrefs.getStartTransferOrConversionTime();
    }

    public static void resetStartTransferOrConversionTime() {
        com.android.euicc.storage.EuiccPrefs.resetStartTransferOrConversionTime();
    }

    /**
     * The fallback is read first and used as the default for the primary index. If neither index
     * holds a value the result is Integer.MAX_VALUE; e.g. primary absent and fallback 3 gives 3.
     */
    public static int getInt$ar$ds(TypedArray typedArray, int index, int fallbackIndex) {
        return typedArray.getInt(index, typedArray.getInt(fallbackIndex, Integer.MAX_VALUE));
    }

    /**
     * Presence is judged from the XML parser, not from the TypedArray. A value the TypedArray got
     * only from a theme or style is ignored here, and defValue is returned.
     */
    public static int getNamedInt(TypedArray typedArray, XmlPullParser parser, String attrName,
            int resId, int defValue) {
        boolean hasAttr = hasAttribute(parser, attrName);
        if (!hasAttr) {
            return defValue;
        }
        return typedArray.getInt(resId, defValue);
    }

    static Insets getOpticalInsets(Drawable drawable) {
        return drawable.getOpticalInsets();
    }

    /**
     * A null input returns null without touching the cache. Otherwise the number is formatted with
     * the application instance as context.
     */
    public static String getPhoneNumber(SubscriptionInfo subInfo) {
        if (subInfo == null) {
            return null;
        }
        Context context = EuiccApplication.sInstance;
        String phoneNumber = DropDownListView$Api21Impl.formatPhoneNumber(subInfo, context);
        if (TextUtils.isEmpty(phoneNumber)) {
            // Fall back to the last number cached for this ICCID.
            CachedProfileInformation instance = CachedProfileInformation.get();
            return instance.getFormattedPhone(subInfo.getIccId());
        }
        // Every formatted number that is not empty is stored under the subscription's ICCID. A
        // later call whose formatting comes back empty can then return this value through the
        // branch above.
        CachedProfileInformation instance2 = CachedProfileInformation.get();
        instance2.setFormattedPhone(subInfo.getIccId(), phoneNumber);
        return phoneNumber;
    }

    /**
     * The fallback is read only when the primary read returns null, so a primary value always
     * wins.
     */
    public static String getString(TypedArray typedArray, int index, int fallbackIndex) {
        String str = typedArray.getString(index);
        return str == null ? typedArray.getString(fallbackIndex) : str;
    }

    /**
     * Same nesting as getInt$ar$ds: fallback, then defValue, each acting as the default for the
     * index before it.
     */
    public static boolean getBoolean(TypedArray typedArray, int index, int fallbackIndex,
            boolean defValue) {
        return typedArray.getBoolean(index,
                typedArray.getBoolean(fallbackIndex, defValue));
    }

    /**
     * If the phenotype flags can't be read, enableEsimTransfer is never consulted. In that case
     * transfer is refused only on devices that report the checked system feature and whose
     * warranty SKU equals the listed value. If the flags are readable, enableEsimTransfer must be
     * true. Either way, the result then depends on quick-start support in setup wizard, and
     * failing that on the non-quick-start flag.
     */
    public static boolean isEsimTransferEnabled(Context context) {
        if (!EsimPhenotype.isAvailable()) {
            EuiccLog.get().i("isEsimTransferEnabled: P/H is not available");
            if (context.getPackageManager().hasSystemFeature("com.google.android.feature.PIXEL_EXPERIENCE")) {
                String sku = SystemProperties.get("ro.boot.warranty.sku");
                EuiccLog.get().i("Device warranty sku:".concat(String.valueOf(sku)), new Object[0]);
                if ("UVZ".equals(sku)) {
                    return false;
                }
            }
        } else if (!EsimActivation.enableEsimTransfer()) {
            return false;
        }
        if (WindowCallbackWrapper$Api24Impl.isQsSupportedInSuw()) {
            return true;
        }
        return WindowCallbackWrapper$Api24Impl.isTransferFeatureEnabledForNonQsFlow();
    }

    /**
     * An empty set counts as invalid. A set is valid only when every ICCID passes
     * isValidOperationalIccid, and the first failure returns false; e.g. one good and one bad
     * ICCID gives false.
     */
    public static boolean isValidOperationalIccIdList(Set<String> iccidSet) {
        if (iccidSet.isEmpty()) {
            return false;
        }
        for (String iccid : iccidSet) {
            if (!isValidOperationalIccid(iccid)) {
                return false;
            }
        }
        return true;
    }

    /**
     * An ICCID passes when it is not empty or blank, starts with "89", is 18 to 20 characters long
     * inclusive, and matches none of the configured prefixes. For example, "89" followed by 17
     * digits is 19 characters and passes the length check.
     */
    public static boolean isValidOperationalIccid(String iccid) {
        if (AppCompatTextHelper$Api28Impl.isEmptyOrWhitespace(iccid)) {
            EuiccLog.get().i("iccid is empty. Can't check whether it's a valid iccid.");
            return false;
        } else if (!iccid.startsWith("89")) {
            EuiccLog.get().i("iccid does not start with: ".concat("89"));
            return false;
        } else {
            // The length is logged before it is checked, so rejected lengths show up in the log as
            // well.
            EuiccLog.get().i("number of iccid digits: " + iccid.length());
            if (iccid.length() < 18 || iccid.length() > 20) {
                return false;
            }
            // Reject ICCIDs matching any configured non-operational prefix.
            Stream prefixes = Collection$_EL.stream(EsimProfile.INSTANCE.get().noneOperationalIccidPrefixes().element_);
            // noneMatch is true for an empty prefix list, so with no prefixes configured every
            // ICCID that reaches this point is accepted.
            return prefixes.noneMatch(new TransferProfileInfo$$ExternalSyntheticLambda0(iccid, 13));
        }
    }

    /**
     * Returns a color-only result when the attribute is missing or inflation fails. It returns a
     * direct color when the value is a color int. Otherwise it inflates the referenced XML into a
     * ComplexColorCompat that holds either a ColorStateList or a Shader.
     */
    public static ComplexColorCompat getNamedComplexColor$ar$ds(TypedArray typedArray,
            XmlPullParser parser, Resources.Theme theme, String name, int index) {
        boolean hasAttr = hasAttribute(parser, name);
        if (hasAttr) {
            TypedValue tv = new TypedValue();
            typedArray.getValue(index, tv);
            // Types 28..31 are plain color ints; anything else is a color resource to inflate.
            if (tv.type < 28 || tv.type > 31) {
                // A resource id of 0 makes getXml throw, which the catch below turns into the
                // color-0 result.
                int resourceId = typedArray.getResourceId(index, 0);
                Resources res = typedArray.getResources();
                ComplexColorCompat result = null;
                try {
                    XmlResourceParser parser2 = res.getXml(resourceId);
                    AttributeSet attrs = Xml.asAttributeSet(parser2);
                    // Skips events until the first START_TAG (2). Reaching END_DOCUMENT (1) first
                    // means the file has no root element.
                    while (true) {
                        int type = parser2.next();
                        if (type == 2) {
                            break;
                        } else if (type == 1) {
                            throw new XmlPullParserException("No start tag found");
                        }
                    }
                    String tagName = parser2.getName();
                    // 65535 acts as "no match". The hash switch only picks a candidate, and the
                    // equals call confirms it, so a tag that merely shares a hash never selects a
                    // branch.
                    char c = 65535;
                    switch (tagName.hashCode()) {
                        case 89650992:
                            if (tagName.equals("gradient")) {
                                c = 1;
                                break;
                            }
                            break;
                        case 1191572447:
                            if (tagName.equals("selector")) {
                                c = 0;
                                break;
                            }
                            break;
                    }
                    // c == 0 is selector, c == 1 is gradient; any other root tag is rejected with
                    // its position in the message.
                    if (c == 0) {
                        ColorStateList colorStateList = ColorStateListInflaterCompat.createFromXmlInner(res, parser2, attrs, theme);
                        result = new ComplexColorCompat((Shader) null, colorStateList, colorStateList.getDefaultColor());
                    } else if (c != 1) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(parser2.getPositionDescription());
                        sb.append(": unsupported complex color tag ");
                        sb.append(tagName);
                        throw new XmlPullParserException(sb.toString());
                    } else {
                        String gradientTag = parser2.getName();
                        if (!gradientTag.equals("gradient")) {
                            throw new XmlPullParserException(parser2.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
                        }
                        // Each attribute below is read only when the XML carries it by name.
                        // Absent positions, sizes and types become 0, and absent colors become 0
                        // through getNamedColor$ar$ds.
                        TypedArray gradientArray = obtainAttributes(res, theme, attrs, R$styleable.GradientColor);
                        float startX = getNamedFloat(gradientArray, parser2, "startX", 8, 0.0f);
                        float startY = getNamedFloat(gradientArray, parser2, "startY", 9, 0.0f);
                        float endX = getNamedFloat(gradientArray, parser2, "endX", 10, 0.0f);
                        float endY = getNamedFloat(gradientArray, parser2, "endY", 11, 0.0f);
                        float centerX = getNamedFloat(gradientArray, parser2, "centerX", 3, 0.0f);
                        float centerY = getNamedFloat(gradientArray, parser2, "centerY", 4, 0.0f);
                        int gradientType = getNamedInt(gradientArray, parser2, "type", 2, 0);
                        int startColor = getNamedColor$ar$ds(gradientArray, parser2, "startColor", 0);
                        // Presence of centerColor is kept apart from its value, because a missing
                        // centerColor reads as 0 and would otherwise look like a real color.
                        boolean hasCenterColor = hasAttribute(parser2, "centerColor");
                        int centerColor = getNamedColor$ar$ds(gradientArray, parser2, "centerColor", 7);
                        int endColor = getNamedColor$ar$ds(gradientArray, parser2, "endColor", 1);
                        int tileMode = getNamedInt(gradientArray, parser2, "tileMode", 6, 0);
                        float gradientRadius = getNamedFloat(gradientArray, parser2, "gradientRadius", 5, 0.0f);
                        // Recycled before the loop below moves the parser, and no further reads
                        // are made from it.
                        gradientArray.recycle();

                        // Collect the <item> color stops nested directly under <gradient>.
                        int innerDepth = parser2.getDepth() + 1;
                        List<Float> offsets = new ArrayList<>(20);
                        List<Integer> colors = new ArrayList<>(20);
                        while (true) {
                            int eventType = parser2.next();
                            if (eventType == 1) {
                                break;
                            }
                            int depth = parser2.getDepth();
                            if (depth < innerDepth && eventType == 3) {
                                break;
                            }
                            if (eventType == 2 && depth <= innerDepth && parser2.getName().equals("item")) {
                                TypedArray itemArray = obtainAttributes(res, theme, attrs, R$styleable.GradientColorItem);
                                boolean hasColor = itemArray.hasValue(0);
                                boolean hasOffset = itemArray.hasValue(1);
                                // Both color and offset are required on each item. A single
                                // incomplete item aborts the whole inflation through the catch
                                // below.
                                if (!hasColor || !hasOffset) {
                                    throw new XmlPullParserException(String.valueOf(parser2.getPositionDescription())
                                            .concat(": <item> tag requires a 'color' attribute and a 'offset' attribute!"));
                                }
                                int color = itemArray.getColor(0, 0);
                                float offset = itemArray.getFloat(1, 0.0f);
                                itemArray.recycle();
                                colors.add(color);
                                offsets.add(offset);
                            }
                        }

                        // Holder of the colors and offsets; falls back to start/center/end colors.
                        GmsLogger colorStops = colors.size() > 0 ? new GmsLogger(colors, offsets) : null;
                        // With no item stops, three colors are used when centerColor was written,
                        // and otherwise just start and end.
                        if (colorStops == null) {
                            if (hasCenterColor) {
                                colorStops = new GmsLogger(startColor, centerColor, endColor);
                            } else {
                                colorStops = new GmsLogger(startColor, endColor);
                            }
                        }

                        Shader shader;
                        // The code reads GmsLogger$ar$logTag as the int[] colors and
                        // GmsLogger$ar$prefix as the float[] offsets. Type 1 builds a radial
                        // gradient and needs a positive radius. Type 2 builds a sweep gradient,
                        // which takes no tile mode. Every other value, including the default 0,
                        // builds a linear gradient.
                        switch (gradientType) {
                            case 1:
                                if (gradientRadius <= 0.0f) {
                                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                                }
                                shader = new RadialGradient(centerX, centerY, gradientRadius,
                                        (int[]) colorStops.GmsLogger$ar$logTag, (float[]) colorStops.GmsLogger$ar$prefix,
                                        AppCompatTextHelper$Api26Impl.parseTileMode(tileMode));
                                break;
                            case 2:
                                shader = new SweepGradient(centerX, centerY,
                                        (int[]) colorStops.GmsLogger$ar$logTag, (float[]) colorStops.GmsLogger$ar$prefix);
                                break;
                            default:
                                shader = new LinearGradient(startX, startY, endX, endY,
                                        (int[]) colorStops.GmsLogger$ar$logTag, (float[]) colorStops.GmsLogger$ar$prefix,
                                        AppCompatTextHelper$Api26Impl.parseTileMode(tileMode));
                                break;
                        }
                        result = new ComplexColorCompat(shader, null, 0);
                    }
                } catch (Exception e) {
                    Log.e("ComplexColorCompat", "Failed to inflate ComplexColor.", e);
                }
                if (result != null) {
                    return result;
                }
            } else {
                return ComplexColorCompat.from(tv.data);
            }
        }
        // Reached when the attribute is absent or inflation failed. Callers get a color of 0
        // instead of null.
        return ComplexColorCompat.from(0);
    }

    /**
     * With a theme, attribute references are resolved against it. Without one, only the raw
     * resources are used.
     */
    public static TypedArray obtainAttributes(Resources res, Resources.Theme theme, AttributeSet set, int[] attrs) {
        return theme == null ? res.obtainAttributes(set, attrs) : theme.obtainStyledAttributes(set, attrs, 0, 0);
    }

    /**
     * Looks only in the android namespace, and an absent attribute yields null. An attribute
     * written under another namespace therefore counts as missing.
     */
    public static boolean hasAttribute(XmlPullParser parser, String attrName) {
        return parser.getAttributeValue("http://schemas.android.com/apk/res/android", attrName) != null;
    }

    /**
     * Float counterpart of getNamedInt, with the same rule that the XML parser, not the
     * TypedArray, decides presence.
     */
    public static float getNamedFloat(TypedArray typedArray, XmlPullParser parser, String attrName,
            int resId, float defValue) {
        boolean hasAttr = hasAttribute(parser, attrName);
        if (!hasAttr) {
            return defValue;
        }
        return typedArray.getFloat(resId, defValue);
    }

    /**
     * Returns an attribute id, not a resolved value. attr is returned when the current theme
     * resolves it with references followed to a resource id other than 0; otherwise fallbackAttr
     * is returned. A fresh TypedValue starts with resourceId 0, so an unresolved attr also falls
     * back.
     */
    public static int getAttr(Context context, int attr, int fallbackAttr) {
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(attr, value, true);
        return value.resourceId != 0 ? attr : fallbackAttr;
    }

    /**
     * Both a missing attribute and a missing TypedArray value give 0, so callers can't tell them
     * apart by the result.
     */
    public static int getNamedColor$ar$ds(TypedArray typedArray, XmlPullParser parser, String attrName,
            int resId) {
        boolean hasAttr = hasAttribute(parser, attrName);
        if (!hasAttr) {
            return 0;
        }
        return typedArray.getColor(resId, 0);
    }

    /**
     * Searches all subscriptions, not only active ones, and returns the first whose ICCID matches
     * in list order, or null.
     */
    public static SubscriptionInfo getSubscriptionByIccid(Context context, String iccid) {
        if (iccid == null) {
            EuiccLog.get().w("getSubscriptionByIccid: ICCID is null.");
            return null;
        }
        List<SubscriptionInfo> subInfos = SubManagerWrapper.get(context).getAllSubscriptionInfoList();
        if (subInfos == null) {
            EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }
        // Picks the first subscription whose ICCID matches.
        return (SubscriptionInfo) Collection$_EL.stream(subInfos).filter(new TransferProfileInfo$$ExternalSyntheticLambda0(iccid, 12)).findFirst().orElse(null);
    }

    /**
     * Goes to SubscriptionManager directly, and treats both a null list and an empty list as
     * "none".
     */
    public static boolean activeSubscriptionsFound(Context context) {
        List<SubscriptionInfo> activeSubscriptionInfoList = ((SubscriptionManager) context.getSystemService(SubscriptionManager.class)).getActiveSubscriptionInfoList();
        return activeSubscriptionInfoList != null && !activeSubscriptionInfoList.isEmpty();
    }

    /**
     * Returns the first embedded entry in the active list's order. A null result means there were
     * no active subscriptions or none of them is embedded, and each case logs its own error.
     */
    public static SubscriptionInfo getFirstActiveEmbeddedSubscription() {
        List<SubscriptionInfo> subInfoList = SubManagerWrapper.get(EuiccApplication.sInstance).getActiveSubscriptionInfoList();
        if (subInfoList == null || subInfoList.isEmpty()) {
            EuiccLog.get().e("No active subscriptions.");
            return null;
        }
        SubscriptionInfo activeSubScriptionInfo = null;
        Iterator<SubscriptionInfo> it = subInfoList.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SubscriptionInfo info = it.next();
            if (info.isEmbedded()) {
                activeSubScriptionInfo = info;
                break;
            }
        }
        if (activeSubScriptionInfo == null) {
            EuiccLog.get().e("Cannot find active eSIM subscription.");
        }
        return activeSubScriptionInfo;
    }

    /**
     * Uses the available list, keeps entries accepted by SlotChangeHandlerPredicate.INSTANCE_16,
     * and picks the lowest SIM slot index. If nothing passes the filter it returns null without
     * logging. Only a null or empty list reaches the log below.
     */
    public static SubscriptionInfo getFirstActiveEmbeddedSubscriptionIncludingInvisible() {
        List<SubscriptionInfo> subInfoList = SubManagerWrapper.get(EuiccApplication.sInstance).getAvailableSubscriptionInfoList();
        if (subInfoList != null) {
            if (!subInfoList.isEmpty()) {
                return (SubscriptionInfo) Collection$_EL.stream(subInfoList).filter(SlotChangeHandlerPredicate.INSTANCE_16).min(Comparator$_CC.comparingInt(SubscriptionInfo::getSimSlotIndex)).orElse(null);
            }
        }
        EuiccLog.get().e("No active subscriptions.");
        return null;
    }

    /**
     * True as soon as one available subscription is embedded and has an ICCID that passes
     * isValidOperationalIccid. Embedded entries with rejected ICCIDs don't count.
     */
    public static boolean hasEsimProfiles(Context context) {
        SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
        List<SubscriptionInfo> availableSubscriptionInfoList = subscriptionManager.getAvailableSubscriptionInfoList();
        if (availableSubscriptionInfoList == null) {
            EuiccLog.get().i("No profiles found.");
            return false;
        }
        for (SubscriptionInfo info : availableSubscriptionInfoList) {
            if (info.isEmbedded() && isValidOperationalIccid(info.getIccId())) {
                return true;
            }
        }
        EuiccLog.get().i("No eSIM profiles found.");
        return false;
    }

    /**
     * Walks the UICC cards and skips null cards, non-removable cards, and cards whose id is
     * unsupported. It matches a subscription to a card by card id over all subscriptions. A
     * targetSlotId of -1 means any removable slot. For example, with -1, removable card 5 on slot
     * 0 without a subscription and card 7 on slot 1 with one, the result is card 7's subscription.
     */
    public static SubscriptionInfo getRemovableSubscription(Context context, int targetSlotId) {
        // "phone" is the telephony service name, so the cast to TelephonyManager holds.
        List<UiccCardInfo> cardInfos = ((TelephonyManager) context.getSystemService("phone")).getUiccCardsInfo();
        SubscriptionInfo removableSubInfo = null;
        if (cardInfos == null) {
            EuiccLog.get().w("UICC cards info list is empty.");
            return null;
        }
        List<SubscriptionInfo> allSubscriptionInfoList = SubManagerWrapper.get(context).getAllSubscriptionInfoList();
        if (allSubscriptionInfoList == null) {
            EuiccLog.get().w("All subscription info list is empty.");
            return null;
        }
        EuiccLog.get().i("Target removable slotId = %d.", targetSlotId);
        Iterator<UiccCardInfo> it = cardInfos.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            UiccCardInfo cardInfo = it.next();
            if (cardInfo == null) {
                EuiccLog.get().w("Got null card.");
            } else if (!cardInfo.isRemovable() || cardInfo.getCardId() == TelephonyManager.UNSUPPORTED_CARD_ID) {
                EuiccLog.get().i("Skip embedded card or invalid cardId on slot %d.", cardInfo.getSlotIndex());
            } else if (targetSlotId != -1 && cardInfo.getSlotIndex() != targetSlotId) {
                EuiccLog.get().i("Skip non-target removable slot %d.", cardInfo.getSlotIndex());
            } else {
                EuiccLog.get().i("Target removable cardId %d.", cardInfo.getCardId());
                // The first subscription in list order with the card's id wins. Other
                // subscriptions on the same card are never returned.
                for (SubscriptionInfo subInfo : allSubscriptionInfoList) {
                    if (cardInfo.getCardId() == subInfo.getCardId()) {
                        removableSubInfo = subInfo;
                        break;
                    }
                }
                // A specific target slot is only searched once.
                if (removableSubInfo != null || targetSlotId != -1) {
                    break;
                }
            }
        }
        return removableSubInfo;
    }

    /**
     * Returns the first non-embedded entry in active-list order, or null when the list is null or
     * holds only eSIMs.
     */
    public static SubscriptionInfo getFirstActivePsimSubscription(Context context) {
        List<SubscriptionInfo> activeSubInfos = SubManagerWrapper.get(context).getActiveSubscriptionInfoList();
        if (activeSubInfos == null) {
            return null;
        }
        for (SubscriptionInfo subInfo : activeSubInfos) {
            if (!subInfo.isEmbedded()) {
                return subInfo;
            }
        }
        return null;
    }

    /**
     * Runs only when the device can toggle a physical SIM. It looks up a removable subscription on
     * any slot and rejects it while its UICC applications are enabled. The subscription is then
     * returned only if its id also appears in the available list, meaning a card is present.
     */
    public static SubscriptionInfo getPresentDisabledRemovableSubscription$ar$ds(Context context) {
        if (!DropDownListView$Api21Impl.canTogglePsim(context)) {
            EuiccLog.get().w("The device cannot toggle pSIM, cannot find disabled pSIM subscription.");
            return null;
        }
        SubscriptionInfo removableSubInfo = getRemovableSubscription(context, -1);
        if (removableSubInfo == null) {
            EuiccLog.get().w("Unable to find removable subscriptions.");
            return null;
        } else if (removableSubInfo.areUiccApplicationsEnabled()) {
            EuiccLog.get().w("The pSIM profile is active.");
            return null;
        } else {
            List<SubscriptionInfo> subInfos = SubManagerWrapper.get(context).getAvailableSubscriptionInfoList();
            if (subInfos == null || subInfos.isEmpty()) {
                EuiccLog.get().w("No available subscription exists.");
                return null;
            }
            for (SubscriptionInfo subInfo : subInfos) {
                if (subInfo.getSubscriptionId() == removableSubInfo.getSubscriptionId()) {
                    EuiccLog.get().i("Found a disabled disabled pSIM: " + removableSubInfo.getSubscriptionId());
                    return removableSubInfo;
                }
            }
            EuiccLog.get().w("Unable to find inserted subscriptions.");
            return null;
        }
    }

    /**
     * Same fallback nesting as getBoolean. defaultVal is returned only when neither index holds a
     * resource id.
     */
    public static int getResourceId(TypedArray typedArray, int index, int fallbackIndex, int defaultVal) {
        return typedArray.getResourceId(index,
                typedArray.getResourceId(fallbackIndex, defaultVal));
    }

    /**
     * The fallback is read only when the primary text is null.
     */
    public static CharSequence getText(TypedArray typedArray, int index, int fallbackIndex) {
        CharSequence val = typedArray.getText(index);
        if (val == null) {
            val = typedArray.getText(fallbackIndex);
        }
        return val;
    }

    /**
     * Array counterpart of getText, with the same null-only fallback.
     */
    public static CharSequence[] getTextArray(TypedArray typedArray, int index, int fallbackIndex) {
        CharSequence[] val = typedArray.getTextArray(index);
        if (val == null) {
            val = typedArray.getTextArray(fallbackIndex);
        }
        return val;
    }
}
