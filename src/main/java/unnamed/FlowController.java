/*
 * Receives a request code and a result Bundle, as sent by BaseFragment.finishWithResult.
 */
package unnamed;

import android.os.Bundle;

public interface FlowController {
    void onFlowResult(int requestCode, Bundle result);
}
