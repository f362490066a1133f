/*
 * Holds a TextView and an optional TextClassifier set from outside. The getter returns that
 * classifier if one was set. Otherwise it asks the view's context for the
 * TextClassificationManager service, and returns TextClassifier.NO_OP when that service is absent.
 */
package android.support.v7.widget;

import android.support.v4.util.Preconditions;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

/**
 * This class is responsible for interacting with the platform TextClassifier API as
 * appropriate for each version of the platform.
 */
final class AppCompatTextClassifierHelper {
    private TextView mTextView;
    private TextClassifier mTextClassifier;

    AppCompatTextClassifierHelper(TextView textView) {
        // Rejects a null view up front, because getTextClassifier later needs mTextView's context.
        mTextView = Preconditions.checkNotNull(textView);
    }

    public void setTextClassifier(TextClassifier textClassifier) {
        // Passing null clears the override, so getTextClassifier falls back to the system service
        // again.
        mTextClassifier = textClassifier;
    }

    public TextClassifier getTextClassifier() {
        // The fallback is not stored in mTextClassifier, so it is looked up again on every call.
        if (mTextClassifier == null) {
            final TextClassificationManager tcm =
                    mTextView.getContext().getSystemService(TextClassificationManager.class);
            if (tcm != null) {
                return tcm.getTextClassifier();
            } else {
                return TextClassifier.NO_OP;
            }
        }
        return mTextClassifier;
    }
}
