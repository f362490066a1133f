/*
 * Hosts a GetDisplayableSubscriptionInfoListFragmentLogic in UI mode and forwards each lifecycle
 * callback to it. The fragment itself does no other work. onAttach wires in the application
 * context, this fragment and the arguments, and only then calls the logic's onAttach. Arguments
 * are required. Setup callbacks reach the logic after super, while pause, stop and destroy reach
 * it before super. Back presses are ignored.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Bundle;

import java.util.Objects;

/**
 * Background migrated Fragment that executes the logic to fetch a list of
 * displayable subscription information objects from the system.
 */
public final class GetDisplayableSubscriptionInfoListFragmentMigrated extends
        BaseFragment implements
        ActivationActivityLogic$FragmentBackButtonListener {

    /**
     * Created once per fragment and filled in by onAttach before any other lifecycle call reaches
     * it.
     */
    private final GetDisplayableSubscriptionInfoListFragmentLogic logic;

    /**
     * Delegates to the byte[] constructor, which ignores its argument.
     */
    public GetDisplayableSubscriptionInfoListFragmentMigrated() {
        this(null);
    }

    public GetDisplayableSubscriptionInfoListFragmentMigrated(/* Unused */ byte[] unused) {
        super();
        this.logic =
                new GetDisplayableSubscriptionInfoListFragmentLogic(/* usingUi= */ true);
    }

    @Override
    protected final int getUiActionCode() {
        return 0;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        Context appCtxt = context.getApplicationContext();
        // Stores the application context rather than the one passed in. A null application context
        // throws NullPointerException.
        this.logic.context = Objects.requireNonNull(appCtxt);
        this.logic.fragment = this;
        // Arguments must be set before attach. If they are missing, attaching throws before the
        // logic's onAttach is ever called.
        Bundle options = this.mArguments;
        if (options != null) {
            this.logic.arguments = options;
            this.logic.onAttach(context);
        } else {
            throw new IllegalStateException("Arguments must be supplied to the fragment.");
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.logic.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The logic is torn down while the fragment is still fully alive, before
        // super.onDestroy().
        this.logic.onDestroy();
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        this.logic.onPause();
        super.onPause();
    }

    /**
     * Forwards the current instance state to the logic controller.
     *
     * @param outState Bundle to save state.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.logic.onSaveInstanceState(outState);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logic.onResume();
    }

    @Override
    public final void onStart() {
        super.onStart();
        this.logic.onStart();
    }

    @Override
    public final void onStop() {
        this.logic.onStop();
        super.onStop();
    }

    /**
     * Consumes the back press and does nothing, so back cannot leave this step.
     */
    @Override
    public final void onBackPressed() {
        return;
    }
}
