/*
 * Click action for the support link on ErrorFragment. It prefers the EID read when the view was
 * built and otherwise uses the one fetched by the fragment's EidSidecar. A non-empty EID is shown
 * in a QR code dialog; otherwise an alert dialog appears.
 */
package unnamed;

import android.text.TextUtils;

public final class SupportLinkClickListener implements ClickAction {
    public final String eid;
    public final ErrorFragment fragment;

    public SupportLinkClickListener(ErrorFragment fragment, String eid) {
        this.fragment = fragment;
        this.eid = eid;
    }

    @Override  // unnamed.ClickAction
    public final void perform() {
        String eidValue;
        ErrorFragment errorFragment = this.fragment;
        if(TextUtils.isEmpty(this.eid)) {
            // Read at click time, so a sidecar fetch that finished after the view was built is
            // still picked up.
            eidValue = errorFragment.eidManager.eid;
        }
        else {
            eidValue = this.eid;
        }
        if(StringUtils.isNotEmpty(eidValue)) {
            QrCodeDialogFragment.show(errorFragment.getActivity(), ChoiceListener.class, errorFragment.getString(2131951951), eidValue, errorFragment.usePartnerOverlay);
            return;
        }
        AlertDialogFragment.showAlertDialog(errorFragment.getActivity(), ChoiceListener.class, -1, errorFragment.getString(2131951948), errorFragment.getString(2131951692));
    }
}
