/*
 * Confirmation screen for downloading one or more subscriptions. show() puts the list and
 * setup-wizard flag into the arguments and replaces the given container with this fragment.
 * onAttach requires the host to implement DownloadConfirmationCallback, and onCreateView reads the
 * arguments back to build the header, description and footer buttons. Tapping the confirm button
 * sends a broadcast and then reports to the host through onConfirmed.
 */
package unnamed;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.euicc.DownloadableSubscription;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.android.euicc.service.EuiccServiceImpl;
import com.google.android.setupdesign.GlifLayout;

import java.util.ArrayList;

public final class DownloadConfirmationFragment extends Fragment implements View.OnClickListener {
  public static void show(Activity activity, ArrayList subscriptions, boolean inSetupWizard, int containerId) {
    FragmentTransaction downloadConfirmationTransaction = activity.getFragmentManager().beginTransaction();
    DownloadConfirmationFragment downloadConfirmationFragment = new DownloadConfirmationFragment();
    Bundle downloadConfirmationBundle = new Bundle();
    downloadConfirmationBundle.putParcelableArrayList("sub_list", subscriptions);
    downloadConfirmationBundle.putBoolean("in_setup_wizard", inSetupWizard);
    downloadConfirmationFragment.setArguments(downloadConfirmationBundle);
    // Replacing swaps out whatever fragment fills the container; the fragments that call this pass
    // the activity's content view.
    downloadConfirmationTransaction.replace(containerId, downloadConfirmationFragment, "DownloadConfirmationFragment").commit();
  }
  
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    try {
      // The host context must be the callback, otherwise attaching fails with a ClassCastException
      // naming the context.
      this.callback = (DownloadConfirmationCallback)context;
      return;
    } catch (ClassCastException classCastException) {
      throw new ClassCastException(String.valueOf(context.toString()).concat(" must implement DownloadConfirmationActionCallback"));
    } 
  }
  
  @Override
  public final void onClick(View view) {
    if (view == this.confirmButton) {
      BroadcastSender.from(EuiccApp.appContext).send(new Intent(EuiccServiceImpl.b));
      this.callback.onConfirmed();
    } 
  }
  
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(2131558466, container, false);
    GlifLayout layout = (GlifLayout)view.findViewById(2131362019);
    this.subscriptions = getArguments().getParcelableArrayList("sub_list");
    this.inSetupWizard = getArguments().getBoolean("in_setup_wizard");
    getArguments().getBoolean("use_partner_overlay", false);
    SetupLayoutMixin setupLayoutMixin = (SetupLayoutMixin)layout.getMixin(SetupLayoutMixin.class);
    ActionButtonConfigBuilder buttonBuilder = new ActionButtonConfigBuilder(getContext());
    buttonBuilder.setText(2131952290);
    // Each footer button gets a ClickListener with its own integer tag.
    buttonBuilder.listener = new ClickListener(this, 12);
    buttonBuilder.buttonType = 5;
    buttonBuilder.theme = 2132017762;
    setupLayoutMixin.setPrimaryButton(buttonBuilder.build());
    ActionButtonConfig secondaryButton;
    // The secondary button depends on the list: more than one subscription gets one button, a
    // single subscription in setup wizard gets another, and a single subscription outside setup
    // wizard gets none.
    if (this.subscriptions.size() > 1) {
      buttonBuilder = new ActionButtonConfigBuilder(getContext());
      buttonBuilder.setText(2131952289);
      buttonBuilder.listener = new ClickListener(this, 13);
      buttonBuilder.buttonType = 0;
      buttonBuilder.theme = 2132017763;
      secondaryButton = buttonBuilder.build();
    } else if (this.inSetupWizard) {
      buttonBuilder = new ActionButtonConfigBuilder(getContext());
      buttonBuilder.setText(2131952341);
      buttonBuilder.listener = new ClickListener(this, 14);
      buttonBuilder.buttonType = 7;
      buttonBuilder.theme = 2132017763;
      secondaryButton = buttonBuilder.build();
    } else {
      secondaryButton = null;
    } 
    if (secondaryButton != null)
      setupLayoutMixin.setSecondaryButton(secondaryButton); 
    this.confirmButton = (Button)view.findViewById(2131362321);
    this.confirmButton.setOnClickListener(this);
    // The list must be non-empty because the title uses the first subscription's carrier name; the
    // fragments that call show pass a one-item list.
    String carrierName = ((DownloadableSubscription)this.subscriptions.get(0)).getCarrierName();
    String title = getString(2131952303, new Object[] { carrierName });
    layout.setHeaderText(title);
    view.setAccessibilityPaneTitle(title);
    // The list size is passed both as the quantity for the formatted string and as its second
    // format argument, so with one subscription the value 1 is passed twice.
    layout.setDescriptionText(Html.fromHtml(ResourceStrings.format(2131952302, this.subscriptions
          .size(), new Object[] { carrierName, Integer.valueOf(this.subscriptions.size()) }), 0));
    return view;
  }
  
  private boolean inSetupWizard;
  
  private Button confirmButton;
  
  public DownloadConfirmationCallback callback;
  
  public ArrayList subscriptions;
}
