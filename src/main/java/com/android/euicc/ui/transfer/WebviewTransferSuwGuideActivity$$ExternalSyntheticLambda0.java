/*
 * Routes a view click to one of several targets, using the integer given at construction to choose
 * which type the stored target is cast to and which of its methods runs. Cases 0 to 3 call
 * transfer-screen handlers, 4 to 6 work text-field end icons, and any other value sends a back
 * press to an Activity. Target and case must match, or the cast throws ClassCastException on
 * click.
 */
package com.android.euicc.ui.transfer;

import android.app.Activity;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.setupdesign.GlifLayout;

/** Click listener shared by several screens; {@code caseId} selects the action. */
public final class WebviewTransferSuwGuideActivity$$ExternalSyntheticLambda0 implements View.OnClickListener {
    public final Object target;
    /**
     * Fixed at construction; 2 and 3 share one handler, and any value outside 0 to 6 takes the
     * back-press default.
     */
    private final int caseId;

    public WebviewTransferSuwGuideActivity$$ExternalSyntheticLambda0(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0:
                ((WebviewTransferSuwGuideActivity) this.target).onClick();
                return;
            case 1:
                ((TransferProfileNotFoundActivity) this.target).onDone();
                return;
            case 2:
            case 3:
                ((WiFiConnectionErrorActivity) this.target).onCloseClick();
                return;
            case 4:
                ClearTextEndIconDelegate clearTextEndIconDelegate = (ClearTextEndIconDelegate) this.target;
                EditText editText = clearTextEndIconDelegate.editText;
                // With no attached field there is nothing to clear, so the icon state is not
                // refreshed either.
                if (editText == null) {
                    return;
                }
                Editable text = editText.getText();
                if (text != null) {
                    text.clear();
                }
                ((EndIconDelegate) clearTextEndIconDelegate).refreshIconState();
                return;
            case 5:
                ((DropdownMenuEndIconDelegate) this.target).showHideDropdown();
                return;
            case 6:
                PasswordToggleEndIconDelegate passwordToggleEndIconDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText2 = passwordToggleEndIconDelegate.editText;
                if (editText2 == null) {
                    return;
                }
                // Swapping the transformation method can move the cursor, so its end is saved
                // first and restored after; a negative value means no selection and is skipped.
                int selectionEnd = editText2.getSelectionEnd();
                // Toggles masking: shown text becomes masked, masked text becomes plain.
                if (passwordToggleEndIconDelegate.hasPasswordTransformation()) {
                    passwordToggleEndIconDelegate.editText.setTransformationMethod(null);
                } else {
                    passwordToggleEndIconDelegate.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                if (selectionEnd >= 0) {
                    passwordToggleEndIconDelegate.editText.setSelection(selectionEnd);
                }
                ((EndIconDelegate) passwordToggleEndIconDelegate).refreshIconState();
                return;
            default:
                int i = GlifLayout.GlifLayout$ar$NoOp;
                ((Activity) this.target).onBackPressed();
                return;
        }
    }
}
