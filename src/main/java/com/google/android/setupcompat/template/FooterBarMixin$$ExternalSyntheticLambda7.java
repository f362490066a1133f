package com.google.android.setupcompat.template;

import android.widget.LinearLayout;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * A consumer that sets the margin start (class id 0) or the margin end (any other class id)
 * of an instance of {@link LinearLayout.LayoutParams}.
 */
public final class FooterBarMixin$$ExternalSyntheticLambda7 implements Consumer {
    private final int classId;
    public final LinearLayout.LayoutParams params;

    public FooterBarMixin$$ExternalSyntheticLambda7(LinearLayout.LayoutParams params, int classId) {
        this.classId = classId;
        this.params = params;
    }

    /**
     * margin is cast to Integer and unboxed, so null throws NullPointerException and any other
     * type throws ClassCastException. Class id 0 sets the start margin; every other id sets the
     * end margin.
     */
    @Override
    public final void accept(Object margin) {
        if (this.classId != 0) {
            this.params.setMarginEnd((Integer) margin);
        } else {
            this.params.setMarginStart((Integer) margin);
        }
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer$_CC.$default$andThen(this, consumer);
    }
}
