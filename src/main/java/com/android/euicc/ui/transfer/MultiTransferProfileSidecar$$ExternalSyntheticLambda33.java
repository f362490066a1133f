package com.android.euicc.ui.transfer;

import java.util.function.Function;

/**
 * Function picked by the constructor integer. 13 turns a web page's timings into the WebPageInfo
 * of a transfer event, the mapping CloudProfilesTransferDataSidecarFunction runs as 19.
 */
public final class MultiTransferProfileSidecar$$ExternalSyntheticLambda33 implements Function {
    private final Function mapping;

    public MultiTransferProfileSidecar$$ExternalSyntheticLambda33(int i) {
        this.mapping = new CloudProfilesTransferDataSidecarFunction(i + 6);
    }

    @Override
    public final Object apply(Object obj) {
        return mapping.apply(obj);
    }
}
