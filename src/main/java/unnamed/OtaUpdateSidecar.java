/*
 * Background work behind the OTA screen. restart resets progress, begins a resolver session and
 * runs doInBackground, which has the app's resolver resolve the WebPortalBridge task. onResult
 * ends the session, then sets state 2 with progress 100 when the task succeeds, or state 3 when it
 * fails. onDestroy also ends the resolver session.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class OtaUpdateSidecar extends AsyncTaskSidecar {

    /**
     * Handler bound to the main looper, for posting work onto the UI thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int progress;

    /**
     * The bridge holds this sidecar. A TaskRunnable4 of type 0 on the bridge sets this sidecar to
     * state 1, the progress state that the fragment reacts to.
     */
    private final WebPortalBridge updateTask = new WebPortalBridge(this);

    @Override
    protected final Object doInBackground(Object obj) {
        Void v = (Void) obj;
        Resolver resolver = EuiccApp.instance.getResolver();
        WebPortalBridge task = this.updateTask;
        getContext();
        return resolver.resolve(task);
    }

    @Override
    protected final void onResult(Object result) {
        Boolean success = (Boolean) result;
        EuiccApp.instance.getResolver().end(getContext());
        if (success.booleanValue()) {
            this.progress = 100;
            setState(2, 0);
        } else {
            setState(3, 0);
        }
    }

    /**
     * Progress goes back to 0 before the session begins and the task runs.
     */
    public final void restart() {
        this.progress = 0;
        EuiccApp.instance.getResolver().begin(getContext());
        super.execute((Object) null);
    }

    @Override
    public final void onDestroy() {
        Logger.getInstance().info("OtaUpdateSidecar onDestroy");
        EuiccApp.instance.getResolver().end(getContext());
        super.onDestroy();
    }
}
