/*
 * Wraps EventEntry.toString as one shared, stateless j$ Function, so a collection of event entries
 * can be mapped to their text form.
 */
package com.android.euicc.service;

import com.android.euicc.data.EventEntry;

import j$.util.function.Function;
import j$.util.function.Function$$CC;

final class EventEntryToString implements Function{
    static final Function INSTANCE = new EventEntryToString();
    private EventEntryToString(){}

    @Override
    public Function andThen(Function function){
        return Function$$CC.andThen$$dflt$$(this, function);
    }

    @Override
    public Object apply(Object l){
        // A non-EventEntry argument fails the cast, and a null argument throws
        // NullPointerException on toString.
        return ((EventEntry) l).toString();
    }

    @Override
    public Function compose(Function function){
        return Function$$CC.compose$$dflt$$(this, function);
    }
}
