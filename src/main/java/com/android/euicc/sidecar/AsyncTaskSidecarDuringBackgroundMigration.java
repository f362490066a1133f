/*
 * A sidecar fragment that hands its listeners, state, background work, result handling and run to
 * an AsyncTaskSidecarLogic. onCreate first wires the logic to this fragment, the application
 * context and the fragment arguments, then runs the logic's own onCreate, so these fields are set
 * before that onCreate can use them.
 */
package com.android.euicc.sidecar;

import android.os.Bundle;

import com.android.onboarding.control.emulation.FragmentLifecycle;
import com.android.onboarding.versions.DefaultOnboardingChanges;

public class AsyncTaskSidecarDuringBackgroundMigration extends AsyncTaskSidecar {
	public final AsyncTaskSidecarLogic logic;
	public AsyncTaskSidecarDuringBackgroundMigration(final AsyncTaskSidecarLogic logic) {
		this.logic = logic;
	}

	@Override
    public final void addListener(AbstractSidecar$Listener l) {
		logic.addListener(l);
	}

	@Override
    protected final Object doInBackground(Object param) {
		return logic.doInBackground(param);
	}

  @Override
  public final int getState() {
	// State comes from the logic, not from this fragment, so listeners and callers see the same
	// value.
	return logic.mState;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	// Manually initializing the sidecar fragment.
	FragmentLifecycle lifecycle = logic;
	// These fields must be assigned before lifecycle.onCreate below, which runs with them in
	// place.
	lifecycle.sideCar = this;
	lifecycle.context = requireContext().getApplicationContext();
	lifecycle.args = mArguments;
	new DefaultOnboardingChanges(lifecycle.getContext());
    lifecycle.onCreate(savedInstanceState);
  }

  @Override
  protected final void onPostExecute(Object result) {
	logic.onPostExecute(result);
	};

  @Override
  public final boolean removeListener(AbstractSidecar$Listener l) {
    return logic.removeListener(l);
  }

  @Override
  public final void reset() {
    // Both the fragment's state and the logic's state are reset.
    super.reset();
    logic.reset();
  }

  public void run() {
	  // Calls the logic's no-argument run, not the inherited run(Object) of AsyncTaskSidecar.
	  logic.run();
  }
}
