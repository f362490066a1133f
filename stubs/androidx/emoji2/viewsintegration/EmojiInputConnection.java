// Stand-in for androidx.emoji2's EmojiInputConnection: the EditText's input connection, passed through.
package androidx.emoji2.viewsintegration;

import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public EmojiInputConnection(TextView textView, InputConnection inputConnection) {
        super(inputConnection, false);
    }
}
