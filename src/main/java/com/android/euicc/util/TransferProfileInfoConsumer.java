/*
 * Turns each ProfileTransferData it receives into a TransferProfileInfo carrying one fixed flag,
 * and adds it to a shared ImmutableSet builder that the caller builds afterward.
 */
package com.android.euicc.util;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableSet$Builder;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TransferProfileInfoConsumer implements Consumer {
    public final ImmutableSet$Builder builder;
    public final boolean flag;

    public TransferProfileInfoConsumer(ImmutableSet$Builder builder, boolean flag) {
        this.builder = builder;
        this.flag = flag;
    }

    /**
     * Casts the input first, so anything other than ProfileTransferData fails with
     * ClassCastException before the builder is touched.
     */
    public @Override final void accept(Object obj) {
        ProfileTransferData transferData = (ProfileTransferData) obj;
        boolean currentFlag = flag;
        TransferProfileInfo transferProfileInfo = new TransferProfileInfo(transferData, currentFlag);
        builder.add(transferProfileInfo);
    }

    public @Override final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
