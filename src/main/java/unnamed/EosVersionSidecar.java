/*
 * Reads the eOS version string in the background. An OtaException is logged and treated as no
 * version. A null or empty result ends in state 3 with eosVersion untouched, and any other value
 * is stored before state 2.
 */
package unnamed;

import android.text.TextUtils;

public final class EosVersionSidecar extends AsyncTaskSidecar {
    public String eosVersion;

    public void fetchEosVersion() {
        super.execute(null);
    }


    @Override
    protected Object doInBackground(Object ignored) {
        String version = null;
        try {
            version = EosVersionReader.readVersion();
        } catch (OtaException e) {
            Logger.getInstance().error(e, "Unable to retrieve eOS version.");
        }
        return version;
    }

    @Override
    protected void onResult(Object result) {
        final String s = (String) result;
        if (TextUtils.isEmpty(s)) {
            setState(3, 0);
        } else {
            eosVersion = s;
            setState(2, 0);
        }
    }
}
