package com.android.euicc.ui.transfer;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;

/**
 * Task picked by the constructor integer. 6 is a ListenerHolder's notification, run on the
 * holder's executor: the notifier reaches the listener the holder still has, and is told of the
 * failure when the listener was cleared or threw.
 */
public final class TransferProfileSidecar$$ExternalSyntheticLambda10 implements Runnable {
    private final Object target;
    private final Object argument;
    private final int switching_field;

    public TransferProfileSidecar$$ExternalSyntheticLambda10(Object target, Object argument, int switchingField,
            byte[] unused) {
        this.target = target;
        this.argument = argument;
        this.switching_field = switchingField;
    }

    @Override
    public final void run() {
        switch (this.switching_field) {
            default:
                ListenerHolder$Notifier notifier = (ListenerHolder$Notifier) this.argument;
                Object listener = ((ListenerHolder) this.target).listener;
                if (listener == null) {
                    notifier.onNotifyListenerFailed();
                    return;
                }
                try {
                    notifier.notifyListener(listener);
                } catch (RuntimeException e) {
                    notifier.onNotifyListenerFailed();
                    throw e;
                }
                return;
        }
    }
}
