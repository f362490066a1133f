/*
 * Deletes embedded eSIM profiles chosen by display name, in a fixed sequence of steps. The steps
 * are an eligibility gate, filtering to visible embedded profiles, resolving the requested names,
 * a screen-lock confirmation, and then one privileged delete dialog per profile. Any step that
 * stops early returns an EsimDeleteResponse whose status string tells the caller why, and first
 * logs an activity code to ServerLog. resolveProfiles fills the caller's mutable list and returns
 * a ProfileResolution. The NetworkFetcher extensions report through a nullable response,
 * CredentialsVerification and DeletionResult, which deleteEsimProfile unwraps in turn.
 */
package com.android.euicc.appfunctions

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.telephony.SubscriptionInfo

import androidx.core.widget.`EdgeEffectCompat$Api31Impl` as Api31Impl

import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog
import com.android.euicc.ui.dialog.PrivilegedActionDialogActivity
import com.google.android.euicc.R

import _COROUTINE._BOUNDARY

import androidx.core.view.`ViewCompat$Api26Impl`

import kotlin.coroutines.cancellation.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the eSIM profile(s) with the given [profileDisplayNames] from the device. */
suspend fun deleteEsimProfile(
  profileDisplayNames: List<String>?,
  fetcher: NetworkFetcher,
  context: Context,
): EsimDeleteResponse = withContext(Dispatchers.IO) {
  EuiccLog.get().i("EsimDeleteFunctions: deleteEsimProfile called by Gemini ODA. profileDisplayNames=$profileDisplayNames")
  // A non-null result is the FEATURE_DISABLED response, returned before any profile lookup.
  fetcher.checkEligibility(context)?.let { return@withContext it }

  val visibleProfiles = Api31Impl.getVisibleAvailableSubscriptions(context)
  // Only embedded profiles that are not flagged as non-visible can be deleted, so physical SIM
  // subscriptions are dropped here.
  val esimProfiles = visibleProfiles.filter { it.isEmbedded && !Api31Impl.isNonVisibleProfile(it) }

  if (esimProfiles.isEmpty()) {
    EuiccLog.get().i("EsimDeleteFunctions: No available eSIM profile found for deletion.")
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 8)
    return@withContext EsimDeleteResponse(
      status = "NO_ESIM_PROFILE",
      profileNames = emptyList()
    )
  }

  val profilesToDelete = mutableListOf<SubscriptionInfo>()
  // resolveProfiles fills profilesToDelete and returns either the chosen list or a
  // NEEDS_DISAMBIGUATION response ready for the caller.
  val resolution = resolveProfiles(esimProfiles, profileDisplayNames, profilesToDelete)
  if (resolution is ProfileResolution.NeedsDisambiguation) {
    return@withContext resolution.response
  }
  // resolveProfiles returns only NeedsDisambiguation or Success, so this cast holds once the first
  // case has returned.
  val profiles = (resolution as ProfileResolution.Success).profiles

  // The lock screen is asked for only after the names resolve, so an ambiguous or unmatched
  // request never prompts the user.
  val verification = fetcher.verifyCredentials(context)
  if (verification is CredentialsVerification.Failure) {
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 11)
    return@withContext verification.response
  }

  // A Failure response already lists the profiles deleted before the stop, so partial progress is
  // reported.
  when (val deletion = fetcher.executeDeletion(context, profiles)) {
    is DeletionResult.Failure -> deletion.response
    is DeletionResult.Success -> {
      ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 2)
      EsimDeleteResponse(
        status = "SUCCESS",
        profileNames = deletion.deletedNames
      )
    }
  }
}

/**
 * Maps the requested names onto eSIM profiles, adding each to outProfilesToDelete only once.
 * Example with profiles "Work", "Work Travel" and "Home": "work" matches "Work" exactly and "trav"
 * matches only "Work Travel" by substring. "o" matches all three, so that request returns
 * NEEDS_DISAMBIGUATION listing them.
 */
private fun resolveProfiles(
  esimProfiles: List<SubscriptionInfo>,
  profileDisplayNames: List<String>?,
  outProfilesToDelete: MutableList<SubscriptionInfo>
): ProfileResolution {
  if (!profileDisplayNames.isNullOrEmpty()) {
    for (name in profileDisplayNames) {
      // "all" or "both" selects every eSIM profile and ends the loop, so names after it are
      // ignored and names before it are replaced.
      if (name.equals("all", ignoreCase = true) || name.equals("both", ignoreCase = true)) {
        outProfilesToDelete.clear()
        outProfilesToDelete.addAll(esimProfiles)
        break
      }
      
      // An exact, case-insensitive name match wins over substring matches; when two profiles share
      // a name, find takes the first.
      val exactMatch = esimProfiles.find { it.displayName?.toString()?.equals(name, ignoreCase = true) == true }
      if (exactMatch != null) {
        if (!outProfilesToDelete.contains(exactMatch)) {
          outProfilesToDelete.add(exactMatch)
        }
      } else {
        val partialMatches = esimProfiles.filter { it.displayName?.toString()?.contains(name, ignoreCase = true) == true }
        // A name with no exact or partial match is skipped without error, and the request still
        // goes on if another name matched.
        if (partialMatches.size == 1) {
          val match = partialMatches.first()
          if (!outProfilesToDelete.contains(match)) {
            outProfilesToDelete.add(match)
          }
        } else if (partialMatches.size > 1) {
          val names = partialMatches.map {
            it.displayName?.toString() ?: _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(it, "SIM ")
          }
          EuiccLog.get().i("EsimDeleteFunctions: Multiple partial matches for '${name}'. Returning NeedsDisambiguation.")
          ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 4)
          return ProfileResolution.NeedsDisambiguation(
            EsimDeleteResponse(
              status = "NEEDS_DISAMBIGUATION",
              profileNames = names
            )
          )
        }
      }
    }
  } else {
    // With no names given, the sole profile is picked; with two or more, the user must choose.
    if (esimProfiles.size == 1) {
      outProfilesToDelete.add(esimProfiles.first())
    } else {
      val names = esimProfiles.map {
        it.displayName?.toString() ?: _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(it, "SIM ")
      }
      EuiccLog.get().i("EsimDeleteFunctions: Multiple eSIM profiles found. Returning NeedsDisambiguation with $names")
      ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 4)
      return ProfileResolution.NeedsDisambiguation(
        EsimDeleteResponse(
          status = "NEEDS_DISAMBIGUATION",
          profileNames = names
        )
      )
    }
  }

  // This branch runs only when names were given and none of them matched; the reply then offers
  // every eSIM profile name.
  if (outProfilesToDelete.isEmpty()) {
    val names = esimProfiles.map {
      it.displayName?.toString() ?: _BOUNDARY.`_BOUNDARY$ar$MethodOutlining$dc56d17a_12`(it, "SIM ")
    }
    EuiccLog.get().i("EsimDeleteFunctions: Specified profile(s) '${profileDisplayNames}' not found among eSIM profiles. Returning NeedsDisambiguation with $names")
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 4)
    return ProfileResolution.NeedsDisambiguation(
      EsimDeleteResponse(
        status = "NEEDS_DISAMBIGUATION",
        profileNames = names
      )
    )
  }

  return ProfileResolution.Success(outProfilesToDelete)
}

/**
 * Returns the FEATURE_DISABLED response when eSIM app functions may not delete on this device (an
 * active eUICC is required), or null when the deletion may go on.
 */
internal suspend fun NetworkFetcher.checkEligibility(context: Context): EsimDeleteResponse? {
  // Passing true requires an active eUICC, which is stricter than a slot merely being present.
  if (!EsimAppFunctionsEligibility.isEligible(context, true)) {
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 3)
    return EsimDeleteResponse("FEATURE_DISABLED", emptyList())
  }
  return null
}

/**
 * Asks for the screen lock credentials when the device is secure. A device without a secure lock,
 * or without a confirm-credential screen, passes at once.
 */
internal suspend fun NetworkFetcher.verifyCredentials(context: Context): CredentialsVerification {
  val manager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
  if (!manager.isDeviceSecure) {
    return CredentialsVerification.Success
  }
  EuiccLog.get().i("EsimDeleteFunctions: Device is secure. Prompting for screen lock credentials...")
  // A null intent means no confirm screen is available, and that counts as passed.
  val intent =
    manager.createConfirmDeviceCredentialIntent(null, context.getString(R.string.device_password_text))
      ?: return CredentialsVerification.Success
  val status = AppFunctionLauncher.launchActivityForResult(context, intent).status
  // Status 1 counts as confirmed; 2 is reported as USER_CANCELED and any other value as
  // ACTIVITY_LAUNCH_FAILED.
  if (status != 1) {
    EuiccLog.get().w(
      "EsimDeleteFunctions: Keyguard lock screen verification failed or was canceled. status=" +
        `ViewCompat$Api26Impl`.toStringGenerated3fa8f84235539d77(status)
    )
    val canceled = status == 2
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, if (canceled) 5 else 6)
    val errorCode = if (canceled) "USER_CANCELED" else "ACTIVITY_LAUNCH_FAILED"
    return CredentialsVerification.Failure(EsimDeleteResponse(errorCode, emptyList()))
  }
  EuiccLog.get().i("EsimDeleteFunctions: Keyguard credential verification succeeded.")
  return CredentialsVerification.Success
}

/**
 * Deletes the profiles one by one through the privileged delete dialog. The first one that is
 * canceled or fails stops the loop; its response lists the profiles deleted before it.
 */
internal suspend fun NetworkFetcher.executeDeletion(
  context: Context,
  subscriptions: List<SubscriptionInfo>,
): DeletionResult {
  // Holds, in order, the names of profiles whose dialog finished with status 1; failure responses
  // return this list as it stands.
  val deletedProfiles = ArrayList<String>()
  for (info in subscriptions) {
    val subscriptionId = info.subscriptionId
    // The name is taken before the dialog opens so logs and the success list can use it. It falls
    // back to "SIM " plus the id when the display name is null.
    val name = info.displayName?.toString() ?: "SIM $subscriptionId"
    EuiccLog.get().i(
      "EsimDeleteFunctions: Launching PrivilegedActionDialogActivity via launcher for subId=" +
        subscriptionId + " (" + name + ")"
    )
    val intent = Intent(context, PrivilegedActionDialogActivity::class.java)
    // The action and subscription-id extra tell the dialog which profile to delete.
    intent.setAction("android.service.euicc.action.DELETE_SUBSCRIPTION_PRIVILEGED")
    intent.putExtra("android.telephony.euicc.extra.SUBSCRIPTION_ID", subscriptionId)
    try {
      val status = AppFunctionLauncher.launchActivityForResult(context, intent).status
      // Example: with three profiles where the second dialog is canceled, the result is
      // USER_CANCELED listing only the first name, and the third is never tried.
      if (status != 1) {
        EuiccLog.get().w(
          "EsimDeleteFunctions: eSIM deletion action was canceled or failed inside the dialog. status=" +
            `ViewCompat$Api26Impl`.toStringGenerated3fa8f84235539d77(status)
        )
        val errorCode: String
        if (status == 2) {
          ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 5)
          errorCode = "USER_CANCELED"
        } else {
          ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 6)
          errorCode = "ACTIVITY_LAUNCH_FAILED"
        }
        return DeletionResult.Failure(EsimDeleteResponse(errorCode, deletedProfiles))
      }
    } catch (e: Exception) {
      // Coroutine cancellation is rethrown so it stops the caller instead of being reported as
      // ACTIVITY_LAUNCH_FAILED.
      if (e is CancellationException) {
        throw e
      }
      EuiccLog.get().e("EsimDeleteFunctions: Failed to execute PrivilegedActionDialogActivity", e)
      ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 6)
      return DeletionResult.Failure(EsimDeleteResponse("ACTIVITY_LAUNCH_FAILED", deletedProfiles))
    }
    // A name is recorded only after a successful status, so a failed profile never appears in a
    // response.
    deletedProfiles.add(name)
  }
  return DeletionResult.Success(deletedProfiles)
}
