package com.android.onboarding.pending

import android.os.Build
import android.os.PersistableBundle
import com.airbnb.lottie.network.NetworkFetcher
import com.android.onboarding.contracts.annotations.InternalOnboardingApi
import com.android.onboarding.encoding.WithInputEncoder
import com.android.onboarding.nodes.ComponentRef
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.utils.persistable.PersistableIntent
import java.time.Duration

/**Defines a background launchable node that can encode state
 * and be launched via a specific task service*/
interface BackgroundLaunchable<I> : NodeRef, WithInputEncoder<I, PersistableBundle> {
  val taskServiceIntent: PersistableIntent
  val timeout: Duration

  companion object {
    private val log = NetworkFetcher("BackgroundLaunchable")

    /**
     * Targets the ref's package with the subcomponent as the only category; the two cases below
     * never both apply, since their packages differ.
     */
    @InternalOnboardingApi
    fun prepareBindingIntent(ref: ComponentRef) = PersistableIntent(
      action = "com.android.onboarding.task.RUN_ONBOARDING_TASK",
      `package` = ref.nodePackage,
      categories = setOf(ref.subcomponent),
    ).apply {
      // Special case for restore: allow it to start activities from the background.
      if (ref.identity() == "com.google.android.apps.restore/restore" && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        android.util.Log.v("BackgroundLaunchable", "Allowing activity starts as special case for restore")
        // Added only for this exact identity on SDK 34 and above.
        flags = flags or 512
      }
      // Special case for GMS (except auth): the subcomponent goes into the action instead of the categories
      if (ref.nodePackage == "com.google.android.gms" && ref.subcomponent != "auth") {
        android.util.Log.v("BackgroundLaunchable", "Rewriting GMS intent action")
        // Categories are cleared and the subcomponent appended to the action, so "foo" gives
        // "com.android.onboarding.task.RUN_ONBOARDING_TASK/foo"; "auth" keeps the category form.
        categories.clear()
        action += "/${ref.subcomponent}"
        android.util.Log.v("BackgroundLaunchable", "Rewrote GMS intent action to $action")
      }
    }
  }
}
