/*
 * Gathers unrelated static helpers in one companion object: AppFunction data and metadata lookup,
 * constraint-layout chain solving, carrier app signature checks and enabling, dialog builders,
 * AppSearch session creation and paging, network queries, intent extra decoding and an APDU script
 * runner. The only shared state is sAppSearchEnvironment, which getEnvironmentInstance creates
 * once. Several helpers call each other in a set order: the AppFunction builders read
 * getAppFunctionComponentsMetadata, getNetworkType falls back on isBootstrap, and the carrier
 * helpers run enableCarrierAppIfNeeded before broadcasting or resolving. runApduScript places its
 * APDU loop between two rebootSimCard calls, and applyChainConstraints keeps per-chain totals on
 * each ChainHead that a first pass fills and a second pass reads.
 */
package androidx.appsearch.app

import android.app.appsearch.AppSearchManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.icu.text.MessageFormat
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Parcelable
import android.os.PersistableBundle
import android.support.v7.app.AlertDialog
import android.support.v7.app.`AlertDialog$Builder`
import android.support.v7.app.AppCompatActivity
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.appfunctions.AppFunctionData
import androidx.appfunctions.`AppFunctionData$Builder` as AppFunctionDataBuilder
import androidx.appfunctions.AppFunctionDataSpec.ObjectSpec
import androidx.appfunctions.AppFunctionFunctionNotFoundException
import androidx.appfunctions.internal.AppFunctionInventory
import androidx.appfunctions.internal.AppSearchAppFunctionReader
import androidx.appfunctions.internal.Dependencies
import androidx.appfunctions.metadata.AppFunctionAllOfTypeMetadata
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata
import androidx.appfunctions.metadata.AppFunctionMetadata
import androidx.appfunctions.metadata.AppFunctionName
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata
import androidx.appfunctions.metadata.AppFunctionPackageMetadata
import androidx.appsearch.exceptions.AppSearchException
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl
import androidx.appsearch.platformstorage.`GlobalSearchSessionImpl$ApiHelperForT`
import androidx.appsearch.platformstorage.SearchResultsImpl
import androidx.appsearch.platformstorage.converter.`GenericDocumentToPlatformConverter$ApiHelperForB`
import androidx.appsearch.platformstorage.converter.`SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`
import androidx.concurrent.futures.ResolvableFuture
import androidx.concurrent.futures.await
import androidx.constraintlayout.core.LinearSystem
import androidx.constraintlayout.core.SolverVariable
import androidx.constraintlayout.core.widgets.ChainHead
import androidx.constraintlayout.core.widgets.ConstraintAnchor
import androidx.constraintlayout.core.widgets.ConstraintWidget
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer
import androidx.core.os.BuildCompat
import androidx.core.util.Preconditions
import com.airbnb.lottie.LottieAnimationView
import com.android.euicc.EuiccApplication
import com.android.euicc.asn1.Asn1Converter
import com.android.euicc.logging.EuiccLog
import com.android.euicc.storage.EuiccPrefs
import com.android.euicc.telephony.EuiccOtaException
import com.android.euicc.ui.dialog.ConfirmDialogInfo
import com.android.euicc.ui.transfer.ActionListener
import com.android.euicc.util.DevSettingsApduUtil.ApduException
import com.android.euicc.util.DevSettingsApduUtil.SimRebootException
import com.android.onboarding.utils.persistable.PersistableDeserializer
import com.android.onboarding.utils.persistable.PersistableIntent
import com.android.onboarding.utils.persistable.PersistablePersistableBundle
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer
import com.google.android.euicc.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import googledata.experiments.mobile.euicc.features.EsimActivation
import googledata.experiments.mobile.euicc.proto.CarrierApp
import java.io.BufferedReader
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale
import java.util.Objects
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

class AppSearchEnvironmentFactory private constructor() {

    constructor(i: Int) : this()

    companion object {

        // Set lazily by getEnvironmentInstance under the class lock and only ever assigned there;
        // @Volatile lets the unlocked null check in other threads see the finished write.
        @Volatile
        private var sAppSearchEnvironment: `GlobalSearchSessionImpl$ApiHelperForT`? = null

        // Picks a builder from the type registered for identifier in the components metadata. No
        // entry gives a builder with no spec that is keyed by the identifier, an object type gets
        // an ObjectSpec, an all-of type is flattened first, and any other type kind throws.
        @JvmStatic
        fun getAppFunctionDataBuilder(identifier: String): AppFunctionDataBuilder {
            val inventory = getAppFunctionComponentsMetadata()
            return when (val type = inventory.dataTypes[identifier]) {
                // With no registered type, the builder carries only the identifier, so nothing
                // here ties its properties to a schema.
                null -> AppFunctionDataBuilder(identifier)
                is AppFunctionObjectTypeMetadata -> {
                    AppFunctionDataBuilder(ObjectSpec(type, inventory))
                }
                is AppFunctionAllOfTypeMetadata -> {
                    // The all-of type is merged into one pseudo object type using the same
                    // inventory, which lets it be wrapped in an ObjectSpec exactly like a plain
                    // object type.
                    val objectMetadata = type.getPseudoObjectTypeMetadata(inventory)
                    AppFunctionDataBuilder(
                        ObjectSpec(
                        objectMetadata, inventory
                    )
                    )
                }
                else -> {
                    // Reached for a registered data type that is neither an object nor an all-of
                    // type; the message names both the identifier and that type.
                    throw IllegalStateException("Unable to serialize $identifier with $type")
                }
            }
        }

        // Rewraps appFunctionData with an ObjectSpec for identifier, so it is interpreted as that
        // object type; the new instance is built from the input's generic document and extras.
        @JvmStatic
        fun getAppFunctionDataWithSpec(
            appFunctionData: AppFunctionData,
            identifier: String
        ): AppFunctionData {
            val inventory = getAppFunctionComponentsMetadata()
            // The as? cast folds two cases together: an identifier with no registered type and one
            // registered as a non-object type both return the input unchanged, without a spec.
            val type =
                inventory.dataTypes[identifier] as? AppFunctionObjectTypeMetadata
                    ?: return appFunctionData
            return AppFunctionData(
                ObjectSpec(type, inventory),
                appFunctionData.genericDocument,
                appFunctionData.extras
            )
        }

        @JvmStatic
        fun getAppFunctionComponentsMetadata(): AppFunctionComponentsMetadata {
            // Falls back to a freshly constructed AppFunctionComponentsMetadata when no inventory
            // is registered or the registered one is not an AppFunctionInventory, so callers never
            // receive null.
            return (Dependencies.appFunctionInventory as? AppFunctionInventory)?.componentsMetadata
                ?: AppFunctionComponentsMetadata()
        }

        /**
         * Builds the chains of [container] for the given orientation and adds their constraints to
         * [system]. When [widgets] is not null, only chains starting with one of its widgets are
         * constrained.
         */
        @JvmStatic
        fun applyChainConstraints(
          container: ConstraintWidgetContainer,
          system: LinearSystem,
          widgets: ArrayList<ConstraintWidget>?,
          orientation: Int
        ) {
          // Orientation 0 selects the horizontal chain array and anchor offset 0; any other value
          // selects the vertical chains and offset 2. Throughout, mListAnchors[offset] is a
          // widget's begin anchor and mListAnchors[offset + 1] is its end anchor for this
          // orientation.
          val offset: Int
          val chainsCount: Int
          val chains: Array<ChainHead>
          if (orientation == 0) {
            chainsCount = container.mHorizontalChainsSize
            chains = container.mHorizontalChainsArray
            offset = 0
          } else {
            chainsCount = container.mVerticalChainsSize
            chains = container.mVerticalChainsArray
            offset = 2
          }
          // Only the first chainsCount entries of the chain array are read.
          for (c in 0 until chainsCount) {
            val chainHead = chains[c]
            // The measuring walk runs once per ChainHead. mDefined is set right after it, so later
            // calls reuse the cached totals and links and go straight to adding constraints.
            if (!chainHead.mDefined) {
              // Walk the chain once to collect its widgets, sizes and weights
              val chainOrientation = chainHead.mOrientation
              // The anchor index of the begin side for the chain's own orientation is twice that
              // orientation, so 0 for orientation 0 and 2 for orientation 1; end is always begin +
              // 1.
              val begin = chainOrientation + chainOrientation
              val first = chainHead.mFirst
              var widget = first
              var previous = first
              var done = false
              while (!done) {
                val end = begin + 1
                // Every widget is counted, including GONE ones, while mVisibleWidgets counts only
                // visible ones; mWidgetsCount is later compared against mWidgetsMatchCount.
                chainHead.mWidgetsCount++
                widget.mNextChainWidget[chainOrientation] = null
                widget.mListNextMatchConstraintsWidget[chainOrientation] = null
                if (widget.mVisibility != ConstraintWidget.GONE) {
                  chainHead.mVisibleWidgets++
                  if (widget.getDimensionBehaviour(chainOrientation) !=
                      ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    // Only widgets with a fixed dimension behaviour add their width or height;
                    // match-constraint widgets get their size from the solver, so they add margins
                    // only.
                    val size = if (chainOrientation == 0) widget.width else widget.height
                    chainHead.mTotalSize += size
                  }
                  val anchors = widget.mListAnchors
                  // Both margins go into the size and the margins totals. For two fixed widgets of
                  // 100 and 50 with margin 8 on every side, mTotalSize reaches 182 here and drops
                  // to 166 once the outer margins are removed after the walk.
                  chainHead.mTotalSize += anchors[begin].margin + anchors[end].margin
                  chainHead.mTotalMargins += anchors[begin].margin + anchors[end].margin
                  // The first visible widget is recorded once, while the last visible widget is
                  // overwritten on every visible widget, so after the walk it is the final
                  // non-GONE one.
                  if (chainHead.mFirstVisibleWidget == null) {
                    chainHead.mFirstVisibleWidget = widget
                  }
                  chainHead.mLastVisibleWidget = widget
                  val behaviour = widget.mListDimensionBehaviors[chainOrientation]
                  if (behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    val matchDefault = widget.mResolvedMatchConstraintDefault[chainOrientation]
                    // Only these resolved match defaults get weight bookkeeping; match-constraint
                    // widgets with other defaults are not counted in mWidgetsMatchCount.
                    if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                      chainHead.mWidgetsMatchCount++
                      val weight = widget.mWeight[chainOrientation]
                      // Only positive weights add to the total; zero and negative weights leave
                      // mTotalWeight unchanged.
                      if (weight > 0f) {
                        chainHead.mTotalWeight += weight
                      }
                      // This test is narrower than the one above: only defaults 0 and 3 enter the
                      // weighted list. A negative weight marks the chain as having undefined
                      // weights, and zero or more marks it as having defined ones.
                      if (widget.mVisibility != ConstraintWidget.GONE &&
                          behaviour == ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                          (matchDefault == 0 || matchDefault == 3)) {
                        if (weight < 0f) {
                          chainHead.mHasUndefinedWeights = true
                        } else {
                          chainHead.mHasDefinedWeights = true
                        }
                        // The weighted list is created lazily, so it stays null for chains without
                        // such widgets and the distribution step skips them.
                        if (chainHead.mWeightedMatchConstraintsWidgets == null) {
                          chainHead.mWeightedMatchConstraintsWidgets = ArrayList()
                        }
                        chainHead.mWeightedMatchConstraintsWidgets.add(widget)
                      }
                      // Links match-constraint widgets into a singly linked list through
                      // mListNextMatchConstraintsWidget, which starts at
                      // mFirstMatchConstraintWidget and grows by appending after
                      // mLastMatchConstraintWidget.
                      if (chainHead.mFirstMatchConstraintWidget == null) {
                        chainHead.mFirstMatchConstraintWidget = widget
                      }
                      val lastMatchConstraint = chainHead.mLastMatchConstraintWidget
                      if (lastMatchConstraint != null) {
                        lastMatchConstraint.mListNextMatchConstraintsWidget[chainOrientation] = widget
                      }
                      chainHead.mLastMatchConstraintWidget = widget
                    }
                  }
                }
                // On the first iteration previous and widget are the same object, so this check
                // keeps the first widget from linking to itself.
                if (previous !== widget) {
                  previous.mNextChainWidget[chainOrientation] = widget
                }
                // The next widget belongs to the chain only if it is connected back to this one
                val nextTarget = widget.mListAnchors[end].mTarget
                var next: ConstraintWidget? = null
                if (nextTarget != null) {
                  next = nextTarget.mOwner
                  val backTarget = next.mListAnchors[begin].mTarget
                  // A one-way connection, where next's begin anchor targets some other widget,
                  // ends the chain at this widget.
                  if (backTarget == null || backTarget.mOwner !== widget) {
                    next = null
                  }
                }
                // When next is null, the loop stops with widget still pointing at the last chain
                // member, which becomes mLast below.
                done = next == null
                previous = widget
                widget = next ?: widget
              }
              // Removes the outer margins added during the walk, the begin margin of the first
              // visible widget and the end margin of the last visible one, since they face the
              // chain's ends rather than another chain widget.
              val firstVisible = chainHead.mFirstVisibleWidget
              if (firstVisible != null) {
                chainHead.mTotalSize -= firstVisible.mListAnchors[begin].margin
              }
              val lastVisible = chainHead.mLastVisibleWidget
              if (lastVisible != null) {
                chainHead.mTotalSize -= lastVisible.mListAnchors[begin + 1].margin
              }
              chainHead.mLast = widget
              // For a right-to-left chain of orientation 0 the last widget becomes the head, so
              // its chain style and bias are the ones read later; otherwise the first widget is
              // the head.
              if (chainOrientation == 0 && chainHead.mIsRtl) {
                chainHead.mHead = chainHead.mLast
              } else {
                chainHead.mHead = first
              }
              // Set only when the chain mixes widgets with and without weights; the distribution
              // step then pins the widgets without weights to zero size instead of giving them
              // weight 1.
              chainHead.mHasComplexMatchWeights =
                  chainHead.mHasDefinedWeights && chainHead.mHasUndefinedWeights
            }
            // Set even when the walk was skipped and before the widgets filter, so a chain is
            // measured at most once whether or not this call constrains it.
            chainHead.mDefined = true
            // A null widgets list constrains every chain; otherwise only chains whose first widget
            // is in the list are constrained.
            if (widgets == null || widgets.contains(chainHead.mFirst)) {
              val first = chainHead.mFirst
              val last = chainHead.mLast
              val firstVisibleWidget = chainHead.mFirstVisibleWidget
              var lastVisibleWidget = chainHead.mLastVisibleWidget
              val head = chainHead.mHead
              var totalWeights = chainHead.mTotalWeight
              val containerBehavior = container.mListDimensionBehaviors[orientation]
              // The chain style comes from the head, so in a right-to-left chain the last widget's
              // style applies; 0 is spread, 1 is spread inside and 2 is packed.
              val chainStyle =
                  if (orientation == 0) head.mHorizontalChainStyle else head.mVerticalChainStyle
              val isChainSpread = chainStyle == 0
              val isChainSpreadInside = chainStyle == 1
              val isChainPacked = chainStyle == 2
              var widget = first
              var done = false
              // Connect each widget of the chain to its predecessor
              while (!done) {
                val anchors = widget.mListAnchors
                val begin = anchors[offset]
                // Sets the default strength of the begin equality: packed chains start from 1 and
                // raise widgets after the first to 8 below, and other chains use 4.
                var strength = if (isChainPacked) 1 else 4
                var margin = begin.margin
                val isSpreadOnly =
                    widget.mListDimensionBehaviors[orientation] ==
                        ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                        widget.mResolvedMatchConstraintDefault[orientation] == 0
                val beginTarget = begin.mTarget
                // Adds the target anchor's margin for every widget except the first, so the gap to
                // the previous widget counts both facing margins. For a begin margin of 8 and a
                // previous end margin of 4, the equality uses 12.
                if (beginTarget != null && widget !== first) {
                  margin += beginTarget.margin
                }
                if (isChainPacked && widget !== first && widget !== firstVisibleWidget) {
                  strength = 8
                }
                // Each connected widget gets an inequality that keeps its begin at least margin
                // past its target, with strength 6 for the first visible widget and 8 for the
                // others, plus an equality at the strength chosen here.
                if (beginTarget != null) {
                  if (widget === firstVisibleWidget) {
                    system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 6)
                  } else {
                    system.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 8)
                  }
                  // Match-constraint widgets with resolved default 0 in a spread or spread-inside
                  // chain get strength 5 for this equality.
                  if (isSpreadOnly && !isChainPacked) {
                    strength = 5
                  }
                  // The first visible widget of a packed chain that is in a barrier for this
                  // orientation gets strength 5 instead of the packed value.
                  val equalityStrength =
                      if (widget === firstVisibleWidget && isChainPacked && widget.mIsInBarrier[orientation]) 5
                      else strength
                  system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, margin, equalityStrength)
                }
                // When the container wraps its content, visible match-constraint widgets are kept
                // from getting a negative size, and each widget's begin is kept at or after the
                // container's begin.
                if (containerBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                  if (widget.mVisibility != ConstraintWidget.GONE &&
                      widget.mListDimensionBehaviors[orientation] ==
                          ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT) {
                    system.addGreaterThan(
                        anchors[offset + 1].mSolverVariable, anchors[offset].mSolverVariable, 0, 5)
                  }
                  system.addGreaterThan(
                      anchors[offset].mSolverVariable, container.mListAnchors[offset].mSolverVariable, 0, 8)
                }
                // Uses the same back-link test as the measuring walk, so both passes agree on
                // where the chain ends.
                val nextTarget = anchors[offset + 1].mTarget
                var next: ConstraintWidget? = null
                if (nextTarget != null) {
                  next = nextTarget.mOwner
                  val backTarget = next.mListAnchors[offset].mTarget
                  if (backTarget == null || backTarget.mOwner !== widget) {
                    next = null
                  }
                }
                done = next == null
                if (next != null) {
                  widget = next
                }
              }
              // Runs only when the chain's last widget has an end target. The end anchor used is
              // the last visible widget's, which differs from last's when the trailing widgets are
              // GONE.
              if (lastVisibleWidget != null) {
                val lastAnchors = last.mListAnchors
                if (lastAnchors[offset + 1].mTarget != null) {
                  val end = lastVisibleWidget.mListAnchors[offset + 1]
                  // A spread-only last visible widget in a non-packed chain that ends on the
                  // container is tied to the container end with strength 5, and a packed chain
                  // ending on the container uses strength 4. The margin is negated because the end
                  // lies before its target.
                  if (lastVisibleWidget.mListDimensionBehaviors[orientation] ==
                      ConstraintWidget.DimensionBehaviour.MATCH_CONSTRAINT &&
                      lastVisibleWidget.mResolvedMatchConstraintDefault[orientation] == 0 &&
                      !isChainPacked && end.mTarget.mOwner === container) {
                    system.addEquality(end.mSolverVariable, end.mTarget.mSolverVariable, -end.margin, 5)
                  } else if (isChainPacked && end.mTarget.mOwner === container) {
                    system.addEquality(end.mSolverVariable, end.mTarget.mSolverVariable, -end.margin, 4)
                  }
                  // Always added when the chain has an end target: the end may not pass the
                  // chain's end target minus the margin.
                  system.addLowerThan(
                      end.mSolverVariable, lastAnchors[offset + 1].mTarget.mSolverVariable, -end.margin, 6)
                }
              }
              // A wrap-content container must reach at least the chain's last end anchor plus its
              // margin.
              if (containerBehavior == ConstraintWidget.DimensionBehaviour.WRAP_CONTENT) {
                val containerEnd = container.mListAnchors[offset + 1].mSolverVariable
                val lastEnd = last.mListAnchors[offset + 1]
                system.addGreaterThan(containerEnd, lastEnd.mSolverVariable, lastEnd.margin, 8)
              }
              // Distribute the space between weighted match constraints widgets
              val weightedWidgets = chainHead.mWeightedMatchConstraintsWidgets
              // Runs only with at least two weighted widgets, since a single widget needs no
              // ratio.
              if (weightedWidgets != null) {
                val count = weightedWidgets.size
                if (count > 1) {
                  // When no widget has a defined weight, the total becomes the match-widget count
                  // and each negative weight is read as 1 below, so all weighted widgets share the
                  // space equally.
                  if (chainHead.mHasUndefinedWeights && !chainHead.mHasComplexMatchWeights) {
                    totalWeights = chainHead.mWidgetsMatchCount.toFloat()
                  }
                  var lastMatch: ConstraintWidget? = null
                  var lastWeight = 0f
                  for (j in 0 until count) {
                    val match = weightedWidgets[j]
                    var weight = match.mWeight[orientation]
                    // In a mixed chain, a widget without a weight is pinned to zero size with
                    // strength 4 and skipped, so it never becomes lastMatch.
                    if (weight < 0f) {
                      if (chainHead.mHasComplexMatchWeights) {
                        val anchors = match.mListAnchors
                        system.addEquality(
                            anchors[offset + 1].mSolverVariable, anchors[offset].mSolverVariable, 0, 4)
                        continue
                      }
                      weight = 1f
                    }
                    // A zero weight pins the widget to zero size with strength 8, and the widget
                    // is not linked into the ratio rows.
                    if (weight == 0f) {
                      val anchors = match.mListAnchors
                      system.addEquality(
                          anchors[offset + 1].mSolverVariable, anchors[offset].mSolverVariable, 0, 8)
                    } else {
                      // Each weighted widget after the first adds one row that relates its size to
                      // the previous one's, so n widgets give n - 1 rows.
                      if (lastMatch != null) {
                        val begin = lastMatch.mListAnchors[offset].mSolverVariable
                        val end = lastMatch.mListAnchors[offset + 1].mSolverVariable
                        val nextBegin = match.mListAnchors[offset].mSolverVariable
                        val nextEnd = match.mListAnchors[offset + 1].mSolverVariable
                        val row = system.createRow()
                        row.mConstantValue = 0f
                        if (totalWeights != 0f && lastWeight != weight) {
                          if (lastWeight == 0f) {
                            row.variables.put(begin, 1f)
                            row.variables.put(end, -1f)
                          } else if (weight == 0f) {
                            row.variables.put(nextBegin, 1f)
                            row.variables.put(nextEnd, -1f)
                          } else {
                            row.variables.put(begin, 1f)
                            row.variables.put(end, -1f)
                            // The row reads (begin - end) + ratio * (nextEnd - nextBegin) = 0, so
                            // the previous widget's size equals ratio times the next widget's
                            // size. With weights 2 and 1 and a total of 3, the ratio is
                            // (2/3)/(1/3) = 2, which makes the first widget twice the size of the
                            // second.
                            val ratio = lastWeight / totalWeights / (weight / totalWeights)
                            row.variables.put(nextEnd, ratio)
                            row.variables.put(nextBegin, -ratio)
                          }
                        } else {
                          row.variables.put(begin, 1f)
                          row.variables.put(end, -1f)
                          row.variables.put(nextEnd, 1f)
                          row.variables.put(nextBegin, -1f)
                        }
                        system.addConstraint(row)
                      }
                      lastMatch = match
                      lastWeight = weight
                    }
                  }
                }
              }
              // A single visible widget or a packed chain is placed as one block: the first
              // visible begin and the last visible end are centered between the chain's outer
              // targets using the head's bias, with strength 7.
              if (firstVisibleWidget != null && (firstVisibleWidget === lastVisibleWidget || isChainPacked)) {
                // Single visible widget or packed chain: center it using the chain bias
                val begin = first.mListAnchors[offset]
                // end is first read from the last widget to find the chain's end target, then
                // replaced by the last visible widget's end anchor, so GONE trailing widgets do
                // not shift the block.
                var end = last.mListAnchors[offset + 1]
                val beginTarget: SolverVariable? = begin.mTarget?.mSolverVariable
                val endTarget: SolverVariable? = end.mTarget?.mSolverVariable
                val beginAnchor = firstVisibleWidget.mListAnchors[offset]
                if (lastVisibleWidget != null) {
                  end = lastVisibleWidget.mListAnchors[offset + 1]
                }
                // Both outer ends must be connected; a chain that is open on either side gets no
                // centering here.
                if (beginTarget != null && endTarget != null) {
                  val bias = if (orientation == 0) head.mHorizontalBiasPercent else head.mVerticalBiasPercent
                  system.addCentering(
                      beginAnchor.mSolverVariable, beginTarget, beginAnchor.margin, bias,
                      endTarget, end.mSolverVariable, end.margin, 7)
                }
              } else if (isChainSpread && firstVisibleWidget != null) {
                // True only when the chain has no GONE widgets and every widget is counted as a
                // match-constraint widget; the centering then uses strength 8 instead of 5.
                val applyFixedEquality =
                    chainHead.mWidgetsMatchCount > 0 && chainHead.mWidgetsCount == chainHead.mWidgetsMatchCount
                var previousVisible: ConstraintWidget = firstVisibleWidget
                var current: ConstraintWidget? = firstVisibleWidget
                while (current != null) {
                  // Steps over GONE widgets using the mNextChainWidget links from the measuring
                  // walk, so next is the following visible widget or null.
                  var next = current.mNextChainWidget[orientation]
                  while (next != null && next.mVisibility == ConstraintWidget.GONE) {
                    next = next.mNextChainWidget[orientation]
                  }
                  // Centers each visible widget that is followed by another visible one, and also
                  // the last visible widget itself, between its neighbours.
                  if (next != null || current === lastVisibleWidget) {
                    val currentAnchors = current.mListAnchors
                    val beginAnchor = currentAnchors[offset]
                    val beginVariable = beginAnchor.mSolverVariable
                    var beginTarget: SolverVariable? = beginAnchor.mTarget?.mSolverVariable
                    // A widget after the first visible one is anchored to the end of the previous
                    // visible widget, while the first visible one is anchored to the chain's outer
                    // begin target, which is taken from the first widget.
                    if (previousVisible !== current) {
                      beginTarget = previousVisible.mListAnchors[offset + 1].mSolverVariable
                    } else if (current === firstVisibleWidget) {
                      beginTarget = first.mListAnchors[offset].mTarget?.mSolverVariable
                    }
                    val beginMargin = beginAnchor.margin
                    var endMargin = currentAnchors[offset + 1].margin
                    val endTargetAnchor: ConstraintAnchor?
                    val endTarget: SolverVariable?
                    if (next != null) {
                      endTargetAnchor = next.mListAnchors[offset]
                      endTarget = endTargetAnchor.mSolverVariable
                    } else {
                      // The last visible widget takes its end target from the last chain widget's
                      // end target, which skips any GONE widgets behind it.
                      endTargetAnchor = last.mListAnchors[offset + 1].mTarget
                      endTarget = endTargetAnchor?.mSolverVariable
                    }
                    val endVariable = currentAnchors[offset + 1].mSolverVariable
                    if (endTargetAnchor != null) {
                      endMargin += endTargetAnchor.margin
                    }
                    // Between two widgets, the gap is the sum of both facing margins; the first
                    // and last visible widgets use only their own outer margin, since they face
                    // the chain's ends.
                    var margin = beginMargin + previousVisible.mListAnchors[offset + 1].margin
                    if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                      if (current === firstVisibleWidget) {
                        margin = firstVisibleWidget.mListAnchors[offset].margin
                      }
                      if (current === lastVisibleWidget) {
                        endMargin = lastVisibleWidget.mListAnchors[offset + 1].margin
                      }
                      // Uses strength 8 when every widget is a match-constraint widget and 5
                      // otherwise; a bias of 0.5 centers each widget in its slot.
                      val strength = if (applyFixedEquality) 8 else 5
                      system.addCentering(
                          beginVariable, beginTarget, margin, 0.5f, endTarget, endVariable, endMargin, strength)
                    }
                  }
                  if (current.mVisibility != ConstraintWidget.GONE) {
                    previousVisible = current
                  }
                  current = next
                }
              } else if (isChainSpreadInside && firstVisibleWidget != null) {
                // Same test as in the spread branch; here it selects strength 8 over 4.
                val applyFixedEquality =
                    chainHead.mWidgetsMatchCount > 0 && chainHead.mWidgetsCount == chainHead.mWidgetsMatchCount
                var current: ConstraintWidget? = firstVisibleWidget
                var previousVisible: ConstraintWidget = firstVisibleWidget
                while (current != null) {
                  var next = current.mNextChainWidget[orientation]
                  while (next != null && next.mVisibility == ConstraintWidget.GONE) {
                    next = next.mNextChainWidget[orientation]
                  }
                  // Only interior visible widgets are centered in this loop; the first and last
                  // visible widgets are pinned to the chain ends after it.
                  if (current !== firstVisibleWidget && current !== lastVisibleWidget && next != null) {
                    // Clearing next also ends the loop after this widget, because current takes
                    // next's value; the widget is then centered against the last visible widget's
                    // begin anchor.
                    if (next === lastVisibleWidget) {
                      next = null
                    }
                    val currentAnchors = current.mListAnchors
                    val beginAnchor = currentAnchors[offset]
                    val beginVariable = beginAnchor.mSolverVariable
                    val previousAnchors = previousVisible.mListAnchors
                    val beginTarget = previousAnchors[offset + 1].mSolverVariable
                    val beginMargin = beginAnchor.margin
                    var endMargin = currentAnchors[offset + 1].margin
                    val endAnchor: ConstraintAnchor?
                    val endTarget: SolverVariable?
                    val endVariable: SolverVariable?
                    if (next != null) {
                      endAnchor = next.mListAnchors[offset]
                      endTarget = endAnchor.mSolverVariable
                      endVariable = endAnchor.mTarget?.mSolverVariable
                    } else {
                      endAnchor = lastVisibleWidget.mListAnchors[offset]
                      endTarget = endAnchor?.mSolverVariable
                      endVariable = currentAnchors[offset + 1].mSolverVariable
                    }
                    if (endAnchor != null) {
                      endMargin += endAnchor.margin
                    }
                    val margin = beginMargin + previousAnchors[offset + 1].margin
                    val strength = if (applyFixedEquality) 8 else 4
                    if (beginVariable != null && beginTarget != null && endTarget != null && endVariable != null) {
                      system.addCentering(
                          beginVariable, beginTarget, margin, 0.5f, endTarget, endVariable, endMargin, strength)
                    }
                  }
                  if (current.mVisibility != ConstraintWidget.GONE) {
                    previousVisible = current
                  }
                  current = next
                }
                // Pins the outer visible widgets to the chain's outer targets with strength 5; a
                // chain with a single visible widget is centered between both targets instead.
                val begin = firstVisibleWidget.mListAnchors[offset]
                val beginTarget = first.mListAnchors[offset].mTarget
                val end = lastVisibleWidget.mListAnchors[offset + 1]
                val endTarget = last.mListAnchors[offset + 1].mTarget
                if (beginTarget != null) {
                  if (firstVisibleWidget !== lastVisibleWidget) {
                    system.addEquality(begin.mSolverVariable, beginTarget.mSolverVariable, begin.margin, 5)
                  } else if (endTarget != null) {
                    system.addCentering(
                        begin.mSolverVariable, beginTarget.mSolverVariable, begin.margin, 0.5f,
                        end.mSolverVariable, endTarget.mSolverVariable, end.margin, 5)
                  }
                }
                // The end margin is negated because the last visible end sits before its target.
                if (endTarget != null && firstVisibleWidget !== lastVisibleWidget) {
                  system.addEquality(end.mSolverVariable, endTarget.mSolverVariable, -end.margin, 5)
                }
              }
              // Spread and spread-inside chains with two or more visible widgets also center the
              // whole run between the chain's outer targets, with strength 5.
              if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null &&
                  firstVisibleWidget !== lastVisibleWidget) {
                val beginAnchors = firstVisibleWidget.mListAnchors
                val begin = beginAnchors[offset]
                if (lastVisibleWidget == null) {
                  lastVisibleWidget = firstVisibleWidget
                }
                val endAnchors = lastVisibleWidget.mListAnchors
                var end = endAnchors[offset + 1]
                val beginTarget: SolverVariable? = begin.mTarget?.mSolverVariable
                var endTarget: SolverVariable? = end.mTarget?.mSolverVariable
                // When trailing widgets are GONE, the end target comes from the last chain widget
                // rather than from the last visible one.
                if (last !== lastVisibleWidget) {
                  endTarget = last.mListAnchors[offset + 1].mTarget?.mSolverVariable
                }
                if (firstVisibleWidget === lastVisibleWidget) {
                  end = beginAnchors[offset + 1]
                }
                if (beginTarget != null && endTarget != null) {
                  val beginMargin = begin.margin
                  val endMargin = endAnchors[offset + 1].margin
                  system.addCentering(
                      begin.mSolverVariable, beginTarget, beginMargin, 0.5f,
                      endTarget, end.mSolverVariable, endMargin, 5)
                }
              }
            }
          }
        }

        // Checks that the installed carrierApp package is signed by one of the configured
        // certificates: each signing certificate is hashed with SHA-256, turned into hex and
        // looked up in appCertsList. A null config, a missing package or an unavailable digest
        // algorithm all return false.
        @JvmStatic
        fun carrierAppMatchesConfig(context: Context, carrierApp: CarrierApp?): Boolean {
            if (carrierApp == null) {
                return false
            }
            val packageName = carrierApp.packageName_
            val info: PackageInfo
            try {
                info = context.packageManager.getPackageInfo(packageName!!, 671121920)
            } catch (e: PackageManager.NameNotFoundException) {
                EuiccLog.get().e(e, "Failed to get app info for $packageName")
                return false
            }
            val appCerts: Array<Signature>
            // A package with several signers is checked against its current content signers;
            // otherwise the whole signing certificate history is used, so a certificate from
            // before a key rotation can also match.
            val signingInfo = Objects.requireNonNull<SigningInfo>(info.signingInfo)
            if (signingInfo.hasMultipleSigners() == true) {
                EuiccLog.get().i("Package has multiple signers")
                appCerts = signingInfo.apkContentsSigners
            } else {
                appCerts = signingInfo.signingCertificateHistory
            }
            val digest: MessageDigest
            try {
                digest = MessageDigest.getInstance("SHA-256")
            } catch (e: NoSuchAlgorithmException) {
                EuiccLog.get().e(e, "No SHA-256")
                return false
            }
            var match = false
            for (appCert in appCerts) {
                // digest() completes the hash and resets the MessageDigest, so one instance serves
                // every certificate in the loop.
                val bytes = digest.digest(appCert.toByteArray())
                val hex = Asn1Converter.bytesToHex(bytes)
                // The match is exact string equality, so configured entries must use the same
                // letter case and format that Asn1Converter.bytesToHex produces.
                if (carrierApp.appCerts_.contains(hex) == true) {
                    match = true
                    break
                }
            }
            // Logs only on a mismatch; the first matching certificate stops the loop and skips
            // this log.
            if (!match) {
                EuiccLog.get().e("Installed app does not match $packageName")
            }
            return match
        }

        /** Maps every page of [searchResults] with [mapFn] and closes the results afterwards. */
        @JvmStatic
        suspend fun <T> consumeAll(searchResults: SearchResultsImpl, mapFn: (SearchResult) -> T): List<T> =
            searchResults.use {
                val ret = mutableListOf<T>()
                while (true) {
                    // Pages are fetched one at a time and an empty page marks the end, so a result
                    // set with no hits returns an empty list after a single fetch.
                    val nextPage = searchResults.nextPageAsync.await()
                    if (nextPage.isEmpty()) {
                        break
                    } else {
                        ret.addAll(nextPage.map(mapFn))
                    }
                }
                ret
            }

        // Builds, without showing it, a cancelable dialog from dialogInfo. Each optional part is
        // set only when present, and both buttons share listener, which tells them apart by the
        // button argument it receives.
        @JvmStatic
        fun createConfirmDialog(
          context: Context,
          dialogInfo: ConfirmDialogInfo,
          listener: DialogInterface.OnClickListener
        ): AlertDialog {
          val builder: MaterialAlertDialogBuilder
          val iconId = dialogInfo.iconResId
          // The themed constructor is used only when an icon is set; otherwise the builder uses
          // the context's default dialog theme.
          builder =
            if (iconId != 0) {
              MaterialAlertDialogBuilder(
                context, R.style.WebviewCameraMaterialAlertDialogStyle
              )
            } else {
              MaterialAlertDialogBuilder(context)
            }
          builder.setCancelable(true)
          val title = dialogInfo.title
          if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title)
          }
          if (iconId != 0) {
            builder.setIcon(iconId)
          }
          val msg = dialogInfo.message
          if (!TextUtils.isEmpty(msg)) {
            builder.setMessage(msg)
          }
          val content = dialogInfo.view
          if (content != null) {
            builder.setView(content)
          }
          val customTitleView = dialogInfo.customTitleView
          if (customTitleView != null) {
            builder.setCustomTitle(customTitleView)
          }
          // Literal button text takes priority over a string resource id; an empty text together
          // with a zero id leaves that button out.
          val posBtnText = dialogInfo.posBtnText
          if (!TextUtils.isEmpty(posBtnText)) {
            builder.setPositiveButton(posBtnText, listener)
          } else {
            val posBtnTextId = dialogInfo.posBtnTextId
            if (posBtnTextId != 0) {
              builder.setPositiveButton(posBtnTextId, listener)
            }
          }
          val negBtnText = dialogInfo.negBtnText
          if (!TextUtils.isEmpty(negBtnText)) {
            builder.setNegativeButton(negBtnText, listener)
          } else {
            val negBtnTextId = dialogInfo.negBtnTextId
            if (negBtnTextId != 0) {
              builder.setNegativeButton(negBtnTextId, listener)
            }
          }
          return builder.create()
        }

        /**
         * Returns a [MaterialAlertDialogBuilder], or a plain [AlertDialog.Builder] with
         * AlertDialogTheme when the glif express dialog theme is turned off.
         */
        @JvmStatic
        fun createMaterialAlertDialogBuilder(
          context: Context
        ): `AlertDialog$Builder` {
          if (!context.getResources().getBoolean(R.bool.use_glif_express_dialog_theme_in_transfer_screen)) {
            EuiccLog.get().i("Using AlertDialog.Builder for AlertDialogTheme")
            return `AlertDialog$Builder`(context, R.style.AlertDialogTheme)
          }
          return MaterialAlertDialogBuilder(context)
        }

        // Builds, without showing it, a cancelable dialog with an animated illustration and a
        // close button. The psimInsertionLayoutWithScrollView flag decides the layout and where
        // the illustration sits.
        @JvmStatic
        fun createPsimGuideDialog(activityContext: AppCompatActivity): AlertDialog {
            val inflater = LayoutInflater.from(activityContext)
            val withScrollView = EsimActivation.psimInsertionLayoutWithScrollView()
            val buttonId = R.string.button_text_close
            EuiccLog.get().i("createPsimGuideDialog. with scrollView[%b]", withScrollView)
            // The scroll layout holds the illustration view and becomes the dialog body; the plain
            // layout becomes the custom title, while a new, padded LottieAnimationView becomes the
            // body.
            val layout = if (withScrollView) {
                R.layout.psim_guide_dialog_scroll
            } else {
                R.layout.psim_guide_dialog
            }
            val customTitleView = inflater.inflate(layout, /* root= */ null, /* attachToRoot= */ false)
            // The title icon is always hidden.
            customTitleView.requireViewById<View>(R.id.icon).visibility = View.GONE
            val illustrationView: LottieAnimationView = if (withScrollView) {
                customTitleView.requireViewById(R.id.psim_guide_illustration_lottie)
            } else {
                LottieAnimationView(activityContext).apply {
                    setPadding(
                        activityContext.getResources()
                            .getDimensionPixelSize(R.dimen.dialog_illustration_padding_left),
                        /* top= */ 0,
                        activityContext.getResources()
                            .getDimensionPixelSize(R.dimen.dialog_illustration_padding_right),
                        /* bottom= */ 0
                    )
                }
            }
            val resId = EuiccApplication.sInstance.activationFlags.getSimIllustrationLottie()
            // The animation supplied by the flags is used only when its id is non-zero and
            // isIllustrationP25AboveDevice is false; otherwise the default from
            // getBaseSimIllustrationLottie is shown.
            if (resId != 0 && !`GenericDocumentToPlatformConverter$ApiHelperForB`.isIllustrationP25AboveDevice(
                    activityContext
                )
            ) {
                `GenericDocumentToPlatformConverter$ApiHelperForB`.displayLottieView(
                    activityContext, illustrationView, resId, true
                )
            } else {
                val defResId =
                    EuiccApplication
                        .sInstance
                        .activationFlags
                        .getBaseSimIllustrationLottie(activityContext, true)

                `GenericDocumentToPlatformConverter$ApiHelperForB`.displayLottieView(
                    activityContext,
                    illustrationView, defResId, false
                )
            }
            illustrationView.loop(/* loop= */ true)
            val builder = MaterialAlertDialogBuilder(activityContext)
            if (withScrollView) {
                builder.setView(customTitleView)
            } else {
                builder.setCustomTitle(customTitleView)
                builder.setView(illustrationView)
            }
            // A null listener still closes the dialog on click, as with plain AlertDialog buttons.
            builder.setPositiveButton(buttonId, /* listener= */ null)
            builder.setCancelable(true)
            val dialog = builder.create()
            // Buttons exist only once the dialog is shown, so focus is requested from the show
            // listener and getButton is null-checked.
            dialog.setOnShowListener {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.requestFocus()
            }
            return dialog
        }

        // Bridges the callback-based platform AppSearchManager to a suspend call: the callback
        // completes a ResolvableFuture, and await suspends until that happens. A failed result
        // becomes an AppSearchException, which await rethrows to the caller.
        @JvmStatic
        suspend fun createSearchSession(context: Context): GlobalSearchSession {
            Preconditions.checkNotNull(context)
            // Runs each callback directly on whichever thread invokes it; the same executor is
            // passed into the created session.
            val executor = Executor { it.run() }
            val appSearchManager = context.getSystemService(AppSearchManager::class.java)!!
            val future = ResolvableFuture.create<GlobalSearchSession>()
            appSearchManager.createGlobalSearchSession(executor) { result ->
                if (result.isSuccess) {
                    future.set(GlobalSearchSessionImpl(result.resultValue, executor, context))
                } else {
                    future.setException(AppSearchException(result.resultCode, result.errorMessage))
                }
            }
            return future.await()
        }

        // Null or empty package names are ignored. The app is enabled before the broadcast because
        // disabled apps do not receive broadcasts; setPackage limits delivery to that one app, and
        // no receiver permission is required.
        @JvmStatic
        fun enableAndNotifyCarrierApp(context: Context, packageName: String?) {
            if (TextUtils.isEmpty(packageName)) {
                return
            }
            EuiccLog.get().i("Enable and send broadcast to carrier app: %s", packageName)
            enableCarrierAppIfNeeded(context, packageName!!)
            val intent = Intent("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE")
            intent.setPackage(packageName)
            context.sendBroadcast(intent, /* receiverPermission= */ null)
        }

        @JvmStatic
        fun enableAndNotifyCarrierApps(context: Context, packageNames: List<String>) {
            // Packages are handled independently and in list order; empty entries are skipped by
            // enableAndNotifyCarrierApp.
            for (packageName in packageNames) {
                enableAndNotifyCarrierApp(context, packageName)
            }
        }

        // Writes the enabled state on every call, even for an app that is already enabled, and
        // DONT_KILL_APP keeps a running app alive. An unknown package raises
        // IllegalArgumentException, which is logged and swallowed.
        @JvmStatic
        fun enableCarrierAppIfNeeded(context: Context, packageName: String) {
            EuiccLog.get().i("Enable carrier app: %s", packageName)
            try {
                context.packageManager.setApplicationEnabledSetting(
                    packageName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
            } catch (e: IllegalArgumentException) {
                EuiccLog.get().e(e, "Failed to enable carrier app: %s", packageName)
            }
        }

        /**
         * Instantiates the generated class named [prefix], the name of [klass] without its package
         * and [suffix], located in the package of [klass].
         */
        @JvmStatic
        @Throws(NoSuchMethodException::class, InvocationTargetException::class)
        fun findImpl(klass: Class<*>, prefix: String, suffix: String): Any {
            // For com.example.MyFunctions with prefix "$" and suffix "_Impl", the loaded class is
            // com.example.$MyFunctions_Impl. The class is initialized on loading and needs a
            // no-argument constructor: a missing constructor throws NoSuchMethodException and a
            // failing one throws InvocationTargetException, and both reach the caller.
            val packageName = klass.packageName
            val classNameWithoutPackage =
                requireNotNull(klass.canonicalName).substring(packageName.length + 1)
            val className = "$prefix$classNameWithoutPackage$suffix"
            val implClass: Class<*>
            try {
                implClass = Class.forName("$packageName.$className", true, klass.classLoader)
                return implClass.getDeclaredConstructor().newInstance()
            } catch (e: ClassNotFoundException) {
                throw RuntimeException(
                    "Cannot find implementation for ${klass.canonicalName}. $className does not exist. Is " +
                        "AppFunction annotation processor correctly configured?",
                    e
                )
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot access the constructor ${klass.canonicalName}", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Failed to create an instance of ${klass.canonicalName}", e)
            }
        }

        // Formats in two passes: getString fills the positional args, then an ICU MessageFormat in
        // the default locale fills the named argument count. For a resource "{count, plural, one
        // {# item} other {# items}}" and a count of 3, the result is "3 items".
        @JvmStatic
        fun formatMessageWithCount(
          msgResId: Int,
          count: Int,
          vararg args: Any?
        ): String {
          val context: Context
          context = EuiccApplication.sInstance.getApplicationContext()
          val fmt = MessageFormat(context.getString(msgResId, *args), Locale.getDefault())
          val param = HashMap<String, Any>()
          param.put("count", Integer.valueOf(count))
          return fmt.format(param)
        }

        @JvmStatic
        fun get() = EuiccApplication.sInstance.bootstrapAvailableFallbackFlags

        // The same flags, under the name the merged callers use.
        @JvmStatic
        fun `get$ar$class_merging$5e598765_0$ar$class_merging`() =
            EuiccApplication.sInstance.`getBootstrapAvailableFallbackFlags$ar$class_merging$ar$class_merging`()

        // With a local inventory, the metadata is built from its function map for this app's
        // package, and an unknown identifier returns null. Without an inventory, the lookup goes
        // to AppSearch through AppSearchAppFunctionReader, and the exception declared by @Throws
        // can surface from there.
        @JvmStatic
        @Throws(AppFunctionFunctionNotFoundException::class)
        suspend fun getAppFunctionMetadata(
          context: Context,
          inventory: AppFunctionInventory?,
          identifier: String
        ): AppFunctionMetadata? {
          if (inventory != null) {
            val appFunctionMetadata =
              inventory.functionIdToMetadataMap[identifier] ?: return null
            // Both the function name and the package metadata use this context's package name, so
            // the result always describes the calling app's own functions.
            val appFunctionName =
              AppFunctionName(Objects.requireNonNull<String>(context.packageName), appFunctionMetadata.id)
            val packageMetadata =
              AppFunctionPackageMetadata(
                Objects.requireNonNull<String>(context.packageName), inventory.componentsMetadata
              )
            return AppFunctionMetadata(
              appFunctionName,
              null,
              appFunctionMetadata.parameters,
              appFunctionMetadata.response,
              packageMetadata,
              true,
              "",
              null
            )
          }
          val reader =
            AppSearchAppFunctionReader(
              context,
              Dependencies.schemaAppFunctionInventory
            )
          return reader.getAppFunctionMetadata(
            identifier,
            context.packageName
          )
        }

        // Returns an explicit intent for the carrier app's activation activity, or null when no
        // activity resolves or the resolved one does not declare the required permission.
        @JvmStatic
        fun getCarrierAppOwnUiIntent(context: Context, packageName: String): Intent? {
            // Enabling the app first lets resolveActivity find its activity, since components of a
            // disabled app are not resolved by default.
            enableCarrierAppIfNeeded(context, packageName)
            val activateIntent =
                Intent("android.service.euicc.action.START_CARRIER_ACTIVATION").setPackage(packageName)
            val info =
                context.packageManager.resolveActivity(
                    activateIntent, /* flags= */ 0
                )

            if (info == null) {
                EuiccLog.get().e("No activity resolved")
                return null
            }
            // The activity's manifest permission must equal WRITE_EMBEDDED_SUBSCRIPTIONS exactly;
            // a missing or different permission returns null.
            if (!TextUtils.equals(
                    info.activityInfo.permission,
                    "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS"
                )
            ) {
                EuiccLog.get().e("Resolved activity does not declare permission in manifest")
                return null
            }
            // Pins the resolved component, so the returned intent can start only that activity.
            activateIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name)
            return activateIntent
        }

        /** Creates the singleton AppSearch environment if it does not exist yet. */
        @JvmStatic
        fun getEnvironmentInstance() {
            if (sAppSearchEnvironment == null) {
                synchronized(AppSearchEnvironmentFactory::class.java) {
                    // Checked again under the lock because another thread may have created the
                    // instance while this one waited.
                    if (sAppSearchEnvironment == null) {
                        sAppSearchEnvironment = `GlobalSearchSessionImpl$ApiHelperForT`(0)
                    }
                }
            }
        }

        /**
         * Gets the current network type: 1 for Wi-Fi, 2 for cellular and 3 for the bootstrap
         * network. Return -1 on error or no network.
         */
        @JvmStatic
        fun getNetworkType(context: Context): Int {
          val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
          if (connectivityManager == null) {
            return -1
          }
          val network: Network? = connectivityManager.getActiveNetwork()
          if (network == null) {
            if (isBootstrap()) {
              // If the active network is null and bootstrap network is in use, return bootstrap network
              // type value.
              return 3
            }
            return -1
          }
          val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
          if (networkCapabilities != null) {
            // Wi-Fi is checked before cellular, so a network with both transports reports 1; other
            // transports such as Ethernet return -1, as do missing capabilities.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
              return 1
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
              return 2
            }
          }
          return -1
        }

        /**
         * Gets a persistable parcelable array list extra. If the extra at {@code extraName} is a
         * {@link PersistableBundle} holding a list of {@link PersistableBundle}s, each element is
         * deserialized with {@code deserializer}; otherwise the result of
         * {@code getParcelableArrayListExtra} is returned.
         *
         * @param intent the intent containing the extras
         * @param extraName extra to use to get the extra
         * @param deserializer deserializer to use for deserializing a persistable bundle
         * @param itemClazz type of the objects of the parcelable array list
         * @param <T> type of the objects of the parcelable array list
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Parcelable?> getPersistableParcelableArrayListExtra(
          intent: Intent, extraName: String, deserializer: PersistableDeserializer<T>, itemClazz: Class<T>
        ): ArrayList<T>? {
          val persistableBundle: PersistableBundle? =
            `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableExtra(
              intent, extraName, PersistableBundle::class.java
            ) as PersistableBundle?
          if (persistableBundle != null) {
            // The outer bundle is read as a list of PersistableBundles, and each element is then
            // passed to deserializer; requireNonNull rejects null elements first.
            val elements =
              StrictPersistableListDeserializer(PersistablePersistableBundle.Companion) { o: Any ->
                  if (o is PersistableBundle) return@StrictPersistableListDeserializer PersistablePersistableBundle(o)
                  else return@StrictPersistableListDeserializer null
              }
                .fromPersistableBundle(persistableBundle)
                .stream()
                .map { o: PersistablePersistableBundle ->
                  Objects.requireNonNull(o)
                  deserializer.fromPersistableBundle(o.toPersistableBundle())
                }
                .toList()
            if (elements != null) {
              // Copied into a new ArrayList to match the declared return type.
              return ArrayList<T>(elements)
            }
          }
          // Reached when no PersistableBundle is stored under extraName; the plain parcelable list
          // lookup then reads the same key with itemClazz.
          return `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableArrayListExtra(
            intent, extraName, itemClazz
          ) as ArrayList<T>?
        }

        /**
         * Gets a persistable parcelable extra. If the extra at {@code extraName} is a
         * {@link PersistableBundle}, it is deserialized with {@code deserializer}; otherwise the
         * result of {@code getParcelableExtra} is returned.
         *
         * @param intent the intent containing the extras
         * @param extraName extra to use to get the extra
         * @param deserializer deserializer to use for deserializing a persistable bundle
         * @param clazz type of the parcelable
         * @param <T> type of the parcelable
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T : Parcelable?> getPersistableParcelableExtra(
          intent: Intent, extraName: String, deserializer: PersistableDeserializer<T>, clazz: Class<T>
        ): T? {
          val persistableBundle: PersistableBundle? =
            `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableExtra(
              intent, extraName, PersistableBundle::class.java
            ) as PersistableBundle?
          if (persistableBundle != null) {
            // A null result from the deserializer falls through to the plain parcelable lookup,
            // which reads the same key again as clazz.
            val parcelable: T? = deserializer.fromPersistableBundle(persistableBundle)
            if (parcelable != null) {
              return parcelable
            }
          }
          return `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableExtra(
            intent, extraName, clazz
          ) as T?
        }

        // Reads a nested intent stored either as a PersistableBundle, which is rebuilt through
        // PersistableIntent, or as a plain parcelable Intent; without a bundle, the plain lookup
        // decides the result.
        @JvmStatic
        fun getSubIntent(parentIntent: Intent, extraName: String): Intent? {
          val persistableBundle: PersistableBundle? =
            `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableExtra(
              parentIntent, extraName, PersistableBundle::class.java
            ) as PersistableBundle?
          if (persistableBundle != null) {
            val persistableIntent: PersistableIntent = PersistableIntent.fromPersistableBundle(
              persistableBundle
            )
            return persistableIntent.toIntent()
          }
          return `SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase`.getParcelableExtra(
            parentIntent, extraName, Intent::class.java
          ) as Intent?
        }

        // Looks at the first byte of the trailing status word, which is the two characters before
        // the last two. "0102610A" gives "61" and returns true, "9000" gives "90" and returns
        // false, and fewer than four characters always returns false.
        private fun hasMoreResponse(responseStr: String): Boolean {
            if (responseStr.length < 4) {
                return false
            }
            // If it has more response apduResponse will end with "61xx", xx means the remaining length
            return responseStr.substring(responseStr.length - 4, responseStr.length - 2).equals("61")
        }

        // Maps one hex digit in either letter case to 0 through 15, for example 'b' gives 11 and
        // '7' gives 7; any other character throws RuntimeException.
        @JvmStatic
        @Throws(RuntimeException::class)
        fun hexCharToInt(c: Char): Int {
            if (c in '0'..'9') return c - '0'
            if (c in 'A'..'F') return c - 'A' + 10
            if (c in 'a'..'f') return c - 'a' + 10
            throw RuntimeException("invalid hex char '$c'")
        }

        /** Returns whether the bootstrap network is in use or a bootstrap session has started. */
        @JvmStatic
        fun isBootstrap(): Boolean =
            EuiccApplication.sInstance.isBootstrapNetworkInUse ||
                    (EuiccPrefs.getBootstrapSessionStartTime() != -1L)

        // True only when the service exists and the active network reports connected; a network
        // that is still connecting counts as unavailable.
        @JvmStatic
        fun isDefaultNetworkAvailable(context: Context): Boolean {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager == null) {
              return false
            }
            val networkInfo = connectivityManager.getActiveNetworkInfo()
            if (networkInfo != null && networkInfo.isConnected()) {
              return true
            }
            return false
        }

        // Checks only the active network, so Ethernet that sits alongside an active Wi-Fi network
        // returns false.
        @JvmStatic
        fun isEthernetConnected(context: Context): Boolean {
            val connectivityManager: ConnectivityManager? = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            if (connectivityManager == null) {
              return false
            }
            val network: Network? = connectivityManager.getActiveNetwork()
            if (network == null) {
              EuiccLog.get().i("NetworkUtil", "active Network is null")
              return false
            }
            val networkCapabilities: NetworkCapabilities? = connectivityManager.getNetworkCapabilities(network)
            if (networkCapabilities != null && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
              return true
            }
            return false
        }

        /** Returns if there is wi-fi connection  */
        @JvmStatic
        fun isWiFiConnected(context: Context): Boolean {
            // Reads the active network's legacy type, so only a connected active network of the
            // Wi-Fi type returns true.
            val network: NetworkInfo? = context.getSystemService(ConnectivityManager::class.java)!!.getActiveNetworkInfo()
            return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI
        }

        // Unwraps a failed future's cause; for an ExecutionException without a cause, !! throws
        // NullPointerException instead of returning.
        @JvmStatic
        fun nonNullCause(e: ExecutionException): Throwable = e.cause!!

        // A missing updater and an EuiccOtaException both surface as SimRebootException, so
        // callers handle one type; only the message of the OTA exception is carried over.
        @Throws(SimRebootException::class)
        private fun rebootSimCard(rebootMode: Int, slotId: Int) {
            val euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater()
            if (euiccUpdater == null) {
                throw SimRebootException("Unable to reboot SIM: EuiccUpdater is unavailable.")
            }
            try {
                euiccUpdater.rebootSimCard(rebootMode, slotId)
            } catch (e: EuiccOtaException) {
                throw SimRebootException(e.message)
            }
        }

        /**
         * Sends every APDU line read from [reader] over the basic channel. When [needReboot] is set,
         * the eSIM is rebooted into pass-through mode first and back to normal power-up afterwards.
         */
        @JvmStatic
        @Throws(ApduException::class, SimRebootException::class, IOException::class)
        fun runApduScript(
                slotId: Int, portIndex: Int, reader: BufferedReader, needReboot: Boolean
        ) {
            // Mode 2 is the pass-through reboot named in the log. It runs before the try, so if it
            // fails the script is not run and the closing reboot is skipped.
            if (needReboot) {
                EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP_PASS_THROUGH before running script.")
                rebootSimCard(2, slotId)
            }
            try {
                try {
                    var lineCounter = 0
                    var line = reader.readLine()
                    EuiccLog.get().i("Start")
                    while (line != null) {
                        lineCounter++
                        if (line.isEmpty()) {
                            line = reader.readLine()
                            continue
                        }
                        // Any line holding a parenthesis or "//" is treated as a comment: it is
                        // logged and skipped, never sent.
                        if (line.contains("(") || line.contains(")") || line.contains("//")) {
                            EuiccLog.get().v("***** %s *****", line)
                            line = reader.readLine()
                            continue
                        }
                        // Whitespace is stripped, then the first ten hex characters are read as
                        // five header bytes and the rest as data. "80 E2 91 00 05 0102030405"
                        // gives cls 128, ins 226, p1 145, p2 0, p3 5 and data "0102030405".
                        val apdu = line.replace("\\s".toRegex(), "")
                        EuiccLog.get().v("line %d: %s", lineCounter, apdu)
                        val telephonyManager = EuiccApplication.sInstance
                                .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                        // A line shorter than ten characters, or with non-hex header characters,
                        // throws a runtime exception here; it bypasses the logging catches below
                        // but still triggers the closing reboot in finally.
                        val cls = apdu.substring(0, 2).toInt(16)
                        val ins = apdu.substring(2, 4).toInt(16)
                        val p1 = apdu.substring(4, 6).toInt(16)
                        val p2 = apdu.substring(6, 8).toInt(16)
                        val p3 = apdu.substring(8, 10).toInt(16)
                        val data = apdu.substring(10)
                        EuiccLog.get().v(
                                "cls = %d, ins = %d, p1 = %d, p2 = %d, p3 = %d, data = %s",
                                cls,
                                ins,
                                p1,
                                p2,
                                p3,
                                data
                        )
                        // Android T and later send through the given port; older versions send by
                        // slot, and portIndex is not used.
                        var response = if (BuildCompat.isAtLeastT()) {
                            telephonyManager.iccTransmitApduBasicChannelByPort(
                                    slotId,
                                    portIndex,
                                    cls,
                                    ins,
                                    p1,
                                    p2,
                                    p3,
                                    data
                            )
                        } else {
                            telephonyManager.iccTransmitApduBasicChannelBySlot(
                                    slotId,
                                    cls,
                                    ins,
                                    p1,
                                    p2,
                                    p3,
                                    data
                            )
                        }
                        EuiccLog.get().v("response = %s", response)
                        // A response is accepted if it ends in 9000 or signals more data with
                        // 61xx; anything else, including null, aborts the script with an
                        // ApduException naming the script line.
                        if (response == null || !(response.endsWith("9000") || hasMoreResponse(response))) {
                            EuiccLog.get().e("line %d: received error response %s, aborting!", lineCounter, response)
                            throw ApduException("line $lineCounter: error response ($response)")
                        }
                        // The last two hex characters give the number of bytes still waiting, so
                        // "610A" means 10. Each follow-up uses the class byte with bit value 4
                        // cleared (132 becomes 128), instruction 192, zero P1 and P2, that length
                        // as P3 and no data, and it repeats while the card keeps answering 61xx.
                        while (hasMoreResponse(response)) {
                            val moreResponseLength = try {
                                Integer.parseInt(response.substring(response.length - 2), 16)
                            } catch (e: NumberFormatException) {
                                throw ApduException(
                                        "Malformed response: " + response.substring(response.length - 2)
                                )
                            }
                            EuiccLog.get().v("has more response, length = %d", moreResponseLength)
                            response = if (BuildCompat.isAtLeastT()) {
                                telephonyManager.iccTransmitApduBasicChannelByPort(
                                        slotId,
                                        portIndex,
                                        cls and 4.inv(),
                                        192,
                                        0,
                                        0,
                                        moreResponseLength,
                                        ""
                                )
                            } else {
                                telephonyManager.iccTransmitApduBasicChannelBySlot(
                                        slotId,
                                        cls and 4.inv(),
                                        192,
                                        0,
                                        0,
                                        moreResponseLength,
                                        ""
                                )
                            }
                            EuiccLog.get().v("more response = %s", response)
                        }
                        line = reader.readLine()
                    }
                    EuiccLog.get().i("End")
                } catch (e: IOException) {
                    // Both caught types are logged and rethrown unchanged, so the caller sees the
                    // original exception after the finally block has run.
                    EuiccLog.get().e("IOException: ", e)
                    throw e
                } catch (e: ApduException) {
                    EuiccLog.get().e("ApduException: ", e)
                    throw e
                }
            } finally {
                // Mode 1 restores normal power-up after both success and failure, so the card does
                // not stay in pass-through; an exception thrown here replaces any exception
                // already in flight.
                if (needReboot) {
                    EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP after running script.")
                    rebootSimCard(1, slotId)
                }
            }
        }

        /** Shows a dialog asking whether to cancel the ongoing eSIM transfer. */
        @JvmStatic
        fun showCancelTransferDialog(context: Context, actionListener: ActionListener) {
          // The builder may be material or plain depending on the theme resource. The negative
          // button only dismisses, while the positive one runs actionListener, after which the
          // dialog closes by default.
          var builder = createMaterialAlertDialogBuilder(context)
          builder.setTitle(R.string.esim_transfer_cancel_dialog_title)
          builder.setMessage(R.string.esim_transfer_cancel_dialog_message)
          builder.setNegativeButton(
            R.string.esim_transfer_cancel_dialog_negative_button
          ) { dialog, _ -> dialog.dismiss() }
          builder.setPositiveButton(
            R.string.esim_transfer_cancel_dialog_positive_button
          ) { _, _ -> actionListener.onAction() }
          builder.setCancelable(true)
          builder.show()
        }

        // Shows the options as a list, and onOptionSelected receives the clicked index, which
        // matches the position in options; choosing an item closes the dialog.
        @JvmStatic
        fun showSetItemDialog(
            activity: AppCompatActivity,
            options: List<CharSequence>,
            onOptionSelected: DialogInterface.OnClickListener
        ) {
            val newOptions = options.toTypedArray()
            val dialogBuilder = MaterialAlertDialogBuilder(activity)
            dialogBuilder.setTitle("Pick a version")
            dialogBuilder.setItems(newOptions, onOptionSelected)
            dialogBuilder.setCancelable(true)
            dialogBuilder.show()
        }

        // offline selects one of two text sets for the title, the message and both buttons. Only
        // the positive button calls actionListener; the negative one has no listener and just
        // closes the dialog.
        @JvmStatic
        fun showSuwSkipDialog(activity: AppCompatActivity, offline: Boolean, actionListener: ActionListener) {
          val builder = MaterialAlertDialogBuilder(activity)
          builder.setTitle(
            if (offline) R.string.setup_offline_dialog_title else R.string.mobile_network_connection_alert_title
          )

          builder.setMessage(
            if (offline) R.string.setup_offline_dialog_message
            else R.string.mobile_network_connection_alert_description
          )
          builder.setPositiveButton(
            if (offline) R.string.continue_button else R.string.skip_button
          ) { _, _ -> actionListener.onAction() }
          builder.setNegativeButton(if (offline) R.string.back_button else R.string.cancel_button, null)
          builder.setCancelable(true)
          builder.show()
        }
    }
}
