/*
 * Routes clicks from many screens and widgets through one listener class: each instance holds a
 * target object and a selector fixed at construction, and onClick casts the target to the type
 * that selector expects and runs that type's action. The cast happens only at click time, so a
 * selector paired with the wrong kind of target fails with a ClassCastException when clicked, not
 * when built. Selectors 0 to 17 have their own cases, and any other value treats the target as a
 * tooltip overlay.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.content.res.TypedArray;
import android.support.v7.app.AppCompatDialog;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelKt;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.data.SetupProgressViewModel;
import com.google.android.setupdesign.data.SetupProgressViewModel$notifyProgressIndicatorClicked$1;
import com.google.android.setupdesign.template.FloatingSetupProgressIndicatorMixin;
import com.google.android.setupdesign.view.ToolTipOverlayView;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent;

/**
 * A click listener that forwards a click to the object it holds, choosing the action by the
 * switching field given at construction.
 */
public final class ViewClickDispatcher implements View.OnClickListener {
    /**
     * Object the click acts on; its runtime type must match the case chosen by switchingField.
     */
    public final Object target;

    /**
     * Selects the case in onClick; it never changes after construction, so one instance always
     * performs the same action.
     */
    private final int switchingField;

    public ViewClickDispatcher(Object object, int switchingField) {
        this.switchingField = switchingField;
        this.target = object;
    }

    @Override
    public final void onClick(View view) {
        // Each case ends the switch with break or return, so exactly one action runs per click.
        switch (switchingField) {
            case 0: ((TransferProfileNotFoundActivity) target).onDone();
                break;
            case 1: ((TransferProfileNotFoundActivity) target).onTryDifferentWayClick();
                break;
            case 2: ((TransferProfileNotFoundActivity) target).onTryDifferentWayClick();
                break;
            case 3: ((ComponentActivity) target).onBackPressed();
                break;
            case 4: ((UseCarrierAppToSetUpActivity) target).onNextClick();
                break;
            case 5: ((WebviewTransferSuwGuideActivity) target).onClick();
                break;
            case 6: ((WiFiConnectionErrorActivity) target).onCloseClick();
                break;
            case 7: ((WiFiConnectionErrorActivity) target).onCloseClick();
                break;
            // Acts as a play/pause toggle: a running animation is paused, and any other state
            // resumes from the current frame rather than restarting.
            case 8: LottieAnimationView animation = (LottieAnimationView) target;
                if (animation.isAnimating()) {
                    animation.pauseAnimation();
                } else {
                    animation.resumeAnimation();
                }
                break;
            case 9: LottieAnimationView animation2 = (LottieAnimationView) target;
                if (animation2.isAnimating()) {
                    animation2.pauseAnimation();
                } else {
                    animation2.resumeAnimation();
                }
                break;
            case 10: BottomSheetDialog dialog = (BottomSheetDialog) target;
                // A tap only cancels a dialog that is both cancelable and currently showing.
                if (dialog.cancelable && dialog.isShowing()) {
                    // The close-on-touch-outside setting is read from the theme attribute on first
                    // use only, defaulting to true when unset, and the flag caches it so later
                    // clicks skip the theme lookup.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray a =
                                dialog
                                        .getContext()
                                        .obtainStyledAttributes(
                                                new int[] {android.R.attr.windowCloseOnTouchOutside});
                        dialog.canceledOnTouchOutside = a.getBoolean(0, true);
                        // The styled attribute array must be recycled once the boolean has been
                        // read.
                        a.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            case 11: ClearTextEndIconDelegate clearTextEndIconDelegate =
                    (ClearTextEndIconDelegate) target;
                EditText editText =
                        clearTextEndIconDelegate.editText;
                // With no EditText attached nothing happens and the method returns.
                if (editText != null) {
                    Editable editable =
                            editText.getText();
                    // Focus is handed back to the field only when the clear icon itself held
                    // focus, so clearing never pulls focus from elsewhere.
                    if (view.hasFocus()) {
                        clearTextEndIconDelegate.editText.requestFocus();
                    }
                    if (editable != null) {
                        editable.clear();
                    }
                    // Icon state is refreshed after clearing so the icon reflects the now-empty
                    // field.
                    clearTextEndIconDelegate.refreshIconState();
                    break;
                }
                return;
            case 12: ((DropdownMenuEndIconDelegate) target).showHideDropdown();
                break;
            case 13: PasswordToggleEndIconDelegate passwordToggleEndIconDelegate =
                    (PasswordToggleEndIconDelegate) target;
                EditText editText2 =
                        passwordToggleEndIconDelegate.editText;
                if (editText2 != null) {
                    // The cursor position is saved because swapping the transformation method can
                    // reset it; getSelectionEnd gives -1 when there is no selection, which is why
                    // it is restored only when at least zero.
                    final int selection = editText2.getSelectionEnd();
                    // Toggles masking: a masked field becomes plain text, and any other field gets
                    // the password transformation.
                    if (passwordToggleEndIconDelegate.hasPasswordTransformation()) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selection >= 0) {
                        passwordToggleEndIconDelegate.editText.setSelection(selection);
                    }
                    passwordToggleEndIconDelegate.refreshIconState();
                    break;
                }
                return;
            case 14: ((GlifLayout) target)._lambda$initAccessibilityButton$0$ar$ds();
                break;
            case 15: int unused = GlifLayout.GlifLayout$ar$NoOp;
                ((Activity) target).onBackPressed();
                break;
            case 16:
                FloatingSetupProgressIndicatorMixin mixin =
                        (FloatingSetupProgressIndicatorMixin) target;
                SetupProgressViewModel setupProgressViewModel = mixin.setupProgressViewModel;
                // The progress view model is notified through a coroutine in its own scope only
                // when one is attached; the bottom sheet below is shown either way.
                if (setupProgressViewModel != null) {
                    OnDeviceTextDetectionLoadLogEvent.launch$default$ar$ds$ar$edu(ViewModelKt.getViewModelScope(setupProgressViewModel), null, 0,
                            new SetupProgressViewModel$notifyProgressIndicatorClicked$1(setupProgressViewModel, null, 0), 3);
                }
                mixin.showBottomSheet();
                break;
            case 17: ((AppCompatDialog) target).dismiss();
                break;
            // Any selector outside 0 to 17 lands here, so the target must then be a tooltip
            // overlay.
            default: ToolTipOverlayView toolTipOverlayView = (ToolTipOverlayView) target;
                // Clicks are disabled before the exit animation so taps during the animation do
                // not start it again.
                toolTipOverlayView.setClickable(false);
                toolTipOverlayView.animateOut();
        }
    }

    /**
     * Builds the same listener as the two-argument constructor; the byte array is not read or
     * stored.
     */
    public ViewClickDispatcher(Object object, int switchingField, byte[] unusedMarker) {
        this.switchingField = switchingField;
        this.target = object;
    }
}
