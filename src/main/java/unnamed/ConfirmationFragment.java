/*
 * Inflates a confirmation screen and attaches two buttons to its dialog mixin. Both route to a
 * ClickListener2 on this fragment, with 19 and 20 telling the shared listener class which button
 * was pressed. The secondary button is built with createStyledButton and an extra 0 argument,
 * while the primary uses plain createButton.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class ConfirmationFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(2131558539, container, false);
        GlifLayout layout = (GlifLayout) view.findViewById(2131362019);
        DialogMixin mixin = (DialogMixin) layout.j(DialogMixin.class);
        mixin.setPrimaryButton(createButton(2131952272, new ClickListener2(this, 19)));
        mixin.setSecondaryButton(createStyledButton(2131952288, 0, new ClickListener2(this, 20)));
        return view;
    }

    @Override
    protected final int getStepId() {
        return 49;
    }
}
