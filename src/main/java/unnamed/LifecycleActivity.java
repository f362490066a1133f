/*
 * Activity that carries its own LifecycleTracker and exposes it through getLifecycleRegistry.
 * onCreate attaches LifecycleReporter, and onSaveInstanceState marks the tracker CREATED before
 * the platform saves state. Key events go through KeyEventHelper, with this activity passed in as
 * the KeyEventSuperDispatcher whose dispatchKeyEventSuper reaches the default Activity handling.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

public class LifecycleActivity extends Activity implements LifecycleProvider, KeyEventSuperDispatcher {
	private final LifecycleTracker lifecycleRegistry;

	public LifecycleActivity() {
		new KeyedInfoMap();
		lifecycleRegistry = new LifecycleTracker(this);
	}

	@Override
	public final boolean dispatchKeyEventSuper(KeyEvent keyEvent) {
		return super.dispatchKeyEvent(keyEvent);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		View decorView = getWindow().getDecorView();
		if (decorView != null) {
			int[] iArr = ViewSupport.resourceIds;
		}
		return KeyEventHelper.dispatchKeyEvent(this, keyEvent);
	}

	@Override
	public final boolean dispatchKeyShortcutEvent(KeyEvent keyEvent) {
		View decorView = getWindow().getDecorView();
		if (decorView != null) {
			int[] iArr = ViewSupport.resourceIds;
		}
		return super.dispatchKeyShortcutEvent(keyEvent);
	}

	@Override
	public LifecycleTracker getLifecycleRegistry() {
		return this.lifecycleRegistry;
	}

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		LifecycleReporter.injectInto(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle bundle) {
		LifecycleTracker xyVar = this.lifecycleRegistry;
		// Setting CREATED before super.onSaveInstanceState means the tracker already shows the
		// lowered state when state is saved.
		LifecycleState xxVar = LifecycleState.CREATED;
		xxVar.getClass();
		LifecycleTracker.assertMainThread("markState");
		xyVar.setCurrentState(xxVar);
		super.onSaveInstanceState(bundle);
	}
}
