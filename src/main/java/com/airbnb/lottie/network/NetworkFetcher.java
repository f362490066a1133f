/*
 * Holds one untyped field whose runtime type is set by the constructor used, and groups unrelated
 * helpers that each cast that field to the type they need. The field can hold a log prefix string
 * for the SetupLibrary and PlayCore loggers, a Context for telephony and broadcast work, a
 * TaskImpl or a registry for completing tasks, or a list for cookies and ranges. Most of the code
 * reads SIM slot, port and card state from TelephonyManager to choose eUICC and removable slots,
 * ports and EIDs, returning -1 (or -2 for card ids) when nothing matches. Slot switches run
 * through switchToEmbeddedSlot or switchToRemovableSlot: they check multi-SIM policy, pick a
 * physical slot, register a latched receiver, call switchSlots or setSimSlotMapping, wait on the
 * latch and record an action log entry. A method called on an instance whose field holds another
 * type fails with ClassCastException at its cast.
 */
package com.airbnb.lottie.network;

import _COROUTINE._BOUNDARY;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.RecyclerView$Api35Impl;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.UiccCardInfo;
import android.telephony.UiccPortInfo;
import android.telephony.UiccSlotInfo;
import android.telephony.UiccSlotMapping;
import android.telephony.euicc.EuiccManager;
import android.text.TextUtils;
import android.util.ArraySet;
import android.util.Log;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.core.os.BuildCompat;

import com.android.euicc.EuiccApplication;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda0;
import com.android.euicc.data.CarrierInfoStore$$ExternalSyntheticLambda8;
import com.android.euicc.data.EuiccAction;
import com.android.euicc.data.EuiccActionLog;
import androidx.core.view.WindowInsetsCompat$TypeImpl30;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.receiver.CarrierConfigChangedReceiver;
import com.android.euicc.receiver.SwitchToEmbeddedSlotReceiver;
import com.android.euicc.service.EuiccServiceException;
import com.android.euicc.service.SuccessListenerAdapter;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccPortStatus;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda14;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda16;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda21;
import com.android.euicc.telephony.UiccSlotsManager$$ExternalSyntheticLambda27;
import com.android.euicc.telephony.UiccSlotsManager$UiccSlotInfoValidationResult;
import com.android.euicc.ui.suw.SuwCarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.util.SimStateUtil;
import com.android.internal.telephony.flags.ExportedFlags;
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;
import com.google.android.libraries.concurrent.InternalExecutorDecorator;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.material.snackbar.SnackbarManager$1;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Range;
import com.google.common.flogger.context.ContextDataProvider;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimSwitch;

import j$.util.Collection$_EL;
import j$.util.DesugarArrays;
import j$.util.DesugarCollections;
import j$.util.Optional;

import java.io.File;
import java.net.HttpCookie;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.IllegalFormatException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

public final class NetworkFetcher {

  /**
   * Shared instance, created lazily by the getInstance method on its first call and returned
   * unchanged after that.
   */
  private static NetworkFetcher instance;

  /**
   * The only state. Its type depends on the constructor: a prefix String for the log methods, a
   * Context for telephony, receivers and package lookups, a TaskImpl for setResult and
   * trySetException, a registry for cancel, and a List for cookies or ranges.
   */
  public final Object NetworkFetcher$ar$networkCache;

  /**
   * Builds a log prefix of the form "UID: [uid]  PID: [pid] " followed by the given text, from the
   * calling process's ids.
   */
  public NetworkFetcher(String networkCache, byte[] networkCache1) {
    // concat binds to the literal "] " before the + chain is joined, so the given text still ends
    // up last; for uid 10123, pid 4567 and text "X: " the field becomes "UID: [10123]  PID: [4567]
    // X: ".
    this.NetworkFetcher$ar$networkCache = "UID: [" + android.os.Process.myUid() + "]  PID: ["
            + android.os.Process.myPid() + "] "
            .concat(networkCache);
  }

  /**
   * Rewrites the current SIM slot mapping so that the entry for logical slot 1 carries a SIM type
   * derived from simType and from what its physical slot supports, then applies the whole list.
   * Any other entry is copied unchanged.
   */
  private final void activateSimType(int simType) throws UiccSlotsException {
    try {
      ImmutableList$Builder builder = new ImmutableList$Builder();
      Iterator iterator =
              ImmutableList.copyOf(getTelephonyManager().getSimSlotMapping())
                      .listIterator();
      while (iterator.hasNext()) {
        UiccSlotMapping slotMapping = (UiccSlotMapping) iterator.next();
        // Only the mapping of logical slot 1 is rebuilt; the target type is worked out from the
        // physical slot it points at.
        if (slotMapping.getLogicalSlotIndex() == 1) {
          int physicalSlotIndex = slotMapping.getPhysicalSlotIndex();
          EuiccLog.get().i("getTargetSimType simType:%d, slotIndex:%d", simType, physicalSlotIndex);
          // result stays 1 only when simType is 0 and some supported type passes the second stream
          // check. A nonzero simType gives 2 when the first check passes. Every other path sets
          // -1, which throws below.
          int result = 1;
          UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
          if (slotInfos != null && slotInfos.length != 0) {
            // The physical index must fall inside the slot info array; with two slot infos and
            // physical index 2 the type is -1 and the switch fails.
            if (slotInfos.length <= physicalSlotIndex) {
              EuiccLog.get().e("getTargetSimType invalid slotIndex");
              result = -1;
            } else {
              int[] supportedSimTypes = NetworkCache.getSupportedSimTypes(slotInfos[physicalSlotIndex]);
              if (simType != 0) {
                if (DesugarArrays.stream(supportedSimTypes).anyMatch(
                        new UiccSlotsManager$$ExternalSyntheticLambda14(3))) {
                  result = 2;
                } else {
                  result = -1;
                }
              } else if (!DesugarArrays.stream(supportedSimTypes).anyMatch(
                      new UiccSlotsManager$$ExternalSyntheticLambda14(2))) {
                result = -1;
              }
            }
          } else {
            EuiccLog.get().e("getTargetSimType UiccSlotInfos is null");
            result = -1;
          }
          if (result == -1) {
            throw new UiccSlotsException("Failed to switch, unknown sim type");
          }
          // The new mapping keeps the old port, physical and logical indexes and adds the resolved
          // type as its fourth argument.
          builder.add$ar$ds$4f674a09_0(
                  NetworkCache.newUiccSlotMapping(
                          slotMapping.getPortIndex(),
                          slotMapping.getPhysicalSlotIndex(),
                          slotMapping.getLogicalSlotIndex(),
                          result));
        } else {
          builder.add$ar$ds$4f674a09_0(slotMapping);
        }
      }
      ImmutableList slotMappings = builder.build();
      EuiccLog.get().i("setSimSlotMapping: " + slotMappings);
      // The list holds every original mapping in its original order, so only the sim type of
      // logical slot 1 changes on the device.
      setSimSlotMapping(slotMappings);
    } catch (UnsupportedOperationException exception) {
      // An UnsupportedOperationException from the telephony calls reaches callers as
      // UiccSlotsException, the same checked type used for the unknown-type case.
      throw new UiccSlotsException(exception);
    }
  }

  /**
   * Returns the first card info that passes the slot-based filter for slotId, or null when none
   * does. getPhysicalSlotsStatus handles null by falling back to the slot's own removable flag.
   */
  private static final UiccCardInfo findUiccCardInfoForSlot$ar$ds(
          List<UiccCardInfo> uiccCardInfos, int slotId) {
    return (UiccCardInfo) Collection$_EL.stream(uiccCardInfos)
            .filter(new UiccSlotsManager$$ExternalSyntheticLambda21(slotId, 4))
            .findFirst()
            .orElse(null);
  }

  /** Returns the number of bytes stored in this file, and in every file in this directory. */
  /**
   * Parses Set-Cookie header values into a fetcher that holds the cookies. A header that cannot be
   * parsed is skipped.
   */
  public static NetworkFetcher parseSetCookieHeaders$ar$class_merging(List<String> headers) {
    // HttpCookie.parse can return several cookies for one header, and all of them are kept. A
    // header it rejects is logged and skipped, so the result can hold fewer cookies than there
    // were headers; an empty input yields an empty list.
    List<HttpCookie> cookies = new ArrayList<>();
    for (String header : headers) {
      try {
        cookies.addAll(HttpCookie.parse(header));
      } catch (IllegalArgumentException exception) {
        WindowInsetsCompat$TypeImpl30.logPii("Failed to parse cookie: " + header);
      }
    }
    // The (Object) cast selects the plain Object constructor, so the field holds this unmodifiable
    // cookie list, which toCookieHeaders later reads.
    return new NetworkFetcher((Object) Collections.unmodifiableList(cookies));
  }

  /** The held cookies as Cookie header values, without domain, path or ports. */
  public final List<String> toCookieHeaders() {
    // Clears domain, path and port list on the held cookie objects themselves, not on copies, so
    // the change stays visible on later calls. For a header "id=abc; Path=/" the output is
    // "id=abc".
    List<String> strings = new ArrayList<>();
    for (HttpCookie cookie : (List<HttpCookie>) NetworkFetcher$ar$networkCache) {
      cookie.setDomain(null);
      cookie.setPath(null);
      cookie.setPortlist(null);
      strings.add(cookie.toString());
    }
    return Collections.unmodifiableList(strings);
  }

  /**
   * Sums file lengths recursively. A plain file contributes its own length, and a directory
   * contributes only what is below it. A directory holding files of 10 and 20 bytes and a
   * subdirectory with one 5-byte file gives 35.
   */
  public static long getDirSize(File f) {
    if (!f.isDirectory()) {
      return f.length();
    }
    long size = 0L;
    File[] files = f.listFiles();
    // listFiles returns null on an I/O error, and that directory then counts as 0 instead of
    // aborting the walk.
    if (files != null) {
      for (int i = 0; i < files.length; i++) {
        size += getDirSize(files[i]);
      }
    }
    return size;
  }

  public static NetworkFetcher getInstance$ar$class_merging$2cc1ce15_0$ar$class_merging$ar$class_merging() {
    if (instance == null) {
      // The two byte[] casts select the private two-array constructor, which creates the
      // main-looper Handler, rather than the public String or Object overloads.
      instance =
              new NetworkFetcher((byte[]) null, (byte[]) null);
    }
    return instance;
  }

  /**
   * Resolves a physical slot and port to the logical slot the platform reports for it. An
   * out-of-range slot throws; a slot without a port of that index returns -1. For example, a slot
   * whose only port is 0 gives -1 for port 1.
   */
  public static final int getLogicalSlotIndex$ar$ds(int slotId, int portIndex)
          throws UiccSlotsException {
    PhysicalUiccSlotStatus[] physicalSlots =
            EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging()
                    .getPhysicalSlotsStatus();
    if (slotId < 0 || slotId >= physicalSlots.length) {
      throw new UiccSlotsException(
              _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(slotId, "Physical slot does not exist: "));
    }
    // The port list is cast to UiccPortStatus entries as built by getPhysicalSlotsStatus, so the
    // list must contain no other element type.
    for (UiccPortStatus portStatus : (List<UiccPortStatus>) physicalSlots[(int) slotId].mPortStatus) {
      if (portIndex == portStatus.mPortIndex) {
        return portStatus.mLogicalSlotIndex;
      }
    }
    return -1;
  }

  /**
   * Picks the subscription that would be turned off for a slot. With several active modems it is
   * the first subscription mapped to slotId. With one modem slotId is not used, and the first
   * non-empty list in map order supplies it. Returns null when nothing is found.
   */
  public static final SubscriptionInfo getSubscriptionToBeDisabled$ar$ds(
          ImmutableMap slotMap, int slotId) {
    List subList;
    if (EuiccApplication.sInstance.getUiccSlotsManager$ar$class_merging().multiSimEnabled()) {
      int i = BuildCompat.BuildCompat$ar$NoOp;
      // slotId is boxed to an Integer key, so the map must be keyed by Integer slot ids for this
      // lookup to hit.
      subList = (List) slotMap.get(slotId);
      if (subList != null && !subList.isEmpty()) {
        return (SubscriptionInfo) subList.get(0);
      }
    } else if (!slotMap.isEmpty()) {
      Iterator subListIter = slotMap.values_2().iterator_2();
      while (subListIter.hasNext()) {
        subList = (List) subListIter.next();
        if (subList != null && !subList.isEmpty()) {
          return (SubscriptionInfo) subList.get(0);
        }
      }
    }
    return null;
  }

  /** Returns true if there is at least one eUICC in an ACTIVE slot, otherwise returns false. */
  public static final boolean isAnyEuiccActive$ar$ds(PhysicalUiccSlotStatus[] slots) {
    // Each slot is logged before it is tested. The first slot that is an eUICC and has state 1
    // returns true, and an empty array gives false.
    for (PhysicalUiccSlotStatus slot : slots) {
      EuiccLog.get().d(slot.toString());
      boolean isEuiccSlot = slot.mIsEuicc;
      EuiccLog.get().d(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(isEuiccSlot, "is slot euicc: "));
      int slotState = slot.mSlotState;
      EuiccLog.get()
              .d(
                      _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(slotState,
                              "slot state (0 = INACTIVE, 1 = ACTIVE): "));
      if (!isEuiccSlot || slotState != 1) {
        continue;
      } else {
        return true;
      }
    }
    return false;
  }

  /**
   * Checks whether the device is currently in multiple-enabled-profile mode. In such mode, there
   * will be multiple enabled profiles on a single eSIM. Method returns true only when multiple
   * enabled profiles is supported on the device AND eSIM is in MEP mode.
   */
  public static boolean isDeviceInMEPMode(int cardId) {
    // Only devices on Android T or later can support MEP.
    if (BuildCompat.isAtLeastT() && isMultipleEnabledProfilesSupported(cardId)) {
      // The card list is read again here after the support check, and a null list means not in MEP
      // mode.
      TelephonyManager tm =
              EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
      List<UiccCardInfo> cardInfos = tm.getUiccCardsInfo();
      if (cardInfos == null) {
        EuiccLog.get().d("UICC cards info list is empty.");
        return false;
      }
      for (UiccCardInfo cardInfo : cardInfos) {
        // Find the card with matching card Id and checks if MEP mode is enabled.
        if (cardInfo.getCardId() == cardId && cardInfo.isEuicc()) {
          // Only the first card matching both the id and the eUICC flag is examined. allMatch on a
          // card with no ports returns true, so such a card counts as being in MEP mode.
          return Collection$_EL.stream(cardInfo.getPorts())
                  .allMatch(new CarrierInfoStore$$ExternalSyntheticLambda8(8));
        }
      }
    }
    return false;
  }

  /**
   * Checks whether any card with given card id supports Multiple Enabled Profiles (MEP) mode.
   */
  public static boolean isMultipleEnabledProfilesSupported(int cardId) {
    // Only devices on Android T or later can support MEP.
    if (!BuildCompat.isAtLeastT()) {
      return false;
    }

    // Like isDeviceInMEPMode, this needs a Context on the application instance rather than on this
    // object's field, so it works as a static call.
    TelephonyManager tm =
            EuiccApplication.sInstance.getSystemService(TelephonyManager.class);
    List<UiccCardInfo> cardInfos = tm.getUiccCardsInfo();
    if (cardInfos == null) {
      EuiccLog.get().d("UICC cards info list is empty.");
      return false;
    }
    // True when any card passes the card-id check for cardId. An empty card list gives false.
    return Collection$_EL.stream(cardInfos)
            .anyMatch(new UiccSlotsManager$$ExternalSyntheticLambda21(cardId, 3));
  }

  /**
   * Decides whether eUICC lookups must be limited to removable slots. All of these must hold:
   * Android T or later, the stored preference flag (false when unset), debug features enabled,
   * more than one active modem, and at least one slot passing the slot check. Several slot finders
   * below read it.
   */
  private final boolean isRemovableEsimAsDefaultNeeded() {
    if (BuildCompat.isAtLeastT()) {
      boolean useCarrierConfig =
              EuiccPrefs.open().getBoolean("removable_esim_default_check_needed", false);
      if (EuiccApplication.sInstance.enableDebugFeatures() && multiSimEnabled()
              && useCarrierConfig) {
        TelephonyManager tm = getTelephonyManager();
        UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
        if (slotInfos != null && slotInfos.length > 0) {
          return DesugarArrays.stream(slotInfos).anyMatch(
                  new CarrierInfoStore$$ExternalSyntheticLambda8(7));
        }
      }
    }
    return false;
  }

  public static boolean isValidEid(String eid) {
    // An EID here is any non-empty string of exactly 32 characters. getPhysicalSlotsStatus uses
    // this to decide whether a raw card id is filed as an EID or as an ICCID; a 20-character id
    // therefore becomes an ICCID.
    return GlobalSearchSessionImpl$ApiHelperForT.notEmpty(eid) && eid.length() == 32;
  }

  /** Returns whether the subscription should be treated as a visible profile. */
  public static final boolean isVisibleProfile$ar$ds(SubscriptionInfo subscription) {
    int i = BuildCompat.BuildCompat$ar$NoOp;
    // Visible means a profile class other than 0 and not a provisioning profile. An opportunistic
    // subscription also needs a null group UUID to be visible, so grouped opportunistic
    // subscriptions are hidden.
    return subscription.getProfileClass() != 0
            && !GlobalSearchSessionImpl$ApiHelperForT.isProvisioningProfile(subscription)
            && (!subscription.isOpportunistic() || subscription.getGroupUuid() == null);
  }

  /**
   * Builds "tag : message" for the PlayCore log methods. Formatting with Locale.US runs only when
   * arguments are given, so a message with no arguments keeps any percent signs literally.
   */
  private static String messageFor(String logTag, String message, Object[] args) {
    if (args.length > 0) {
      try {
        message = String.format(Locale.US, message, args);
      } catch (IllegalFormatException e) {
        Log.e("PlayCore", "Unable to format ".concat(String.valueOf(message)), e);
        message = message + " [" + TextUtils.join(", ", args) + "]";
      }
    }
    return logTag + " : " + message;
  }
  /**
   * Switches to an embedded slot and blocks until the SIM application state receiver releases the
   * latch. It records action 9 as success or failure and always passes a failure on to the caller.
   * After success it may toggle a subscription and, for mode 1, notify
   * SwitchToEmbeddedSlotReceiver.
   */
  private final void performSwitchToEmbeddedSlot(int mode, int slotId)
          throws UiccSlotsException, InterruptedException {
    ImmutableMap eventExtras =
            ImmutableMap.of(
                    "mode", Integer.toString(mode),
                    "slotId", Integer.toString(slotId));
    BroadcastReceiver receiver = null;
    EuiccLog.get().i("performSwitchToEmbeddedSlot slotId: %d", slotId);
    try {
      try {
        // The receiver is registered before switchSlots so that a state change arriving right
        // after the switch still releases the latch.
        CountDownLatch simApplicationLatch = new CountDownLatch(1);
        int i = BuildCompat.BuildCompat$ar$NoOp;
        Context context = (Context) this.NetworkFetcher$ar$networkCache;
        int[] intValues = new int[]{6};
        receiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(context, simApplicationLatch, intValues);
        // The first argument is the SIM type, fixed at 1 for embedded switches; a slotId of -1
        // makes switchSlots take its SIM-type path instead of switching a physical slot.
        switchSlots(1, slotId);
        SimStateUtil.waitForLatchAfterSwitch(simApplicationLatch);
        EuiccActionLog.get().addAction(new EuiccAction(9, "Success", eventExtras));
      } catch (InterruptedException | UiccSlotsException exception) {
        EuiccLog.get().e(exception, "Error switching to slot %d", slotId);
        EuiccActionLog.get().addAction(new EuiccAction(9, "Failed", eventExtras));
        throw exception;
      }
    } catch (Throwable throwable) {
      // Runs for any throwable, runtime errors included, so the receiver is released on every
      // failing path.
      if (receiver != null) {
        ((Context) this.NetworkFetcher$ar$networkCache).unregisterReceiver(receiver);
      }
      throw throwable;
    }
    Context context = (Context) this.NetworkFetcher$ar$networkCache;
    // The success path unregisters here, because the outer handler only runs when something is
    // thrown.
    context.unregisterReceiver(receiver);

    // The post-switch subscription toggle runs only on devices whose name is listed in the
    // experiment flag.
    if (EsimActivation.devicesWithAramApplet().element_.contains(Build.DEVICE)) {
      SimStateUtil simStateUtil = new SimStateUtil();
      simStateUtil.maybeToggleSubscription(context);
    }
    // Mode 1 is the value used by the single-argument switchToEmbeddedSlot; other modes skip the
    // broadcast.
    if (mode == 1) {
      Intent intent = new Intent(context, SwitchToEmbeddedSlotReceiver.class);
      context.sendBroadcast(intent);
    }
  }

  /**
   * Switches to a removable slot and waits for a carrier config change broadcast before recording
   * action 10. An interrupt is recorded as a failed action, but it is not thrown on.
   */
  private final void performSwitchToRemovableSlot(int slotId) throws UiccSlotsException {
    EuiccLog.get().i("performSwitchToRemovableSlot slotId: %d", slotId);
    ImmutableMap eventExtras = ImmutableMap.of("slotId", Integer.toString(slotId));
    CarrierConfigChangedReceiver receiver = null;
    try {
      try {
        CountDownLatch carrierConfigLatch = new CountDownLatch(1);
        receiver = new CarrierConfigChangedReceiver(carrierConfigLatch);
        Context context = (Context) this.NetworkFetcher$ar$networkCache;
        IntentFilter filter = new IntentFilter("android.telephony.action.CARRIER_CONFIG_CHANGED");
        // On U or later, registration passes an export flag.
        if (BuildCompat.isAtLeastU()) {
          context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
        } else {
          context.registerReceiver(receiver, filter);
        }
        // On T or later with a real slot id, the switch is a slot mapping; otherwise, including
        // every -1 request, switchSlots is used with SIM type 0.
        if (BuildCompat.isAtLeastT() && slotId != -1) {
          Collection simSlotMapping = new ArrayList();
          // The list passed holds only this entry: port 0 of the chosen physical slot mapped to
          // logical slot 0.
          simSlotMapping.add(new UiccSlotMapping(0, slotId, 0));
          setSimSlotMapping(simSlotMapping);
        } else {
          switchSlots(0, slotId);
        }
        SimStateUtil.waitForLatchAfterSwitch(carrierConfigLatch);
        EuiccActionLog.get().addAction(new EuiccAction(10, "Success", eventExtras));
      } catch (InterruptedException exception) {
        // The interrupt flag is restored before logging, so callers can still see it. The method
        // then unregisters and returns normally.
        Thread.currentThread().interrupt();
        EuiccLog.get().e(exception, "Failed switching to physical slot.");
        EuiccActionLog.get().addAction(new EuiccAction(10, "Failed", eventExtras));
      }
    } catch (Throwable th) {
      // Any other throwable, such as UiccSlotsException from the switch, leaves after the receiver
      // is unregistered.
      if (receiver != null) {
        ((Context) this.NetworkFetcher$ar$networkCache).unregisterReceiver(receiver);
      }
      throw th;
    }
    if (receiver != null) {
      ((Context) this.NetworkFetcher$ar$networkCache).unregisterReceiver(receiver);
    }
  }
  /**
   * Checks the SIM types that each slot reports. A null or empty array, or any null entry, gives
   * (false, false). Otherwise the first value is true only if no slot lists a type passing the
   * first check, and the second is true if any slot lists a type passing the second.
   */
  private final UiccSlotsManager$UiccSlotInfoValidationResult validateUiccSlotInfos() {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] uiccslotinfos = tm.getUiccSlotsInfo();
    if (uiccslotinfos != null && uiccslotinfos.length != 0) {
      int uiccslotinfos_length = uiccslotinfos.length;
      boolean isEsimTypeSupported = false;
      boolean isSupportedSimTypesValid = true;
      for (int i = 0; i < uiccslotinfos_length; i++) {
        UiccSlotInfo uiccslotinfo = uiccslotinfos[i];
        if (uiccslotinfo == null) {
          EuiccLog.get().w("validateUiccSlotInfos slotInfo is null");
          return new UiccSlotsManager$UiccSlotInfoValidationResult(false, false);
        } else {
          // The &= makes one failing slot decide the result. With two slots where the first fails,
          // the value stays false even if the second passes.
          isSupportedSimTypesValid &=
                  DesugarArrays.stream(NetworkCache.getSupportedSimTypes(uiccslotinfo))
                          .noneMatch(new UiccSlotsManager$$ExternalSyntheticLambda14(1));
          isEsimTypeSupported |= DesugarArrays.stream(NetworkCache.getSupportedSimTypes(uiccslotinfo)).anyMatch(
                  new UiccSlotsManager$$ExternalSyntheticLambda14(0));
        }
      }
      EuiccLog.get()
              .i(
                      "validateUiccSlotInfos isSupportedSimTypesValid: %b, isEsimTypeSupported: %b",
                      isSupportedSimTypesValid, isEsimTypeSupported);
      return new UiccSlotsManager$UiccSlotInfoValidationResult(isSupportedSimTypesValid, isEsimTypeSupported);
    } else {
      EuiccLog.get().w("validateUiccSlotInfos UiccSlotInfos is null or empty");
      return new UiccSlotsManager$UiccSlotInfoValidationResult(false, false);
    }
  }
  /** Adds a non-empty range to the list of ranges. */
  public final void add$ar$ds$52de16dd_0(Range newRange) {
    // The empty check runs before the list is touched, so the held list, which must be the one
    // from the char[] constructor, only gains non-empty ranges.
    FocusRingDrawable_IA.checkArgument(
            !newRange.isEmpty(), "range must not be empty, but was %s", newRange);
    ((List) this.NetworkFetcher$ar$networkCache).add(newRange);
  }
  public final void atDebug(String message) {
    // The level check comes first, so the prefix concatenation is skipped when debug logging is
    // off for the SetupLibrary tag.
    if (Log.isLoggable("SetupLibrary", Log.DEBUG)) {
      Log.d("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message));
    }
  }
  public final void atInfo(String message) {
    if (Log.isLoggable("SetupLibrary", Log.INFO)) {
      Log.i("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message));
    }
  }
  /**
   * The package-manager wrapper form (Wrappers builds it around the application context): the
   * named package's info, or NameNotFoundException for an unknown package.
   */
  public final PackageInfo getPackageInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
    // The field must hold a Context. flags go straight to PackageManager.getPackageInfo, whose
    // NameNotFoundException passes through.
    return ((Context) this.NetworkFetcher$ar$networkCache).getPackageManager().getPackageInfo(packageName, flags);
  }
  public final void atVerbose(String message) {
    if (Log.isLoggable("SetupLibrary", Log.VERBOSE)) {
      Log.v("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message));
    }
  }
  /**
   * Completes the registry's target task with a null result. trySetResult leaves an already
   * completed task as it is, so a late cancel does nothing. It needs an instance from the byte[]
   * constructor.
   */
  public final void cancel() {
    ((TaskImpl) ((ProcessLevelExperimentIdDecoratorRegistry) this.NetworkFetcher$ar$networkCache)
            .target)
            .trySetResult$ar$ds$1a61d2a5_0(null);
  }
  public final void e(String message) {
    // Unlike the at* methods, error and warning logs under SetupLibrary are written without a
    // level check.
    Log.e("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message));
  }
  public final void e$ar$ds$cdf76eb7_0(String message, Object... args) {
    // PlayCore messages pass through messageFor with the held prefix as tag. Formatting is skipped
    // when the level is off, so a bad pattern costs nothing then.
    if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", messageFor((String) this.NetworkFetcher$ar$networkCache, message, args));
    }
  }
  public final void e$ar$ds$fb17e3b8_0(Throwable throwable, String message, Object... args) {
    if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", messageFor((String) this.NetworkFetcher$ar$networkCache, message, args), throwable);
    }
  }
  /**
   * Returns a physical slot index for the active eUICC. The first search applies the removable
   * rule and a second slot check. If it finds nothing, a second search with its own two checks
   * supplies the index, and -1 is returned when both fail or slot info is null.
   */
  public final int getActiveEuiccSlotId() {
    UiccSlotInfo[] slotInfos = getTelephonyManager().getUiccSlotsInfo();
    if (slotInfos == null) {
      return -1;
    }
    boolean doRemovableCheck = isRemovableEsimAsDefaultNeeded();
    EuiccLog.get()
            .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(doRemovableCheck, "isRemovableEsimDefault: "));

    Optional filteredSlot =
            DesugarArrays.stream(slotInfos)
                    .filter(new UiccSlotsManager$$ExternalSyntheticLambda16(this, doRemovableCheck))
                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda8(9))
                    .findFirst()
                    .map(new UiccSlotsManager$$ExternalSyntheticLambda27(slotInfos, 1));

    // Fallback used when the first filter finds no slot.
    Integer firstSlotIndex =
            (Integer) DesugarArrays.stream(slotInfos)
                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda8(12))
                    .filter(new CarrierInfoStore$$ExternalSyntheticLambda8(13))
                    .findFirst()
                    .map(new UiccSlotsManager$$ExternalSyntheticLambda27(slotInfos, 0))
                    .orElse(-1);
    return (Integer) filteredSlot.orElse(firstSlotIndex);
  }
  /** Returns the active modem count, or the phone count before Android R. */
  public final int getActiveModemCount() {
    // getActiveModemCount exists from Android R; earlier releases only have getPhoneCount.
    // multiSimEnabled relies on whichever count is returned.
    if (BuildCompat.isAtLeastR()) {
      return getTelephonyManager().getActiveModemCount();
    } else {
      return getTelephonyManager().getPhoneCount();
    }
  }
  /**
   * Collects the logical slot ids fed by active removable slots. It returns an immutable empty set
   * when slot info is null. switchToRemovableSlot compares its size with the modem count.
   */
  public final Set getActiveRemovableLogicalSlotIds() {
    Set returnSet;
    TelephonyManager telephonyMgr = getTelephonyManager();
    UiccSlotInfo[] slotInfo = telephonyMgr.getUiccSlotsInfo();
    if (slotInfo == null) {
      return Collections.EMPTY_SET;
    } else {
      returnSet = new ArraySet<>();
      for (int i = 0; i < slotInfo.length; i++) {
        if (slotInfo[i] != null && slotInfo[i].isRemovable()) {
          // On T and later each active port adds its own logical index, so one removable slot with
          // two active ports adds two ids. Before T, the slot's single active flag and logical
          // index are used.
          if (BuildCompat.isAtLeastT()) {
            for (UiccPortInfo port : slotInfo[i].getPorts()) {
              if (port.isActive()) {
                returnSet.add(port.getLogicalSlotIndex());
              }
            }
          } else if (slotInfo[i].getIsActive()) {
            returnSet.add(slotInfo[i].getLogicalSlotIdx());
          }
        }
      }
    }
    return returnSet;
  }
  /**
   * Maps a physical slot to its card id, returning -2 when the card list is null or no card
   * matches. On T a stream filter on the slot does the matching; before T, cards are compared by
   * getSlotIndex and null entries are skipped.
   */
  public final int getCardIdFromSlotIndex(int removableSlotId) {
    TelephonyManager telephonyMgr = getTelephonyManager();
    List<UiccCardInfo> cardInfos = telephonyMgr.getUiccCardsInfo();
    if (cardInfos == null) {
      EuiccLog.get().d("UICC cards info list is empty.");
      return -2;
    }
    if (BuildCompat.isAtLeastT()) {
      Optional cardInfo =
              Collection$_EL.stream(cardInfos)
                      .filter(
                              new UiccSlotsManager$$ExternalSyntheticLambda21(removableSlotId, 2))
                      .findFirst();

      if (cardInfo.isPresent()) {
        return ((UiccCardInfo) cardInfo.get()).getCardId();
      }
    } else {
      for (UiccCardInfo cardInfo : cardInfos) {
        if (cardInfo == null) {
          continue;
        }
        if (cardInfo.getSlotIndex() == removableSlotId) {
          return cardInfo.getCardId();
        }
      }
    }
    return -2;
  }
  public final String getEidForSlot(int targetSlotId) throws EuiccServiceException {
    EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(targetSlotId, "getEidForSlot: "));
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    // Use the preferred eUICC slot if no slot id is given.
    if (targetSlotId == -1) {
      targetSlotId = getPreferredEuiccSlotId(slotInfos);
      EuiccLog.get()
              .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(targetSlotId,
                      "getEidForSlot: preferred Euicc slotId is "));
      if (targetSlotId == -1) {
        EuiccLog.get().e("Cannot find preferred Euicc");
        throw new EuiccServiceException(
                131081, "Cannot find preferred Euicc slot");
      }
    }
    // A slot yields its card id only when it exists and the id passes isValidEid. A present slot
    // with an invalid id logs a warning, and every miss ends in the same exception.
    if (slotInfos != null && targetSlotId < slotInfos.length) {
      UiccSlotInfo slot = slotInfos[targetSlotId];
      if (slot != null) {
        String eid = slot.getCardId();
        if (isValidEid(eid)) {
          return eid;
        }
        EuiccLog.get().w(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(targetSlotId, "Cannot find EID for slotId: "));
      }
    }
    throw new EuiccServiceException(
            131081,
            _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(targetSlotId, "Didn't find EID for slotId: "));
  }
  /**
   * Returns the logical slot of the first active eUICC port, or -1. On T slots are scanned in
   * array order and ports in list order, limited to removable slots when
   * isRemovableEsimAsDefaultNeeded holds. Before T it reads the logical index of the slot found by
   * getFirstActiveEuiccSlotId.
   */
  public final int getFirstActiveEuiccLogicalSlotId() {
    TelephonyManager telephonyMgr = getTelephonyManager();
    UiccSlotInfo[] allSlots = telephonyMgr.getUiccSlotsInfo();
    if (allSlots != null) {
      if (BuildCompat.isAtLeastT()) {
        boolean doRemovableCheck = isRemovableEsimAsDefaultNeeded();
        EuiccLog.get()
                .i(
                        _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(doRemovableCheck, "isRemovableEsimDefault: "));
        for (UiccSlotInfo slot : allSlots) {
          for (UiccPortInfo port : slot.getPorts()) {
            if (port.isActive() && slot.getIsEuicc()
                    && (!doRemovableCheck || slot.isRemovable())) {
              return port.getLogicalSlotIndex();
            }
          }
        }
      } else {
        int euiccSlot = getFirstActiveEuiccSlotId();
        if (euiccSlot != -1 && allSlots.length >= euiccSlot) {
          return allSlots[euiccSlot].getLogicalSlotIdx();
        }
      }
    }
    return -1;
  }
  /**
   * Returns the physical index of the first eUICC slot that is active, skipping null entries and,
   * when the removable rule applies, fixed slots. For slots [active pSIM, inactive eUICC, active
   * eUICC] it returns 2.
   */
  public final int getFirstActiveEuiccSlotId() {
    TelephonyManager telephonyMgr = getTelephonyManager();
    UiccSlotInfo[] allSlots = telephonyMgr.getUiccSlotsInfo();
    if (allSlots != null) {
      boolean doRemovableCheck = isRemovableEsimAsDefaultNeeded();
      EuiccLog.get()
              .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(doRemovableCheck, "isRemovableEsimDefault: "));
      for (int i = 0; i < allSlots.length; i++) {
        UiccSlotInfo slot = allSlots[i];
        if (slot == null || !slot.getIsEuicc()) {
          continue;
        }
        // Removable check only applicable if doRemovableCheck is true.
        if (doRemovableCheck && !slot.isRemovable()) {
          continue;
        }
        // On T a slot counts as active if any of its ports is active; before T the slot-level flag
        // decides.
        if (BuildCompat.isAtLeastT()) {
          for (UiccPortInfo port : slot.getPorts()) {
            if (port.isActive()) {
              return i;
            }
          }
        } else {
          if (slot.getIsActive()) {
            return i;
          }
        }
      }
    }
    return -1;
  }
  /** Gets the first active eUICC slot ID and port from slotInfos. */
  public final Map.Entry getFirstActiveEuiccSlotIdAndPort() {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    if (slotInfos != null) {
      // The slot comes from getFirstActiveEuiccSlotId, and the port is its first active port, or 0
      // before T because older releases have one port per slot. (-1, -1) means no match.
      int slotId = getFirstActiveEuiccSlotId();
      if (slotId == -1) {
        return new AbstractMap.SimpleImmutableEntry<>(-1, -1);
      }
      if (slotId >= slotInfos.length || slotId < 0) {
        EuiccLog.get()
                .e("getPortsInSlot: slotId %d is outside slotInfos of size %d", slotId, slotInfos.length);
      }
      UiccSlotInfo slot = slotInfos[slotId];
      if (slot != null) {
        if (BuildCompat.isAtLeastT()) {
          for (UiccPortInfo port : slot.getPorts()) {
            if (port.isActive()) {
              return new AbstractMap.SimpleImmutableEntry<>(slotId, port.getPortIndex());
            }
          }
        } else {
          if (slot.getIsActive()) {
            return new AbstractMap.SimpleImmutableEntry<>(slotId, 0);
          }
        }
      } else {
        EuiccLog.get()
                .e("No SlotInfo found for slotId=%d in slotInfos=%s", slotId, Arrays.toString(slotInfos));
      }
    }
    return new AbstractMap.SimpleImmutableEntry<>(-1, -1);
  }
  /** Returns the first active port index of the slot (0 before Android T), or -1 if none. */
  public final int getFirstActivePortIndex(int slotId) {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    // -1 for either input ends the lookup before any index is taken.
    if (slotInfos == null || slotId == -1) {
      return -1;
    }
    if (BuildCompat.isAtLeastT()) {
      for (UiccPortInfo port : slotInfos[slotId].getPorts()) {
        if (port.isActive()) {
          return port.getPortIndex();
        }
      }
    } else if (slotInfos[slotId].getIsActive()) {
      return 0;
    }
    return -1;
  }
  /** Returns the first port of the slot that is available for a SIM, or -1 if none. */
  public final int getFirstAvailablePort(int slotId) {
    try {
      if (false) {
        throw (EuiccServiceException) null;
      }
      // Only T and later can report port availability, so earlier releases fall through to -1.
      if (BuildCompat.isAtLeastT()) {
        // The manager is scoped to the card found in the given slot, so isSimPortAvailable answers
        // for that card's ports.
        EuiccManager euiccManager =
                ((EuiccManager) ((Context) this.NetworkFetcher$ar$networkCache)
                        .getSystemService("euicc"))
                        .createForCardId(getCardIdFromSlotIndex(slotId));
        Collection<UiccPortInfo> ports = getPortsInSlot(slotId);
        if (ports == null || ports.isEmpty()) {
          return -1;
        }
        // Ports are tried in the order the platform lists them, and the first available one wins.
        for (UiccPortInfo port : ports) {
          int portIndex = port.getPortIndex();
          if (euiccManager.isSimPortAvailable(portIndex)) {
            EuiccLog.get()
                    .i(
                            "getFirstAvailablePort: returning portIndex = %d for slotId = %d", portIndex, slotId);
            return portIndex;
          }
        }
      }
    } catch (EuiccServiceException e) {
      EuiccLog.get()
              .e(e, "getFirstAvailablePort: unable to get available port for slotId = %d.", slotId);
    }
    EuiccLog.get().i("getFirstAvailablePort: returning INVALID_PORT_INDEX for slotId = %d", slotId);
    return -1;
  }
  /** Returns the first port index of an inactive eSIM port; otherwise, returns -1. */
  public final int getFirstInActiveEuiccPortIndex() {
    TelephonyManager telephonyMgr = getTelephonyManager();
    UiccSlotInfo[] allSlots = telephonyMgr.getUiccSlotsInfo();
    if (allSlots != null && allSlots.length > 0) {
      boolean doRemovableCheck = isRemovableEsimAsDefaultNeeded();
      EuiccLog.get()
              .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(doRemovableCheck, "isRemovableEsimDefault: "));
      // Only the first eUICC slot that qualifies is examined: the method returns after it even
      // when it has no inactive port. With two eUICC slots whose first has every port active, the
      // result is -1.
      for (int i = 0; i < allSlots.length; i++) {
        UiccSlotInfo slot = allSlots[i];
        if (slot == null || !slot.getIsEuicc()) {
          continue;
        }
        // Removable check only applicable if doRemovableCheck is true.
        if (doRemovableCheck && !slot.isRemovable()) {
          continue;
        }
        return (Integer) Collection$_EL.stream(slot.getPorts())
                .filter(new CarrierInfoStore$$ExternalSyntheticLambda8(15))
                .findFirst()
                .map(new CarrierInfoStore$$ExternalSyntheticLambda0(9))
                .orElse(-1);
      }
    }
    return -1;
  }
  /** Gets the first non-removable active UICC slot ID. */
  public final int getFirstNonRemovableActiveUiccSlotId() {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    if (slotInfos != null) {
      for (int i = 0; i < slotInfos.length; i++) {
        // The static isSlotActive treats null entries as inactive, so isRemovable is only called
        // on real slot infos.
        if (isSlotActive(slotInfos[i])) {
          if (!slotInfos[i].isRemovable()) {
            return i;
          }
        }
      }
    }
    return -1;
  }

  /** Gets the first removable UICC slot index available on device. */
  public final int getFirstRemovableSlotIndex() {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    if (slotInfos != null) {
      for (int i = 0; i < slotInfos.length; i++) {
        // Picks the lowest removable index whether or not that slot is active or holds a card.
        if (slotInfos[i].isRemovable()) {
          return i;
        }
      }
    }
    return -1;
  }
  /**
   * Gets the first removable slot that has a card.
   *
   * @param includeUnknownCardState if set to {@code true}, the first removable slot whose card is
   *     not known to be absent will be returned; if set to {@code false}, only a removable slot
   *     with a card present will be returned.
   */
  public final PhysicalUiccSlotStatus getFirstRemovableSlotWithCard(
          boolean includeUnknownCardState) {
    PhysicalUiccSlotStatus[] slotsStatus = getPhysicalSlotsStatus();
    // Card presence states follow the mapping in getPhysicalSlotsStatus: 1 and 2 keep their
    // platform values, and every other value becomes 0. With includeUnknownCardState true, slots
    // in states 0 and 2 qualify; with false, only state 2 does.
    for (PhysicalUiccSlotStatus slotStatus : slotsStatus) {
      if (slotStatus.mIsRemovable) {
        int cardState = slotStatus.mCardPresenceState;
        if (includeUnknownCardState
                ? cardState != 1
                : cardState == 2) {
          return slotStatus;
        }
      }
    }
    return null;
  }
  /** Retrieves the status of a physical slot. */
  public final PhysicalUiccSlotStatus getPhysicalSlot(int physicalSlotId)
          throws UiccSlotsException {
    PhysicalUiccSlotStatus[] physicalSlotsStatus = getPhysicalSlotsStatus();
    // The bounds check turns a bad index into UiccSlotsException instead of an array index error.
    if (physicalSlotId < 0 || physicalSlotId >= physicalSlotsStatus.length) {
      throw new UiccSlotsException(
              _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(physicalSlotId, "Physical slot does not exist: "));
    }
    return physicalSlotsStatus[(int) physicalSlotId];
  }
  /** Retrieves the statuses of the physical slots. */
  public final PhysicalUiccSlotStatus[] getPhysicalSlotsStatus() {
    try {
      // The main-thread check runs first, so this method and every caller of it must run on a
      // background thread.
      RecyclerView$Api35Impl.assertNotOnMainThread();
      TelephonyManager tm = getTelephonyManager();
      UiccSlotInfo[] uiccslotinfos = tm.getUiccSlotsInfo();
      if (uiccslotinfos == null) {
        throw new UiccSlotsException("UiccSlotInfo[] is null.");
      }
      // Builds one status per slot from both slot info and card info. A null array or a null entry
      // throws UiccSlotsException, which rethrow passes on without it being declared.
      PhysicalUiccSlotStatus[] statuses = new PhysicalUiccSlotStatus[uiccslotinfos.length];
      EuiccApplication.sInstance.getSimSlotMapping$ar$class_merging().getPsimSlotIds();
      int i = BuildCompat.BuildCompat$ar$NoOp;
      List<UiccCardInfo> uiccCardInfos = getTelephonyManager().getUiccCardsInfo();
      for (int slotNum = 0; slotNum < uiccslotinfos.length; slotNum++) {
        UiccSlotInfo slotInfo = uiccslotinfos[slotNum];
        if (slotInfo == null) {
          throw new UiccSlotsException(
                  _BOUNDARY._BOUNDARY$ar$MethodOutlining(slotNum, "UiccSlotInfo for slot: ", " is null."));
        }
        int state = slotInfo.getCardStateInfo();
        // Keeps platform card states 1 and 2 and folds every other value into 0; a state of 3
        // becomes 0.
        int cardState =
                (state != 1)
                        ? (state != 2) ? 0 : 2
                        : 1;
        boolean isEuicc = slotInfo.getIsEuicc();
        String eid = null;
        boolean isRemovable;
        PhysicalUiccSlotStatus info;
        if (BuildCompat.isAtLeastT()) {
          List simPortsStatus = new ArrayList();
          UiccCardInfo cardInfo = findUiccCardInfoForSlot$ar$ds(uiccCardInfos, slotNum);
          // Without matching card info on T, the slot gets an empty port list, a null EID and the
          // slot's own removable flag.
          if (cardInfo == null) {
            EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", slotNum);
            isRemovable = slotInfo.isRemovable();
          } else {
            eid = cardInfo.getEid();
            isRemovable = cardInfo.isRemovable();
            for (UiccPortInfo portInfo : slotInfo.getPorts()) {
              String iccid = portInfo.getIccId();
              // For a card that reports neither an EID nor an ICCID, the raw card id becomes the
              // EID if it has 32 characters, else the ICCID. Once eid is set this way, later ports
              // of the same slot no longer take this branch.
              if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccid)) {
                if (isValidEid(slotInfo.getCardId())) {
                  eid = slotInfo.getCardId();
                } else {
                  iccid = slotInfo.getCardId();
                }
              }
              UiccPortStatus newPort =
                      new UiccPortStatus(
                              portInfo.getPortIndex(),
                              portInfo.isActive() ? 1 : 0,
                              portInfo.getLogicalSlotIndex(),
                              iccid);
              simPortsStatus.add(newPort);
            }
          }
          info =
                  new PhysicalUiccSlotStatus(cardState, eid, isRemovable, isEuicc, simPortsStatus);
        } else {
          // Before T a slot has one port, so its logical index and active flag describe port 0.
          int logicalSlotIndex = slotInfo.getLogicalSlotIdx();
          UiccCardInfo cardInfo = findUiccCardInfoForSlot$ar$ds(uiccCardInfos, slotNum);
          String iccid;
          if (cardInfo == null) {
            EuiccLog.get().w("Can't find a UiccCardInfo for slots %d", slotNum);
            isRemovable = slotInfo.isRemovable();
            iccid = null;
          } else {
            eid = cardInfo.getEid();
            iccid = cardInfo.getIccId();
            isRemovable = cardInfo.isRemovable();
          }
          // For cards not adhering to standards and not reporting eid. Put their cardID in the
          // correct field.
          if (TextUtils.isEmpty(eid) && TextUtils.isEmpty(iccid)) {
            if (isValidEid(slotInfo.getCardId())) {
              eid = slotInfo.getCardId();
            } else {
              iccid = slotInfo.getCardId();
            }
          }
          // A single port at index 0.
          List simPortsStatus = new ArrayList();
          UiccPortStatus newPort =
                  new UiccPortStatus(
                          0,
                          slotInfo.getIsActive() ? 1 : 0,
                          logicalSlotIndex,
                          iccid);
          simPortsStatus.add(newPort);
          info =
                  new PhysicalUiccSlotStatus(
                          cardState, eid, isRemovable, isEuicc, DesugarCollections.unmodifiableList(simPortsStatus));
        }
        statuses[slotNum] = info;
      }
      return statuses;
    } catch (UiccSlotsException exception) {
      // rethrow lets the checked UiccSlotsException leave a method that does not declare it.
      throw rethrow(exception);
    }
  }
  public final int getPortIndexFromIccId(int slotId, String iccId) {
    try {
      if (false) {
        throw (EuiccServiceException) null;
      }
      // Resolves the slot through getPortsInSlot, so -1 means the preferred eUICC slot there.
      Collection<UiccPortInfo> ports = getPortsInSlot(slotId);
      if (ports == null || ports.isEmpty()) {
        return -1;
      }
      Optional<UiccPortInfo> matchingPort =
              Collection$_EL.stream(ports)
                      .filter(port -> iccId.equals(port.getIccId()))
                      .findFirst();
      // When no port has the ICCID, get throws NoSuchElementException, which the catch below turns
      // into a logged -1.
      return matchingPort.get().getPortIndex();
    } catch (EuiccServiceException | NoSuchElementException e) {
      EuiccLog.get().e(e, "Error retrieving active port from slot %d, iccid %s ", slotId, iccId);
    }
    return -1;
  }
  /** Returns the list of uiccportInfos for a successfully found slot id. */
  public final Collection getPortsInSlot(int slotId) {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    // -1 is replaced by the preferred eUICC slot. If none exists, it stays -1 and fails the range
    // check, returning null.
    if (slotId == -1) {
      slotId = getPreferredEuiccSlotId(slotInfos);
      EuiccLog.get().i("getPortsInSlot: slotId is invalid, using slotId = %d", slotId);
    }
    if (slotInfos == null) {
      return null;
    }
    if (slotId >= slotInfos.length || slotId < 0) {
      EuiccLog.get().i("getPortsInSlot: slotId %d is outside slotInfos of size %d", slotId, slotInfos.length);
      return null;
    }
    return slotInfos[slotId].getPorts();
  }
  /**
   * Returns the preferred eUICC slot ID. If there is only one eUICC, it is chosen. Otherwise the
   * first active eUICC is preferred, then the first non-removable eUICC; if neither exists, -1 is
   * returned.
   */
  public final int getPreferredEuiccSlotId(UiccSlotInfo[] slotInfos) {
    if (slotInfos == null) {
      EuiccLog.get().e("slotInfos is null");
      return -1;
    }
    // Candidates are eUICC slots in index order, restricted to removable ones when
    // isRemovableEsimAsDefaultNeeded holds.
    List<Integer> euiccSlots = new ArrayList(slotInfos.length);
    boolean doRemovableCheck = isRemovableEsimAsDefaultNeeded();
    EuiccLog.get()
            .i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_7(doRemovableCheck, "isRemovableEsimDefault: "));
    for (int i = 0; i < slotInfos.length; i++) {
      if (slotInfos[i] != null && slotInfos[i].getIsEuicc()) {
        // Removable check only applicable if doRemovableCheck is true.
        if (!doRemovableCheck || slotInfos[i].isRemovable()) {
          euiccSlots.add(i);
        }
      }
    }
    if (euiccSlots.isEmpty()) {
      EuiccLog.get().e("Cannot find Euicc on device");
      return -1;
    }
    // A single candidate is returned even if inactive or removable; the active and non-removable
    // rules only break ties.
    if (euiccSlots.size() == 1) {
      return euiccSlots.get(0);
    }
    // With candidates [1, 2] and slot 2 active, 2 is returned; with neither active and only slot 2
    // non-removable, 2 as well; if both are inactive and removable, -1.
    for (Integer i : euiccSlots) {
      if (isSlotActive(slotInfos[i])) {
        return i;
      }
    }
    for (Integer i : euiccSlots) {
      // Return lowest non-removable index, if possible.
      if (!slotInfos[i].isRemovable()) {
        return i;
      }
    }
    return -1;
  }
  /**
   * Checks the state of SIM on device and returns the port index to be enabled for subscription
   * switching, or -1 if none is found.
   */
  public final int getResolvedPortIndexForSubscriptionSwitch() {
    // Both inputs are computed up front because every branch below uses at least one of them.
    Map.Entry<Integer, Integer> slotIdAndPort = getFirstActiveEuiccSlotIdAndPort();
    boolean isRemovableSlotActive = isSlotActive(getFirstRemovableSlotIndex());
    if (multiSimEnabled()) {
      // Without MEP on the card of the active eUICC slot, port 0 is returned at once; this runs
      // even when no active eUICC slot was found.
      if (!isMultipleEnabledProfilesSupported(
              getCardIdFromSlotIndex(slotIdAndPort.getKey()))) {
        return 0;
      }
      // Check for valid slot Id.
      if (slotIdAndPort.getKey() == -1) {
        return -1;
      }
      TelephonyManager tm = getTelephonyManager();
      UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
      if (slotInfos != null) {
        if (slotInfos.length > slotIdAndPort.getKey()) {
          for (UiccPortInfo port : slotInfos[slotIdAndPort.getKey()].getPorts()) {
            if (port.isActive()) {
              SubscriptionManager sm =
                      (SubscriptionManager) ((Context) this.NetworkFetcher$ar$networkCache)
                              .getSystemService("telephony_subscription_service");
              // An active port is reused when no subscription is active on its logical slot or
              // when that subscription is opportunistic.
              SubscriptionInfo subInfo =
                      sm.getActiveSubscriptionInfoForSimSlotIndex(port.getLogicalSlotIndex());
              // Return the active port if it has no subscription or an opportunistic one.
              if (subInfo == null || subInfo.isOpportunistic()) {
                return port.getPortIndex();
              }
            }
          }
        }
      }
      // The ternary groups as (!isRemovableSlotActive || pSIM subscription exists) ? -1 : inactive
      // port. So with an active removable slot and no pSIM subscription, an inactive eUICC port is
      // returned; otherwise -1.
      return !isRemovableSlotActive
              || GlobalSearchSessionImpl$ApiHelperForT.getFirstActivePsimSubscription(
              (Context) this.NetworkFetcher$ar$networkCache) != null
              ? -1
              : getFirstInActiveEuiccPortIndex();
    } else {
      // On a single-modem device an active removable slot means port 0; otherwise the port of the
      // first active eUICC slot, which is -1 when none exists.
      return isRemovableSlotActive
              ? 0
              : (Integer) slotIdAndPort.getValue();
    }
  }

  public final TelephonyManager getTelephonyManager() {
    // "phone" is the telephony service name. Every slot and card query goes through here, so they
    // all need an instance whose field is a Context.
    return (TelephonyManager)
            ((Context) this.NetworkFetcher$ar$networkCache).getSystemService("phone");
  }
  public final void i$ar$ds$7dec6ace_0(String message, Object... args) {
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", messageFor((String) this.NetworkFetcher$ar$networkCache, message, args));
    }
  }
  public final boolean isAnyEmbeddedSlotActive() {
    PhysicalUiccSlotStatus[] slotsStatus = getPhysicalSlotsStatus();
    for (PhysicalUiccSlotStatus slotStatus : slotsStatus) {
      // Embedded here means not removable; state 1 is the active value used throughout these slot
      // checks.
      if (!slotStatus.mIsRemovable && slotStatus.mSlotState == 1) {
        return true;
      }
    }
    return false;
  }
  public final boolean isAnyEuiccActive() {
    // Reads fresh slot status on each call, so it must also run off the main thread.
    return isAnyEuiccActive$ar$ds(getPhysicalSlotsStatus());
  }
  public final boolean isAnyEuiccSlotPresent() {
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    if (slotInfos == null || slotInfos.length == 0) {
      EuiccLog.get().e("isAnyEuiccSlotPresent UiccSlotInfos is null");
      return false;
    }
    // False, with an error logged, for a null or empty array; otherwise true if any slot passes
    // the slot check.
    return DesugarArrays.stream(slotInfos).anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda8(6));
  }
  public final boolean isAnyRemovableSlotActive() {
    PhysicalUiccSlotStatus[] slotsStatus = getPhysicalSlotsStatus();
    for (PhysicalUiccSlotStatus slotStatus : slotsStatus) {
      if (slotStatus.mIsRemovable && slotStatus.mSlotState == 1) {
        return true;
      }
    }
    return false;
  }
  public final boolean isPortActive(int slotId, int port) {
    try {
      // Any failure reading the slot, including a bad index, is logged and reported as inactive. A
      // port index not listed for the slot is also inactive.
      PhysicalUiccSlotStatus slotStatus = getPhysicalSlot(slotId);
      for (UiccPortStatus status : (List<UiccPortStatus>) slotStatus.mPortStatus) {
        if (status == null) {
          continue;
        }
        if (status.mPortIndex == port) {
          return status.mPortState == 1;
        }
      }
    } catch (UiccSlotsException ex) {
      EuiccLog.get()
              .e(ex, "Failed to get the physical slot status.  return port active false");
    }
    return false;
  }

  /**
   * Null means inactive. On T a slot is active if any non-null port is active; earlier releases
   * use the slot flag.
   */
  public static boolean isSlotActive(UiccSlotInfo slotInfo) {
    if (slotInfo == null) {
      return false;
    }
    if (BuildCompat.isAtLeastT()) {
      for (UiccPortInfo port : slotInfo.getPorts()) {
        if (port != null && port.isActive()) {
          return true;
        }
      }
      return false;
    }
    return slotInfo.getIsActive();
  }

  public final boolean isSlotActive(int slotId) {
    // -1 is logged and rejected. An index beyond the array is inactive as well, and so is a null
    // slot array.
    if (slotId == -1) {
      EuiccLog.get().d("Invalid physical slot index: -1");
      return false;
    }
    TelephonyManager tm = getTelephonyManager();
    UiccSlotInfo[] slotInfos = tm.getUiccSlotsInfo();
    if (slotInfos == null || slotId >= slotInfos.length) {
      return false;
    }
    if (BuildCompat.isAtLeastT()) {
      return Collection$_EL.stream(slotInfos[slotId].getPorts())
              .anyMatch(new CarrierInfoStore$$ExternalSyntheticLambda8(14));
    }
    return slotInfos[slotId].getIsActive();
  }
  public final boolean multiSimEnabled() {
    // Two active modems give true. The switch methods then refuse to switch unless the
    // multi-pSIM/eSIM flag allows it, and switch without choosing a physical slot.
    return getActiveModemCount() > 1;
  }
  /**
   * Applies a caller-built slot mapping with the same receiver, latch and cleanup pattern as the
   * embedded switch, recording action 11 with mode 1. After success it always notifies
   * SwitchToEmbeddedSlotReceiver.
   */
  public final void performSetSimSlotMapping$ar$ds(ImmutableList slotMappings)
          throws UiccSlotsException, InterruptedException {
    getPhysicalSlotsStatus();
    ImmutableMap eventExtras =
            ImmutableMap.of(
                    "mode", Integer.toString(1),
                    "simSlotMapping", slotMappings.toString());
    BroadcastReceiver receiver = null;
    try {
      try {
        if (false) {
          throw (UiccSlotsException) null;
        }
        CountDownLatch simApplicationLatch = new CountDownLatch(1);
        Context context = (Context) this.NetworkFetcher$ar$networkCache;
        int[] intValues = new int[]{6};
        receiver = SimStateUtil.registerLatchedSimApplicationStateChangedReceiver(
                context, simApplicationLatch, intValues);
        // The receiver is registered before the mapping is set so that the application state
        // change after it cannot be missed.
        setSimSlotMapping(slotMappings);
        SimStateUtil.waitForLatchAfterSwitch(simApplicationLatch);
        EuiccActionLog.get().addAction(new EuiccAction(11, "Success", eventExtras));
      } catch (InterruptedException | UiccSlotsException exception) {
        EuiccLog.get().e(exception, "Error setSimSlotMapping: " + slotMappings);
        EuiccActionLog.get().addAction(new EuiccAction(11, "Failed", eventExtras));
        throw exception;
      }
    } catch (Throwable throwable) {
      if (receiver != null) {
        ((Context) this.NetworkFetcher$ar$networkCache).unregisterReceiver(receiver);
      }
      throw throwable;
    }
    Context context = (Context) this.NetworkFetcher$ar$networkCache;
    context.unregisterReceiver(receiver);
    Intent intent = new Intent(context, SwitchToEmbeddedSlotReceiver.class);
    context.sendBroadcast(intent);
  }
  public final void setException(Exception exception) {
    ((TaskImpl) this.NetworkFetcher$ar$networkCache).setException(exception);
  }
  public final void setResult(Object result) {
    ((TaskImpl) this.NetworkFetcher$ar$networkCache).setResult(result);
  }
  /**
   * Translates the platform's IllegalStateException and IllegalArgumentException into
   * UiccSlotsException, which leaves through rethrow without being declared. The
   * IllegalArgumentException case is reported as duplicate mappings.
   */
  public final void setSimSlotMapping(Collection slotMapping) {
    try {
      TelephonyManager tm = getTelephonyManager();
      tm.setSimSlotMapping(slotMapping);

    } catch (IllegalStateException exception) {
      throw rethrow(new UiccSlotsException("setSimSlotMapping has failed"));
    } catch (IllegalArgumentException exception) {
      throw rethrow(new UiccSlotsException("Duplicate UiccSlotMapping data found"));
    }
  }
  /**
   * The order of steps matters: the multi-SIM guard comes first, then an explicit physical slot
   * goes to TelephonyManager.switchSlots. A -1 slot goes to activateSimType when the 2pSIM+1eSIM
   * config flag is on and slot types validate, and otherwise to a privileged broadcast of the SIM
   * type.
   */
  protected final void switchSlots(int deviceType, int... physicalSlots)
          throws UiccSlotsException {
    EuiccLog.get()
            .i(
                    "switchSlots simType: %d, physicalSlots: %s, multiSimEnabled: %b",
                    deviceType, Arrays.toString(physicalSlots), multiSimEnabled());

    if (multiSimEnabled() && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
      EuiccLog.get().e("Slot switch is not allowed in multiSim mode, reject switch request");
      // Returns without switching or throwing. switchToEmbeddedSlot and switchToRemovableSlot
      // check the same condition before calling, so through them this line is not reached.
      return;
    }

    // Only the first slot is checked for -1. performSwitchToEmbeddedSlot passes type 1 and
    // performSwitchToRemovableSlot type 0, so a -1 embedded request ends in activateSimType(1) or
    // a broadcast carrying 1.
    if (physicalSlots[0] != -1) {
      TelephonyManager tm = getTelephonyManager();
      boolean success = tm.switchSlots(physicalSlots);
      if (!success) {
        throw new UiccSlotsException("Failed to switch slots");
      }
      return;
    }
    if (ExportedFlags.supportSlotSwitching2psim1esimConfig()) {
      EuiccLog.get()
              .i(
                      "isSupportedSimTypesValid supportSlotSwitching2psim1esimConfig: %b",
                      ExportedFlags.supportSlotSwitching2psim1esimConfig());
      if (ExportedFlags.supportSlotSwitching2psim1esimConfig() && this.validateUiccSlotInfos().isSupportedSimTypesValid) {
        EuiccLog.get().i("switchSlots isSupportedSimTypesValid is true, call setSimSlotMapping");
        activateSimType(deviceType);
        return;
      }
    }
    // The broadcast carries the SIM type and reaches only receivers holding
    // READ_PRIVILEGED_PHONE_STATE, and the method does not wait for a result.
    Intent intent = new Intent("com.android.euicc.service.SIM_TYPE_UPDATE_ACTION");
    intent.putExtra("com.android.euicc.service.extra_sim_type", deviceType);
    ((Context) this.NetworkFetcher$ar$networkCache).
            sendBroadcast(intent, "android.permission.READ_PRIVILEGED_PHONE_STATE");
    EuiccLog.get().i("switchSlots broadcast is sent");
  }
  public final void switchToEmbeddedSlot(int slotId) throws UiccSlotsException, InterruptedException {
    // Mode 1 makes the switch also notify SwitchToEmbeddedSlotReceiver once it finishes.
    switchToEmbeddedSlot(1, slotId);
  }
  public final void switchToEmbeddedSlot(int simType, int slotId)
          throws UiccSlotsException, InterruptedException {
    PhysicalUiccSlotStatus[] slotsStatus = getPhysicalSlotsStatus();
    boolean hasEsimFeature;
    boolean isEuiccSlotPresent = false;

    Context context = EuiccApplication.sInstance;
    EuiccLog.get().i("isEsimCapableDevice supportSlotSwitching2psim1esimConfig: %b",
            ExportedFlags.supportSlotSwitching2psim1esimConfig());
    UiccSlotsManager$UiccSlotInfoValidationResult uiccSlotInfoValidationResult;
    // eSIM support counts as present when the 2pSIM+1eSIM flag is on and the slot types validate
    // with eSIM support. Otherwise the telephony.euicc system feature decides.
    if (ExportedFlags.supportSlotSwitching2psim1esimConfig()
            && (uiccSlotInfoValidationResult = validateUiccSlotInfos()).isSupportedSimTypesValid
            && uiccSlotInfoValidationResult.isEsimTypeSupported) {
      hasEsimFeature = true;
    } else {
      hasEsimFeature = context.getPackageManager().
              hasSystemFeature("android.hardware.telephony.euicc");
    }

    for (int i = 0; i < slotsStatus.length; i++) {
      PhysicalUiccSlotStatus slotStatus = slotsStatus[i];
      if (slotStatus != null) {
        EuiccLog.get().d("is slot removable: " + slotStatus.mIsRemovable);
        EuiccLog.get()
                .d("slot[%d] state (0 = INACTIVE, 1 = ACTIVE): %d", i, slotStatus.mSlotState);
        // The scan stops at the first slot reporting an eUICC; null entries are skipped.
        if (slotStatus.mIsEuicc) {
          isEuiccSlotPresent = true;
          break;
        }
      }
    }

    boolean multiSim = multiSimEnabled();
    // A switch is needed on a single-modem device, or on a multi-modem device with eSIM support
    // but no eUICC slot. A dual-modem device that already has an eUICC slot logs and does nothing.
    boolean isSlotSwitchRequired = !multiSim || (!isEuiccSlotPresent && hasEsimFeature);

    EuiccLog.get()
            .i(
                    "switchToEmbeddedSlot hasEsimFeature: %b, isEuiccSlotPresent: %b, "
                            + "multiSim: %b, isSlotSwitchRequired: %b, "
                            + "allowSlotSwitchInMultiPsimEsimMode: %b",
                    hasEsimFeature,
                    isEuiccSlotPresent,
                    multiSim,
                    isSlotSwitchRequired,
                    EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

    if (multiSim && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
      EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
      return;
    }

    if (isSlotSwitchRequired) {
      if (multiSim) {
        // On multi-modem devices no physical slot is chosen; -1 sends switchSlots down its
        // SIM-type path.
        performSwitchToEmbeddedSlot(simType, -1);
      } else {
        if (slotId != -1) {
          // valid physical slot number.
          if (slotId < slotsStatus.length && !slotsStatus[slotId].mIsRemovable) {
            if (slotsStatus[slotId].mSlotState == 0 && slotsStatus[slotId].mCardPresenceState == 2) {
              performSwitchToEmbeddedSlot(simType, slotId);
            }
          } else {
            throw new UiccSlotsException(
                    _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(slotId, "The given slotId is not an embedded slot: "));
          }
        } else {
          // find the first inactive embedded slot.
          for (int i = 0; i < slotsStatus.length; i++) {
            if (!slotsStatus[i].mIsRemovable
                    && slotsStatus[i].mSlotState == 0
                    && slotsStatus[i].mCardPresenceState == 2) {
              performSwitchToEmbeddedSlot(simType, i);
              break;
            }
          }
        }
      }
    } else {
      EuiccLog.get().i("isSlotSwitchRequired false, not calling switchSlots.");
    }
  }
  public final void switchToRemovableSlot(int slotId) throws UiccSlotsException {
    boolean multiSim = multiSimEnabled();
    EuiccLog.get()
            .i(
                    "switchToRemovableSlot slotId: %d, multiSimEnabled: %b, "
                            + "allowSlotSwitchInMultiPsimEsimMode: %b",
                    slotId, multiSim, EsimSwitch.allowSlotSwitchInMultiPsimEsimMode());

    if (multiSim && !EsimSwitch.allowSlotSwitchInMultiPsimEsimMode()) {
      EuiccLog.get().e("Slot switch is not allowed in multiSim mode, ignore switch request");
      return;
    }
    // With 2 active modems and removable logical ids {0, 1}, every modem already uses a pSIM, so
    // the request is dropped.
    if (multiSim && getActiveModemCount() == getActiveRemovableLogicalSlotIds().size()) {
      EuiccLog.get().i("switchToRemovableSlot all active modems are mapped to pSIMs, ignore the switch request");
      return;
    }

    PhysicalUiccSlotStatus[] slotsStatus = getPhysicalSlotsStatus();

    if (multiSim) {
      // The multi-modem path passes -1, which skips the T mapping branch and ends in
      // switchSlots(0, -1).
      performSwitchToRemovableSlot(-1);
    } else {
      if (slotId != -1) {
        // valid physical slot number.
        if (slotId < slotsStatus.length && slotsStatus[slotId].mIsRemovable) {
          if (slotsStatus[slotId].mSlotState == 0) {
            performSwitchToRemovableSlot(slotId);
          }
        } else {
          throw new UiccSlotsException(
                  _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_1(slotId, "The given slotId is not a removable slot: "));
        }
      } else {
        // find the first inactive removable slot
        for (int i = 0; i < slotsStatus.length; i++) {
          // Any card presence state other than 0 qualifies, so slots in state 1 and state 2 both
          // can be chosen; the first in index order wins.
          if (slotsStatus[i].mIsRemovable
                  && slotsStatus[i].mSlotState == 0
                  && slotsStatus[i].mCardPresenceState != 0) {
            performSwitchToRemovableSlot(i);
            break;
          }
        }
      }
    }
  }
  public final boolean trySetException(Exception exception) {
    // A null exception is rejected before the lock is taken, so the task is never completed with a
    // null failure.
    ContextDataProvider.checkNotNull$ar$ds$4e7b8cd1_1(
            exception,
            "Exception must not be null");
    TaskImpl task = (TaskImpl) this.NetworkFetcher$ar$networkCache;
    // Completion is checked and set under the task's lock, so only one of several racing
    // completions wins. A call on an already completed task returns false and leaves the stored
    // result or exception unchanged.
    synchronized (task.lock) {
      if (((TaskImpl) this.NetworkFetcher$ar$networkCache).complete) {
        return false;
      }
      ((TaskImpl) this.NetworkFetcher$ar$networkCache).complete = true;
      ((TaskImpl) this.NetworkFetcher$ar$networkCache).exception = exception;
    }
    // Listeners are flushed after the lock is released, so listener code does not run while the
    // lock is held.
    task.listenerQueue$ar$class_merging$ar$class_merging.flush((Task) this.NetworkFetcher$ar$networkCache);
    return true;
  }
  public final void trySetResult$ar$ds(Object result) {
    ((TaskImpl) this.NetworkFetcher$ar$networkCache).trySetResult$ar$ds$1a61d2a5_0(result);
  }
  public final boolean trySetResult(Object result) {
    return ((TaskImpl) this.NetworkFetcher$ar$networkCache).trySetResult(result);
  }
  public final void w(String message) {
    Log.w("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message));
  }
  public final void w$ar$ds$f5558fef_0(String message, Object... args) {
    if (Log.isLoggable("PlayCore", Log.WARN)) {
      Log.w("PlayCore", messageFor((String) this.NetworkFetcher$ar$networkCache, message, args));
    }
  }
  public final void e(String message, Throwable throwable) {
    Log.e("SetupLibrary", ((String) this.NetworkFetcher$ar$networkCache).concat(message), throwable);
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    // T is inferred as an unchecked type at each call site, so any checked exception is thrown
    // without being declared. The RuntimeException return type lets callers write throw rethrow(x)
    // so the compiler treats the path as ending there.
    throw (T) exception;
  }

  public NetworkFetcher(Class<?> caller) {
      // The simple class name becomes the tag, so the prefix names the class without its package.
      this(caller.getSimpleName());
  }

  public NetworkFetcher(String logTag) {
    // Field becomes the bracketed tag prefix read by the SetupLibrary and PlayCore log methods.
    this.NetworkFetcher$ar$networkCache = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(logTag, "[", "] ");
  }

  public NetworkFetcher(Object networkCache) {
    // Stores any value as given; a Context, a cookie list or a TaskImpl reach the field this way,
    // and the methods called later decide how it is cast.
    this.NetworkFetcher$ar$networkCache = networkCache;
  }

  public NetworkFetcher(Object networkCache, byte[] unused) {
    this.NetworkFetcher$ar$networkCache = networkCache;
  }

  private NetworkFetcher(byte[] empty, byte[] empty1) {
    // A plain Object is stored. The Handler is bound to the main looper with a callback that
    // receives this instance, and it is not kept in a field.
    this.NetworkFetcher$ar$networkCache = new Object();
    new Handler(Looper.getMainLooper(), new SnackbarManager$1(this));
  }

  public NetworkFetcher(ProcessLevelExperimentIdDecoratorRegistry processLevelExperimentIdDecoratorRegistry) {
    // This instance owns a fresh task, while a success listener on the registry's target task
    // routes that success to a callback bound to this instance.
    this.NetworkFetcher$ar$networkCache = new TaskImpl();
    SuwCarrierWebPortalActivity$EuiccPortal euiccPortalCallback = new SuwCarrierWebPortalActivity$EuiccPortal(this);
    ((TaskImpl) processLevelExperimentIdDecoratorRegistry
            .target)
            .addOnSuccessListener$ar$ds$da2406da_0(
                    new SuccessListenerAdapter(euiccPortalCallback, 2));
  }

  public NetworkFetcher(com.google.common.base.Optional optionalExecutor) {
    // orNull yields null when the Optional is empty, so the field may be null for this
    // constructor.
    this.NetworkFetcher$ar$networkCache = (InternalExecutorDecorator) optionalExecutor.orNull();
  }

  public NetworkFetcher(byte[] a) {
    // Builds a new registry as the field; cancel works on instances created this way.
    this.NetworkFetcher$ar$networkCache = new ProcessLevelExperimentIdDecoratorRegistry((byte[]) null);
  }
  public NetworkFetcher() {
    // A fresh task as the field, for setResult, setException and the trySet methods.
    this.NetworkFetcher$ar$networkCache = new TaskImpl();
  }

  public NetworkFetcher(char[] a) {
    // An empty mutable list as the field, which add$ar$ds$52de16dd_0 fills with non-empty ranges.
    this.NetworkFetcher$ar$networkCache = new ArrayList();
  }
}
