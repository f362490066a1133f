package com.android.onboarding.config.foregroundpriority

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.nodes.NodeRef
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.getPersistableList
import com.android.onboarding.utils.persistable.putPersistableList

/**
 * Configuration for [ForegroundPriority] prioritization.
 *
 * The priority of a worker set is based on the index of the first matching entry in the
 * [priorities] list: earlier entries get a higher rank. Entries marked as `disabled` block the
 * matching worker sets, and worker sets that do not match any entry are disabled as well.
 *
 * @property priorities The list of priorities for a given app.
 */
data class ForegroundPriorityConfig
constructor(val priorities: List<ForegroundPriority> = listOf()) : Persistable, Parcelable {

    /** The result of the priority resolution */
    sealed interface PriorityResult {
        data class Allowed(val priorityRank: Int) : PriorityResult

        data object Disabled : PriorityResult
    }

    /**
     * Resolves whether a work is allowed to be executed or not, based on its [workerSetName] and its
     * specific [workerSetPrefix] (which should have been already identified by the caller).
     *
     * @param workerSetName The reference of the worker set.
     * @param workerSetPrefix The validated prefix of a worker set (should have been already
     *   verified).
     * @return Whether the worker should be executed. If it is allowed, the [PriorityResult.Allowed]
     *   will detail the given priority (based on its index number in [priorities]). If the work is
     *   not allowed at all, it will be denoted by [PriorityResult.Disabled].
     */
    fun resolvePriority(workerSetName: NodeRef, workerSetPrefix: String): PriorityResult {
        // Entries are checked in list order and the first match decides, so a later entry can
        // never override an earlier match, whether that match is disabled or not.
        priorities.forEachIndexed { index, priority ->
            if (priority.matches(workerSetName, workerSetPrefix)) {
                return if (priority.disabled) {
                    PriorityResult.Disabled
                } else {
                    // Rank counts down from the list size, so earlier entries get higher values
                    // and the lowest is always 1. With three entries, index 0 gives 3 and index 2
                    // gives 1.
                    PriorityResult.Allowed(priorities.size - index)
                }
            }
        }

        // An empty list or no matching entry blocks the work instead of giving it a default rank.
        return PriorityResult.Disabled
    }

    override fun toPersistableBundle(): PersistableBundle =
        PersistableBundle().apply { putPersistableList(KEY_PRIORITIES, priorities) }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read back. Entries
        // are then written in list order, which keeps their ranks.
        parcel.writeInt(priorities.size)
        priorities.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object : PersistableDeserializer<ForegroundPriorityConfig> {
        const val KEY_PRIORITIES = "priorities"

        override fun fromPersistableBundle(bundle: PersistableBundle): ForegroundPriorityConfig =
            ForegroundPriorityConfig(
                priorities =
                    bundle.getPersistableList(KEY_PRIORITIES, ForegroundPriority)?.filterNotNull()
                        ?: listOf()
            )

        @JvmField
        val CREATOR: Parcelable.Creator<ForegroundPriorityConfig> =
            object : Parcelable.Creator<ForegroundPriorityConfig> {
                override fun createFromParcel(parcel: Parcel): ForegroundPriorityConfig {
                    // This must read in the same order writeToParcel writes: the count first, then
                    // each entry.
                    val count = parcel.readInt()
                    val priorities =
                        buildList(count) { repeat(count) { add(ForegroundPriority.CREATOR.createFromParcel(parcel)) } }

                    return ForegroundPriorityConfig(priorities = priorities)
                }

                override fun newArray(size: Int): Array<ForegroundPriorityConfig?> =
                    arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0
}
