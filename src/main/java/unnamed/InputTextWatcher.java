/*
 * Keeps an action button's enabled state in step with an EditText. After every edit it trims the
 * field's current text and enables buttonConfig only when StringUtils.isValid accepts it. Both
 * type values lead to the same result, and the before and after callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public final class InputTextWatcher implements TextWatcher {
    private final int type;
    final EditText editText;
    final ActionButtonConfig buttonConfig;

    public InputTextWatcher(EditText editText, ActionButtonConfig actionButtonConfig, int i) {
        this.type = i;
        this.editText = editText;
        this.buttonConfig = actionButtonConfig;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        int i = this.type;
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i4 = this.type;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.type) {
            case 0:
                // The field is read instead of charSequence because by onTextChanged it already
                // holds the new text, and trimming means surrounding spaces never affect validity.
                String trim = this.editText.getText().toString().trim();
                this.buttonConfig.setEnabled(StringUtils.isValid(trim));
                return;
            default:
                if (StringUtils.isValid(this.editText.getText().toString().trim())) {
                    this.buttonConfig.setEnabled(true);
                    return;
                } else {
                    this.buttonConfig.setEnabled(false);
                    return;
                }
        }
    }
}
