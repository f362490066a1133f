/*
 * Reads a CheckedTextView's styled attributes and applies its check mark drawable, tint list and
 * tint mode to the wrapped view. loadFromAttributes$ar$ds obtains the attributes with
 * checkedTextViewStyle as the default style and records them on the view through ViewCompat. It
 * then sets the drawable from attribute 1, or from attribute 0 when attribute 1 is absent, zero or
 * not found, and then applies the tint values. The attribute wrapper is recycled on every exit
 * path.
 */
package android.support.v7.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.support.v4.media.MediaDescriptionCompat$Api21Impl;
import android.support.v7.appcompat.R$styleable;
import android.support.v7.content.res.AppCompatResources;
import android.util.AttributeSet;
import android.widget.CheckedTextView;

import androidx.core.view.ViewCompat;

import com.android.libraries.entitlement.ServiceEntitlement;
import com.google.android.euicc.R;

final class AppCompatCheckedTextViewHelper {
    public boolean mSkipNextApply;
    /**
     * Set once in the constructor; every attribute read here is written to this view.
     */
    private final CheckedTextView mView;

    public AppCompatCheckedTextViewHelper(CheckedTextView textView) {
        this.mView = textView;
    }

    final void loadFromAttributes$ar$ds(AttributeSet attributeSet) {
        Context context = this.mView.getContext();
        int[] styleable = R$styleable.CheckedTextView;
        int defStyleAttr = R.attr.checkedTextViewStyle;
        ServiceEntitlement attributes = ServiceEntitlement.obtainStyledAttributes$ar$class_merging$ef38c46f_0$ar$class_merging(context, attributeSet, styleable, defStyleAttr, 0);
        CheckedTextView checkedTextView = this.mView;
        // Passes the wrapper's underlying TypedArray, so ViewCompat sees the same resolved values
        // that are read below.
        ViewCompat.saveAttributeDataForStyleable(checkedTextView, checkedTextView.getContext(), styleable, attributeSet, (TypedArray) attributes.ServiceEntitlement$ar$eapAkaApi$ar$class_merging, defStyleAttr, 0);
        try {
            checkMark : {
                // A resource id of 0 means no drawable, so a missing attribute and an explicit 0
                // both skip the lookup.
                int resourceId = attributes.hasValue(1) ? attributes.getResourceId(1, 0) : 0;
                if (resourceId != 0) {
                    try {
                        CheckedTextView checkedTextView2 = this.mView;
                        checkedTextView2.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView2.getContext(), resourceId));
                        // Leaving the labeled block once attribute 1 loads means attribute 0 is
                        // never consulted.
                        break checkMark;
                    }
                    catch (Resources.NotFoundException notFoundException) {
                        // fall back to the compat check mark below
                    }
                }
                resourceId = attributes.hasValue(0) ? attributes.getResourceId(0, 0) : 0;
                if (resourceId != 0) {
                    CheckedTextView checkedTextView3 = this.mView;
                    checkedTextView3.setCheckMarkDrawable(AppCompatResources.getDrawable(checkedTextView3.getContext(), resourceId));
                }
            }
            // Tint is set only when declared, so the view otherwise keeps its current tint list.
            if (attributes.hasValue(2)) {
                CheckedTextView checkedTextView4 = this.mView;
                checkedTextView4.setCheckMarkTintList(attributes.getColorStateList(2));
            }
            if (attributes.hasValue(3)) {
                CheckedTextView checkedTextView5 = this.mView;
                // The helper maps the raw int to the mode passed to setCheckMarkTintMode, with
                // null as its default.
                checkedTextView5.setCheckMarkTintMode(MediaDescriptionCompat$Api21Impl.CollectionBasisConfigurations$ar$MethodMerging$dc56d17a_3(attributes.getInt(3, -1), null));
            }
        }
        finally {
            // Runs even if the attribute 0 lookup throws, since only attribute 1's
            // NotFoundException is caught.
            attributes.recycle();
        }
    }

    final void applyCheckMarkTint() {
        this.mView.getCheckMarkDrawable();
    }
}
