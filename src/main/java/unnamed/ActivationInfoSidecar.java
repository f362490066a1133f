/*
 * Fetches the eSIM activation info list for one carrier on a background task and stores it in
 * activationInfoList. An empty or null carrier name fails at once with state 3. Otherwise the
 * state is 1 while the lookup runs and 2 once the result is stored.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class ActivationInfoSidecar extends AsyncTaskSidecar {
    public List activationInfoList;
    public void fetchActivationInfo(String carrierName) {
        setState(1, 0);
        Logger.getInstance().info("Start fetching esim activation info from smart setup.");
        if (TextUtils.isEmpty(carrierName)) {
            Logger.getInstance().error("Carrier name should not be empty.");
            setState(3, 0);
            return;
        }
        super.execute(carrierName);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Starts empty so readers see no entries before the first fetch. onResult then replaces it
        // with whatever the lookup returns.
        activationInfoList = new ArrayList();
    }

    @Override
    protected Object doInBackground(Object arg) {
        return EuiccApp.INSTANCE.getActivationInfo((String) arg);
    }

    @Override
    protected void onResult(Object result) {
        List list = (List) result;
        activationInfoList = list;
        setState(2, 0);
    }
}
