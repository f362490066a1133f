/*
 * Wraps each ProfileTransferData it is given in a TransferProfileInfo, tagged with the same fixed
 * flag, and adds it to the caller's set builder.
 */
package com.android.euicc.util;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableSet$Builder;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class TransferUtilConsumer implements Consumer {
    public final ImmutableSet$Builder builder;
    public final boolean flag;

    public TransferUtilConsumer(ImmutableSet$Builder builder, boolean flag) {
        this.builder = builder;
        this.flag = flag;
    }

    public final void accept(Object obj) {
        // The unchecked cast throws ClassCastException for any other element type, and the builder
        // keeps only one of any equal entries.
        this.builder.add$ar$ds$4f674a09_0(new TransferProfileInfo((ProfileTransferData) obj, this.flag));
    }

    public final Consumer andThen(Consumer consumer) {
        // Runs this consumer first, then the given one.
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
