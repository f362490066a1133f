/*
 * Hosts the profile-list fragment under the manage-profiles title and adds an options menu that
 * finishes on Up, opens the licenses screen, opens the terms and privacy pages through view
 * intents, or hands the activity to the shared UI helper to add a profile. It is also the
 * ChoiceListener target for the alert dialogs the fragment raises.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.android.euicc.ui.settings.OpenSourceLicensesActivity;

public class ProfileListActivity extends FragmentHostActivity implements ChoiceListener {
    private EuiccUiHelper uiHelper;

    @Override
    protected String getTitleText() {
        return getString(R.string.button_manage_profiles);
    }

    @Override
    protected BasePreferenceFragment createFragment() {
        return new ProfileListFragment2();
    }

    @Override
    protected String getFragmentTag() {
        return "ProfileListFragment";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start reports to telemetry; a recreation with saved state, such as after
        // rotation, skips it so one visit is counted once.
        if (savedInstanceState == null) {
            Telemetry.getInstance().onRetry(1);
        }
        uiHelper = AppComponents.instance.getUiHelper();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.profile_list_menu, menu);
        // The add-profile item is shown only when the UI helper reports support.
        menu.findItem(R.id.menu_add_profile).setVisible(uiHelper.isSupported());
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.menu_licenses) {
            startActivity(new Intent(this, OpenSourceLicensesActivity.class));
            return true;
        } else if (id == R.id.menu_terms_of_service) {
            startActivity(
                    new Intent(Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/terms")));
            return true;
        } else if (id == R.id.menu_privacy) {
            startActivity(
                    new Intent(
                            Intent.ACTION_VIEW, Uri.parse("https://policies.google.com/privacy")));
            return true;
        } else if (id == R.id.menu_add_profile) {
            uiHelper.attachActivity(this);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onChoiceMade(int choice) {}

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is only logged; other results need no handling here.
        if (requestCode == 1) {
            Logger.getInstance().verbose("onActivityResult is triggered by startResolutionActivity.");
        }
    }
}
