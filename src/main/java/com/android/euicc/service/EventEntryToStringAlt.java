/*
 * Does the same mapping as EventEntryToString: one shared, stateless j$ Function that turns an
 * EventEntry into its toString text.
 */
package com.android.euicc.service;

import com.android.euicc.data.EventEntry;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

final class EventEntryToStringAlt implements Function{
    static final Function INSTANCE = new EventEntryToStringAlt();
    private EventEntryToStringAlt(){}

    @Override
    public Function andThen(Function function){
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public Object apply(Object l){
        // Non-EventEntry input fails the cast with ClassCastException, and null input throws on
        // toString.
        return ((EventEntry) l).toString();
    }

    @Override
    public Function compose(Function function){
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
