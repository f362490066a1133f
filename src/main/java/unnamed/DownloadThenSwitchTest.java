/*
 * Race-condition test that starts a profile download and, while it runs, switches to an existing
 * subscription. Each request uses its own callback action, so the base class waits for two
 * broadcasts. Afterwards checkResult verifies that the requested subscription is enabled and, when
 * the first card is not reported as eUICC, that exactly one new subscription exists.
 */
package unnamed;

import android.telephony.SubscriptionInfo;
import android.text.Editable;

import com.android.euicc.ui.settings.DevSettingsRaceConditionsActivity;

import j$.util.Optional;

public final class DownloadThenSwitchTest extends RaceConditionTest {
  public DownloadThenSwitchTest(DevSettingsRaceConditionsActivity activity, SubscriptionInfo info, int expectedCount) {
    super(activity);
    this.hostActivity = activity;
    this.info = info;
    this.downloadAction = "download_then_switch_action_1";
    this.switchAction = "download_then_switch_action_2";
    this.expectedCount = expectedCount;
  }
  
  @Override
  public final Optional checkResult() {
    SubscriptionInfo enabled = this.hostActivity.getFirstEmbeddedSubscription();
    if (enabled == null)
      return Optional.of("Expected " + this.info.getDisplayName() + " to be enabled, found 0 profile enabled"); 
    // When the first card is an eUICC, the activity's verifySubscriptionEnabled decides the result
    // and the count check below is skipped.
    if (this.hostActivity.isFirstCardEuicc())
      return this.hostActivity.verifySubscriptionEnabled(this.info, enabled); 
    if (enabled.getSubscriptionId() != this.info.getSubscriptionId())
      return Optional.of("Expected " + this.info.getDisplayName() + " to be enabled, but found " + enabled.getDisplayName()); 
    // The count must grow by the downloaded profile: with expectedCount 2, exactly 3 subscriptions
    // must exist.
    if (this.expectedCount + 1 != this.hostActivity.getSubscriptionCount())
      return Optional.of("Expected " + (this.expectedCount + 1) + " to exist, found " + this.hostActivity.getSubscriptionCount() + " exist"); 
    return Optional.empty();
  }
  
  @Override
  public final Optional checkPreconditions() {
    Editable editable = this.hostActivity.activationCodeInput.getText();
    if (editable == null || StringUtils.isEmpty(editable.toString()))
      return Optional.of("The activation code is not specified"); 
    // On a removable first card the test needs no enabled embedded subscription and a target;
    // otherwise it only needs a target. Rejecting a null info here lets the other methods
    // dereference it.
    if (this.hostActivity.isFirstCardRemovable()) {
      if (this.hostActivity.getEmbeddedSubscriptions() != null || this.info == null)
        return Optional.of("Test precondition not satisfied: you need at least one disabled eSIM profile and no active eSIM profile"); 
    } else if (this.info == null) {
      return Optional.of("Test precondition not satisfied: you need at least one enabled eSIM profile and one disabled eSIM profile");
    } 
    return Optional.empty();
  }
  
  @Override
  public final String getStartMessage() {
    return this.downloadAction + ": downloading a new profile ..." + this.switchAction + ": switching to " + this.info.getDisplayName() + " ...\n";
  }
  
  @Override
  public final String getTestName() {
    return "testDownloadThenSwitch";
  }
  
  @Override
  public final String[] getCallbackActions() {
    return new String[] { this.downloadAction, this.switchAction };
  }
  
  @Override
  public final String runTest() {
    this.hostActivity.downloadProfile(this.downloadAction, true);
    // Let the download get under way before requesting the switch.
    try {
      Thread.sleep(11000L);
    } catch (InterruptedException interruptedException) {
      // An interrupted sleep is returned as an error string, which the base class formats and
      // reports without waiting for callbacks.
      return "InterruptedException during sleep() on AsyncTask thread";
    } 
    // With port-index support the switch targets port 0; both paths report to switchAction.
    if (FeatureFlags.supportsPortIndex()) {
      this.hostActivity.switchSubscriptionWithPort(this.switchAction, this.info.getSubscriptionId(), 0);
    } else {
      this.hostActivity.switchSubscription(this.switchAction, this.info.getSubscriptionId());
    } 
    // Null signals that both requests were sent; the base class then waits for their callbacks.
    return null;
  }
  
  final DevSettingsRaceConditionsActivity hostActivity;
  
  final SubscriptionInfo info;
  
  final String downloadAction;
  
  final String switchAction;
  
  final int expectedCount;
}
