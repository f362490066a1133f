/*
 * Deletes the embedded SIM profiles a caller names through a fixed sequence that returns at the
 * first step that fails: eligibility check, listing visible embedded subscriptions, name
 * resolution in resolveProfiles, credential verification, then deletion. resolveProfiles produces
 * either a Success holding subscriptions or a NeedsDisambiguation holding a ready response with
 * candidate display names. deleteEsimProfile unwraps that result before verifying or deleting
 * anything. Every early exit returns a response object instead of throwing.
 */
package com.android.euicc.appfunctions

import android.content.Context
import android.telephony.SubscriptionInfo
import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT` as ApiHelperForT
import com.airbnb.lottie.network.NetworkFetcher
import com.android.euicc.logging.EuiccLog
import com.android.euicc.logging.ServerLog

/**
 * Deletes the eSIM profile(s) whose display names match [profileDisplayNames].
 * Returns the status of the operation, including a list of successfully deleted SIM names.
 *
 * Returns an error response if:
 *   - The eligibility check fails
 *   - No eSIM profile found
 *   - Needs user disambiguation due to multiple or unmatched SIMs
 *   - Credential verification fails
 *   - The deletion itself fails
 */
suspend fun deleteEsimProfile(
    profileDisplayNames: List<String>?,
    cache: NetworkFetcher,
    context: Context,
): EsimDeleteResponse {
    EuiccLog.get().i("EsimDeleteFunctions: deleteEsimProfile called by Gemini ODA. profileDisplayNames=$profileDisplayNames")

    // 1. Eligibility Check
    cache.checkEligibility(context)?.let { return it }

    // 2. List Sims
    val availableSubs = ApiHelperForT.getVisibleAvailableSubscriptions(context)
        .filter { it.isEmbedded && !ApiHelperForT.isNonVisibleProfile(it) }

    // An empty list after filtering means no visible embedded profile exists, so the response has
    // an empty profileNames and no later step runs.
    if (availableSubs.isEmpty()) {
        EuiccLog.get().i("EsimDeleteFunctions: No available eSIM profile found for deletion.")
        ServerLog.get().logAppFunctionActivityCall(5, 8);
        return EsimDeleteResponse(
            status = "NO_ESIM_PROFILE",
            profileNames = emptyList()
        )
    }

    // 3. Resolve Profiles (Disambiguation or Selection)
    val profilesToDeleteResult = resolveProfiles(profileDisplayNames, availableSubs)
    // Resolution runs before credential verification, so credentials are never requested while the
    // target profiles are still unclear.
    if (profilesToDeleteResult is ProfileResolution.NeedsDisambiguation) {
        // disambiguation required log
        ServerLog.get().logAppFunctionActivityCall(5, 4);
        return profilesToDeleteResult.response
    }
    // resolveProfiles only returns NeedsDisambiguation or Success, so anything past the check
    // above is a Success.
    val profilesToDelete = (profilesToDeleteResult as ProfileResolution.Success).profiles

    // 4. Verify Credentials
    val credentialResult = cache.verifyCredentials(context)
    if (credentialResult is CredentialsVerification.Failure) {
        ServerLog.get().logAppFunctionActivityCall(5, 11);
        return credentialResult.response
    }

    // 5. Execute Deletion
    val deletionResult = cache.executeDeletion(context, profilesToDelete)

    return when(deletionResult) {
        is DeletionResult.Success -> {
          // The success response carries the names reported by executeDeletion, not the names the
          // caller requested.
          ServerLog.get().logAppFunctionActivityCall(5, 2);
            EsimDeleteResponse("SUCCESS", deletionResult.deletedNames)
        }
        is DeletionResult.Failure -> deletionResult.response
    }
}

private fun resolveProfiles(
    profileDisplayNames: List<String>?, 
    availableSubs: List<SubscriptionInfo>
): Any {
    val profilesToDelete = mutableListOf<SubscriptionInfo>()
    
    // A null list and an empty list both take the no-names path below.
    if (!profileDisplayNames.isNullOrEmpty()) {
        for (name in profileDisplayNames) {
            // Either keyword replaces any earlier matches with every available subscription and
            // stops the loop, so ["Work", "all"] selects every profile.
            if (name.equals("all", ignoreCase = true) || name.equals("both", ignoreCase = true)) {
                profilesToDelete.clear()
                profilesToDelete.addAll(availableSubs)
                break
            } else {
                // The exact match ignores case; if several profiles share a display name, find
                // returns only the first.
                val exactMatch = availableSubs.find { it.displayName?.toString().equals(name, ignoreCase = true) }
                if (exactMatch != null) {
                    // This check keeps a subscription from being added twice when two names
                    // resolve to it, as with ["work", "WORK"].
                    if (!profilesToDelete.contains(exactMatch)) {
                        profilesToDelete.add(exactMatch)
                    }
                } else {
                    // try partial match
                    val partialMatches = availableSubs.filter { 
                        // A substring match: "Work" matches "Work Line". A name with zero partial
                        // matches is skipped silently while the loop continues.
                        it.displayName?.toString()?.contains(name, ignoreCase = true) == true 
                    }
                    if (partialMatches.size == 1) {
                        val match = partialMatches.first()
                        if (!profilesToDelete.contains(match)) {
                            profilesToDelete.add(match)
                        }
                    } else if (partialMatches.size > 1) {
                        // A single ambiguous name aborts the whole resolution, even if other names
                        // already matched. A profile without a display name is labelled with "SIM
                        // " plus its toString.
                        val alernativeSims = partialMatches.map { it?.displayName?.toString() ?: "SIM $it" }
                        EuiccLog.get().i("EsimDeleteFunctions: Multiple partial matches for '$name'. Returning NeedsDisambiguation.")
                        ServerLog.get().logAppFunctionActivityCall(5, 4);
                        return ProfileResolution.NeedsDisambiguation(
                            EsimDeleteResponse(status = "NEEDS_DISAMBIGUATION", profileNames = alernativeSims)
                        )
                    }
                }
            }
        }
    } else if (availableSubs.size == 1) {
        // default to the only available one
        profilesToDelete.add(availableSubs.first())
    } else {
        val alernativeSims = availableSubs.map { it?.displayName?.toString() ?: "SIM $it" }
        EuiccLog.get().i("EsimDeleteFunctions: Multiple eSIM profiles found. Returning NeedsDisambiguation with $alernativeSims")
        ServerLog.get().logAppFunctionActivityCall(5, 4);
        return ProfileResolution.NeedsDisambiguation(
            EsimDeleteResponse(status = "NEEDS_DISAMBIGUATION", profileNames = alernativeSims)
        )
    }

    // This is reached only when names were given and none matched. For example, ["Travel"] against
    // "Work" and "Home" returns both as alternatives.
    if (profilesToDelete.isEmpty()) {
        val alernativeSims = availableSubs.map { it?.displayName?.toString() ?: "SIM $it" }
        EuiccLog.get().i("EsimDeleteFunctions: Specified profile(s) '$profileDisplayNames' not found among eSIM profiles. Returning NeedsDisambiguation with $alernativeSims")
        ServerLog.get().logAppFunctionActivityCall(5, 4);
        return ProfileResolution.NeedsDisambiguation(
            EsimDeleteResponse(status = "NEEDS_DISAMBIGUATION", profileNames = alernativeSims)
        )
    }

    return ProfileResolution.Success(profilesToDelete)
}
