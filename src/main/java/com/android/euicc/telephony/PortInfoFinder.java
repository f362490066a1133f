/*
 * Maps a collection of UiccPortInfo entries to an Optional holding the first one whose port index
 * equals portIndex, or an empty Optional when none match.
 */
package com.android.euicc.telephony;

import j$.util.Collection$_EL;

import java.util.Collection;
import java.util.function.Function;

public final class PortInfoFinder implements Function {
    public final int portIndex;

    public PortInfoFinder(int portIndex) {
        this.portIndex = portIndex;
    }

    @Override
    public final Object apply(Object elem) {
        return Collection$_EL.stream((Collection) elem)
                .filter(new UiccSlotsFilter(portIndex, 5))
                .findFirst();
    }

}
