/*
 * Loading step (step id 45) for an OTA update, driven by an OtaUpdateSidecar. The sidecar is
 * looked up or created under a tag in the child fragment manager, so a recreated fragment reuses
 * the existing one. Only a fresh start restarts the sidecar. The fragment listens only between
 * onResume and onPause. State 1 updates the progress message, state 2 finishes with result 0 and
 * "is_ota_successful", and state 3 finishes with result 3.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

public final class OtaUpdateFragment2 extends GlifLoadingFragment
        implements SidecarCallback {

    private OtaUpdateSidecar sidecar;
    /**
     * Percentage shown in the message; it is copied from the sidecar on each state 1 update.
     */
    private int progress;

    @Override
    protected final int getStepId() {
        return 45;
    }

    @Override
    protected final String getTitle() {
        return getString(R.string.ota_update_title);
    }

    @Override
    protected final Drawable getCarrierIcon() {
        Context context = getContext();
        return DrawableLoader.getDrawable(context, R.drawable.ic_ota_update);
    }

    @Override
    protected final CharSequence getMessage() {
        // The progress value fills the placeholder in the message string, so 40 gives the message
        // formatted with 40.
        return getString(R.string.ota_update_message, progress);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.sidecar =
                (OtaUpdateSidecar) SidecarFragment.getOrCreate(
                        getChildFragmentManager(),
                        "OtaUpdateSidecar",
                        OtaUpdateSidecar.class,
                        /* state= */ null);
        // On restore the running sidecar is kept and not restarted. progress starts at 0 again and
        // shows the real value only after the next state 1 update.
        if (bundle == null) {
            this.sidecar.restart();
            this.progress = 0;
        }
    }

    @Override
    public final void onPause() {
        // Changes made while the fragment is paused are not delivered to it.
        this.sidecar.removeCallback(this);
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.sidecar.addCallback(this);
    }

    @Override
    public final void onSidecarChanged(SidecarFragment fragment) {
        // Updates from any other sidecar are ignored.
        if (fragment != this.sidecar) {
            return;
        }

        switch (this.sidecar.state) {
            case 1:
                this.sidecar.acknowledgeState();
                this.progress = this.sidecar.progress;
                // The layout may not exist yet, in which case only the stored progress changes.
                if (this.layout != null) {
                    this.layout.setDescriptionText(getMessage());
                }
                this.sidecar.acknowledgeState();
                break;
            case 2:
                {
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("is_ota_successful", true);
                    this.sidecar.acknowledgeState();
                    finishWithResult(0, bundle);
                    break;
                }
            // A failure finishes with code 3 and no data.
            case 3:
                finishWithResult(3, null);
                break;
        }
    }
}
