package com.android.euicc.ui.activation;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;

import com.android.euicc.ui.suw.BaseActivityDuringBackgroundMigration;
import com.android.onboarding.contracts.OnboardingActivityApiContract;

import java.util.Objects;

/**
 * Migrated activity driving the eSIM profile download flow during background onboarding.
 *
 * @param <ContractT> The activity contract defining the node
 *                    inputs and outputs.
 * @param <LogicT>    The logic controller bound to the background task.
 */
public class DownloadActivityMigrated<ContractT extends OnboardingActivityApiContract<Intent,
        ActivityResult>, LogicT extends DownloadActivityLogic<ContractT>>
        extends BaseActivityDuringBackgroundMigration<ContractT, LogicT>
        implements BaseFragment.FlowController {

    /**
     * Constructor for the Migrated Activity.
     *
     * @param logicController Controller implementation handling flow transitions.
     */
    public DownloadActivityMigrated(LogicT logicController) {
        super(logicController);
    }

    @Override
    public final void onBackPressed() {
        // Back presses are handed to the logic controller. The superclass back handling is never
        // run.
        getLogic().onBackPressed();
    }

    @Override
    public final void onNext(int resultCode, Bundle arguments) {
        // A null bundle throws NullPointerException here, before the logic controller sees it.
        getLogic().onNext(resultCode, Objects.requireNonNull(arguments));
    }
}
