/*
 * Records a wizard graph's run as nested value objects and turns them into PersistableBundle trees
 * for storage. The top-level set of results is written as a list. An Action holds its name, a
 * State, a nested OnboardingMetadataStore and its own results. Finished is the State shown here;
 * it holds three timestamps and one PersistableWizardResult. A Result pairs a label with an
 * Action. Each toPersistableBundle puts its scalar fields directly and hands nested objects to
 * putPersistable or putPersistableList. Every class defines equals, hashCode and toString over all
 * of its fields, so instances compare by value.
 */
package com.google.android.wizardmanager.graph.metadata

import android.os.PersistableBundle
import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.metadata.OnboardingMetadataStore
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.nodes.putPersistableList
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.wizardmanager.actions.PersistableWizardResult
import java.time.Instant

@UniqueKey(key = "WizardGraphMetadata")
class WizardGraphMetadata(private val results: Set<Any?>) : OnboardingMetadata, Persistable {
    /**
     * One step of the graph. Its bundle nests the state, the sub-metadata and the result list
     * under separate keys, so each part keeps its own bundle layout.
     */
    class Action(
        private val name: String,
        private val state: State,

        // Stores a sub-metadata.
        private val metadata: OnboardingMetadataStore,
        private val results: Set<PersistableWizardResult?>
    ) : Persistable {
        /**
         * Each state tags its bundle with a string under TYPE_KEY, so one key can hold different
         * kinds of state.
         */
        sealed interface State : Persistable {
            class Finished(
                private val discovered: Instant,
                private val started: Instant,
                private val finished: Instant,
                private val result: PersistableWizardResult
            ) : State {
                /**
                 * PersistableBundle has no Instant type, so each timestamp is split into epoch
                 * seconds (long) and nano-of-second (int). For example, 1.5 s after the epoch is
                 * stored as sec 1 and nano 500000000. Instant keeps nano in 0..999999999 and takes
                 * the floor for seconds, so -0.5 s is stored as sec -1 and nano 500000000.
                 * Instant.ofEpochSecond(sec, nano) rebuilds the same value.
                 */
                override fun toPersistableBundle(): PersistableBundle? {
                    val bundle = PersistableBundle()
                    bundle.putString(TYPE_KEY, "finished")
                    bundle.putLong(DISCOVERED_SEC_KEY, discovered.epochSecond)
                    bundle.putInt(DISCOVERED_NANO_KEY, discovered.nano)
                    bundle.putLong(STARTED_SEC_KEY, started.epochSecond)
                    bundle.putInt(STARTED_NANO_KEY, started.nano)
                    bundle.putLong(FINISHED_SEC_KEY, finished.epochSecond)
                    bundle.putInt(FINISHED_NANO_KEY, finished.nano)
                    bundle.putPersistable(RESULT_KEY, result)
                    return bundle
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Finished) return false

                    if (discovered != other.discovered) return false
                    if (started != other.started) return false
                    if (finished != other.finished) return false
                    if (result != other.result) return false

                    return true
                }

                /**
                 * Hashes the same four fields that equals compares, combined with the multiplier
                 * 31. If a field is added to one of these methods, add it to the other as well, or
                 * equal objects may hash differently.
                 */
                override fun hashCode(): Int {
                    var result1 = discovered.hashCode()
                    result1 = 31 * result1 + started.hashCode()
                    result1 = 31 * result1 + finished.hashCode()
                    result1 = 31 * result1 + result.hashCode()
                    return result1
                }

                override fun toString(): String {
                    return "Finished(" +
                            "discovered=" + discovered +
                            ", started=" + started +
                            ", finished=" + finished +
                            ", result=" + result +
                            ")"
                }
            }
        }

        /**
         * putPersistableList takes a List, so the results set is copied to a list first. The
         * stored order is whatever order the set iterates in.
         */
        override fun toPersistableBundle(): PersistableBundle? {
            val bundle = PersistableBundle()
            bundle.putString(NAME_KEY, name)
            bundle.putPersistable(STATE_KEY, state)
            bundle.putPersistable(METADATA_KEY, metadata)
            bundle.putPersistableList(RESULTS_KEY, results.toList())
            return bundle
        }

        /**
         * Compares the same four fields that hashCode combines, including the nested metadata
         * store and the results set.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Action) return false

            if (name != other.name) return false
            if (state != other.state) return false
            if (metadata != other.metadata) return false
            if (results != other.results) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + state.hashCode()
            result = 31 * result + metadata.hashCode()
            result = 31 * result + results.hashCode()
            return result
        }

        override fun toString(): String {
            return "Action(" +
                    "name=" + name +
                    ", state=" + state +
                    ", metadata=" + metadata +
                    ", results=" + results +
                    ")"
        }
    }

    /**
     * A labelled link to an Action. Its bundle nests the whole Action bundle under ACTION_KEY.
     */
    class Result(
        private val label: String,
        private val action: Action
    ) : Persistable {
        override fun toPersistableBundle(): PersistableBundle? {
            val bundle = PersistableBundle()
            bundle.putString(LABEL_KEY, label)
            bundle.putPersistable(ACTION_KEY, action)
            return bundle
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Result) return false

            if (label != other.label) return false
            if (action != other.action) return false

            return true
        }

        override fun hashCode(): Int {
            var result = label.hashCode()
            result = 31 * result + action.hashCode()
            return result
        }

        override fun toString(): String {
            return "Result(" +
                    "label=" + label +
                    ", action=" + action +
                    ")"
        }
    }

    /**
     * The untyped results set is cast to a list of Persistable so it can go through
     * putPersistableList. It uses the same "results" key string as Action, which is safe because
     * each one writes into its own bundle.
     */
    override fun toPersistableBundle(): PersistableBundle? {
        val bundle = PersistableBundle()
        bundle.putPersistableList(RESULTS_KEY, results.toList() as List<Persistable?>)
        return bundle
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WizardGraphMetadata) return false

        if (results != other.results) return false

        return true
    }

    override fun hashCode(): Int {
        return results.hashCode()
    }

    override fun toString(): String {
        return "WizardGraphMetadata(results=$results)"
    }

    /**
     * These key strings define the stored bundle layout for all the nested classes. Renaming one
     * changes the format of the data written.
     */
    companion object {
        private const val RESULTS_KEY = "results"

        // Action
        private const val NAME_KEY = "name"
        /**
         * The state and the metadata are stored as nested bundles, not as flattened fields.
         */
        private const val STATE_KEY = "state"
        private const val METADATA_KEY = "metadata"

        // Action.State
        private const val TYPE_KEY = "type"

        // Action.State.Finished
        private const val DISCOVERED_SEC_KEY = "discovered_sec"
        /**
         * Each nano key holds an int in 0..999999999. It is paired with the seconds key just above
         * it.
         */
        private const val DISCOVERED_NANO_KEY = "discovered_nano"
        private const val STARTED_SEC_KEY = "started_sec"
        private const val STARTED_NANO_KEY = "started_nano"
        private const val FINISHED_SEC_KEY = "finished_sec"
        private const val FINISHED_NANO_KEY = "finished_nano"
        private const val RESULT_KEY = "result"

        // Result
        private const val LABEL_KEY = "label"
        private const val ACTION_KEY = "action"
    }
}
