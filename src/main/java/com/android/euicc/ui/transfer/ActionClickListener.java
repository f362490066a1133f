/*
 * Routes each click to one action chosen by an integer fixed at construction. The stored target is
 * cast to the type that case expects, so each case number must be paired with a matching target,
 * or the click throws ClassCastException. The actions include going back in an activity, closing
 * screens, pausing or resuming an animation, cancelling or dismissing dialogs, clearing or
 * unmasking a text field, and opening a progress bottom sheet. Any number not listed treats the
 * target as a tooltip overlay.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.datastore.core.DataStoreImpl$transformAndWrite$2$1$curData$1;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.data.SetupProgressViewModel;
import com.google.android.setupdesign.template.FloatingSetupProgressIndicatorMixin;
import com.google.android.setupdesign.view.ToolTipOverlayView;
import com.google.mlkit.logging.schema.acceleration.ValidationTestResult$Result;

/** A {@link View.OnClickListener} that dispatches to one of several targets, chosen by case id. */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Any value other than 0 to 11 reaches the tooltip branch.
     */
    private final int caseId;
    public final Object target;

    public ActionClickListener(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Each case performs one action on the target and returns right away, so no case falls through
     * into the next.
     */
    public final void onClick(View v) {
        switch (caseId) {
            // Treats the target as an Activity and runs its back handling, as if the system back
            // button had been pressed.
            case 9:
                int noOp = GlifLayout.GlifLayout$ar$NoOp;
                ((Activity) target).onBackPressed();
                return;
            case 8:
                ((GlifLayout) target)._lambda$initAccessibilityButton$0$ar$ds();
                return;
            case 0:
                ((WiFiConnectionErrorActivity) target).onCloseClick();
                return;
            case 2:
                ((WiFiConnectionErrorActivity) target).onCloseClick();
                return;
            case 1:
                ((WebviewTransferSuwGuideActivity) target).onClick();
                return;
            case 10:
                FloatingSetupProgressIndicatorMixin indicatorMixin = 
                        (FloatingSetupProgressIndicatorMixin) target;
                SetupProgressViewModel progressViewModel = indicatorMixin.setupProgressViewModel;
                // With no view model, the coroutine launch is skipped, but the bottom sheet is
                // still shown.
                if (progressViewModel != null) {
                    ValidationTestResult$Result.launch$default$ar$ds$ar$edu(ViewModelKt.getViewModelScope(progressViewModel), 
                            null, 0, new DataStoreImpl$transformAndWrite$2$1$curData$1(progressViewModel,
                            null, 17), 3);
                }
                indicatorMixin.showBottomSheet();
                return;
            case 11:
                ((AppCompatDialog) target).dismiss();
                return;
            case 3:
                LottieAnimationView animationView = (LottieAnimationView) target;
                // Works as a toggle: a playing animation is paused, and a paused or stopped one is
                // resumed.
                if (animationView.isAnimating()) {
                    animationView.pauseAnimation();
                } else {
                    animationView.resumeAnimation();
                }
                return;
            case 6:
                ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                return;
            case 4:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                // Only a dialog that is both cancelable and currently showing reacts to the click.
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    // Reads the theme's close-on-touch-outside attribute once and caches it. It
                    // defaults to true when the theme leaves it unset, and later clicks skip the
                    // lookup.
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        TypedArray attributes =
                                bottomSheetDialog.getContext()
                                        .obtainStyledAttributes(
                                                new int[] {android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.canceledOnTouchOutside = attributes.getBoolean(0, true);
                        // Recycling returns the TypedArray to the framework once its single value
                        // has been read.
                        attributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                EndIconDelegate endIconDelegate = (EndIconDelegate) target;
                ClearTextEndIconDelegate clearDelegate = (ClearTextEndIconDelegate) target;
                // Without an attached EditText there is nothing to clear, so the icon state is
                // left untouched.
                if (clearDelegate.editText == null) {
                    return;
                }
                Editable edit = clearDelegate.editText.getText();
                if (edit != null) {
                    edit.clear();
                }
                endIconDelegate.refreshIconState();
                return;
            case 7:
                EndIconDelegate endIconDelegate2 = (EndIconDelegate) target;
                PasswordToggleEndIconDelegate delegate = (PasswordToggleEndIconDelegate) target;
                if (delegate.editText == null) {
                    return;
                }
                // True means the text is currently masked, so the toggle removes the mask;
                // otherwise it applies the standard password mask.
                boolean wasHiddenBeforeToggle = delegate.hasPasswordTransformation();
                // Saved before the mask change so the cursor can be put back afterwards. A value
                // of -1 means there is no selection, and then the restore is skipped.
                int selectionEnd = delegate.editText.getSelectionEnd();
                if (wasHiddenBeforeToggle) {
                    delegate.editText.setTransformationMethod(null);
                } else {
                    delegate.editText.setTransformationMethod(
                            PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    delegate.editText.setSelection(selectionEnd);
                }
                endIconDelegate2.refreshIconState();
                return;
            default:
                // Reached for case 12 and every other unlisted number.
                ToolTipOverlayView tooltipView = (ToolTipOverlayView) target;
                // Turning off clickability first stops further clicks on the overlay while its
                // exit animation runs.
                tooltipView.setClickable(false);
                tooltipView.animateOut();
                return;
        }
    }

    /**
     * Builds the same listener as the two-argument constructor; the byte array is not stored.
     */
    public ActionClickListener(Object target, int id, byte[] marker) {
        this.caseId = id;
        this.target = target;
    }
}
