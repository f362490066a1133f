/*
 * Callback that receives a CheckboxItem with the new boolean value set on it.
 */
package unnamed;

import com.android.euicc.ui.activation.CheckboxItem;

public interface CheckboxListener {
    void onCheckboxChanged(CheckboxItem item, boolean newValue);
}
