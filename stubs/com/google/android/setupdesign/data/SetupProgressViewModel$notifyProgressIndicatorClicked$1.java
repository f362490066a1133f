// Stand-in for the coroutine block SetupProgressViewModel$notifyProgressIndicatorClicked$1 (flat
// name as its callers write it): launched in the view model's scope, it tells the view model of
// an indicator click.
package com.google.android.setupdesign.data;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class SetupProgressViewModel$notifyProgressIndicatorClicked$1
        implements Function2<Object, Continuation<? super Unit>, Object> {
    private final SetupProgressViewModel viewModel;

    public SetupProgressViewModel$notifyProgressIndicatorClicked$1(SetupProgressViewModel viewModel,
            Continuation<?> completion, int unused) {
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object scope, Continuation<? super Unit> continuation) {
        viewModel.notifyProgressIndicatorClicked();
        return Unit.INSTANCE;
    }
}
