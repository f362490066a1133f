package com.android.euicc.appfunctions

import android.content.Context
import android.telephony.SubscriptionInfo

import androidx.core.widget.EdgeEffectCompat.Api31Impl

import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog

import _COROUTINE._BOUNDARY

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Deletes the eSIM profile(s) with the given [profileDisplayNames] from the device. */
suspend fun deleteEsimProfile(
  profileDisplayNames: List<String>?,
  fetcher: NetworkFetcher,
  context: Context,
): EsimDeleteResponse = withContext(Dispatchers.IO) {
  EuiccLog.get().i("EsimDeleteFunctions: deleteEsimProfile called by Gemini ODA. profileDisplayNames=$profileDisplayNames")
  // A non-null eligibility result is returned as is, before any profile is read.
  fetcher.checkEligibility(context)?.let { return@withContext it }

  val visibleProfiles = Api31Impl.getVisibleAvailableSubscriptions(context)
  // Only embedded profiles that are not hidden are candidates, so physical SIMs are never offered
  // for deletion.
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
  // On success, the returned profiles are this same list.
  val resolution = resolveProfiles(esimProfiles, profileDisplayNames, profilesToDelete)
  if (resolution is ProfileResolution.NeedsDisambiguation) {
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 4)
    return@withContext resolution.response
  }
  val profiles = (resolution as ProfileResolution.Success).profiles

  // Credentials are checked only after the targets are resolved, so an ambiguous request never
  // reaches verification.
  val verification = fetcher.verifyCredentials(context)
  if (verification is CredentialsVerification.Failure) {
    ServerLog.get().`logAppFunctionActivityCall$ar$edu`(5, 11)
    return@withContext verification.response
  }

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
 * Matches each requested name case-insensitively. An exact display name wins. Otherwise a
 * substring that matches a single profile is taken, and a substring that matches several profiles
 * stops with a disambiguation list. A name matching nothing is skipped. "all" or "both" selects
 * every profile and ends the loop. A null or empty name list succeeds only when there is exactly
 * one profile. Example: ["work"] against "Work" and "Work 2" picks "Work" by exact match.
 */
private fun resolveProfiles(
  esimProfiles: List<SubscriptionInfo>,
  profileDisplayNames: List<String>?,
  outProfilesToDelete: MutableList<SubscriptionInfo>
): ProfileResolution {
  if (!profileDisplayNames.isNullOrEmpty()) {
    for (name in profileDisplayNames) {
      if (name.equals("all", ignoreCase = true) || name.equals("both", ignoreCase = true)) {
        outProfilesToDelete.clear()
        outProfilesToDelete.addAll(esimProfiles)
        break
      }
      
      val exactMatch = esimProfiles.find { it.displayName?.toString()?.equals(name, ignoreCase = true) == true }
      if (exactMatch != null) {
        // Two names that resolve to the same profile add it only once.
        if (!outProfilesToDelete.contains(exactMatch)) {
          outProfilesToDelete.add(exactMatch)
        }
      } else {
        val partialMatches = esimProfiles.filter { it.displayName?.toString()?.contains(name, ignoreCase = true) == true }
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

  // Reached only when every requested name matched nothing, so the full list is offered instead.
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
