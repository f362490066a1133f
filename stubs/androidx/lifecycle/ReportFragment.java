// Stand-in for androidx.lifecycle's ReportFragment: a headless fragment that reports its activity's
// lifecycle events below API 29; from API 29 ReportFragment$LifecycleCallbacks reports them.
package androidx.lifecycle;

import android.app.Fragment;
import android.os.Build;
import android.os.Bundle;

@SuppressWarnings("deprecation")
public class ReportFragment extends Fragment {
    private void dispatch(Lifecycle$Event event) {
        if (Build.VERSION.SDK_INT < 29) {
            Lifecycle$Event$Companion.dispatch$androidx_lifecycle_lifecycle_runtime$ar$ds(getActivity(), event);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Unlike the library, which also tells its process initialization listener of create,
        // start and resume, this stub only dispatches the event.
        dispatch(Lifecycle$Event.ON_CREATE);
    }

    @Override
    public void onStart() {
        super.onStart();
        dispatch(Lifecycle$Event.ON_START);
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatch(Lifecycle$Event.ON_RESUME);
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatch(Lifecycle$Event.ON_PAUSE);
    }

    @Override
    public void onStop() {
        super.onStop();
        dispatch(Lifecycle$Event.ON_STOP);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        dispatch(Lifecycle$Event.ON_DESTROY);
    }
}
