/*
 * Shows the profile list settings screen by handing a ProfileListFragment, a title and a tag to
 * the base settings activity, and adds an options menu. onCreate logs a UI action on first launch
 * and fetches the feedback helper from the application. The menu methods then read that helper, so
 * it must be set before the menu is built. Menu choices close the screen, open a licenses screen,
 * view web pages or launch feedback.
 */
package com.android.euicc.ui.settings;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.preference.PreferenceFragmentCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.android.euicc.ui.dialog.AlertDialogFragment$OnDismissListener;
import com.google.android.euicc.R;

public class ProfileListActivity extends BaseSettingsActivity implements
    AlertDialogFragment$OnDismissListener {

  /**
   * Set in onCreate; decides whether the feedback menu item is shown and handles its selection.
   */
  private GlobalSearchSessionImpl$ApiHelperForT mFeedbackUtil;

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only request code 1 is logged; any other result is left to the superclass alone.
    if (requestCode == 1) {
      EuiccLog.get().v("onActivityResult is triggered by startResolutionActivity.");
    }
  }

  @Override
  protected final PreferenceFragmentCompat createFragment() {
    return new ProfileListFragment();
  }

  @Override
  protected final String getActionBarTitle() {
    return getString(R.string.profile_list_action_bar_title);
  }

  @Override
  protected final String getFragmentTag() {
    return "ProfileListFragment";
  }

  @Override
  public final void onDismiss(int alertId) {
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // A non-null state means the activity is being recreated, so the UI action is logged once per
    // real launch rather than on each recreation.
    if (savedInstanceState == null) {
      ServerLog.get().logUiAction(1);
    }
    mFeedbackUtil = EuiccApplication.sInstance.getFeedbackUtil$ar$class_merging$ar$class_merging$ar$class_merging();
  }

  @Override
  public final boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.option_menu, menu);
    menu.findItem(R.id.send_feedback).setVisible(mFeedbackUtil.isEnabled());
    return true;
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    if (id == android.R.id.home) {
      finish();
      return true;
    } else if (id == R.id.open_source_licenses) {
      startActivity(new Intent(this, OpenSourceLicensesActivity.class));
      return true;
    } else if (id == R.id.terms) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/terms")));
      return true;
    } else if (id == R.id.privacy_policy) {
      startActivity(new Intent(Intent.ACTION_VIEW,
          Uri.parse("https://policies.google.com/privacy")));
      return true;
    } else if (id == R.id.send_feedback) {
      mFeedbackUtil.launchFeedback(this);
      return true;
    }
    // Unmatched items fall through to the superclass; each handled branch returns true to consume
    // the event.
    return super.onOptionsItemSelected(item);
  }
}
