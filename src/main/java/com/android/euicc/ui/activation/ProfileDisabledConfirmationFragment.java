/*
 * Builds the disabled-profile confirmation screen by inflating its layout and fitting the GLIF
 * footer with two buttons. The primary "activate later" and secondary "enter PIN" buttons share
 * ActivationClickListener, told apart only by the codes 8 and 9 passed with this fragment.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupdesign.GlifLayout;

public final class ProfileDisabledConfirmationFragment extends BaseFragment {
    @Override
    protected int getUiActionCode() {
        return 49;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.profile_disabled_confirmation_screen, container, false);
        FooterBarMixin footerBarMixin = (FooterBarMixin) ((GlifLayout) view.findViewById(R.id.glif_layout)).getMixin(FooterBarMixin.class);
        footerBarMixin.setPrimaryButton(createPrimaryButton(R.string.res_activate_profile_later_button, new ActivationClickListener(this, 8)));
        footerBarMixin.setSecondaryButton(createSecondaryButton(R.string.res_enter_pin_button, 0, new ActivationClickListener(this, 9)));
        return view;
    }
}
