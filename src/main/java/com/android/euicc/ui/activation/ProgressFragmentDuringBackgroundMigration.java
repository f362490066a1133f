/*
 * Adapts a ProgressFragment to a BaseFragmentLogic object supplied by a subclass. On attach it
 * gives the logic the application context, this fragment and the argument bundle, and after that
 * it relays each lifecycle callback to the logic. Create, start, resume and save-state run the
 * superclass first and the logic after. Pause, stop and destroy run the logic first and the
 * superclass after.
 */
package com.android.euicc.ui.activation;

import android.content.Context;
import android.os.Bundle;

public abstract class ProgressFragmentDuringBackgroundMigration extends ProgressFragment {
    public final BaseFragmentLogic logic;

    public ProgressFragmentDuringBackgroundMigration(BaseFragmentLogic logic) {
        this.logic = logic;
    }

    /**
     * Arguments must be set before the fragment is attached, or attaching throws. The logic's own
     * onAttach gets the original context, while its context field holds the application context.
     */
    public final void onAttach(Context context) {
        super.onAttach(context);
        Context applicationContext = context.getApplicationContext();
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.context = applicationContext;
        baseFragmentLogic.fragment = this;
        Bundle bundle = this.mArguments;
        if (bundle == null) {
            throw new IllegalStateException("Arguments must be supplied to the fragment.");
        }
        baseFragmentLogic.arguments = bundle;
        baseFragmentLogic.onAttach(context);
    }

    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onCreate(savedInstanceState);
    }

    public final void onDestroy() {
        // Logic first, then super: the reverse of the order used in onCreate.
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onDestroy();
        super.onDestroy();
    }

    public final void onPause() {
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onPause();
        super.onPause();
    }

    public final void onResume() {
        super.onResume();
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onResume();
    }

    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onSaveInstanceState(outState);
    }

    public final void onStart() {
        super.onStart();
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onStart();
    }

    public final void onStop() {
        BaseFragmentLogic baseFragmentLogic = this.logic;
        baseFragmentLogic.onStop();
        super.onStop();
    }
}
