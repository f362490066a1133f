package com.android.euicc.ui.decouple;

import com.google.android.setupcompat.template.FooterButton$Builder;

import android.content.Context;
import android.os.Bundle;

import com.android.euicc.ui.activation.ActivationClickListener;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DualIntent;
import com.google.android.euicc.R;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupdesign.GlifLayout;

/**
 * Tells the user that a SIM is ready. Next finishes the screen with result 7 (the SIM is ready);
 * with FLAG_ACTIVITY_FORWARD_RESULT the result reaches the screen that started the flow.
 */
public class SimReadyActivity extends BaseActivity {

    public static DualIntent getDualIntent(Context context, boolean inSetupWizard) {
        DualIntent dualIntent = new DualIntent(context, SimReadyActivity.class);
        dualIntent.putExtra$ar$ds$6f1f1d18_0("in_setup_wizard", inSetupWizard);
        return dualIntent;
    }

    @Override
    protected int getUiActionCode() {
        return 71;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sim_ready_activity);
        GlifLayout layout = findViewById(R.id.glif_layout);
        layout.setHeaderText(R.string.sim_ready_title);
        FooterButton nextButton =
                new FooterButton$Builder(this)
                        .setText(R.string.next_button)
                        // Case 14 sets result 7, logs UI action 71 and finishes.
                        .setListener(new ActivationClickListener(this, 14))
                        .setButtonType(FooterButton.ButtonType.NEXT)
                        .setTheme(R.style.SudGlifButton_Primary)
                        .build();
        layout.getMixin(FooterBarMixin.class).setPrimaryButton(nextButton);
    }
}
