/*
 * Shows the eSIM profiles from the provisioning data in the launching intent, lets the user check
 * one eligible profile, and reports the outcome through the activity result. onCreate runs the
 * device and feature-flag checks, builds the filtered profile list, restores or picks the selected
 * position and then calls renderLayout. renderLayout rebuilds the whole view tree and runs again
 * on every configuration change. selectedPos is shared by renderLayout, onItemSelected and the
 * saved state, and holds -1 or an index into profileProvisioningList. endSessionOnDestroy decides
 * whether onDestroy cancels the onboarding session, and performCancel clears it because it cancels
 * the session itself.
 */
package com.android.euicc.fastswitchonboarding;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v7.widget.ActionBarContextView$1;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationCompat$BigPictureStyle$Api31Impl;
import androidx.core.os.BuildCompat;
import androidx.core.view.WindowInsetsCompat$TypeImpl34;
import androidx.core.widget.EdgeEffectCompat$Api31Impl;
import androidx.lifecycle.Lifecycle$Event$Companion;

import com.android.euicc.EuiccApplication;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;
import com.android.euicc.data.CarrierInfoList$PersistableCreator;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda12;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.BaseActivity;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;
import com.google.android.gms.esim.provisioning.model.ProfileProvisioningData;
import com.google.android.gms.esim.provisioning.model.SubscriptionsProvisioningData;
import com.google.android.material.button.MaterialButton;
import com.google.android.setupcompat.template.FooterBarMixin;
import com.google.android.setupcompat.template.FooterButton;
import com.google.android.setupcompat.template.FooterButton$Builder;
import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.items.IItem;
import com.google.android.setupdesign.items.ItemGroup;
import com.google.android.setupdesign.items.ItemHierarchy;
import com.google.android.setupdesign.items.RecyclerItemAdapter;
import com.google.android.setupdesign.items.RecyclerItemAdapter$OnItemSelectedListener;
import com.google.android.setupdesign.items.ReflectionInflater;
import com.google.android.wizardmanager.WizardActionDependency$Companion;
import com.google.common.collect.CollectCollectors;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;

import j$.util.Collection$_EL;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Activity for presenting a list of selectable eSIM profiles available for companion onboarding.
 *
 * <p>This activity handles user selection and displays available profiles by reading from {@link
 * SubscriptionsProvisioningData}.
 */
public final class FastSwitchOnboardingProfileSelectionActivity extends BaseActivity
  implements RecyclerItemAdapter$OnItemSelectedListener {
  /** Presented list of profiles available for companion onboarding. */
  public ImmutableList profileProvisioningList = RegularImmutableList.EMPTY;
  /** Whether the companion onboarding session is cancelled when the activity finishes. */
  public boolean endSessionOnDestroy = true;
  /**
   * Set in onCreate from the intent extra and may be null, in which case the profile list stays
   * empty.
   */
  public SubscriptionsProvisioningData subscriptionsProvisioningData;
  /**
   * Resolved in onCreate; when null or empty, renderLayout hides the account row and looks up a
   * backup account asynchronously.
   */
  public String matchedAccountName;
  /**
   * -1 means nothing is selected, which leaves the share button disabled; otherwise it is the
   * index of an eligible profile in profileProvisioningList.
   */
  public int selectedPos = -1;
  /**
   * Reassigned on each renderLayout; onItemSelected walks it to update checked states without
   * rebuilding the list.
   */
  private ItemGroup carrierListGroup;
  /**
   * Built anew on each renderLayout, enabled there only for a valid selection, and turned on by
   * onItemSelected after a new pick.
   */
  private FooterButton shareButton;
  private FooterButton cancelOrSkipButton;
  /**
   * Elapsed-realtime timestamp of the first resume, where 0 means unset; it is saved and restored
   * so recreation keeps the first start time.
   */
  private long profileSelectionStartTime;

  /**
   * Writes back under the same key that onCreate reads with getParcelableExtra, so the plain extra
   * lookup finds the data.
   */
  @Override
  protected final void deserializeIntentIfNeeded() {
    // Re-stores the persisted provisioning data as a regular parcelable extra.
    var intent = getIntent();
    var persistedData =
      (SubscriptionsProvisioningData)
        EdgeEffectCompat$Api31Impl.getPersistableParcelableExtra(
          intent,
          "extra_subscriptions_provisioning_data",
          CarrierInfoList$PersistableCreator.INSTANCE$ar$class_merging$3c5d010c_0,
          SubscriptionsProvisioningData.class);
    // With no persisted data, the intent is left as it was.
    if (persistedData != null) {
      intent.putExtra("extra_subscriptions_provisioning_data", persistedData);
    }
  }

  @Override
  protected final int getUiActionCode() {
    return 53;
  }

  /**
   * Redraws through renderLayout instead of relying on recreation; the selection survives because
   * selectedPos is a field, and renderLayout carries the list's scroll state over.
   */
  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    EuiccLog.get()
      .i(
        "orientation=%d, selectedPos=%d, profileCount=%d",
        configuration.orientation, selectedPos, profileProvisioningList.size());
    super.onConfigurationChanged(configuration);
    renderLayout();
  }

  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Each gate finishes with RESULT_CANCELED before any profile state is built, so nothing is
    // rendered.
    if (!DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
      EuiccLog.get().i("device is not allowed to use Google LPA feature; finishing");
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    ReportFragment$LifecycleCallbacks$Companion flags =
      EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging();
    // Both flags must be on; if either is off, the screen closes.
    if (!flags.enableFastSwitchCompanionOnboardingLpa()
      || !flags.enableLpaEsimProvisioningMigration()) {
      EuiccLog.get()
        .i(
          "companion onboarding (%b) or provisioning migration (%b) flag is disabled; finishing",
          flags.enableFastSwitchCompanionOnboardingLpa(),
          flags.enableLpaEsimProvisioningMigration());
      setResult(RESULT_CANCELED);
      finish();
      return;
    }
    var intent = getIntent();
    subscriptionsProvisioningData =
      (SubscriptionsProvisioningData)
        NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
          intent,
          "extra_subscriptions_provisioning_data",
          SubscriptionsProvisioningData.class);
    // A null provisioning object or a null list both lead to the empty list below.
    List profileProvisioningDataList =
      subscriptionsProvisioningData != null
        ? subscriptionsProvisioningData.profileProvisioningDataList
        : null;
    // The predicate decides which profiles are shown at all, while isProfileEligibleForCompanion
    // separately decides which shown profiles can be checked.
    profileProvisioningList =
      profileProvisioningDataList != null
        ? (ImmutableList) Collection$_EL.stream(profileProvisioningDataList)
          .filter(new CarrierInfoStore$$ExternalSyntheticLambda12(7))
          .collect(CollectCollectors.TO_IMMUTABLE_LIST)
        : RegularImmutableList.EMPTY;
    // Both keys are written in onSaveInstanceState; the defaults -1 and 0 mean no selection and no
    // start time yet.
    if (savedInstanceState != null) {
      selectedPos = savedInstanceState.getInt("key_selected_position", -1);
      profileSelectionStartTime =
        savedInstanceState.getLong("key_profile_selection_start_time", 0L);
    }
    // A restored position is kept only if it is in range and eligible; otherwise the first
    // eligible profile is chosen. Example: profiles [ineligible, eligible, eligible] with restored
    // position 0 give selectedPos 1. With no eligible profile, selectedPos stays -1.
    if (!(selectedPos >= 0
        && selectedPos < profileProvisioningList.size()
        && FastSwitchOnboardingLpaHelper.isProfileEligibleForCompanion(
          (ProfileProvisioningData) profileProvisioningList.get(selectedPos)))) {
      selectedPos = -1;
      for (int i = 0; i < profileProvisioningList.size(); i++) {
        if (FastSwitchOnboardingLpaHelper.isProfileEligibleForCompanion(
          (ProfileProvisioningData) profileProvisioningList.get(i))) {
          selectedPos = i;
          break;
        }
      }
    }
    // Checked after the filter, so a provisioning list whose entries are all filtered out also
    // ends the screen.
    if (profileProvisioningList.isEmpty()) {
      EuiccLog.get()
        .i(
          "no companion-eligible profiles found (total=%d); finishing with RESULT_CANCELED",
          profileProvisioningList.size());
      setResult(RESULT_CANCELED);
      finish();
      return;
    }

    var hasAccount = false;
    matchedAccountName =
      FastSwitchOnboardingLpaHelper.resolveMatchedGoogleAccountEmail(this, intent);
    if (!TextUtils.isEmpty(matchedAccountName)) {
      hasAccount = true;
    }
    // With an account already known, the screen renders at once; otherwise the callback only
    // triggers the first render. matchedAccountName is still empty then, so renderLayout hides the
    // account row and starts its own lookup.
    if (hasAccount) {
      EuiccLog.get()
        .i(
          "restored=%b, profileCount=%d, selectedPos=%d, inSetupWizard=%b",
          savedInstanceState != null,
          profileProvisioningList.size(),
          selectedPos,
          inSetupWizard);
      renderLayout();
    } else {
      EuiccLog.get().i("synchronous account check empty; resolving backup account asynchronously");
      FastSwitchOnboardingLpaHelper.getDefaultBackupAccountEmailAsync(
        this,
        email -> {
          renderLayout();
        });
    }
  }

  @Override
  protected final void onDestroy() {
    // isFinishing excludes recreation from configuration changes; performCancel clears the flag,
    // and onActivityResult sets it again when the different-SIM flow does not succeed.
    if (endSessionOnDestroy && isFinishing()) {
      FastSwitchOnboardingSidecar.get().cancelCompanionOnboarding();
    }
    super.onDestroy();
  }

  @Override
  public final void onItemSelected(IItem item) {
    // Taps are ignored for items that are not profile rows, rows marked unavailable, ids outside
    // the list, and the row already selected. The id is the list index assigned in renderLayout.
    if (item instanceof FastSwitchOnboardingProfileSelectionItem profileItem) {
      if (!profileItem.isAvailableForCompanion) {
        return;
      }
      int position = profileItem.id;
      if (position < 0 || position >= profileProvisioningList.size()) {
        return;
      }
      if (position == selectedPos) {
        return;
      }

      int oldPos = selectedPos;
      selectedPos = position;
      // Updates check marks in place. Example: with selectedPos 0 and a tap on id 2, item 0 is
      // unchecked and item 2 is checked.
      if (carrierListGroup != null) {
        for (int i = 0; i < carrierListGroup.getCount(); i++) {
          IItem listItem = carrierListGroup.getItemAt(i);
          if (listItem instanceof FastSwitchOnboardingProfileSelectionItem checkedItem) {
            checkedItem.setChecked(checkedItem.id == selectedPos);
          }
        }
      }
      // Any selection that gets here is valid, so the share button can be turned on.
      if (shareButton != null) {
        shareButton.setEnabled(true);
      }
      EuiccLog.get().i("selectedPos=%d, previousPos=%d", selectedPos, oldPos);
    }
  }

  @Override
  protected final void onPause() {
    super.onPause();
    // The screen is kept on only while the activity is in the foreground, added in onResume and
    // cleared here.
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected final void onResume() {
    super.onResume();
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    // Set only once, so later resumes and a restored non-zero value keep the first timestamp.
    if (profileSelectionStartTime == 0L) {
      profileSelectionStartTime = SystemClock.elapsedRealtime();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putInt("key_selected_position", selectedPos);
    outState.putLong("key_profile_selection_start_time", profileSelectionStartTime);
  }

  @Override
  public final void onBackPressed() {
    // Outside the setup wizard, a confirmation dialog is shown, in the expressive or classic style
    // depending on the theme, and confirming runs performCancel. Inside the wizard, cancelling is
    // immediate.
    if (!inSetupWizard) {
      if (Lifecycle$Event$Companion.shouldApplyGlifExpressiveStyle(this)) {
        WindowInsetsCompat$TypeImpl34.showCancelTransferDialog(
          this, code -> performCancel(), false);
      } else {
        EdgeEffectCompat$Api31Impl.showCancelTransferDialog(
          this, code -> performCancel(), false);
      }
    } else {
      performCancel();
    }
  }

  /**
   * Uses an optional avatar bitmap from the intent, cropped to a circle, and falls back to the
   * default avatar drawable.
   */
  public final void bindAvatarImage(ImageView avatarImageView) {
    var intent = getIntent();
    var customAvatarBitmap =
      intent != null
        ? (Bitmap)
          NotificationCompat$BigPictureStyle$Api31Impl.getParcelableExtra(
            intent,
            "account_avatar_bitmap",
            Bitmap.class)
        : null;
    if (customAvatarBitmap != null) {
      int maxSize = 192;
      // Either side above 192 scales the image to exactly 192x192. Example: 400x300 becomes
      // 192x192, while 150x100 is left unchanged.
      if (customAvatarBitmap.getWidth() > maxSize || customAvatarBitmap.getHeight() > maxSize) {
        customAvatarBitmap =
          Bitmap.createScaledBitmap(customAvatarBitmap, maxSize, maxSize, true);
      }

      Bitmap circularBitmap = null;
      // The shader draws the bitmap from its top-left corner, so the circle covers the top-left
      // size-by-size square. Example: for 150x100, size is 100 and the circle has radius 50
      // centred at (50, 50).
      var size = Math.min(customAvatarBitmap.getWidth(), customAvatarBitmap.getHeight());
      // A zero width or height skips the crop and falls through to the default drawable.
      if (size > 0) {
        circularBitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        var canvas = new Canvas(circularBitmap);
        var paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(
          new BitmapShader(customAvatarBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float radius = size / 2.0f;
        canvas.drawCircle(radius, radius, radius, paint);
      }

      if (circularBitmap != null) {
        avatarImageView.setImageBitmap(circularBitmap);
        EuiccLog.get().i("rendered custom account avatar bitmap from intent extra");
        return;
      }
    }
    avatarImageView.setImageResource(R.drawable.ic_account_avatar);
  }

  public final void performCancel() {
    // Cleared before cancelling so that onDestroy does not cancel the session a second time.
    endSessionOnDestroy = false;
    FastSwitchOnboardingSidecar.get().cancelCompanionOnboarding();
    setResult(RESULT_CANCELED);
    // Calls the superclass directly, bypassing this class's onBackPressed, which would show the
    // dialog again.
    super.onBackPressed();
    BuildCompat.isAtLeastU();
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The logs name request 1001 the use-different-SIM flow. On RESULT_OK, its data becomes this
    // activity's result; any other result keeps the user on this screen.
    if (requestCode == 1001) {
      if (resultCode == RESULT_OK) {
        EuiccLog.get().i("use different SIM completed with RESULT_OK; finishing");
        setResult(RESULT_OK, data);
        finish();
      } else {
        EuiccLog.get()
          .i("use different SIM returned resultCode=%d; remaining on profile selection", resultCode);
        endSessionOnDestroy = true;
      }
    }
  }

  /**
   * Replaces the content view each time, so the list's layout-manager state is saved from the old
   * RecyclerView first and restored into the new one, keeping the scroll position. Header, account
   * row, description and footer are set up only when the GlifLayout is found, and the profile list
   * is built either way.
   */
  public final void renderLayout() {
    // Save state
    RecyclerView oldRecyclerView = findViewById(R.id.recycler_view);
    Parcelable recyclerViewState = null;
    if (oldRecyclerView != null && oldRecyclerView.mLayout != null) {
      recyclerViewState = oldRecyclerView.mLayout.onSaveInstanceState();
    }

    // The layout is chosen from the theme, in the expressive or standard screen style.
    setContentView(
      Lifecycle$Event$Companion.getContentViewBasedOnTheme(
        this,
        R.layout.companion_profile_activity,
        R.style.EsimOnboardingScreenStyle,
        R.style.EsimOnboardingScreenStyleExpressive));

    // 1. Setup Header
    GlifLayout layout = findViewById(R.id.glif_layout);
    if (layout == null) {
      EuiccLog.get().w("GlifLayout not found");
    } else {
      layout.setIcon(getDrawable(R.drawable.ic_share_sim));
      layout.setHeaderText(R.string.companion_profile_title);

      // 2. Setup matched account view
      LinearLayout container = findViewById(R.id.account_row_container);
      TextView emailTextView = findViewById(R.id.matched_account_email);
      ImageView avatarView = findViewById(R.id.account_avatar);
      if (container != null && emailTextView != null && avatarView != null) {
        // The oval outline and clipping make the avatar view round whatever image it shows.
        avatarView.setOutlineProvider(
          new ViewOutlineProvider() {
            @Override
            public final void getOutline(View view, Outline outline) {
              outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
          });
        avatarView.setClipToOutline(true);

        if (!TextUtils.isEmpty(matchedAccountName)) {
          emailTextView.setText(matchedAccountName);
          container.setVisibility(View.VISIBLE);
          bindAvatarImage(avatarView);
          EuiccLog.get().i("rendered Google account chip: hasAccount=true");
        } else {
          container.setVisibility(View.GONE);
          // Weak references keep the pending lookup from holding the activity or these views
          // alive; the callback checks each one before use.
          var activityRef = new WeakReference<>(this);
          var containerRef = new WeakReference<>(container);
          var avatarViewRef = new WeakReference<>(avatarView);
          var emailTextViewRef = new WeakReference<>(emailTextView);
          FastSwitchOnboardingLpaHelper.getDefaultBackupAccountEmailAsync(
            this,
            email -> {
              final var selfActivity = activityRef.get();
              if (selfActivity == null) {
                EuiccLog.get()
                  .e("activity is null, cannot show backup account row");
                return;
              }
              // An empty result leaves the account row hidden.
              if (TextUtils.isEmpty(email)) {
                EuiccLog.get()
                  .i(
                    "default backup account is empty, keeping container GONE");
                return;
              }
              final var currentContainer = containerRef.get();
              final var currentAvatarView = avatarViewRef.get();
              final var currentEmailTextView = emailTextViewRef.get();
              if (currentContainer != null
                && currentAvatarView != null
                && currentEmailTextView != null) {
                currentEmailTextView.setText(email);
                currentContainer.setVisibility(View.VISIBLE);
                selfActivity.bindAvatarImage(currentAvatarView);
                EuiccLog.get()
                  .i(
                    "successfully showed default backup account row: %s",
                    email);
              }
            });
        }
      }

      // 3. Description prefix + link
      TextView companionDescription = findViewById(R.id.companion_description);
      if (companionDescription != null) {
        var prefix = getString(R.string.companion_profile_description_prefix);
        var linkText = getString(R.string.companion_profile_description_link);
        var sb = new SpannableStringBuilder();
        sb.append(prefix);
        // Guarantees exactly one separating space. Example: prefix "Learn" and link "more" give
        // "Learn more", with linkStart 6 and linkEnd 10.
        if (!prefix.endsWith(" ")) {
          sb.append(" ");
        }
        int linkStart = sb.length();
        sb.append(linkText);
        int linkEnd = sb.length();
        sb.setSpan(
          new android.text.style.ClickableSpan() {
            @Override
            public final void onClick(android.view.View widget) {
            }
          },
          linkStart,
          linkEnd,
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        companionDescription.setText(sb);
        // Without LinkMovementMethod, taps on the clickable span would not reach it.
        companionDescription.setMovementMethod(LinkMovementMethod.getInstance());
      }

      MaterialButton differentSimButton = findViewById(R.id.icon_button1);
      if (differentSimButton != null) {
        differentSimButton.setText(R.string.companion_use_different_sim_button);
        differentSimButton.setVisibility(View.VISIBLE);
        differentSimButton.setOnClickListener(
          new ActionBarContextView$1(
            FastSwitchOnboardingProfileSelectionActivity.this, 7, null));
      }

      // 4. Footer actions
      FooterBarMixin footerBarMixin = ((FooterBarMixin) layout.getMixin(FooterBarMixin.class));

      // Primary button
      var primaryBtnBuilder = new FooterButton$Builder(this);
      primaryBtnBuilder.setText$ar$ds(R.string.companion_next_button);
      primaryBtnBuilder.onClickListener =
        new ActionBarContextView$1(
          FastSwitchOnboardingProfileSelectionActivity.this, 8, null);
      primaryBtnBuilder.buttonType = 5; // BUTTON_TYPE_NEXT
      primaryBtnBuilder.theme = R.style.EsimOnboardingScreenPrimaryButtonStyle;
      shareButton = primaryBtnBuilder.build();
      // Enabled only for a valid selection, so selectedPos -1 starts the button disabled until
      // onItemSelected enables it.
      shareButton.setEnabled(
        selectedPos >= 0
          && selectedPos < profileProvisioningList.size());
      footerBarMixin.setPrimaryButton(shareButton);

      // Secondary button (Cancel or Skip)
      var secondaryBtnBuilder = new FooterButton$Builder(this);
      // The setup wizard shows Skip and other launches show Cancel; both use the same click
      // listener.
      secondaryBtnBuilder.setText$ar$ds(
        inSetupWizard ? R.string.skip_button : R.string.cancel_button);
      secondaryBtnBuilder.onClickListener =
        new ActionBarContextView$1(
          FastSwitchOnboardingProfileSelectionActivity.this, 9, null);
      secondaryBtnBuilder.buttonType =
        inSetupWizard ? 7 : 2; // BUTTON_TYPE_SKIP : BUTTON_TYPE_CANCEL
      secondaryBtnBuilder.theme = R.style.EsimOnboardingScreenSecondaryButtonStyle;
      cancelOrSkipButton = secondaryBtnBuilder.build();
      footerBarMixin.setSecondaryButton(cancelOrSkipButton, false);
    }

    RecyclerView recyclerView = findViewById(R.id.recycler_view);
    if (recyclerView == null) {
      EuiccLog.get().e("RecyclerView not found");
      return;
    }
    // A new layout manager is created on each render; the saved scroll state is applied to it
    // further down.
    recyclerView.setLayoutManager(new LinearLayoutManager());

    var root = (ItemHierarchy) new ReflectionInflater(this)
      .inflate(R.xml.companion_carrier_items);
    var adapter = new RecyclerItemAdapter(root, false, BuildCompat.isAtLeastU() || !inSetupWizard);
    recyclerView.setAdapter(adapter);
    // Taps on list items reach onItemSelected through this listener.
    adapter.listener = this;

    // The group from the XML hierarchy receives one item per profile; if it is missing, the list
    // stays as inflated and no scroll state is restored.
    carrierListGroup = (ItemGroup) ((ItemGroup) root).findItemById(R.id.companion_carrier_list);
    if (carrierListGroup != null) {
      for (int i = 0; i < profileProvisioningList.size(); i++) {
        var profileProvisioningData = (ProfileProvisioningData) profileProvisioningList.get(i);
        var isAvailable = FastSwitchOnboardingLpaHelper.isProfileEligibleForCompanion(profileProvisioningData);
        var item = new FastSwitchOnboardingProfileSelectionItem(this, profileProvisioningData, isAvailable);
        // The id equals the index in profileProvisioningList, which onItemSelected uses as the new
        // selectedPos.
        item.id = i;
        // Only an eligible profile at the selected position is checked
        item.setChecked(i == selectedPos && isAvailable);
        carrierListGroup.addChild(item);
      }
      // Restored after the items are added, so the saved scroll offset applies to the filled list.
      if (recyclerViewState != null) {
        RecyclerView$LayoutManager layoutManager = recyclerView.mLayout;
        if (layoutManager != null) {
          layoutManager.onRestoreInstanceState(recyclerViewState);
        }
      }
      WizardActionDependency$Companion.applyPartnerCustomizationExtraPaddingStyle(recyclerView);
    } else {
      EuiccLog.get().e("companion_carrier_list not found in XML");
    }
  }
}
