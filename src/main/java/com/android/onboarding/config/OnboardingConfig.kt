/*
 * Holds two optional settings, a waiting screen config and a worker foreground priority config,
 * and converts them to and from two encodings: a Parcel and a PersistableBundle. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order, while toPersistableBundle and
 * fromPersistableBundle share the two key constants in the companion. Either field may be null in
 * both encodings.
 */
package com.android.onboarding.config

import android.os.Parcel
import android.os.Parcelable
import android.os.PersistableBundle
import com.android.onboarding.config.workerforegroundpriority.WorkerForegroundPriorityConfig
import com.android.onboarding.nodes.getPersistable
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.persistable.PersistableDeserializer

data class OnboardingConfig(
    val waitingScreenConfig: WaitingScreenConfig? = null,
    val workerForegroundPriorityConfig: WorkerForegroundPriorityConfig? = null,
) : Parcelable, Persistable {
    override fun describeContents(): Int = 0

    override fun toPersistableBundle(): PersistableBundle =
        PersistableBundle().apply {
            putPersistable(KEY_WAITING_SCREEN_CONFIG, waitingScreenConfig)
            putPersistable(KEY_WORKER_FOREGROUND_PRIORITY_CONFIG, workerForegroundPriorityConfig)
        }

    /**
     * Field order here is a contract with createFromParcel: the waiting screen part comes first,
     * then the priority config, and swapping them would misread every parcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading 0/1 marks whether the waiting screen config is present.
        if (waitingScreenConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            waitingScreenConfig.writeToParcel(parcel, flags)
        }
        // writeParcelable records null itself, so this field needs no separate presence flag.
        parcel.writeParcelable(workerForegroundPriorityConfig, flags)
    }

    /**
     * Because the companion is also the deserializer, it can be passed to getPersistable wherever
     * an OnboardingConfig is nested in another bundle.
     */
    companion object : PersistableDeserializer<OnboardingConfig> {
        const val KEY_WAITING_SCREEN_CONFIG = "waitingScreenConfig"
        const val KEY_WORKER_FOREGROUND_PRIORITY_CONFIG = "workerForegroundPriorityConfig"

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingConfig> = object : Parcelable.Creator<OnboardingConfig> {
            // Reads mirror writeToParcel: a 0 flag yields null without consuming further data, and
            // any other value reads the waiting screen body through its own CREATOR, after which
            // the priority config is read with this class's loader.
            override fun createFromParcel(parcel: Parcel): OnboardingConfig =
                OnboardingConfig(
                    if (parcel.readInt() == 0) null else WaitingScreenConfig.CREATOR.createFromParcel(parcel),
                    parcel.readParcelable(
                        OnboardingConfig::class.java.classLoader,
                        WorkerForegroundPriorityConfig::class.java
                    )
                )

            override fun newArray(size: Int): Array<OnboardingConfig?> = arrayOfNulls(size)
        }

        /**
         * getPersistable returns nullable values, which go straight into the nullable constructor
         * parameters, so a bundle with neither key decodes to an all-null config.
         */
        override fun fromPersistableBundle(bundle: PersistableBundle): OnboardingConfig =
            OnboardingConfig(
                bundle.getPersistable(KEY_WAITING_SCREEN_CONFIG, WaitingScreenConfig.Companion),
                bundle.getPersistable(
                    KEY_WORKER_FOREGROUND_PRIORITY_CONFIG,
                    WorkerForegroundPriorityConfig.Companion
                ),
            )
    }
}
