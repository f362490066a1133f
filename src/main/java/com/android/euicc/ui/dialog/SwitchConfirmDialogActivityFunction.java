package com.android.euicc.ui.dialog;

import java.util.function.Function;

/**
 * Function picked by the constructor integer. 6 turns a logging event's cached profile into the
 * profile info of the erase event: the mapping SwitchConfirmDialogActivity$$ExternalSyntheticLambda2
 * runs as 5, with the same logging event.
 */
public final class SwitchConfirmDialogActivityFunction implements Function {
    private final Function mapping;

    public SwitchConfirmDialogActivityFunction(Object capturedValue, int i) {
        this.mapping = new SwitchConfirmDialogActivity$$ExternalSyntheticLambda2(capturedValue, i - 1);
    }

    @Override
    public final Object apply(Object obj) {
        return mapping.apply(obj);
    }
}
