package com.google.zxing.qrcode.decoder;

import android.content.Context;
import android.net.Network;
import android.telephony.SubscriptionInfo;
import android.telephony.euicc.DownloadableSubscription;

import androidx.appsearch.app.AppSearchEnvironmentFactory;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.service.IInternalEuiccService$Stub;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The app's generic value pair (an object and a number: a resource entry, an error source and
 * code, a result code and its data, ...) and the host of some sidecar statics, which the optimizer
 * merged into ZXing's error-correction block set. The object is readable under every field name
 * the callers use. It also carries ZXing's own members, in the form the jar's Version, Encoder and
 * DataBlock call them, since this class takes the place of the jar's Version.ECBlocks at run time.
 */
public final class Version$ECBlocks {

    public final Object Version$ECBlocks$ar$ecBlocks;
    public final Object Version$ECBlocks$ar$ecBlocks$adaa166_0;
    public final Object ecBlocks;
    public final int ecCodewordsPerBlock;

    public Version$ECBlocks(Object value, int number) {
        this.Version$ECBlocks$ar$ecBlocks = value;
        this.Version$ECBlocks$ar$ecBlocks$adaa166_0 = value;
        this.ecBlocks = value;
        this.ecCodewordsPerBlock = number;
    }

    public Version$ECBlocks(int number, Object value) {
        this(value, number);
    }

    Version$ECBlocks(int ecCodewordsPerBlock, Version$ECB... ecBlocks) {
        this((Object) ecBlocks, ecCodewordsPerBlock);
    }

    public int getECCodewordsPerBlock() {
        return ecCodewordsPerBlock;
    }

    public int getNumBlocks() {
        int total = 0;
        for (Version$ECB ecBlock : getECBlocks()) {
            total += ecBlock.getCount();
        }
        return total;
    }

    public int getTotalECCodewords() {
        return ecCodewordsPerBlock * getNumBlocks();
    }

    public Version$ECB[] getECBlocks() {
        return (Version$ECB[]) ecBlocks;
    }

    /**
     * Whether the slots need a switch to the embedded one before a deletion: an active slot holds
     * a present card that is no eUICC. Unknown slots need none.
     */
    public static boolean DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging(PhysicalUiccSlotStatus[] slots) {
        if (slots == null) {
            EuiccLog.get().e("Physical UICC slot status is null.");
            return false;
        }
        for (PhysicalUiccSlotStatus slot : slots) {
            if (slot.mSlotState == 1 && slot.mCardPresenceState == 2 && !slot.mIsEuicc) {
                return true;
            }
        }
        return false;
    }

    /**
     * Adds the subscription to the list of its group in map: the group UUID, or the subscription
     * id when it belongs to no group.
     */
    public static void DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_0(SubscriptionInfo subscription, Map map) {
        String key = subscription.getGroupUuid() != null
                ? subscription.getGroupUuid().toString()
                : Integer.toString(subscription.getSubscriptionId());
        List group = (List) map.get(key);
        if (group == null) {
            group = new ArrayList();
            map.put(key, group);
        }
        group.add(subscription);
    }

    /** Whether the bootstrap service may run on a roaming network. */
    public static boolean DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1() {
        return AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .enableRoamingTransferInSetting();
    }

    /** The last downloadable subscription the internal service attempted. */
    public static DownloadableSubscription DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1(IInternalEuiccService$Stub service) {
        return service.getLastAttemptedDownloadableSubscription();
    }

    /** The port of the provisioning profile, or -1 when there is none. */
    public static int DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_3(Context context) {
        SubscriptionInfo provisioningProfile =
                GenericDocumentToPlatformConverter$ApiHelperForB.getProvisioningProfile(context);
        return provisioningProfile != null ? provisioningProfile.getPortIndex() : -1;
    }

    /** Reads the fallback LPA configs over the bootstrap network that just became available. */
    public static void DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_4(Network network) {
        AppSearchEnvironmentFactory.get$ar$class_merging$5e598765_0$ar$class_merging()
                .initializeFallbackLpaConfigs(network);
    }

    /** Whether the bootstrap service may run on a roaming network. */
    public static boolean DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_5() {
        return DevSettingsPingSmdpSidecar$SmdpAddress$ar$MethodMerging$dc56d17a_1();
    }
}
