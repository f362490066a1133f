/*
 * A Consumer whose action on each accepted value is chosen by the integer mType fixed at
 * construction, always applied to mTarget. Type 0 wraps a ProfileTransferData in a
 * TransferProfileInfo and adds it to a set builder, type 1 removes a sim-transfer activation code
 * from the service, and any other type files a CarrierInfo in a HashMap.
 */
package com.android.euicc.ui.suw;

import com.android.euicc.data.CarrierInfo;
import com.android.euicc.data.TransferProfileInfo;
import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableSet$Builder;

import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.Locale;
import java.util.function.Consumer;

public final /* synthetic */ class SuwFlowControllerActivity$$ExternalSyntheticLambda3 implements Consumer {
    private final int mType;
    public final Object mTarget;

    public SuwFlowControllerActivity$$ExternalSyntheticLambda3(Object target, int type) {
        this.mType = type;
        this.mTarget = target;
    }


    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }


    @Override
    public final void accept(Object obj) {
        // mType must agree with the class of mTarget, otherwise the cast in the chosen case throws
        // ClassCastException.
        switch (mType) {
            case 0:
                ((ImmutableSet$Builder) this.mTarget).add$ar$ds$4f674a09_0(new TransferProfileInfo((ProfileTransferData) obj));
                return;
            case 1:
                ((EuiccServiceImpl) this.mTarget).removeActivationCodeForSimTransfer((String) obj);
                return;
            default:
                // Index carriers by their lower-cased name
                CarrierInfo carrierInfo = (CarrierInfo) obj;
                ((HashMap) this.mTarget).put(carrierInfo.mCarrierName.toLowerCase(Locale.getDefault()), carrierInfo);
                return;
        }
    }
}
