/*
 * Suspends until tracking of a work spec's constraints reports them unmet, then returns that
 * state's reason.
 */
package androidx.work.impl.workers

import androidx.work.Logger
import androidx.core.os.`UserManagerCompat$Api24Impl`
import androidx.work.impl.constraints.`ConstraintsState$ConstraintsNotMet`
import androidx.work.impl.constraints.track
import androidx.work.impl.model.WorkSpec
import com.airbnb.lottie.network.NetworkFetcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach

@JvmField
val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

internal suspend fun awaitConstraintsNotMet(
  fetcher: NetworkFetcher,
  spec: WorkSpec,
): Int {
  val flow: Flow<`UserManagerCompat$Api24Impl`> = fetcher.track(spec)
  // Every state is logged, and non-unmet states are skipped; first() stops collecting at the first
  // unmet state and throws if the flow ends without one.
  return flow
      .onEach { Logger.get().debug(TAG, "Constraints changed for $spec") }
      .filterIsInstance<`ConstraintsState$ConstraintsNotMet`>()
      .first()
      .reason
}
