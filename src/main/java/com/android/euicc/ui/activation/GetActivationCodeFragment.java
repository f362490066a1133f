/*
 * Supplies the shared progress screen for the activation-code fragments: a placeholder icon, the
 * default title, no info line and UI action code 18. It also gives them two ways to finish.
 * getFailedOutput wraps an error code in a bundle under error_code. handleActivationCode maps an
 * empty code to result 3 and a non-empty one to result 0, with the code stored under
 * activation_code.
 */
package com.android.euicc.ui.activation;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.euicc.R;

/**
 * Base fragment to retrieve activation code.
 *
 * Method {@link #handleResult(int, Bundle)} should be called in subclasses.
 */
public class GetActivationCodeFragment extends ProgressFragment {

    protected static final Bundle getFailedOutput(int errorCode) {
        Bundle output = new Bundle();
        output.putInt("error_code", errorCode);
        return output;
    }

    @Override
    protected final Drawable getIcon() {
        return getContext().getDrawable(R.drawable.ic_placeholder);
    }

    @Override
    protected final String getProgressTitle() {
        return getString(R.string.get_default_sub_title);
    }

    @Override
    protected final CharSequence getProgressInfo() {
        return null;
    }

    @Override
    protected final int getUiActionCode() {
        return 18;
    }

    protected final void handleActivationCode(String activationCode) {
        // TextUtils.isEmpty is true for both null and "", so either one gives result 3 with no
        // output.
        if (TextUtils.isEmpty(activationCode)) {
            handleResult(3, null);
        } else {
            Bundle output = new Bundle();
            output.putString("activation_code", activationCode);
            handleResult(0, output);
        }
    }
}
