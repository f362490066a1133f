/*
 * Carries onboarding metadata naming the loading-text group a task belongs to. Each group holds a
 * key, an expected duration in milliseconds, a UI-visibility flag and a name. The nested Group
 * compares and hashes by key alone, writes all four fields into its own bundle, and offers a fixed
 * set of predefined instances gathered in GROUPS. The outer metadata writes the group key at top
 * level plus the full group bundle, and both string forms print the group's name.
 */
package com.google.android.libraries.onboarding.wizardmanager.metadata

import android.content.Context
import android.os.PersistableBundle
import android.text.format.DateUtils

import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.contracts.compatPutBoolean
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.utils.persistable.Persistable
import com.android.onboarding.utils.putPersistable

/**
 * Metadata for Iowa to indicate the text behavior of the loading animation in a task.
 *
 * @param group The group this is a part of.
 */
@UniqueKey(key = "IowaLoadingInitialMetadata")
data class IowaLoadingInitialMetadata(
  val group: Group,
) : OnboardingMetadata {

  /** 
   * Attributes used to group related tasks together. 
   *
   * @param key Unique key that identifies this group
   * @param expectedDurationMs How long this group is expected to take to finish
   * @param isVisibleInUi Whether the UI should show this group as the loading text
   * @param name The name for the group
   */
  class Group(
    val key: String,
    private val expectedDurationMs: Long,
    private val isVisibleInUi: Boolean,
    private val name: String,
  ) : Persistable {
    // Groups are identified by their key alone.
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Group) return false
      // Name, duration and visibility are ignored, so two groups with the same key but different
      // durations are equal.
      return key == other.key
    }

    /**
     * Hashing only the key keeps hashCode consistent with the key-only equals, so groups work as
     * set members or map keys.
     */
    override fun hashCode(): Int = key.hashCode()

    override fun toPersistableBundle(): PersistableBundle =
      PersistableBundle().apply {
        putString("key", key)
        putLong("expectedDurationMs", expectedDurationMs)
        // Unlike the other fields, the boolean is written through the compatPutBoolean helper
        // rather than PersistableBundle.putBoolean.
        compatPutBoolean("isVisibleInUi", isVisibleInUi)
        putString("name", name)
      }

    /**
     * Returns only the name, which is what the outer metadata's string forms print, e.g.
     * "GROUP_DEMO".
     */
    override fun toString(): String = name

    companion object {
      /**
       * 15 * SECOND_IN_MILLIS gives 15000 ms.
       */
      val GROUP_WIFI_TRANSFER = Group(
        key = "group_wifi_transfer",
        expectedDurationMs = 15 * DateUtils.SECOND_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_WIFI_TRANSFER",
      )

      /**
       * 0 * MINUTE_IN_MILLIS is 0 ms, so this group carries no expected duration; the other
       * zero-duration groups below behave the same way.
       */
      val GROUP_DEVICE_UPDATE = Group(
        key = "group_device_update",
        expectedDurationMs = 0 * DateUtils.MINUTE_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_DEVICE_UPDATE",
      )

      val GROUP_ACCOUNT_TRANSFER = Group(
        key = "group_account_transfer",
        expectedDurationMs = 41 * DateUtils.SECOND_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_ACCOUNT_TRANSFER",
      )

      val GROUP_WORK_ACCOUNT_TRANSFER = Group(
        key = "group_work_account_transfer",
        expectedDurationMs = 0 * DateUtils.MINUTE_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_WORK_ACCOUNT_TRANSFER",
      )

      val GROUP_ESIM_TRANSFER = Group(
        key = "group_esim_transfer",
        expectedDurationMs = 35 * DateUtils.SECOND_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_ESIM_TRANSFER",
      )

      val GROUP_NETWORK_ACTIVATION = Group(
        key = "group_network_activation",
        expectedDurationMs = 0 * DateUtils.MINUTE_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_NETWORK_ACTIVATION",
      )

      val GROUP_DEMO = Group(
        key = "group_demo",
        expectedDurationMs = 0 * DateUtils.MINUTE_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_DEMO",
      )

      /**
       * 16 * MINUTE_IN_MILLIS gives 960000 ms, the longest duration among the predefined groups.
       */
      val GROUP_RESTORE = Group(
        key = "group_restore",
        expectedDurationMs = 16 * DateUtils.MINUTE_IN_MILLIS,
        isVisibleInUi = true,
        name = "GROUP_RESTORE",
      )

      /**
       * The only predefined group with isVisibleInUi set to false.
       */
      val GROUP_RESTORE_INDEXING = Group(
        key = "group_restore_indexing",
        expectedDurationMs = 48 * DateUtils.SECOND_IN_MILLIS,
        isVisibleInUi = false,
        name = "GROUP_RESTORE_INDEXING",
      )

      /**
       * Lists every predefined group, in declaration order.
       */
      val GROUPS = listOf(
        GROUP_WIFI_TRANSFER,
        GROUP_DEVICE_UPDATE,
        GROUP_ACCOUNT_TRANSFER,
        GROUP_WORK_ACCOUNT_TRANSFER,
        GROUP_ESIM_TRANSFER,
        GROUP_NETWORK_ACTIVATION,
        GROUP_DEMO,
        GROUP_RESTORE,
        GROUP_RESTORE_INDEXING,
      )
    }
  }

  override fun toPersistableBundle(): PersistableBundle =
    PersistableBundle().apply {
      // Putting the key at top level lets a reader get the group's identity without unpacking the
      // nested group bundle.
      putString("groupKey", group.key)
      putPersistable("group", group)
    }

  override fun toString(): String {
    return "IowaLoadingInitialMetadata(group=$group)"
  }

  override fun toString(context: Context): String {
    // Ignores the Context and gives the same text as the plain form, e.g.
    // "IowaLoadingInitialMetadata(group=GROUP_RESTORE)".
    return toString()
  }
}
