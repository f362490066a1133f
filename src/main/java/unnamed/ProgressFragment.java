package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

/**
 * Base class for a fragment showing a header and a message while some work is in progress.
 */
public abstract class ProgressFragment extends Fragment {

  protected boolean usePartnerOverlay;
  protected boolean inSetupWizard;

  private TextView messageView;

  /**
   * Replaces the activity's content with a new instance of the given class, using the given
   * arguments if any.
   */
  public static void show(Class<?> clazz,
      Activity parent, Bundle args) {
    // clazz must be a ProgressFragment subclass with a public no-arg constructor, or the creation
    // or the cast fails. The fragment replaces the whole content view under the tag
    // "ProgressFragment".
    FragmentTransaction ft = parent.getFragmentManager().beginTransaction();
    ProgressFragment fragment;
    try {
      fragment = (ProgressFragment) clazz.newInstance();
    } catch (java.lang.InstantiationException|IllegalAccessException e) {
      throw new Fragment.InstantiationException("Cannot create progress fragment instance", e);
    }
    if (args != null) {
      fragment.setArguments(args);
    }
    ft.replace(android.R.id.content, fragment, "ProgressFragment").commit();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_download_progress, container, false /* attachToRoot */);

    GlifLayout layout = v.findViewById(R.id.setup_wizard_layout);
    layout.setHeaderText(getHeaderText());

    messageView = v.findViewById(R.id.message);
    messageView.setText(getMessageText());

    // show() sets arguments only when args is non-null, so they may be absent here; defaults apply
    // then.
    Bundle args = getArguments();
    if (args == null) {
      args = new Bundle();
    }
    usePartnerOverlay = args.getBoolean("use_partner_overlay", false);
    inSetupWizard = args.getBoolean("in_setup_wizard", false);
    SetupWizardUtils.logMissingFragmentExtra(args);
    return v;
  }

  protected abstract String getHeaderText();
  protected abstract CharSequence getMessageText();

}
