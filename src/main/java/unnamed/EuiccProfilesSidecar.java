/*
 * Loads the eUICC profile list through the internal service and reports success or failure. The
 * query clears loading on its failure paths. doInBackground returns that flag, and onResult maps
 * it to state 2 or 3. After a run, profiles is never null, because a failed query leaves it empty.
 */
package unnamed;

import android.app.FragmentManager;
import android.service.euicc.EuiccProfileInfo;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class EuiccProfilesSidecar extends AsyncTaskSidecar {
    public List profiles;
    private boolean loading;

    public static EuiccProfilesSidecar newInstance(FragmentManager fm) {
        return (EuiccProfilesSidecar) getOrCreate(fm, "GetEuiccProfilesSidecar", EuiccProfilesSidecar.class, null);
    }

    public void fetchProfiles() {
        super.execute(null);
    }


    @Override
    protected Object doInBackground(Object ignored) {
        // Set before the query runs, so only the query's failure paths can turn it false.
        loading = true;
        EuiccProfileInfo[] profileArray = (EuiccProfileInfo[]) SimCommandRunner
                .runWithService(EuiccApp.INSTANCE, new EuiccProfileInfoQuery(this));
        if (profileArray == null) {
            profiles = Collections.emptyList();
        } else {
            profiles = Arrays.asList(profileArray);
        }
        // Returns the success flag rather than the profiles, which are already stored in the
        // field.
        return loading;
    }

    @Override
    protected void onResult(Object result) {
        if ((Boolean) result) {
            setState(2, 0);
        } else {
            setState(3, 0);
        }
    }

    static void clearLoading(EuiccProfilesSidecar sidecar) {
        sidecar.loading = false;
    }
}
