/*
 * A click listener whose type number chooses one of several actions on a stored target object. The
 * actions are pausing or resuming a Lottie animation, closing a Wi-Fi error screen, clearing a
 * text field, showing or hiding a dropdown, showing or masking a password, or going back in an
 * activity. Each case casts the target to the class that case expects. Callers must therefore pair
 * each type with a matching target, or the click throws ClassCastException.
 */
package com.android.euicc.util;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieAnimationView$UserActionTaken;
import com.android.euicc.ui.transfer.WiFiConnectionErrorActivity;
import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.setupdesign.GlifLayout;

public final class ThemeUtil$1 implements View.OnClickListener {
    // Selects which click action this listener performs on the target.
    private final int type;
    /**
     * Kept as Object and cast only when clicked, so a wrong pairing with type goes unnoticed until
     * the first click.
     */
    final Object target;

    /**
     * The target is given as a Lottie view, which suits case 0, but the type passed in is not
     * checked against it.
     */
    public ThemeUtil$1(LottieAnimationView lottieAnimationView, int type) {
        this.type = type;
        this.target = lottieAnimationView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Any type outside 0 to 4 falls to the default branch, which treats the target as an
        // Activity.
        switch (this.type) {
            case 0:
                LottieAnimationView lottieAnimationView = (LottieAnimationView) this.target;
                // A running animation is paused. Otherwise the play action is recorded in the
                // view's user-action list, and the animation is resumed through its drawable.
                if (lottieAnimationView.isAnimating()) {
                    lottieAnimationView.pauseAnimation();
                    return;
                }
                lottieAnimationView.userActionsTaken.add(LottieAnimationView$UserActionTaken.PLAY_OPTION);
                lottieAnimationView.lottieDrawable.resumeAnimation();
                return;
            case 1:
                ((WiFiConnectionErrorActivity) this.target).onCloseClick();
                return;
            case 2:
                EndIconDelegate endIconDelegate = (EndIconDelegate) this.target;
                EditText editText = ((ClearTextEndIconDelegate) endIconDelegate).editText;
                // With no attached EditText, nothing happens, not even an icon refresh.
                if (editText != null) {
                    Editable text = editText.getText();
                    // The text is emptied in place and the icon state is refreshed afterwards, so
                    // the icon matches the now-empty field.
                    if (text != null) {
                        text.clear();
                    }
                    endIconDelegate.refreshIconState();
                    return;
                }
                return;
            case 3:
                ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            case 4:
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText2 = ((PasswordToggleEndIconDelegate) this.target).editText;
                if (editText2 != null) {
                    // The caret offset is read before the transformation method is swapped and set
                    // back afterwards. A value of -1 means no selection and is not restored.
                    int selectionEnd = editText2.getSelectionEnd();
                    // A password mask is removed to show plain text; otherwise the mask is
                    // applied.
                    if (passwordToggleEndIconDelegate.hasPasswordTransformation()) {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                    } else {
                        passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleEndIconDelegate.editText.setSelection(selectionEnd);
                    }
                    ((EndIconDelegate) this.target).refreshIconState();
                    return;
                }
                return;
            default:
                int noOp = GlifLayout.GlifLayout$ar$NoOp;
                ((Activity) this.target).onBackPressed();
                return;
        }
    }

    /**
     * The general form, used by every type other than the Lottie case.
     */
    public ThemeUtil$1(Object obj, int type) {
        this.type = type;
        this.target = obj;
    }
}
