/*
 * Builds the persistable intent used to bind to an onboarding task in another package. It starts
 * from the RUN_ONBOARDING_TASK action, targets the ref's package, and carries the subcomponent as
 * its single category. Two package-specific rewrites then adjust that intent: one adds a flag for
 * the restore component on newer releases, and the other folds the subcomponent into the action
 * for GMS.
 */
package com.android.onboarding.pending

import android.os.Build
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.utils.persistable.PersistableIntent
import com.google.android.gms.clearcut.ProcessLevelExperimentIdDecoratorRegistry
import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent

object BackgroundLaunchableCompanion {
    private val log = ProcessLevelExperimentIdDecoratorRegistry("BackgroundLaunchable")

    @InternalOnboardingApi
    fun prepareBindingIntent(ref: ComponentRef): PersistableIntent {
        val intent = PersistableIntent(
            action = "com.android.onboarding.task.RUN_ONBOARDING_TASK",
            `package` = ref.nodePackage,
            categories = setOf(ref.subcomponent),
        )
        // Needs both an exact match on identity() and API level 34 (UPSIDE_DOWN_CAKE) or later; on
        // older releases the intent is left unchanged.
        if (ref.identity() == "com.google.android.apps.restore/restore" &&
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
        ) {
            android.util.Log.v("BackgroundLaunchable", "Allowing activity starts as special case for restore")
            intent.flags = intent.flags or 512
        }
        if (ref.nodePackage == "com.google.android.gms" && ref.subcomponent != "auth") {
            android.util.Log.v("BackgroundLaunchable", "Rewriting GMS intent action")
            // GMS resolves the subcomponent through the action instead of the categories.
            intent.categories.clear()
            // For example, subcomponent "backup" gives action RUN_ONBOARDING_TASK/backup with no
            // categories, while "auth" keeps the category form.
            intent.action += "/${ref.subcomponent}"
            android.util.Log.v("BackgroundLaunchable", "Rewrote GMS intent action to ${intent.action}")
        }
        return intent
    }
}
