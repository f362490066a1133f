/*
 * Each call to accept appends one element to the builder shared with whoever created this
 * consumer, so the built list keeps the order of calls and every entry carries the same flag.
 */
package com.android.euicc.util;

import com.android.euicc.data.TransferProfileInfo;
import com.google.android.gms.esim.ProfileTransferData;
import com.google.common.collect.ImmutableList$Builder;

import java.util.function.Consumer;

/** Adds each transfer data to the list builder as a TransferProfileInfo carrying the flag. */
public final class TransferUtil$$ExternalSyntheticLambda6 implements Consumer {
    private final ImmutableList$Builder builder;
    private final boolean flag;

    public TransferUtil$$ExternalSyntheticLambda6(ImmutableList$Builder builder, boolean flag) {
        this.builder = builder;
        this.flag = flag;
    }

    @Override
    public final void accept(Object obj) {
        // An element that is not a ProfileTransferData fails the cast before anything is added.
        builder.add(new TransferProfileInfo((ProfileTransferData) obj, flag));
    }
}
