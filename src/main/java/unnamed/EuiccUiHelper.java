/*
 * UI helper whose constructors and attachActivity do nothing and whose isSupported always returns
 * false.
 */
package unnamed;

import android.app.Activity;

public class EuiccUiHelper {

    public EuiccUiHelper() {
    }

    public EuiccUiHelper(byte[] b) {
    }

    public static EuiccUiHelper instance;


    public void attachActivity(Activity activity) {

    }

    public boolean isSupported() {
        return false;
    }
}
