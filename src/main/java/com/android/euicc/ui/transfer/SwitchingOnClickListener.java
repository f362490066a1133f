/*
 * Routes one View click to one of thirteen behaviours, chosen by an integer code fixed at
 * construction, so one listener class serves many widgets and screens. The click casts the stored
 * target to the type that its code expects. Pairing a code with a target of another type therefore
 * fails with a ClassCastException when the click happens, not when the listener is built. Codes 0
 * through 11 each have their own branch, and any other value falls to the tooltip branch. Both
 * constructors store the same two fields.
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
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.data.SetupProgressViewModel;
import com.google.android.setupdesign.template.FloatingSetupProgressIndicatorMixin;
import com.google.android.setupdesign.view.ToolTipOverlayView;
import com.google.mlkit.logging.schema.SapiGenerationCountTokensEvent;

/**
 * Click listener shared by several callers; {@code action} selects what to do with {@code target}.
 */
public final class SwitchingOnClickListener implements View.OnClickListener {
    /**
     * Read on every click to pick a branch: values 0 to 11 select a specific case, and every other
     * value, negative ones included, reaches the default tooltip branch.
     */
    private final int action;
    /**
     * Receiver of the click action; its runtime type must match the cast made by the branch that
     * action selects.
     */
    public final Object target;

    /**
     * Behaves like the two-argument constructor; the byte array is neither read nor stored.
     */
    public SwitchingOnClickListener(Object target, int action, byte[] unused) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            // Codes 0 and 2 do the same thing; WiFiConnectionErrorActivity uses 0 for its Cancel
            // footer button and 2 for its Close footer button, and both finish that screen with
            // its error result.
            case 0:
                ((WiFiConnectionErrorActivity) this.target).onCloseClick();
                return;
            case 1:
                ((WebviewTransferSuwGuideActivity) this.target).onClick();
                return;
            case 2:
                ((WiFiConnectionErrorActivity) this.target).onCloseClick();
                return;
            case 3:
                // Toggles playback: a running animation is paused, and a paused one resumes from
                // its current progress instead of restarting.
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.pauseAnimation();
                    return;
                } else {
                    lottieAnimationView.resumeAnimation();
                    return;
                }
            case 4:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.target;
                // A tap cancels the sheet only when it is cancelable and currently showing;
                // otherwise the click does nothing.
                if (bottomSheetDialog.cancelable && bottomSheetDialog.isShowing()) {
                    if (!bottomSheetDialog.canceledOnTouchOutsideSet) {
                        // The close-on-touch-outside preference comes from the theme's
                        // windowCloseOnTouchOutside attribute, defaulting to true. It is read only
                        // once, and canceledOnTouchOutsideSet then caches it so later clicks skip
                        // the lookup.
                        TypedArray obtainStyledAttributes = bottomSheetDialog.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        bottomSheetDialog.canceledOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                        // The TypedArray is recycled right after its single read.
                        obtainStyledAttributes.recycle();
                        bottomSheetDialog.canceledOnTouchOutsideSet = true;
                    }
                    if (bottomSheetDialog.canceledOnTouchOutside) {
                        bottomSheetDialog.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 5: {
                ClearTextEndIconDelegate clearTextDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextDelegate.editText;
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                // Focus moves to the field only if the clicked icon itself had focus, so a touch
                // tap on an unfocused icon does not pull focus into the field.
                if (view.hasFocus()) {
                    clearTextDelegate.editText.requestFocus();
                }
                if (text != null) {
                    text.clear();
                }
                // Runs after the text is cleared, so the icon state reflects the now-empty field.
                clearTextDelegate.refreshIconState();
                return;
            }
            case 6:
                ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            case 7: {
                PasswordToggleEndIconDelegate passwordToggleDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText = passwordToggleDelegate.editText;
                if (editText == null) {
                    return;
                }
                // Swapping the transformation method can move the cursor, so the selection end is
                // saved first and restored afterwards. getSelectionEnd returns -1 when there is no
                // selection, which is why the restore is guarded by >= 0.
                int selectionEnd = editText.getSelectionEnd();
                // Null shows the text as typed; the password method masks it, so each click flips
                // between the two.
                if (passwordToggleDelegate.hasPasswordTransformation()) {
                    passwordToggleDelegate.editText.setTransformationMethod(null);
                } else {
                    passwordToggleDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordToggleDelegate.editText.setSelection(selectionEnd);
                }
                passwordToggleDelegate.refreshIconState();
                return;
            }
            case 8:
                ((GlifLayout) this.target)._lambda$initAccessibilityButton$0$ar$ds();
                return;
            // Goes through the activity's back handling, so any onBackPressed override runs; for
            // WiFiConnectionErrorActivity that override reports its error result.
            case 9:
                int unused = GlifLayout.GlifLayout$ar$NoOp;
                ((Activity) this.target).onBackPressed();
                return;
            case 10:
                FloatingSetupProgressIndicatorMixin floatingSetupProgressIndicatorMixin = (FloatingSetupProgressIndicatorMixin) this.target;
                SetupProgressViewModel setupProgressViewModel = floatingSetupProgressIndicatorMixin.setupProgressViewModel;
                // A coroutine is launched in the progress view model's scope only when one is
                // attached; the bottom sheet is shown in either case.
                if (setupProgressViewModel != null) {
                    SapiGenerationCountTokensEvent.launch$default$ar$ds$ar$edu(ViewModelKt.getViewModelScope(setupProgressViewModel), null, 0, new DataStoreImpl$transformAndWrite$2$1$curData$1(setupProgressViewModel, null, 17), 3);
                }
                floatingSetupProgressIndicatorMixin.showBottomSheet();
                return;
            // dismiss, unlike the cancel used for code 4, does not invoke the dialog's cancel
            // listener.
            case 11:
                ((AppCompatDialog) this.target).dismiss();
                return;
            default:
                ToolTipOverlayView toolTipOverlayView = (ToolTipOverlayView) this.target;
                // Clicks are turned off before the exit animation starts, so repeated taps during
                // the animation do not run this branch again.
                toolTipOverlayView.setClickable(false);
                toolTipOverlayView.animateOut();
                return;
        }
    }

    /**
     * Constructor used by WiFiConnectionErrorActivity; it is equivalent to the three-argument
     * form.
     */
    public SwitchingOnClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }
}
