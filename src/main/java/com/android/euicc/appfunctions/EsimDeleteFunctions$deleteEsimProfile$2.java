/*
 * Drives the deletion of eSIM profiles named by the caller through three suspending steps: an
 * eligibility check, credential verification and the deletion itself. Between the first two steps
 * it lists the visible embedded subscriptions and turns the requested display names into a list of
 * profiles, or it returns a NEEDS_DISAMBIGUATION response with candidate names. label records
 * which step to resume, and L$0 keeps the chosen profiles across the verification suspension. The
 * caller gets the response from the first step that stops the flow, or SUCCESS with the deleted
 * names.
 */
package com.android.euicc.appfunctions;

import _COROUTINE._BOUNDARY;

import android.content.Context;
import android.telephony.SubscriptionInfo;

import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;

import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.ServerLog;
import com.google.mlkit.logging.schema.OnDeviceFaceMeshLoadLogEvent;
import com.google.mlkit.logging.schema.OnDeviceImageCaptioningInferenceLogEvent;
import com.google.mlkit.logging.schema.OnDeviceSmartReplyLogEvent;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

final class EsimDeleteFunctions$deleteEsimProfile$2 extends SuspendLambda
    implements Function2<Object, Object, Object> {
  /**
   * Holds the resolved target profiles only while verifyCredentials may be suspended; it is set to
   * null before executeDeletion, which receives the list as an argument instead.
   */
  Object L$0;
  /**
   * Resume point: 0 for a fresh start, 1 after checkEligibility and 2 after verifyCredentials; any
   * other value is treated as resumed after executeDeletion.
   */
  int label;
  /**
   * Requested display names; null or empty means no name was given, which resolves only when
   * exactly one profile exists.
   */
  final List $profileDisplayNames;
  final NetworkFetcher this$0;
  final Context $context;

  public EsimDeleteFunctions$deleteEsimProfile$2(
      List profileDisplayNames,
      NetworkFetcher deleteFunctions,
      Context context,
      Continuation continuation) {
    super(2, continuation);
    $profileDisplayNames = profileDisplayNames;
    this$0 = deleteFunctions;
    $context = context;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new EsimDeleteFunctions$deleteEsimProfile$2(
        $profileDisplayNames, this$0, $context, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
    return ((EsimDeleteFunctions$deleteEsimProfile$2) created).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int step = label;
    Object deletionResult;
    // Steps 0 to 2 share the path up to the deletion call, and each resumed step enters partway
    // along it with the suspended call's result.
    if (step == 0 || step == 1 || step == 2) {
      Object targetProfiles;
      Object verification;
      if (step == 2) {
        // Resumed after verifyCredentials.
        targetProfiles = L$0;
        OnDeviceFaceMeshLoadLogEvent.throwOnFailure(result);
        verification = result;
      } else {
        Object eligibility;
        if (step == 1) {
          // Resumed after checkEligibility.
          OnDeviceFaceMeshLoadLogEvent.throwOnFailure(result);
          eligibility = result;
        } else {
          OnDeviceFaceMeshLoadLogEvent.throwOnFailure(result);
          EuiccLog.get().i(
              "EsimDeleteFunctions: deleteEsimProfile called by Gemini ODA. profileDisplayNames="
                  .concat(String.valueOf($profileDisplayNames)),
              new Object[0]);
          // label is set before the call so that, if the call suspends, the next invokeSuspend
          // resumes at step 1 instead of logging and checking again.
          label = 1;
          eligibility = EsimDeleteFunctionsKt.checkEligibility(this$0, $context, this);
          if (eligibility == suspended) {
            return suspended;
          }
        }
        EsimDeleteResponse ineligibleResponse = (EsimDeleteResponse) eligibility;
        // A non-null value from checkEligibility is a ready response, returned as is; null means
        // the checks passed.
        if (ineligibleResponse != null) {
          return ineligibleResponse;
        }

        List subscriptions = new ArrayList<>();
        for (Object candidate :
            GlobalSearchSessionImpl$ApiHelperForT.getVisibleAvailableSubscriptions($context)) {
          SubscriptionInfo info = (SubscriptionInfo) candidate;
          // Only embedded subscriptions count, and profiles flagged as non-visible are left out
          // even though they came from the visible list.
          if (info.isEmbedded() && !GlobalSearchSessionImpl$ApiHelperForT.isNonVisibleProfile(info)) {
            subscriptions.add(info);
          }
        }

        // Checked before resolution so resolveProfiles never sees an empty list; NO_ESIM_PROFILE
        // comes with an empty name list.
        if (subscriptions.isEmpty()) {
          EuiccLog.get().i("EsimDeleteFunctions: No available eSIM profile found for deletion.");
          ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 8);
          return new EsimDeleteResponse("NO_ESIM_PROFILE", EmptyList.INSTANCE);
        }

        Object resolution = resolveProfiles(subscriptions);
        if (resolution instanceof ProfileResolution.NeedsDisambiguation) {
          return ((ProfileResolution.NeedsDisambiguation) resolution).getResponse();
        }

        targetProfiles = ((ProfileResolution.Success) resolution).getProfiles();
        // Saved before the call because the local targetProfiles is lost if verifyCredentials
        // suspends; step 2 restores it from here.
        L$0 = targetProfiles;
        label = 2;
        verification = EsimDeleteFunctionsKt.verifyCredentials(this$0, $context, this);
        if (verification == suspended) {
          return suspended;
        }
      }

      // Only a Failure stops here; any other verification result lets the deletion go ahead.
      if (verification instanceof CredentialsVerification.Failure) {
        ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 11);
        return ((CredentialsVerification.Failure) verification).getResponse();
      }

      L$0 = null;
      label = 3;
      deletionResult = EsimDeleteFunctionsKt.executeDeletion(this$0, $context, (List) targetProfiles, this);
      if (deletionResult == suspended) {
        return suspended;
      }
    } else {
      // Resumed after executeDeletion.
      OnDeviceFaceMeshLoadLogEvent.throwOnFailure(result);
      deletionResult = result;
    }

    if (deletionResult instanceof DeletionResult.Success) {
      ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 2);
      return new EsimDeleteResponse(
          "SUCCESS", ((DeletionResult.Success) deletionResult).getDeletedNames());
    }
    // Only Success and Failure are handled; any other result throws NoWhenBranchMatchedException
    // instead of returning.
    if (!(deletionResult instanceof DeletionResult.Failure)) {
      throw new NoWhenBranchMatchedException();
    }
    return ((DeletionResult.Failure) deletionResult).getResponse();
  }

  /** Picks the profiles to delete from the requested names, or asks the caller to choose. */
  private Object resolveProfiles(List subscriptions) {
    // Returns either a Success with the profiles to delete, without duplicates, or a
    // NeedsDisambiguation that carries candidate names.
    List profileDisplayNames = $profileDisplayNames;
    List profilesToDelete = new ArrayList<>();
    if (profileDisplayNames != null && !profileDisplayNames.isEmpty()) {
      for (String alias : (List<String>) profileDisplayNames) {
        // An alias matching "all" or "both" replaces everything matched so far with every
        // subscription and skips the remaining aliases, so for ["Home", "all"] the result is every
        // subscription in list order.
        if (OnDeviceSmartReplyLogEvent.equals$ar$ds$566ac877_0(alias, "all")
            || OnDeviceSmartReplyLogEvent.equals$ar$ds$566ac877_0(alias, "both")) {
          profilesToDelete.clear();
          profilesToDelete.addAll(subscriptions);
          break;
        }

        // An exact display-name match wins over partial ones, and the first subscription with that
        // name is taken.
        SubscriptionInfo exactMatch = null;
        for (Object candidate : subscriptions) {
          CharSequence displayName = ((SubscriptionInfo) candidate).getDisplayName();
          if (displayName != null
              && OnDeviceSmartReplyLogEvent.equals$ar$ds$566ac877_0(displayName.toString(), alias)) {
            exactMatch = (SubscriptionInfo) candidate;
            break;
          }
        }
        if (exactMatch != null) {
          if (!profilesToDelete.contains(exactMatch)) {
            profilesToDelete.add(exactMatch);
          }
          continue;
        }

        List partialMatches = new ArrayList<>();
        for (Object candidate : subscriptions) {
          CharSequence displayName = ((SubscriptionInfo) candidate).getDisplayName();
          if (displayName != null
              && OnDeviceSmartReplyLogEvent.contains(displayName.toString(), alias, true)) {
            partialMatches.add(candidate);
          }
        }
        // With subscriptions "Work", "Work Travel" and "Home", the alias "Wor" matches two of
        // them, so the whole request stops with NEEDS_DISAMBIGUATION listing "Work" and "Work
        // Travel", even if earlier aliases matched; an alias that matches nothing is skipped
        // without an error.
        if (partialMatches.size() == 1) {
          SubscriptionInfo match =
              (SubscriptionInfo) OnDeviceImageCaptioningInferenceLogEvent.first(partialMatches);
          if (!profilesToDelete.contains(match)) {
            profilesToDelete.add(match);
          }
        } else if (partialMatches.size() > 1) {
          List choices = displayNames(partialMatches);
          EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_3(alias,
              "EsimDeleteFunctions: Multiple partial matches for '",
              "'. Returning NeedsDisambiguation."));
          ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 4);
          return new ProfileResolution.NeedsDisambiguation(
              new EsimDeleteResponse("NEEDS_DISAMBIGUATION", choices));
        }
      }
    } else {
      // With no names given, a single profile is taken without asking; the caller has already
      // ruled out zero, so this branch means two or more.
      if (subscriptions.size() != 1) {
        List names = displayNames(subscriptions);
        EuiccLog.get().i(
            "EsimDeleteFunctions: Multiple eSIM profiles found. Returning NeedsDisambiguation with "
                .concat(names.toString()));
        ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 4);
        return new ProfileResolution.NeedsDisambiguation(
            new EsimDeleteResponse("NEEDS_DISAMBIGUATION", names));
      }
      profilesToDelete.add(OnDeviceImageCaptioningInferenceLogEvent.first(subscriptions));
    }

    // Reached when no alias matched anything, for example ["Office"] against "Work" and "Home";
    // every profile name is then offered instead.
    if (profilesToDelete.isEmpty()) {
      List names = displayNames(subscriptions);
      EuiccLog.get().i(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_8(names, profileDisplayNames,
          "EsimDeleteFunctions: Specified profile(s) '",
          "' not found among eSIM profiles. Returning NeedsDisambiguation with "));
      ServerLog.get().logAppFunctionActivityCall$ar$edu(5, 4);
      return new ProfileResolution.NeedsDisambiguation(
          new EsimDeleteResponse("NEEDS_DISAMBIGUATION", names));
    }
    return new ProfileResolution.Success(profilesToDelete);
  }

  /**
   * Gives one name per subscription, in the same order, using the display name or, when that is
   * null, a fallback built from the subscription and "SIM ".
   */
  private static List displayNames(List subscriptions) {
    List names = new ArrayList<>(subscriptions.size());
    for (Object candidate : subscriptions) {
      SubscriptionInfo info = (SubscriptionInfo) candidate;
      CharSequence displayName = info.getDisplayName();
      names.add(displayName != null
          ? displayName.toString()
          : _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_10(info, "SIM "));
    }
    return names;
  }
}
