/*
 * Shows the device's available subscriptions in a checkable list and lets the user join two of
 * them into one subscription group, split such a group, or clear the group and opportunistic
 * settings of any selection. onCreate wires up the list and the buttons. Each button launches a
 * coroutine in the lifecycle scope, runs the SubscriptionManager or EuiccManager calls on the IO
 * dispatcher and then calls updateSimList. updateSimList reloads the subscriptions and resets both
 * the list's checked state and selectedPositionsChronological, so stored positions always index
 * the current subscriptions list. The order in which the user checks items decides their roles
 * when grouping or ungrouping.
 */
package com.android.euicc.ui.debug

import com.google.android.setupcompat.template.`FooterButton$Builder`
import androidx.lifecycle.`Lifecycle$Event`
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.telephony.SubscriptionInfo
import android.telephony.SubscriptionManager
import android.telephony.euicc.EuiccManager
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ListView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.`Lifecycle$Event$Companion`

import com.google.android.euicc.R
import com.google.android.setupcompat.template.FooterBarMixin
import com.google.android.setupcompat.template.FooterButton
import com.google.android.setupdesign.GlifLayout

import googledata.experiments.mobile.euicc.features.EsimActivation

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Action set on the intent inside the PendingIntent that groupSelectedSims passes to
 * switchToSubscription.
 */
const val SWITCH_TO_SUBSCRIPTION =
    "com.android.euicc.ui.debug.SWITCH_TO_SUBSCRIPTION"

class GroupSimsActivity : AppCompatActivity() {

    lateinit var subscriptionManager: SubscriptionManager
    lateinit var euiccManager: EuiccManager
    /**
     * Snapshot from the last updateSimList. List positions index into it, so it is replaced only
     * while the selection is also cleared.
     */
    private var subscriptions: List<SubscriptionInfo> = emptyList()
    /**
     * Checked positions in the order they were checked, with no duplicates. Index 0 is the first
     * pick and index 1 the second, and groupSelectedSims and ungroupSelectedSims rely on that
     * order.
     */
    val selectedPositionsChronological: MutableList<Int> = mutableListOf()

    lateinit var simList: ListView
    private lateinit var groupSimsButton: FooterButton
    private lateinit var ungroupSimsButton: FooterButton
    private lateinit var clearGroupingButton: Button

    private val ioDispatcher = Dispatchers.IO

    private val lifecycleScope get() = `Lifecycle$Event$Companion`.getLifecycleScope(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is changed before super.onCreate and setContentView so that the inflated
        // layout uses it.
        `Lifecycle$Event$Companion`.applyThemeHelper(this)
        if (EsimActivation.guardActivityIntentAndThemeEdgeCases()) {
            theme.applyStyle(R.style.Theme_Material3_DayNight, false)
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.debug_group_sims_activity)

        subscriptionManager =
            getSystemService<SubscriptionManager>(SubscriptionManager::class.java)!!
        euiccManager = getSystemService<EuiccManager>(EuiccManager::class.java)!!

        simList = findViewById<ListView>(R.id.sim_list)!!
        // Refreshing rebuilds the list and drops the current selection.
        findViewById<Button>(R.id.refresh_button)!!.setOnClickListener {
            lifecycleScope.launch { updateSimList() }
        }
        clearGroupingButton = findViewById<Button>(R.id.clear_grouping_button)!!
        clearGroupingButton.setOnClickListener {
            lifecycleScope.launch { clearSelectedGroupings() }
        }

        val layout: GlifLayout = findViewById<GlifLayout>(R.id.glif_layout)!!
        val footerBarMixin = layout.getMixin(FooterBarMixin::class.java)
        groupSimsButton = `FooterButton$Builder`(this)
            .setText(R.string.group_sims_button)
            .setListener { lifecycleScope.launch { groupSelectedSims() } }
            .setButtonType(FooterButton.ButtonType.NEXT)
            .setTheme(R.style.SudGlifButton_Primary)
            .build()
        footerBarMixin.setPrimaryButton(groupSimsButton)
        ungroupSimsButton = `FooterButton$Builder`(this)
            .setText(R.string.ungroup_sims_button)
            .setListener { lifecycleScope.launch { ungroupSelectedSims() } }
            .setButtonType(FooterButton.ButtonType.NEXT)
            .setTheme(R.style.SudGlifButton_Primary)
            .build()
        footerBarMixin.setSecondaryButton(ungroupSimsButton, false)

        // By the time this runs the ListView has already toggled the item, so isItemChecked gives
        // the new state. Re-checking moves a position to the end: check 3, then check 1 gives [3,
        // 1]; uncheck 3 gives [1]; check 3 again gives [1, 3].
        simList.setOnItemClickListener { parent, view, position, id ->
            if (simList.isItemChecked(position)) {
                selectedPositionsChronological.removeIf { it == position }
                selectedPositionsChronological.add(position)
            } else {
                selectedPositionsChronological.removeIf { it == position }
            }
            updateButtonStates()
        }

        lifecycleScope.launch { updateSimList() }
    }

    /**
     * Clear is enabled for any selection. Group and ungroup can only be enabled with exactly two
     * selections whose groupUuid values are equal. If both are null, group is shown and ungroup is
     * hidden. If both share a non-null UUID, ungroup is shown and group is hidden. In every other
     * case both are disabled and both are visible.
     */
    fun updateButtonStates() {
        val selectedPositions = getSelectedPositions()

        clearGroupingButton.setEnabled(selectedPositions.isNotEmpty())

        if (selectedPositions.size != 2) {
            groupSimsButton.setEnabled(false)
            ungroupSimsButton.setEnabled(false)
            ungroupSimsButton.setVisibility(View.VISIBLE)
            groupSimsButton.setVisibility(View.VISIBLE)
            return
        }

        val sub1 = subscriptions[selectedPositions[0]]
        val sub2 = subscriptions[selectedPositions[1]]

        // For example, one grouped and one ungrouped subscription differ here, so both actions
        // stay disabled.
        if (sub1.groupUuid != sub2.groupUuid) {
            groupSimsButton.setEnabled(false)
            ungroupSimsButton.setEnabled(false)
            ungroupSimsButton.setVisibility(View.VISIBLE)
            groupSimsButton.setVisibility(View.VISIBLE)
            return
        }

        if (sub1.groupUuid == null) {
            groupSimsButton.setEnabled(true)
            ungroupSimsButton.setEnabled(false)
            ungroupSimsButton.setVisibility(View.GONE)
            groupSimsButton.setVisibility(View.VISIBLE)
        } else {
            ungroupSimsButton.setEnabled(true)
            groupSimsButton.setEnabled(false)
            ungroupSimsButton.setVisibility(View.VISIBLE)
            groupSimsButton.setVisibility(View.GONE)
        }
    }

    /**
     * Returns a copy, so later clicks do not change a list a coroutine is still reading.
     */
    fun getSelectedPositions(): List<Int> = selectedPositionsChronological.toList()

    suspend fun updateSimList() {
        subscriptions =
            withContext(ioDispatcher) {
                // A null result is treated as no subscriptions.
                subscriptionManager.availableSubscriptionInfoList ?: emptyList()
            }
        val adapterItems = subscriptions.map { sub ->
            val groupTag = if (sub.groupUuid != null) {
                // Only grouped subscriptions get a tag, chosen by isOpportunistic. Ungrouped ones
                // get an empty prefix.
                if (sub.isOpportunistic) "<MSO>" else "<MNO>"
            } else {
                ""
            }
            "$groupTag Name:${sub.displayName} SubId:${sub.subscriptionId} Group:${sub.groupUuid}"
        }
        val adapter =
            ArrayAdapter(
                this,
                R.layout.debug_group_sims_item,
                android.R.id.text1,
                adapterItems
            )
        simList.adapter = adapter

        // After a reload, a position may point to a different subscription, so old checks are
        // dropped.
        simList.clearChoices()
        selectedPositionsChronological.clear()

        updateButtonStates()
    }

    suspend fun clearSelectedGroupings() {
        val selectedPositions = getSelectedPositions()
        if (selectedPositions.isEmpty()) {
            return
        }

        // Subscriptions are resolved on the calling thread before the switch to IO, while the
        // positions still match the list.
        val subs = selectedPositions.map { subscriptions[it] }
        withContext(ioDispatcher) {
            for (sub in subs) {
                val subId = sub.subscriptionId
                val groupUuid = sub.groupUuid
                // Every selected subscription becomes non-opportunistic. It is removed only from
                // its own group, and only if it has one.
                subscriptionManager.setOpportunistic(false, subId)
                if (groupUuid != null) {
                    subscriptionManager.removeSubscriptionsFromGroup(
                        listOf(subId),
                        groupUuid
                    )
                }
            }
        }
        updateSimList()
    }

    suspend fun groupSelectedSims() {
        val selectedPositions = getSelectedPositions()
        if (selectedPositions.size != 2) {
            return
        }

        // The first-checked subscription is left as it is. The second-checked one is made
        // opportunistic, then both are put into a new group, and finally the eSIM switches to the
        // second one.
        val mnoSubId =
            subscriptions[selectedPositions[0]].getSubscriptionId()
        val msoSubId =
            subscriptions[selectedPositions[1]].getSubscriptionId()

        withContext(ioDispatcher) {
            subscriptionManager.setOpportunistic(true, msoSubId)
            subscriptionManager.createSubscriptionGroup(listOf(mnoSubId, msoSubId))

            val switchIntent =
                Intent(
                    this@GroupSimsActivity,
                    GroupSimsActivity::class.java
                ).setAction(SWITCH_TO_SUBSCRIPTION)
            // Request code 0 with FLAG_UPDATE_CURRENT means repeated calls match and update the
            // same PendingIntent rather than create new ones.
            val pendingIntent =
                PendingIntent.getBroadcast(
                    this@GroupSimsActivity, 0, switchIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            euiccManager.switchToSubscription(msoSubId, pendingIntent)
        }

        // Reloads the list to show the new group state, which also resets the selection.
        updateSimList()
    }

    suspend fun ungroupSelectedSims() {
        val selectedPositions = getSelectedPositions()
        if (selectedPositions.size != 2) {
            return
        }

        val mnoSubId =
            subscriptions[selectedPositions[0]].getSubscriptionId()
        val msoSubId =
            subscriptions[selectedPositions[1]].getSubscriptionId()
        // The group is read from the second pick. updateButtonStates enables this action only when
        // both picks share that UUID, but the method does not check this again.
        val groupUuid = subscriptions[selectedPositions[1]].groupUuid

        // With no group UUID nothing is changed, but the list is still reloaded below.
        if (groupUuid != null) {
            withContext(ioDispatcher) {
                // Both subscriptions are made non-opportunistic before they are removed from the
                // group together.
                subscriptionManager.setOpportunistic(false, msoSubId)
                subscriptionManager.setOpportunistic(false, mnoSubId)
                subscriptionManager.removeSubscriptionsFromGroup(
                    listOf(mnoSubId, msoSubId),
                    groupUuid
                )
            }
        }

        updateSimList()
    }
}
