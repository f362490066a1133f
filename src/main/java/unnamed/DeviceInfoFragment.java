/*
 * Device information preference screen that shows the EID and OS version as preference summaries,
 * each loaded by its own sidecar. The EID is fetched once when preferences are created, while the
 * OS version is finished and fetched again on every resume. Tapping the EID row shows the EID when
 * it is ready, retries a failed fetch, or simply waits. The qrRequested flag makes
 * onSidecarChanged open the dialog when a pending fetch succeeds.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.preference.Preference;
import androidx.preference.Preference$OnPreferenceClickListener;
import androidx.preference.PreferenceGroup;

public final class DeviceInfoFragment extends BasePreferenceFragment implements Preference$OnPreferenceClickListener, SidecarCallback {
  /**
   * An empty or missing EID shows an alert instead of a QR dialog.
   */
  private void showEid() {
    if (StringUtils.isNotEmpty(this.eidSidecar.eid)) {
      Activity activity = getActivity();
      String string = getString(2131951951);
      String eid = this.eidSidecar.eid;
      QrCodeDialogFragment qrCodeDialogFragment = new QrCodeDialogFragment();
      Class<ChoiceListener> listenerClass = ChoiceListener.class;
      Bundle bundle = new Bundle();
      // putArguments is called first on the shared bundle, and the title, EID and activation-flow
      // flag are added to it afterwards.
      QrCodeDialogFragment.putArguments(activity, null, listenerClass, 1, bundle);
      bundle.putString("title", string);
      bundle.putString("qr_code", eid);
      bundle.putBoolean("in_activation_flow", false);
      qrCodeDialogFragment.setArguments(bundle);
      qrCodeDialogFragment.show(activity.getFragmentManager(), "QrCodeDialogFragment");
    } else {
      AlertDialogFragment.showAlertDialog(getActivity(), (Class)ChoiceListener.class, -1, getString(2131951948), getString(2131951692));
    } 
  }
  
  @Override
  public final boolean onPreferenceClick(Preference preference) {
    if (preference == this.eidPreference) {
      EidSidecar eidSidecar = this.eidSidecar;
      int eidSidecarState = eidSidecar.state;
      // State 2 is handled as EID ready and state 3 as a failed fetch that is restarted; in any
      // other state the tap only sets qrRequested.
      if (eidSidecarState == 2) {
        showEid();
      } else if (eidSidecarState == 3) {
        eidSidecar.finish();
        this.eidSidecar.fetchEid();
      } 
      this.qrRequested = true;
      return true;
    } 
    return false;
  }
  
  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
    addPreferencesFromResource(2132148230);
    PreferenceGroup preferenceGroup = getPreferenceScreen();
    this.eidPreference = preferenceGroup.findPreference("pref_button_eid");
    // Clicks on the EID row go to onPreferenceClick; the OS row gets no click listener.
    this.eidPreference.mOnClickListener = this;
    this.osPreference = preferenceGroup.findPreference("pref_button_os");
    this.eidSidecar = EidSidecar.newInstance(getChildFragmentManager());
    this.eidSidecar.fetchEid();
    this.osSidecar = (EosVersionSidecar)SidecarFragment.getOrCreate(getChildFragmentManager(), "GetOsVersionSidecar", EosVersionSidecar.class, null);
  }
  
  @Override
  public final void onPause() {
    this.osSidecar.removeCallback(this);
    this.eidSidecar.removeCallback(this);
    super.onPause();
  }
  
  @Override
  public final void onResume() {
    super.onResume();
    this.eidSidecar.addCallback(this);
    this.osSidecar.addCallback(this);
    EosVersionSidecar osVersionSidecar = this.osSidecar;
    osVersionSidecar.finish();
    osVersionSidecar.fetchEosVersion();
  }
  
  @Override
  public final void onSidecarChanged(SidecarFragment changedSidecar) {
    // Sidecars are told apart by identity, and each summary is updated only on state 2.
    if (changedSidecar == this.eidSidecar) {
      EidSidecar eidSidecar = this.eidSidecar;
      if (eidSidecar.state == 2) {
        this.eidPreference.setSummary(eidSidecar.eid);
        if (this.qrRequested)
          showEid(); 
      } 
      return;
    } 
    EosVersionSidecar eosVersionSidecar = this.osSidecar;
    if (changedSidecar == eosVersionSidecar && 
      eosVersionSidecar.state == 2)
      this.osPreference.setSummary(eosVersionSidecar.eosVersion); 
  }
  
  private EosVersionSidecar osSidecar;
  
  private Preference eidPreference;
  
  private EidSidecar eidSidecar;
  
  private Preference osPreference;
  
  private boolean qrRequested;
}
