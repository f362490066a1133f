/*
 * Adapts a plain SidecarFragmentLogic object to the fragment sidecar API. The fragment receives
 * lifecycle callbacks and listener calls, and it delegates every state query and command to the
 * logic. onCreate must run before the logic does any work, because that is where the logic
 * receives its back-reference, the application context and the fragment arguments. The result
 * accessors read fields of the logic directly.
 */
package com.android.euicc.sidecar;

import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;

import androidx.core.view.WindowInsetsCompat$TypeImpl34;

public class SidecarFragmentDuringBackgroundMigration extends SidecarFragment implements AbstractEuiccOperationSidecar {

    public final SidecarFragmentLogic logic;

    public SidecarFragmentDuringBackgroundMigration(SidecarFragmentLogic logic) {
        this.logic = logic;
    }

    @Override
    public final void addListener(AbstractSidecar$Listener listener) {
        this.logic.addListener(listener);
    }

    /**
     * The result getters cast the logic to EuiccOperationSidecarLogic, so calling them on a
     * wrapper around any other logic type throws ClassCastException.
     */
    @Override
    public final int getDetailedCode() {
        return ((EuiccOperationSidecarLogic) this.logic).detailedCode;
    }

    @Override
    public final Bundle getErrorCodeBundle() {
        return ((EuiccOperationSidecarLogic) this.logic).getErrorCodeBundle();
    }

    public final PersistableBundle getErrorCodePersistableBundle() {
        return ((EuiccOperationSidecarLogic) this.logic).getErrorCodePersistableBundle();
    }

    @Override
    public final int getResultCode() {
        return ((EuiccOperationSidecarLogic) this.logic).resultCode;
    }

    @Override
    public final Intent getResultIntent() {
        return ((EuiccOperationSidecarLogic) this.logic).mResultIntent;
    }

    @Override
    public final int getState() {
        return this.logic.mState;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        this.logic.onActivityResult(requestCode, resultCode);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wired before logic.onCreate, so the logic's own onCreate can already use the fragment,
        // the context and the arguments.
        this.logic.sideCar = this;
        this.logic.context = requireContext().getApplicationContext();
        this.logic.args = getArguments();
        this.logic.onCreate(savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        // The logic is torn down only when this guard returns true, while the fragment itself is
        // destroyed in every case.
        if (WindowInsetsCompat$TypeImpl34.guardActivityIntentAndThemeEdgeCases()) {
            this.logic.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.logic.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.logic.onResume();
    }

    @Override
    public final boolean removeListener(AbstractSidecar$Listener listener) {
        return this.logic.removeListener(listener);
    }

    @Override
    public final void reset() {
        // Goes through setState, which forwards to the logic, so the logic is already in INIT
        // before logic.reset runs.
        setState(AbstractSidecar.State.INIT, 0);
        this.logic.reset();
    }

    public void run() {
        this.logic.run();
    }

    @Override
    public final void setState(int state, int detailedCode) {
        this.logic.setState(state, detailedCode);
    }
}
