/*
 * Turns per-SIM status records into onboarding metadata and hands it to a subclass through
 * updateMetadata. UlsSimMetadata keeps status and type as enum ordinal + 1 in public fields, with
 * enum properties translating both ways. updateSpecifiedMetadata builds one icon-bearing entry per
 * SIM, picks a shared description and error icon, then publishes completion metadata when no SIM
 * is in progress, or plain descriptive metadata otherwise, recording the class it sent in
 * lastMetadataClass.
 */
package com.android.euicc.ui.suw

import android.content.Context
import com.android.euicc.logging.EuiccLog
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.tasks.DescriptiveTaskMetadata
import com.android.onboarding.utils.resources.BitmapResource
import com.android.onboarding.utils.resources.StringResource
import com.google.android.euicc.R
import com.google.android.libraries.onboarding.wizardmanager.metadata.IowaLoadingCompletionMetadata

/**
 * Controller responsible for managing metadata objects.
 */
abstract class TaskMetadataUpdater {

  class UlsSimMetadata(
    @JvmField var `simStatus$ar$edu`: Int,
    @JvmField val `simType$ar$edu`: Int,
    @JvmField val displayText: String,
  ) {
    constructor(simStatus: Status, simType: SimType, displayText: String) :
      this(simStatus.ordinal + 1, simType.ordinal + 1, displayText)

    // Java callers keep the enums as ordinal + 1, e.g. 3 for IN_PROGRESS and 2 for ESIM.
    var simStatus: Status
      get() = Status.entries[`simStatus$ar$edu` - 1]
      set(value) {
        `simStatus$ar$edu` = value.ordinal + 1
      }

    /**
     * Reading either enum property throws IndexOutOfBoundsException when the raw field is 0 or too
     * large, e.g. 3 for simType, which has two entries.
     */
    val simType: SimType
      get() = SimType.entries[`simType$ar$edu` - 1]

    /**
     * Equality uses the decoded enums and displayText, the same fields hashCode mixes, so equal
     * objects hash alike.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UlsSimMetadata) return false

      if (simStatus != other.simStatus) return false
      if (simType != other.simType) return false
      if (displayText != other.displayText) return false

      return true
    }

    override fun hashCode(): Int {
      var result = simStatus.hashCode()
      result = 31 * result + simType.hashCode()
      result = 31 * result + displayText.hashCode()
      return result
    }

    override fun toString(): String {
      val statusStr = when (simStatus) {
        Status.COMPLETED -> "COMPLETED"
        Status.ERROR -> "ERROR"
        Status.IN_PROGRESS -> "IN_PROGRESS"
        Status.DELAYED -> "DELAYED"
        Status.WIFI_NO_LONGER_REQUIRED -> "WIFI_NO_LONGER_REQUIRED"
      }

      val simTypeStr = when (simType) {
        SimType.ESIM -> "ESIM"
        SimType.PSIM -> "PSIM"
      }
      return "UlsSimMetadata(simStatus=$statusStr, simType=$simTypeStr, displayText=$displayText)"
    }
  }

  /** Where a SIM's setup stands. */
  enum class Status { COMPLETED, ERROR, IN_PROGRESS, DELAYED, WIFI_NO_LONGER_REQUIRED }

  /** A physical SIM or an eSIM. */
  enum class SimType { PSIM, ESIM }

  /**
   * Stays null until the first publish; an empty SIM list leaves it unchanged.
   */
  var lastMetadataClass: Class<out OnboardingMetadata>? = null

  abstract fun updateMetadata(
    metadataClass: Class<out OnboardingMetadata?>,
    metadata: OnboardingMetadata,
  )

  fun updateSpecifiedMetadata(context: Context, simMetadataList: List<UlsSimMetadata>) {
    val subMetadata: MutableList<DescriptiveTaskMetadata> =
      ArrayList(simMetadataList.size)

    for (simMetadata in simMetadataList) {
      val title = StringResource(simMetadata.displayText)
      // Finished states get a check or error icon; every other state shows a SIM icon chosen by
      // SIM type.
      val icon: BitmapResource = when (simMetadata.simStatus) {
        Status.COMPLETED ->
          BitmapResource(context, R.drawable.gs_check_rond100_vd_theme_24)

        Status.ERROR ->
          BitmapResource(context, R.drawable.gs_error_rond100_vd_theme_24)

        Status.IN_PROGRESS,
        Status.DELAYED,
        Status.WIFI_NO_LONGER_REQUIRED,
        ->
          when (simMetadata.simType) {
            SimType.PSIM ->
              BitmapResource(context, R.drawable.gs_sim_card_rond100_vd_theme_24)

            SimType.ESIM -> BitmapResource(
              context,
              R.drawable.gs_sim_card_download_rond100_vd_theme_24,
            )
          }
      }
      subMetadata.add(DescriptiveTaskMetadata(title = title, icon = icon))
    }

    // The list is only empty when no SIMs were given; then neither updateMetadata nor
    // lastMetadataClass is touched.
    if (subMetadata.isEmpty()) {
      EuiccLog.get().i("No SIM metadata to display, skip updateSpecifiedMetadata")
      return
    }

    val title = StringResource(context, R.string.default_display_name)
    // Checks run in order: an error with nothing in progress wins, then
    // all-WIFI_NO_LONGER_REQUIRED or any DELAYED, then a lone SIM's own text. For example [ERROR,
    // IN_PROGRESS] matches none of these and, having two SIMs, gets an empty description.
    val description = if (simMetadataList.any { it.simStatus == Status.ERROR } &&
      simMetadataList.none { it.simStatus == Status.IN_PROGRESS }) {
      StringResource(context, R.string.uls_error_description)
    } else if (simMetadataList.all { it.simStatus == Status.WIFI_NO_LONGER_REQUIRED }) {
      StringResource(context, R.string.delayed_download_description_settings)
    } else if (simMetadataList.any { it.simStatus == Status.DELAYED }) {
      StringResource(context, R.string.delayed_download_description_settings)
    } else if (simMetadataList.size == 1) {
      StringResource(simMetadataList.first().displayText)
    } else {
      StringResource("")
    }
    // A lone SIM gets no sub-entries; two or more list one entry each.
    val finalSubMetadata = if (subMetadata.size > 1) subMetadata else listOf()
    // The top-level error icon is set only when every SIM is in ERROR; one non-error SIM clears
    // it.
    val errorIcon = if (simMetadataList.isNotEmpty() && simMetadataList.any {
        it.simStatus != Status.ERROR
      }) {
      null
    } else {
      BitmapResource(context, R.drawable.gs_error_rond100_vd_theme_24)
    }
    val descriptiveTaskMetadata = DescriptiveTaskMetadata(
      title,
      description,
      errorIcon,
      finalSubMetadata,
    )
    // For example [COMPLETED, DELAYED] has nothing in progress, so completion metadata is sent
    // with isDelayed true.
    val hasNoSimInProgress = simMetadataList.none { it.simStatus == Status.IN_PROGRESS }
    val hasDelayedSim = simMetadataList.any { it.simStatus == Status.DELAYED }
    val isFinished = hasNoSimInProgress
    val isDelayed = hasDelayedSim

    if (isFinished) {
      // lastMetadataClass is set before updateMetadata, so the subclass already sees the new class
      // during the call.
      lastMetadataClass = IowaLoadingCompletionMetadata::class.java
      updateMetadata(
        IowaLoadingCompletionMetadata::class.java,
        IowaLoadingCompletionMetadata(
          descriptiveTaskMetadata,
          isDelayed,
        )
      )
    } else {
      lastMetadataClass = DescriptiveTaskMetadata::class.java
      updateMetadata(DescriptiveTaskMetadata::class.java, descriptiveTaskMetadata)
    }
  }
}
