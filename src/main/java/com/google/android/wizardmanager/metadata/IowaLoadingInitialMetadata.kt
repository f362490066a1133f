/*
 * Carries one loading Group as onboarding metadata and defines the fixed set of groups. Group
 * identity rests on its key alone, and the outer class's equals, hashCode and bundle all build on
 * the Group. The bundle therefore holds the key both as a flat string and inside the group's own
 * nested bundle.
 */
package com.google.android.wizardmanager.metadata

import android.content.Context
import android.os.PersistableBundle
import com.android.onboarding.nodes.putPersistable
import com.android.onboarding.common.annotations.UniqueKey
import com.android.onboarding.contracts.compatPutBoolean
import com.android.onboarding.metadata.OnboardingMetadata
import com.android.onboarding.utils.persistable.Persistable

@UniqueKey(key = "IowaLoadingInitialMetadata")
class IowaLoadingInitialMetadata(private val group: IowaLoadingInitialMetadata.Group) :
  OnboardingMetadata {

  /**
   * Delegates to Group equality, which checks only the key, so two instances whose groups share a
   * key but differ in duration or name compare equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }

    if (other !is IowaLoadingInitialMetadata) {
      return false
    }

    return group == other.group
  }

  override fun hashCode(): Int {
    return group.hashCode()
  }

  /**
   * The key is written flat under "groupKey", next to the whole group stored under "group" through
   * putPersistable.
   */
  override fun toPersistableBundle(): PersistableBundle =
    PersistableBundle().apply {
      putString("groupKey", group.key)
      putPersistable("group", group)
    }

  override fun toString(): String = "IowaLoadingInitialMetadata(group=$group)"

  /**
   * Ignores the context and returns the same text as the plain toString.
   */
  override fun toString(context: Context): String {
    return toString()
  }

  /**
   * A named loading group with a key, an expected duration, a UI visibility flag and a display
   * name; only the key takes part in equality and hashing.
   */
  class Group(
    @JvmField val key: String,
    private val expectedDurationMs: Long,
    private val isVisibleInUi: Boolean,
    private val name: String
  ) : Persistable {
    /** Groups are identified by their key alone. */
    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Group) {
        return false
      }
      // The other three fields are not compared, so hashCode on the key alone stays consistent
      // with this.
      return key == other.key
    }

    override fun hashCode(): Int {
      return key.hashCode()
    }

    override fun toPersistableBundle(): PersistableBundle =
      PersistableBundle().apply {
        putString("key", key)
        putLong("expectedDurationMs", expectedDurationMs)
        // The visibility flag goes in through compatPutBoolean, while the other three entries use
        // the platform put methods.
        compatPutBoolean("isVisibleInUi", isVisibleInUi)
        putString("name", name)
      }

    /**
     * Returns only the name, so the outer toString prints, for example,
     * "IowaLoadingInitialMetadata(group=GROUP_DEMO)".
     */
    override fun toString(): String = name

    /**
     * Because equality is by key, a newly built Group with key "group_demo" equals GROUP_DEMO even
     * if its duration or visibility differs.
     */
    companion object {
      @JvmField
      val GROUP_WIFI_TRANSFER =
        Group(
          key = "group_wifi_transfer",
          expectedDurationMs = 15_000L,
          isVisibleInUi = true,
          name = "GROUP_WIFI_TRANSFER"
        )
      @JvmField
      val GROUP_DEVICE_UPDATE =
        Group(
          key = "group_device_update",
          expectedDurationMs = 0L,
          isVisibleInUi = true,
          name = "GROUP_DEVICE_UPDATE"
        )
      @JvmField
      val GROUP_ACCOUNT_TRANSFER =
        Group(
          key = "group_account_transfer",
          expectedDurationMs = 41_000L,
          isVisibleInUi = true,
          name = "GROUP_ACCOUNT_TRANSFER"
        )
      @JvmField
      val GROUP_WORK_ACCOUNT_TRANSFER =
        Group(
          key = "group_work_account_transfer",
          expectedDurationMs = 0L,
          isVisibleInUi = true,
          name = "GROUP_WORK_ACCOUNT_TRANSFER"
        )
      @JvmField
      val GROUP_ESIM_TRANSFER =
        Group(
          key = "group_esim_transfer",
          expectedDurationMs = 35_000L,
          isVisibleInUi = true,
          name = "GROUP_ESIM_TRANSFER"
        )
      @JvmField
      val GROUP_NETWORK_ACTIVATION =
        Group(
          key = "group_network_activation",
          expectedDurationMs = 0L,
          isVisibleInUi = true,
          name = "GROUP_NETWORK_ACTIVATION"
        )
      @JvmField
      val GROUP_DEMO =
        Group(key = "group_demo", expectedDurationMs = 0L, isVisibleInUi = true, name = "GROUP_DEMO")
      @JvmField
      val GROUP_RESTORE =
        Group(
          key = "group_restore",
          expectedDurationMs = 960_000L,
          isVisibleInUi = true,
          name = "GROUP_RESTORE"
        )
      /**
       * The only predefined group with isVisibleInUi set to false.
       */
      @JvmField
      val GROUP_RESTORE_INDEXING =
        Group(
          key = "group_restore_indexing",
          expectedDurationMs = 48_000L,
          isVisibleInUi = false,
          name = "GROUP_RESTORE_INDEXING"
        )

      /**
       * Lists all nine predefined groups in declaration order and is visible only inside this
       * companion.
       */
      private val ALL_GROUPS =
        listOf(
          GROUP_WIFI_TRANSFER,
          GROUP_DEVICE_UPDATE,
          GROUP_ACCOUNT_TRANSFER,
          GROUP_WORK_ACCOUNT_TRANSFER,
          GROUP_ESIM_TRANSFER,
          GROUP_NETWORK_ACTIVATION,
          GROUP_DEMO,
          GROUP_RESTORE,
          GROUP_RESTORE_INDEXING
        )
    }
  }
}
