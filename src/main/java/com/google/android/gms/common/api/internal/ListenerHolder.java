/*
 * Serves one of two roles, picked by the constructor. In the first, it is a one-shot async result:
 * onResult stores a value and opens a single-count latch, and asFuture wraps the holder. In the
 * second, it wraps a listener and hands notifications to an executor built from a looper. Fields
 * are reused across roles, so calling a method from the other role fails its cast.
 */
package com.google.android.gms.common.api.internal;

import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.android.euicc.async.ListenerHolderFuture;
import com.android.euicc.ui.transfer.TransferProfileSidecar$$ExternalSyntheticLambda10;
import com.google.android.gms.tasks.TaskExecutors$MainThreadExecutor;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class ListenerHolder {
    // Holds a CountDownLatch when used as an async result, otherwise the listener's executor.
    public final Object ListenerHolder$ar$executor;
    public volatile Object listener;
    // Holds the delivered result when used as an async result, otherwise the listener key.
    public volatile Object ListenerHolder$ar$listenerKey;

    /**
     * Async-result mode: only the first onResult opens the latch, and later calls just overwrite
     * the stored result.
     */
    public ListenerHolder() {
        this.ListenerHolder$ar$executor = new CountDownLatch(1);
    }

    /**
     * Listener mode: listenerType is checked before the key pairing it with the listener is built.
     */
    public ListenerHolder(Looper looper, Object listener, String listenerType) {
        this.ListenerHolder$ar$executor = new TaskExecutors$MainThreadExecutor(looper, 1);
        this.listener = listener;
        MediaSessionCompat.checkNotEmpty$ar$ds(listenerType);
        this.ListenerHolder$ar$listenerKey = new ListenerHolder$ListenerKey(listener, listenerType);
        this.listenerKey = (ListenerHolder$ListenerKey) this.ListenerHolder$ar$listenerKey;
    }

    /** The key of a listener-mode holder; null for an async result. */
    public ListenerHolder$ListenerKey listenerKey;

    public ListenerHolder$ListenerKey getListenerKey() {
        return listenerKey;
    }

    /** Drops the listener; notifications after this reach nobody. */
    public final void clear() {
        this.listener = null;
        this.listenerKey = null;
    }

    /**
     * Valid only in listener mode; this holder and the notifier go to the executor as one task.
     */
    public final void notifyListener(ListenerHolder$Notifier notifier) {
        ((Executor)this.ListenerHolder$ar$executor).execute(new TransferProfileSidecar$$ExternalSyntheticLambda10((Object) this, (Object) notifier, 6, (byte[]) null));
    }

    public final void onResult(Object result) {
        // The result is stored before countDown, so a thread released by the latch sees it.
        ListenerHolder$ar$listenerKey = result;
        ((CountDownLatch) ListenerHolder$ar$executor).countDown();
    }

    /**
     * Builds the future around this holder itself, not a copy of its fields.
     */
    public final Future asFuture() {
        return new ListenerHolderFuture(this);
    }
}
