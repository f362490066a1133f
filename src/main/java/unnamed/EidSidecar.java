/*
 * Reads the device's EID from EuiccManager on a background task. A null or empty EID ends in state
 * 3 and leaves eid unchanged. A non-empty EID is stored in eid before state 2 is set.
 */
package unnamed;

import android.app.FragmentManager;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;

public final class EidSidecar extends AsyncTaskSidecar {
    public String eid;
    private EuiccManager euiccManager;

    public static EidSidecar newInstance(FragmentManager fm) {
        return (EidSidecar) getOrCreate(fm, "GetEidSidecar", EidSidecar.class, null);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // The name "euicc" is the value of Context.EUICC_SERVICE.
        this.euiccManager = (EuiccManager) getContext().getSystemService("euicc");
    }

    public void fetchEid() {
        super.execute(null);
    }

    @Override
    protected Object doInBackground(Object ignored) {
        return euiccManager.getEid();
    }

    @Override
    protected void onResult(Object result) {
        String s = (String) result;
        if (TextUtils.isEmpty(s)) {
            setState(3, 0);
        } else {
            eid = s;
            setState(2, 0);
        }
    }
}
