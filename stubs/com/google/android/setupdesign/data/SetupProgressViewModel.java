// Stand-in for setupdesign's SetupProgressViewModel: the setup progress shown by the progress
// indicator; it counts the indicator's clicks.
package com.google.android.setupdesign.data;

import androidx.lifecycle.ViewModel;

public class SetupProgressViewModel extends ViewModel {
    private int indicatorClicks;

    public void notifyProgressIndicatorClicked() {
        indicatorClicks++;
    }
}
