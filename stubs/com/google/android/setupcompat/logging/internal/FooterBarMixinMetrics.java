// Stand-in for setupcompat's FooterBarMixinMetrics: counts clicks on the footer bar's buttons.
package com.google.android.setupcompat.logging.internal;

public class FooterBarMixinMetrics {
    private int primaryClicks;
    private int secondaryClicks;
    private int tertiaryClicks;

    /** 1 is the primary button, 2 the secondary, 3 the tertiary. */
    public void addButtonClicked(int button) {
        if (button == 1) {
            primaryClicks++;
        } else if (button == 2) {
            secondaryClicks++;
        } else if (button == 3) {
            tertiaryClicks++;
        }
    }
}
