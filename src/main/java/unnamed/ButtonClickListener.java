/*
 * One click listener reused for three buttons, chosen by type. Type 0 submits a confirmation code
 * to the eUICC operation that launched ConfirmationCodeActivity, 1 returns an activation code from
 * ActivationCodeActivity, and any other value forwards an item click to the adapter's listener.
 * The constructors only store owner, target and type, and onClick casts them according to type, so
 * a type that doesn't match the constructor used ends in a ClassCastException. Cases 0 and 1 also
 * need the owner to be a BaseThemedActivity for the finish transition.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;

import com.android.euicc.ui.settings.ActivationCodeActivity;

public final class ButtonClickListener implements View.OnClickListener {
    private final int type;
    public final Object owner;
    public final Object target;

    public ButtonClickListener(ConfirmationCodeActivity confirmationCodeActivity, EditText editText, int i) {
        this.type = i;
        this.owner = confirmationCodeActivity;
        this.target = editText;
    }

    public ButtonClickListener(ActivationCodeActivity activationCodeActivity, EditText editText, int i) {
        this.type = i;
        this.owner = activationCodeActivity;
        this.target = editText;
    }

    public ButtonClickListener(ItemGroupAdapter itemGroupAdapter, ItemViewHolder itemViewHolder, int i) {
        this.type = i;
        this.owner = itemGroupAdapter;
        this.target = itemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) this.owner;
                String trim = ((EditText) this.target).getText().toString().trim();
                Bundle bundle = new Bundle();
                bundle.putString("android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE", trim);
                EuiccManager euiccManager = (EuiccManager) confirmationCodeActivity.getSystemService("euicc");
                if (FeatureFlags5.isMultiSimSupported()) {
                    int cardId = confirmationCodeActivity.cardId;
                    // A cardId of -1 keeps the unscoped manager; any other value sends the call to
                    // that card.
                    if (cardId != -1) {
                        euiccManager = euiccManager.createForCardId(cardId);
                    }
                    // The activity's own intent is passed back so the pending operation resumes
                    // with the code in the bundle; -1 is RESULT_OK.
                    euiccManager.continueOperation(confirmationCodeActivity.getIntent(), bundle);
                    confirmationCodeActivity.setResult(-1);
                    confirmationCodeActivity.finish();
                    ((BaseThemedActivity) this.owner).overrideFinishTransition();
                    return;
                }
                euiccManager.continueOperation(confirmationCodeActivity.getIntent(), bundle);
                confirmationCodeActivity.setResult(-1);
                confirmationCodeActivity.finish();
                ((BaseThemedActivity) this.owner).overrideFinishTransition();
                return;
            case 1:
                ActivationCodeActivity activationCodeActivity = (ActivationCodeActivity) this.owner;
                String trim2 = ((EditText) this.target).getText().toString().trim();
                // A "$" anywhere counts as a full activation code; otherwise, including for empty
                // input, the text is wrapped between "1$" and "$".
                if (!trim2.contains("$")) {
                    Logger.get().info("Input does not contain '$'. Assuming input is SM-DP+ Address and generating " + "activation code");
                    trim2 = StringHelper.surround(trim2, "1$", "$");
                }
                Intent intent = new Intent();
                // The same string goes out under both extras.
                intent.putExtra("activation_code", trim2);
                intent.putExtra("result_string", trim2);
                activationCodeActivity.setResult(-1, intent);
                activationCodeActivity.finish();
                ((BaseThemedActivity) this.owner).overrideFinishTransition();
                return;
            default:
                SelectableItem selectableItem = ((ItemViewHolder) this.target).item;
                CheckboxListener2 checkboxListener2 = ((ItemGroupAdapter) this.owner).listener;
                // Clicks are ignored when no listener is set, the holder has no item, or the item
                // is not checkable.
                if (checkboxListener2 != null && selectableItem != null && selectableItem.isCheckable()) {
                    checkboxListener2.onItemClicked(selectableItem);
                    return;
                }
                return;
        }
    }
}
