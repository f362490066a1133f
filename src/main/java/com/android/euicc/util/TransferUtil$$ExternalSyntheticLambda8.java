/*
 * Turns each ProfileTransferData it receives into a TransferProfileInfo built with the same
 * boolean, and appends it to a shared list builder, so items are added in the order they arrive.
 * Whoever owns the builder builds the list afterwards.
 */
package com.android.euicc.util;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableList$Builder;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TransferUtil$$ExternalSyntheticLambda8 implements Consumer {
    public final ImmutableList$Builder builder;
    /**
     * Passed unchanged to every TransferProfileInfo this consumer creates.
     */
    public final boolean flag;

    public TransferUtil$$ExternalSyntheticLambda8(ImmutableList$Builder builder, boolean flag) {
        this.builder = builder;
        this.flag = flag;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        ProfileTransferData profileTransferData = (ProfileTransferData) obj;
        boolean z = this.flag;
        TransferProfileInfo transferProfileInfo = new TransferProfileInfo(profileTransferData, z);
        this.builder.add$ar$ds$4f674a09_0(transferProfileInfo);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
