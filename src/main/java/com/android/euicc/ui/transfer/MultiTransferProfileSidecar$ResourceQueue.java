/*
 * Runs tasks one at a time. execute runs a task at once when the queue is idle and otherwise
 * enqueues it. The running task's completion is signalled by a later call to next(), as the result
 * broadcast receiver does, which runs the next queued task or clears isBusy. The second
 * constructor stores a CheckedTextView in the same field instead, for loadFromAttributes, which
 * applies the check mark drawable, tint list and tint mode from styled attributes.
 */
package com.android.euicc.ui.transfer;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.v7.appcompat.R$styleable;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.logging.EuiccLog;
import com.google.firebase.messaging.TopicsStore;

import java.util.ArrayDeque;
import java.util.Queue;

public final class MultiTransferProfileSidecar$ResourceQueue {
    private final Object queue;
    public boolean isBusy;

    public MultiTransferProfileSidecar$ResourceQueue() {
        this.queue = new ArrayDeque();
        this.isBusy = false;
    }

    /**
     * The view goes into the field the queue otherwise uses and isBusy keeps its default of false;
     * only the attribute methods are used with such an instance.
     */
    public MultiTransferProfileSidecar$ResourceQueue(CheckedTextView view) {
        this.queue = view;
    }

    /**
     * The busy check and the flag update happen under the lock, while the task runs outside it, so
     * other threads can enqueue during a long task.
     */
    public final void execute(Runnable r) {
        synchronized (this) {
            if (this.isBusy) {
                ((Queue) this.queue).add(r);
                return;
            }
            isBusy = true;
        }
        try {
            r.run();
        } catch (RuntimeException e) {
            Object[] args = {e};
            EuiccLog.get().e("Failed to execute task", args);
            next();
        }
    }

    /**
     * Tasks that throw are logged and skipped in this loop. For example, with [A that throws, B]
     * queued, A is logged and B then runs. A task that returns normally ends the loop with isBusy
     * still true.
     */
    public final void next() {
        while (true) {
            Runnable r;
            synchronized (this) {
                r = (Runnable) ((Queue) this.queue).poll();
                if (r == null) {
                    this.isBusy = false;
                    return;
                }
            }
            try {
                r.run();
                return;
            } catch (RuntimeException e) {
                Object[] args = {e};
                EuiccLog.get().e("Failed to execute task", args);
            }
        }
    }

    /**
     * The check mark drawable comes from index 1 when that resource loads; a missing resource is
     * swallowed and index 0 is tried instead. Index 2 supplies the tint list and index 3 the tint
     * mode, read with a default of -1. The attributes are recycled in the finally block even if a
     * step throws.
     */
    public final void loadFromAttributes(AttributeSet set,
            int defStyleAttr) {
        CheckedTextView view = (CheckedTextView) this.queue;
        Context context = view.getContext();
        int[] styleable = R$styleable.CheckedTextView;
        TopicsStore attributes =
                TopicsStore.obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging$ar$class_merging$ar$class_merging(
                        context, set, styleable, defStyleAttr, 0);
        TypedArray typedArray = (TypedArray) attributes.TopicsStore$ar$syncExecutor;
        // The attribute data is saved with the same styleable, set and defStyleAttr used to obtain
        // the attributes above.
        ViewCompat$Api29Impl.saveAttributeDataForStyleable(view, view.getContext(), styleable, set,
                typedArray, defStyleAttr, 0);
        try {
            boolean checkMarkSet = false;
            if (attributes.hasValue(1)) {
                int resourceId = attributes.getResourceId(1, 0);
                if (resourceId != 0) {
                    try {
                        Drawable drawable =
                                RecyclerView$Api35Impl.getDrawable(view.getContext(), resourceId);
                        view.setCheckMarkDrawable(drawable);
                        checkMarkSet = true;
                    } catch (Resources.NotFoundException e) {
                    }
                }
            }
            // Fall back to index 0 when the check mark from index 1 could not be set.
            if (!checkMarkSet && attributes.hasValue(0)) {
                int resourceId2 = attributes.getResourceId(0, 0);
                if (resourceId2 != 0) {
                    Drawable drawable2 =
                            RecyclerView$Api35Impl.getDrawable(view.getContext(), resourceId2);
                    view.setCheckMarkDrawable(drawable2);
                }
            }
            if (attributes.hasValue(2)) {
                view.setCheckMarkTintList(attributes.getColorStateList(2));
            }
            if (attributes.hasValue(3)) {
                view.setCheckMarkTintMode(_BOUNDARY.ArtificialStackFrames$ar$MethodMerging$dc56d17a_39(attributes.getInt(3, -1), null));
            }
        } finally {
            attributes.recycle();
        }
    }

    public final void applyCheckMarkTint() {
        ((CheckedTextView) this.queue).getCheckMarkDrawable();
    }
}
