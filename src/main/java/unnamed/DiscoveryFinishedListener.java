/*
 * Forwards the end of a discovery run to SuwBtsService: it logs the discovery number it was given
 * and calls finishDiscovery on the service passed to the constructor.
 */
package unnamed;

import com.android.euicc.service.SuwBtsService;

public final class DiscoveryFinishedListener implements DiscoveryObserver {
    public final SuwBtsService service;

    @Override
    public final void onDiscoveryFinished(int i) {
        SuwBtsService suwbtsService = this.service;

        Logger.getInstance().info("Finished the Discovery[%d]", Integer.valueOf(i));
        suwbtsService.finishDiscovery();
    }

    public DiscoveryFinishedListener(SuwBtsService suwBtsService) {
        this.service = suwBtsService;
    }
}
