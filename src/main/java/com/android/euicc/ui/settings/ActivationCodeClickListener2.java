/*
 * Routes a click to one of nine actions chosen by the integer given at construction, using two
 * captured values: a target that performs the action and an argument it reads, usually an
 * EditText, button or helper. Text cases trim the field, package it into an intent or bundle, and
 * hand it to an activity, a fragment or the eUICC manager. The setup-library cases record footer
 * metrics, filter item selection, count back clicks or dismiss a tooltip. Both values must match
 * the types the chosen case casts to, or the click fails with a ClassCastException.
 */
package com.android.euicc.ui.settings;

import _COROUTINE._BOUNDARY;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;

import androidx.core.os.BuildCompat;
import androidx.core.view.ViewCompat$Api29Impl;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseFragment;
import com.android.euicc.ui.activation.Ts43UserInputFragment;
import com.android.euicc.ui.transfer.UserInputActivity;
import com.google.android.gms.stats.WakeLock$AcquireCounter;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemViewHolder;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.template.FloatingBackButtonMixin;
import com.google.android.setupdesign.view.ToolTipOverlayView;

/** Click listener with two captured values shared by several screens; the case id selects the action. */
public final class ActivationCodeClickListener2 implements View.OnClickListener {

    /**
     * Object that performs the action; its type depends on caseId.
     */
    public final Object target;
    /**
     * Second captured value read by the action, such as the input field or a wrapped listener.
     */
    public final Object argument;
    /**
     * Picks the branch in onClick; every id above 7 runs the tooltip branch.
     */
    private final int caseId;

    /**
     * Binds an adapter item: the adapter becomes the target and the view holder the argument, as
     * case 6 expects.
     */
    public ActivationCodeClickListener2(RecyclerItemAdapter adapter, ItemViewHolder holder, int caseId) {
        this.caseId = caseId;
        this.argument = holder;
        this.target = adapter;
    }

    public ActivationCodeClickListener2(Object target, Object argument, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.argument = argument;
    }

    // Takes the two captured values in reverse order.
    public ActivationCodeClickListener2(Object argument, Object target, int caseId, byte[] unused) {
        this.caseId = caseId;
        this.argument = argument;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        Object target = this.target;
        Object argument = this.argument;
        switch (this.caseId) {
            case 0:
                // Trimmed input without a '$' is logged as an SM-DP+ address and passed with "1$"
                // to a helper that builds the activation code; input that already contains '$' is
                // used as typed.
                EditText editText = (EditText) argument;
                String activationCode = editText.getText().toString().trim();
                if (!activationCode.contains("$")) {
                    EuiccLog.get().i("Input does not contain '$'. Assuming input is SM-DP+ Address and generating activation code", new Object[0]);
                    activationCode = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_9((byte) 36, activationCode, "1$");
                }
                // The same code goes into both activation_code and result_string, and save(16) is
                // called on the shared counter before the screen returns RESULT_OK with a fade.
                Intent intent = new Intent();
                intent.putExtra("activation_code", activationCode);
                intent.putExtra("result_string", activationCode);
                WakeLock$AcquireCounter.getInstance$ar$class_merging$695ef2aa_0().save(16);
                ((ActivationCodeActivity) target).setResult(Activity.RESULT_OK, intent);
                ((ActivationCodeActivity) target).finish();
                ((ActivationCodeActivity) target).setForwardFadeTransition();
                return;
            case 1:
                Object[] logArgs = new Object[1];
                // The trimmed response is logged verbatim and passed under user_response to
                // handleResult with code 0.
                String userResponse = ((EditText) argument).getText().toString().trim();
                logArgs[0] = userResponse;
                EuiccLog.get().i("Received user input: %s", logArgs);
                // The opt-in metric for ParkedProfileDownloadUserInput is logged only when the
                // fragment runs in the setup wizard.
                if (((Ts43UserInputFragment) target).inSetupWizard) {
                    ViewCompat$Api29Impl.logOptinMetric(ScreenKey.of("ParkedProfileDownloadUserInput", (AppCompatActivity) ((Fragment) target).getActivity()), "ParkedProfileDownloadUserInput", (AppCompatActivity) ((Fragment) target).getActivity(), true);
                }
                Bundle bundle = new Bundle();
                bundle.putString("user_response", userResponse);
                ((BaseFragment) target).handleResult(0, bundle);
                return;
            case 2:
                // The trimmed code goes in the resolution confirmation-code extra to
                // continueOperation, on the card-specific manager when mCardId is not -1, and the
                // screen then returns RESULT_OK with a fade.
                String confirmationCode = ((EditText) argument).getText().toString().trim();
                Bundle confirmationBundle = new Bundle();
                confirmationBundle.putString("android.service.euicc.extra.RESOLUTION_CONFIRMATION_CODE", confirmationCode);
                ConfirmationCodeActivity confirmationCodeActivity = (ConfirmationCodeActivity) target;
                EuiccManager euiccManager = (EuiccManager) confirmationCodeActivity.getSystemService("euicc");
                int noOp = BuildCompat.androidx_core_os_BuildCompat$ar$NoOp;
                int cardId = confirmationCodeActivity.mCardId;
                if (cardId != -1) {
                    euiccManager = euiccManager.createForCardId(cardId);
                }
                euiccManager.continueOperation(confirmationCodeActivity.getIntent(), confirmationBundle);
                confirmationCodeActivity.setResult(Activity.RESULT_OK);
                confirmationCodeActivity.finish();
                ((ConfirmationCodeActivity) target).setForwardFadeTransition();
                return;
            // Cases 3 and 4 pass the field to onButtonPressed, with true here and false in case 4.
            case 3:
                ((UserInputActivity) target).onButtonPressed((EditText) argument, true);
                return;
            case 4:
                ((UserInputActivity) target).onButtonPressed((EditText) argument, false);
                return;
            case 5:
                // The clicked view id is checked against the primary, secondary and tertiary ids
                // in that order and records 1, 2 or 3; an unmatched id records nothing, yet the
                // footer button still handles the click.
                if (view.getId() == ((FooterBarMixin) argument).primaryButtonId) {
                    FooterBarMixin.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging.atInfo("Primary button is clicked.");
                    ((FooterBarMixin) argument).metrics.addButtonClicked(1);
                } else if (view.getId() == ((FooterBarMixin) argument).secondaryButtonId) {
                    FooterBarMixin.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging.atInfo("Secondary button is clicked.");
                    ((FooterBarMixin) argument).metrics.addButtonClicked(2);
                } else if (view.getId() == ((FooterBarMixin) argument).tertiaryButtonId) {
                    FooterBarMixin.LOG$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging.atInfo("Tertiary button is clicked.");
                    ((FooterBarMixin) argument).metrics.addButtonClicked(3);
                }
                ((FooterButton) target).onClick(view);
                return;
            case 6:
                RecyclerItemAdapter recyclerItemAdapter = (RecyclerItemAdapter) target;
                IItem iItem = ((ItemViewHolder) argument).item;
                RecyclerItemAdapter$OnItemSelectedListener onItemSelectedListener = recyclerItemAdapter.listener;
                // Selection is forwarded only when a listener is set and a bound item reports
                // itself enabled; otherwise the click is dropped.
                if (onItemSelectedListener != null && iItem != null && iItem.isEnabled()) {
                    onItemSelectedListener.onItemSelected(iItem);
                    return;
                }
                return;
            // The wrapped listener runs first, then the mixin's click count goes up by one.
            case 7:
                ((View.OnClickListener) argument).onClick(view);
                ((FloatingBackButtonMixin) target).clickCount++;
                return;
            // Every other id makes the button unclickable before animating the tooltip out.
            default:
                ((MaterialButton) argument).setClickable(false);
                ((ToolTipOverlayView) target).animateOut();
                return;
        }
    }
}
