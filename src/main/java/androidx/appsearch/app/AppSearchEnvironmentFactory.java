/*
 * Provides unrelated static helpers that share no state except one lazily created singleton. The
 * largest, applyChainConstraints, turns a container's widget chains into linear-system rows,
 * equalities and centerings. Other helpers check arguments and nulls, and build the eSIM confirm,
 * transfer-cancel, item-picker, setup-skip and SIM-guide dialogs. Another group reads parcelables,
 * parcelable lists and sub-intents from bundles and intents, using a PersistableBundle form first
 * and a plain parcelable second. The rest apply service-provider name overrides, decide whether a
 * phone number is hidden, format reason codes, parse hex digits and run callables with a timeout.
 */
package androidx.appsearch.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.icu.text.MessageFormat;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import androidx.core.os.BuildCompat;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.storage.EuiccPrefs;
import com.android.euicc.telephony.EuiccOtaException;
import com.android.euicc.telephony.EuiccUpdater;
import com.android.euicc.util.DevSettingsApduUtil;
import googledata.experiments.mobile.euicc.proto.CarrierApp;
import java.io.BufferedReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.service.euicc.EuiccProfileInfo;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AlertDialog$Builder;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appfunctions.AppFunctionData;
import androidx.appfunctions.AppFunctionData$Builder;
import androidx.appfunctions.AppFunctionDataSpec;
import androidx.appfunctions.internal.AppFunctionInventory;
import androidx.appfunctions.internal.Dependencies;
import androidx.appfunctions.metadata.AppFunctionComponentsMetadata;
import androidx.appfunctions.metadata.AppFunctionDataTypeMetadata;
import androidx.appfunctions.metadata.AppFunctionMetadataDocument;
import androidx.appfunctions.metadata.AppFunctionObjectTypeMetadata;
import androidx.appsearch.platformstorage.GlobalSearchSessionImpl$ApiHelperForT;
import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;
import androidx.appsearch.platformstorage.converter.SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase;
import androidx.appsearch.platformstorage.util.AppSearchVersionUtil$ApiHelperForQ;
import androidx.constraintlayout.core.ArrayLinkedVariables;
import androidx.constraintlayout.core.ArrayRow;
import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.SolverVariable;
import androidx.constraintlayout.core.widgets.ChainHead;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.ConstraintWidgetContainer;
import androidx.lifecycle.ReportFragment$LifecycleCallbacks$Companion;

import com.airbnb.lottie.LottieAnimationView;
import com.android.euicc.EuiccApplication;
import com.android.euicc.data.EsimProfileConfig;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43CarrierWebPortalActivity$EuiccPortal;
import com.android.euicc.ui.dialog.ConfirmDialogInfo;
import com.android.euicc.ui.transfer.ActionListener;
import com.android.euicc.util.DialogUtil$$ExternalSyntheticLambda13;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda0;
import com.android.euicc.util.DialogUtil25$$ExternalSyntheticLambda7;
import com.android.euicc.util.DualIntent;
import com.android.onboarding.tasks.precalculation.annotations.PPrecalculatedResultExternalSyntheticLambda1;
import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.BundleKt;
import com.android.onboarding.utils.persistable.PersistableDeserializer;
import com.android.onboarding.utils.persistable.PersistableIntent;
import com.android.onboarding.utils.persistable.StrictPersistableListDeserializer;
import com.google.android.euicc.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.setupdesign.view.SudLottieAnimationView;
import com.google.common.collect.RegularImmutableList;
import com.google.mlkit.logging.schema.OnDeviceImageCaptioningInferenceLogEvent;

import googledata.experiments.mobile.euicc.features.EsimActivation;
import googledata.experiments.mobile.euicc.features.EsimProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class AppSearchEnvironmentFactory {
    /**
     * Created at most once by getEnvironmentInstance. It is volatile so that the unlocked first
     * null check in double-checked locking sees a fully constructed instance.
     */
    private static volatile GlobalSearchSessionImpl$ApiHelperForT sAppSearchEnvironment;

    private AppSearchEnvironmentFactory(){
    }

    // Defines the chain heads of the container for one orientation and adds their constraints to the system.
    public static void applyChainConstraints(ConstraintWidgetContainer widgetContainer,
                                             LinearSystem linearSystem,
                                             ArrayList arrayList,
                                             int orientation) {
        // Picks which pair of anchors in mListAnchors this pass constrains: the begin anchor is at
        // offset and the end anchor at offset + 1. That gives anchors 0 and 1 for horizontal
        // chains and 2 and 3 for vertical ones.
        int offset;
        int max;
        ChainHead[] chainHeads;
        if (orientation == 0) {
            max = widgetContainer.mHorizontalChainsSize;
            chainHeads = widgetContainer.mHorizontalChainsArray;
            offset = 0;
        } else {
            max = widgetContainer.mVerticalChainsSize;
            chainHeads = widgetContainer.mVerticalChainsArray;
            offset = 2;
        }
        // Each chain head goes through two stages. The first builds its counts, sizes and links,
        // and only runs if the head is not yet defined. The second emits solver constraints, and
        // only runs if the chain passes the arrayList filter.
        for (int chainIndex = 0; chainIndex < max; ++chainIndex) {
            ChainHead chainHead = chainHeads[chainIndex];
            // Reset for every chain. Only the final spread block assigns it, so a value never
            // leaks from one chain into the next.
            SolverVariable chainEndTarget = null;
            // The definition walk runs only once per head, because mDefined is set to true after
            // it. Later calls reuse the cached counts, sizes and widget links.
            if (!chainHead.mDefined) {
                int chainOrientation = chainHead.mOrientation;
                // Twice the chain orientation gives the same anchor pairing as offset: start 0 and
                // end 1 for horizontal, start 2 and end 3 for vertical.
                int startSide = chainOrientation + chainOrientation;
                ConstraintWidget firstWidget = chainHead.mFirst;
                ConstraintWidget current = firstWidget;
                ConstraintWidget previous = firstWidget;
                boolean done = false;
                while (!done) {
                    int endSide = startSide + 1;
                    // Every walked widget, including one with visibility 8 (gone), counts in
                    // mWidgetsCount. Only widgets that are not gone add to mVisibleWidgets, sizes,
                    // margins and the match lists.
                    chainHead.mWidgetsCount++;
                    // Clears links left by an earlier definition, so the next-widget and
                    // next-match lists hold only the widgets reached by this walk.
                    current.mNextChainWidget[chainOrientation] = null;
                    current.mListNextMatchConstraintsWidget[chainOrientation] = null;
                    int dimension;
                    if (current.mVisibility != 8) {
                        chainHead.mVisibleWidgets++;
                        // A widget whose behaviour in the chain orientation is not 3 adds its
                        // current width or height. A widget with behaviour 3 adds nothing here and
                        // contributes only its margins below.
                        if (current.getDimensionBehaviour$ar$edu(chainOrientation) != 3) {
                            int totalSize = chainHead.mTotalSize;
                            int size;
                            if (chainOrientation == 0) {
                                size = current.getWidth();
                                dimension = 0;
                            } else {
                                size = current.getHeight();
                                dimension = 1;
                            }
                            chainHead.mTotalSize = totalSize + size;
                        } else {
                            dimension = chainOrientation;
                        }
                        ConstraintAnchor[] anchors = current.mListAnchors;
                        // Both margins of every visible widget are added here, and the outer two
                        // are removed after the walk. Example: widths 10, 20 and 30 with margin 2
                        // on each side give 60 + 12 = 72 here. Removing the first start margin and
                        // the last end margin leaves mTotalSize at 68, while mTotalMargins stays
                        // 12.
                        chainHead.mTotalSize += anchors[startSide].getMargin();
                        chainHead.mTotalSize += anchors[endSide].getMargin();
                        chainHead.mTotalMargins += anchors[startSide].getMargin();
                        chainHead.mTotalMargins += anchors[endSide].getMargin();
                        if (chainHead.mFirstVisibleWidget == null) {
                            chainHead.mFirstVisibleWidget = current;
                        }
                        chainHead.mLastVisibleWidget = current;
                        // A widget with behaviour 3 and a resolved match default of 0, 2 or 3
                        // counts as a match widget. Such widgets are linked in walk order through
                        // mListNextMatchConstraintsWidget, from mFirstMatchConstraintWidget to
                        // mLastMatchConstraintWidget.
                        int behaviour = current.mListDimensionBehaviors$ar$edu[dimension];
                        if (behaviour == 3) {
                            int matchDefault = current.mResolvedMatchConstraintDefault[dimension];
                            if (matchDefault == 0 || matchDefault == 3 || matchDefault == 2) {
                                chainHead.mWidgetsMatchCount++;
                                float weight = current.mWeight[dimension];
                                // Only positive weights add to mTotalWeight, so a widget with
                                // weight -1 or 0 adds nothing to the total.
                                if (weight > 0.0f) {
                                    chainHead.mTotalWeight += weight;
                                }
                                // Only match defaults 0 and 3 go into the weighted list. A
                                // negative weight sets mHasUndefinedWeights, and a zero or
                                // positive weight sets mHasDefinedWeights. If both flags end up
                                // set, the chain is treated as having mixed weights.
                                if (current.mVisibility != 8 && behaviour == 3 && (matchDefault == 0 || matchDefault == 3)) {
                                    if (weight < 0.0f) {
                                        chainHead.mHasUndefinedWeights = true;
                                    } else {
                                        chainHead.mHasDefinedWeights = true;
                                    }
                                    if (chainHead.mWeightedMatchConstraintsWidgets == null) {
                                        chainHead.mWeightedMatchConstraintsWidgets = new ArrayList<>();
                                    }
                                    chainHead.mWeightedMatchConstraintsWidgets.add(current);
                                }
                                if (chainHead.mFirstMatchConstraintWidget == null) {
                                    chainHead.mFirstMatchConstraintWidget = current;
                                }
                                ConstraintWidget lastMatch = chainHead.mLastMatchConstraintWidget;
                                if (lastMatch != null) {
                                    lastMatch.mListNextMatchConstraintsWidget[dimension] = current;
                                }
                                chainHead.mLastMatchConstraintWidget = current;
                            }
                        }
                    } else {
                        dimension = chainOrientation;
                    }
                    // previous equals current only on the first step. mNextChainWidget therefore
                    // forms a forward list from mFirst through every chained widget, gone ones
                    // included.
                    if (previous != current) {
                        previous.mNextChainWidget[dimension] = current;
                    }
                    // The next widget belongs to the chain only if it is connected back to the current one.
                    ConstraintAnchor target = current.mListAnchors[endSide].mTarget;
                    ConstraintWidget next;
                    if (target != null) {
                        next = target.mOwner;
                        ConstraintAnchor backTarget = next.mListAnchors[startSide].mTarget;
                        if (backTarget == null || backTarget.mOwner != current) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    // When there is no back-linked successor, next is set to current, so after the
                    // loop current holds the chain's last widget, gone or not. That value is
                    // stored as mLast below.
                    if (next != null) {
                        done = false;
                    } else {
                        next = current;
                        done = true;
                    }
                    previous = current;
                    current = next;
                }
                // Removing the outer margins of the first and last visible widgets leaves
                // mTotalSize as widget sizes plus only the margins between widgets.
                ConstraintWidget firstVisible = chainHead.mFirstVisibleWidget;
                if (firstVisible != null) {
                    chainHead.mTotalSize -= firstVisible.mListAnchors[startSide].getMargin();
                }
                ConstraintWidget lastVisible = chainHead.mLastVisibleWidget;
                if (lastVisible != null) {
                    chainHead.mTotalSize -= lastVisible.mListAnchors[startSide + 1].getMargin();
                }
                chainHead.mLast = current;
                // For a horizontal chain in RTL layout, the head is the last widget rather than
                // the first. The head is where the chain style and bias are read from later.
                if (chainOrientation == 0 && chainHead.mIsRtl) {
                    chainHead.mHead = chainHead.mLast;
                } else {
                    chainHead.mHead = firstWidget;
                }
                // Mixed weights means that at least one weighted widget has a negative weight and
                // another has a non-negative one. In that case, the weight pass handles the
                // negative-weight widgets on their own.
                chainHead.mHasComplexMatchWeights = (chainHead.mHasDefinedWeights && chainHead.mHasUndefinedWeights);
            }
            // Set before the filter, so a chain skipped by arrayList is still cached as defined
            // and is not walked again on the next call.
            chainHead.mDefined = true;
            // A null arrayList means every chain gets constraints. Otherwise only chains whose
            // first widget is in the list are emitted.
            if (arrayList == null || arrayList.contains(chainHead.mFirst)) {
                ConstraintWidget first = chainHead.mFirst;
                ConstraintWidget last = chainHead.mLast;
                ConstraintWidget firstVisibleWidget = chainHead.mFirstVisibleWidget;
                ConstraintWidget lastVisibleWidget = chainHead.mLastVisibleWidget;
                ConstraintWidget head = chainHead.mHead;
                float totalWeight = chainHead.mTotalWeight;
                ConstraintWidget firstMatchConstraintWidget = chainHead.mFirstMatchConstraintWidget;
                ConstraintWidget lastMatchConstraintWidget = chainHead.mLastMatchConstraintWidget;
                // When the container's behaviour in this orientation is 2, extra inequalities are
                // added. They keep each widget's begin at or past the container's begin, and the
                // container's end at or past the last widget's end.
                int containerDimensionBehaviour = widgetContainer.mListDimensionBehaviors$ar$edu[orientation];
                ConstraintWidget widget;
                boolean isChainSpread;
                boolean isChainSpreadInside;
                boolean isChainPacked;
                // The style comes from the head, not the first widget: 0 is spread, 1 is spread
                // inside, 2 is packed. Any other value leaves all three flags false, so only the
                // per-widget and end constraints are added.
                if (orientation == 0) {
                    int mHorizontalChainStyle = head.mHorizontalChainStyle;
                    isChainSpread = mHorizontalChainStyle == 0;
                    isChainSpreadInside = mHorizontalChainStyle == 1;
                    isChainPacked = mHorizontalChainStyle == 2;
                    widget = first;
                } else {
                    int mVerticalChainStyle = head.mVerticalChainStyle;
                    isChainPacked = mVerticalChainStyle == 2;
                    isChainSpread = mVerticalChainStyle == 0;
                    isChainSpreadInside = mVerticalChainStyle == 1;
                    widget = first;
                }
                boolean done = false;
                // Uses the same two-way link rule as the definition walk, and visits every chained
                // widget including gone ones, adding the begin-side constraints for each.
                while (!done) {
                    int endSide = offset + 1;
                    ConstraintAnchor[] anchors = widget.mListAnchors;
                    ConstraintAnchor begin = anchors[offset];
                    // The default strength is 4. In a packed chain it is 1 for the first widget
                    // and the first visible widget, and 8 for every other widget. In a chain that
                    // is not packed, it is 5 for a widget with behaviour 3 and match default 0.
                    int strength = isChainPacked ? 1 : 4;
                    int margin = begin.getMargin();
                    int[] behaviours = widget.mListDimensionBehaviors$ar$edu;
                    boolean isSpreadMatch = behaviours[orientation] == 3 && widget.mResolvedMatchConstraintDefault[orientation] == 0;
                    ConstraintAnchor beginTarget = begin.mTarget;
                    // For every widget except the first, the begin target is the previous widget's
                    // end anchor, so that anchor's margin is added too. Example: start margin 4
                    // plus the previous end margin 3 gives 7.
                    if (beginTarget != null && widget != first) {
                        margin += beginTarget.getMargin();
                    }
                    if (isChainPacked && widget != first && widget != firstVisibleWidget) {
                        strength = 8;
                    }
                    if (beginTarget != null) {
                        if (widget == firstVisibleWidget) {
                            // The begin anchor must sit at least margin past its target. This uses
                            // strength 6 for the first visible widget and 8 for every other
                            // widget.
                            linearSystem.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 6);
                        } else {
                            linearSystem.addGreaterThan(begin.mSolverVariable, beginTarget.mSolverVariable, margin, 8);
                        }
                        if (isSpreadMatch && !isChainPacked) {
                            strength = 5;
                        }
                        // One exception: the first visible widget of a packed chain that is inside
                        // a barrier uses strength 5 for this equality instead of the chosen
                        // strength.
                        int equalityStrength = widget == firstVisibleWidget && isChainPacked && widget.mIsInBarrier[orientation] ? 5 : strength;
                        linearSystem.addEquality$ar$ds(begin.mSolverVariable, begin.mTarget.mSolverVariable, margin, equalityStrength);
                    }
                    if (containerDimensionBehaviour == 2) {
                        // In this mode, a visible widget with behaviour 3 also gets end ≥ begin,
                        // so its size cannot turn negative.
                        if (widget.mVisibility != 8 && behaviours[orientation] == 3) {
                            linearSystem.addGreaterThan(anchors[endSide].mSolverVariable, anchors[offset].mSolverVariable, 0, 5);
                        }
                        linearSystem.addGreaterThan(anchors[offset].mSolverVariable, widgetContainer.mListAnchors[offset].mSolverVariable, 0, 8);
                    }
                    ConstraintAnchor endTarget = anchors[endSide].mTarget;
                    ConstraintWidget next;
                    if (endTarget != null) {
                        next = endTarget.mOwner;
                        ConstraintAnchor backTarget = next.mListAnchors[offset].mTarget;
                        if (backTarget == null || backTarget.mOwner != widget) {
                            next = null;
                        }
                    } else {
                        next = null;
                    }
                    if (next != null) {
                        widget = next;
                        done = false;
                    } else {
                        done = true;
                    }
                }
                // End constraints are added only when the chain's last widget, which may be gone,
                // has an end target. They are applied to the last visible widget's end anchor.
                if (lastVisibleWidget != null) {
                    int endSide = offset + 1;
                    ConstraintAnchor[] lastAnchors = last.mListAnchors;
                    if (lastAnchors[endSide].mTarget != null) {
                        ConstraintAnchor end = lastVisibleWidget.mListAnchors[endSide];
                        ConstraintAnchor endTarget;
                        // A last visible widget with behaviour 3 and match default 0, in a chain
                        // that is not packed and ends on the container, gets an end equality at
                        // strength 5. A packed chain ending on the container gets one at strength
                        // 4.
                        if (lastVisibleWidget.mListDimensionBehaviors$ar$edu[orientation] == 3
                                && lastVisibleWidget.mResolvedMatchConstraintDefault[orientation] == 0 && !isChainPacked
                                && (endTarget = end.mTarget).mOwner == widgetContainer) {
                            linearSystem.addEquality$ar$ds(end.mSolverVariable, endTarget.mSolverVariable, -end.getMargin(), 5);
                        } else if (isChainPacked) {
                            ConstraintAnchor packedTarget = end.mTarget;
                            if (packedTarget.mOwner == widgetContainer) {
                                linearSystem.addEquality$ar$ds(end.mSolverVariable, packedTarget.mSolverVariable, -end.getMargin(), 4);
                            }
                        }
                        // Added in every case above: the last visible end stays at or before the
                        // last widget's end target, less its margin, at strength 6.
                        linearSystem.addLowerThan(end.mSolverVariable, lastAnchors[endSide].mTarget.mSolverVariable, -end.getMargin(), 6);
                    }
                }
                if (containerDimensionBehaviour == 2) {
                    int endSide = offset + 1;
                    SolverVariable containerEnd = widgetContainer.mListAnchors[endSide].mSolverVariable;
                    ConstraintAnchor lastEnd = last.mListAnchors[endSide];
                    linearSystem.addGreaterThan(containerEnd, lastEnd.mSolverVariable, lastEnd.getMargin(), 8);
                }
                // Weight rows are added only for two or more weighted widgets. Each row relates
                // the sizes of two consecutive widgets that have non-zero weights.
                ArrayList weightedWidgets = chainHead.mWeightedMatchConstraintsWidgets;
                if (weightedWidgets != null) {
                    int size = weightedWidgets.size();
                    if (size > 1) {
                        // When there are only undefined weights, each counts as 1 and the total
                        // becomes the match count. Example: three widgets with weight -1 give a
                        // total of 3 and a weight of 1 each, so equal sizes.
                        if (chainHead.mHasUndefinedWeights && !chainHead.mHasComplexMatchWeights) {
                            totalWeight = chainHead.mWidgetsMatchCount;
                        }
                        ConstraintWidget lastMatch = null;
                        float lastWeight = 0.0f;
                        for (int index = 0; index < size; ++index) {
                            ConstraintWidget match = (ConstraintWidget) weightedWidgets.get(index);
                            float weight = match.mWeight[orientation];
                            // With mixed weights, a widget with an undefined weight gets its end
                            // set equal to its begin (zero size) at strength 4, and is left out of
                            // the ratio rows.
                            if (weight < 0.0f) {
                                if (chainHead.mHasComplexMatchWeights) {
                                    ConstraintAnchor[] matchAnchors = match.mListAnchors;
                                    linearSystem.addEquality$ar$ds(matchAnchors[offset + 1].mSolverVariable,
                                            matchAnchors[offset].mSolverVariable, 0, 4);
                                    continue;
                                }
                                weight = 1.0f;
                            }
                            // A zero weight forces zero size at strength 8. Such a widget never
                            // becomes lastMatch, so the ratio rows skip over it.
                            int sign = weight > 0.0f ? 1 : weight == 0.0f ? 0 : -1;
                            if (sign == 0) {
                                ConstraintAnchor[] matchAnchors = match.mListAnchors;
                                linearSystem.addEquality$ar$ds(matchAnchors[offset + 1].mSolverVariable,
                                        matchAnchors[offset].mSolverVariable, 0, 8);
                            } else {
                                if (lastMatch != null) {
                                    int endSide = offset + 1;
                                    ConstraintAnchor[] lastAnchors = lastMatch.mListAnchors;
                                    SolverVariable lastBegin = lastAnchors[offset].mSolverVariable;
                                    SolverVariable lastEnd = lastAnchors[endSide].mSolverVariable;
                                    ConstraintAnchor[] matchAnchors = match.mListAnchors;
                                    SolverVariable matchBegin = matchAnchors[offset].mSolverVariable;
                                    SolverVariable matchEnd = matchAnchors[endSide].mSolverVariable;
                                    ArrayRow row = linearSystem.createRow();
                                    row.mConstantValue = 0.0f;
                                    // The row equals 0. Example: lastWeight 1, weight 2 and
                                    // totalWeight 3 give ratio (1/3)/(2/3) = 0.5. The row
                                    // lastBegin − lastEnd + 0.5·matchEnd − 0.5·matchBegin = 0
                                    // makes the previous widget's size half of this one's.
                                    if (totalWeight != 0.0f && lastWeight != weight) {
                                        if (lastWeight == 0.0f) {
                                            row.variables$ar$class_merging.put(lastBegin, 1.0f);
                                            row.variables$ar$class_merging.put(lastEnd, -1.0f);
                                        } else if (sign == 0) {
                                            row.variables$ar$class_merging.put(matchBegin, 1.0f);
                                            row.variables$ar$class_merging.put(matchEnd, -1.0f);
                                        } else {
                                            row.variables$ar$class_merging.put(lastBegin, 1.0f);
                                            row.variables$ar$class_merging.put(lastEnd, -1.0f);
                                            ArrayLinkedVariables variables = row.variables$ar$class_merging;
                                            float ratio = lastWeight / totalWeight / (weight / totalWeight);
                                            variables.put(matchEnd, ratio);
                                            row.variables$ar$class_merging.put(matchBegin, -ratio);
                                        }
                                    } else {
                                        // Taken when the two weights are equal or totalWeight is
                                        // 0. The row makes both widgets the same size.
                                        row.variables$ar$class_merging.put(lastBegin, 1.0f);
                                        row.variables$ar$class_merging.put(lastEnd, -1.0f);
                                        row.variables$ar$class_merging.put(matchEnd, 1.0f);
                                        row.variables$ar$class_merging.put(matchBegin, -1.0f);
                                    }
                                    linearSystem.addConstraint(row);
                                }
                                lastMatch = match;
                                lastWeight = weight;
                            }
                        }
                    }
                }
                chains: {
                    // A chain with a single visible widget, and any packed chain, is centered as
                    // one block between the outer targets, using the head's horizontal or vertical
                    // bias.
                    if (firstVisibleWidget != null && (firstVisibleWidget == lastVisibleWidget || isChainPacked)) {
                        int endSide = offset + 1;
                        ConstraintAnchor begin = first.mListAnchors[offset];
                        ConstraintAnchor end = last.mListAnchors[endSide];
                        ConstraintAnchor beginTargetAnchor = begin.mTarget;
                        SolverVariable beginTarget;
                        if (beginTargetAnchor != null) {
                            beginTarget = beginTargetAnchor.mSolverVariable;
                        } else {
                            beginTarget = null;
                        }
                        ConstraintAnchor endTargetAnchor = end.mTarget;
                        SolverVariable endTarget;
                        if (endTargetAnchor != null) {
                            endTarget = endTargetAnchor.mSolverVariable;
                        } else {
                            endTarget = null;
                        }
                        // The anchors being centered belong to the first and last visible widgets,
                        // so gone widgets at either edge add nothing. The targets still come from
                        // the first and last chained widgets.
                        ConstraintAnchor visibleBegin = firstVisibleWidget.mListAnchors[offset];
                        if (lastVisibleWidget != null) {
                            end = lastVisibleWidget.mListAnchors[endSide];
                        }
                        // If either outer anchor of the chain has no target, no centering is added
                        // for the block.
                        if (beginTarget != null && endTarget != null) {
                            float bias = orientation == 0 ? head.mHorizontalBiasPercent : head.mVerticalBiasPercent;
                            int beginMargin = visibleBegin.getMargin();
                            int endMargin = end.getMargin();
                            linearSystem.addCentering(visibleBegin.mSolverVariable, beginTarget, beginMargin, bias, endTarget,
                                    end.mSolverVariable, endMargin, 7);
                        }
                    } else {
                        ConstraintWidget nextFirstVisible;
                        // Spread: each visible widget is centered with bias 0.5 between its
                        // neighbours, or between the chain's outer targets at the edges.
                        if (isChainSpread) {
                            if (firstVisibleWidget != null) {
                                int matchCount = chainHead.mWidgetsMatchCount;
                                // True only when every chained widget, gone ones included, is a
                                // match widget. It raises the centering strength from 5 to 8.
                                boolean applyFixedEquality = matchCount > 0 && chainHead.mWidgetsCount == matchCount;
                                ConstraintWidget previousVisible = firstVisibleWidget;
                                ConstraintWidget nextWidget;
                                // The inner loop skips gone widgets before nextWidget is assigned
                                // to current. So after starting at the first visible widget,
                                // current only visits visible widgets.
                                for (ConstraintWidget current = previousVisible; current != null; current = nextWidget) {
                                    nextWidget = current.mNextChainWidget[orientation];
                                    while (true) {
                                        // Skip widgets that are gone.
                                        if (nextWidget != null) {
                                            if (nextWidget.mVisibility == 8) {
                                                nextWidget = nextWidget.mNextChainWidget[orientation];
                                                continue;
                                            }
                                        } else if (current != lastVisibleWidget) {
                                            break;
                                        }
                                        int endSide = offset + 1;
                                        ConstraintAnchor[] anchors = current.mListAnchors;
                                        ConstraintAnchor begin = anchors[offset];
                                        SolverVariable beginVariable = begin.mSolverVariable;
                                        ConstraintAnchor beginTarget = begin.mTarget;
                                        SolverVariable beginTargetVariable;
                                        if (beginTarget != null) {
                                            beginTargetVariable = beginTarget.mSolverVariable;
                                        } else {
                                            beginTargetVariable = null;
                                        }
                                        // For every widget after the first visible one, the begin
                                        // target is the previous visible widget's end anchor,
                                        // which skips gone widgets. The first visible widget uses
                                        // the first widget's start target instead.
                                        if (previousVisible != current) {
                                            beginTargetVariable = previousVisible.mListAnchors[endSide].mSolverVariable;
                                        } else if (current == firstVisibleWidget) {
                                            ConstraintAnchor firstTarget = first.mListAnchors[offset].mTarget;
                                            if (firstTarget != null) {
                                                beginTargetVariable = firstTarget.mSolverVariable;
                                            } else {
                                                beginTargetVariable = null;
                                            }
                                        }
                                        int beginMargin = begin.getMargin();
                                        int endMargin = anchors[endSide].getMargin();
                                        ConstraintAnchor nextBegin;
                                        SolverVariable nextBeginVariable;
                                        // The end side is centered against the next visible
                                        // widget's begin. The last visible widget uses the chain's
                                        // last widget's end target instead.
                                        if (nextWidget != null) {
                                            nextBegin = nextWidget.mListAnchors[offset];
                                            nextBeginVariable = nextBegin.mSolverVariable;
                                        } else {
                                            nextBegin = last.mListAnchors[endSide].mTarget;
                                            if (nextBegin != null) {
                                                nextBeginVariable = nextBegin.mSolverVariable;
                                            } else {
                                                nextBeginVariable = null;
                                            }
                                        }
                                        SolverVariable endVariable = anchors[endSide].mSolverVariable;
                                        if (nextBegin != null) {
                                            endMargin += nextBegin.getMargin();
                                        }
                                        // Between widgets, the gap counts the widget's own start
                                        // margin plus the previous visible widget's end margin. At
                                        // the chain edges, only the widget's own outer margin is
                                        // used.
                                        int totalBeginMargin = beginMargin + previousVisible.mListAnchors[endSide].getMargin();
                                        if (beginVariable != null && beginTargetVariable != null
                                                && nextBeginVariable != null && endVariable != null) {
                                            if (current == firstVisibleWidget) {
                                                totalBeginMargin = firstVisibleWidget.mListAnchors[offset].getMargin();
                                            }
                                            if (current == lastVisibleWidget) {
                                                endMargin = lastVisibleWidget.mListAnchors[endSide].getMargin();
                                            }
                                            int strength;
                                            if (!applyFixedEquality) {
                                                strength = 5;
                                            } else {
                                                strength = 8;
                                            }
                                            linearSystem.addCentering(beginVariable, beginTargetVariable, totalBeginMargin, 0.5f,
                                                    nextBeginVariable, endVariable, endMargin, strength);
                                        }
                                        break;
                                    }
                                    if (current.mVisibility != 8) {
                                        previousVisible = current;
                                    }
                                }
                                // Leaving the labelled block keeps firstVisibleWidget set, so the
                                // final outer centering below still runs for the spread chain.
                                break chains;
                            }
                            // Reached only by a spread chain with no visible widget.
                            nextFirstVisible = null;
                        } else {
                            nextFirstVisible = firstVisibleWidget;
                        }
                        // Spread inside: only the interior visible widgets are centered between
                        // their neighbours. The first and last visible widgets are pinned to the
                        // chain's outer targets afterwards.
                        if (isChainSpreadInside && firstVisibleWidget != null) {
                            int endSide = offset + 1;
                            int matchCount = chainHead.mWidgetsMatchCount;
                            boolean applyFixedEquality = matchCount > 0 && chainHead.mWidgetsCount == matchCount;
                            ConstraintWidget current = firstVisibleWidget;
                            ConstraintWidget previousVisible = current;
                            while (current != null) {
                                ConstraintWidget nextWidget;
                                // Skips forward over gone widgets to the next visible one, or to
                                // null.
                                for (nextWidget = current.mNextChainWidget[orientation]; nextWidget != null && nextWidget.mVisibility == 8; nextWidget = nextWidget.mNextChainWidget[orientation]) {}
                                ConstraintWidget visited = current;
                                // The first visible widget, the last visible widget, and any
                                // widget with no visible successor are passed over without
                                // constraints.
                                if (current != firstVisibleWidget && current != lastVisibleWidget && nextWidget != null) {
                                    // When the neighbour is the last visible widget, nextWidget
                                    // becomes null. The else branch below then uses the last
                                    // visible widget's begin, and the walk ends after this widget.
                                    if (nextWidget == lastVisibleWidget) {
                                        nextWidget = null;
                                    }
                                    ConstraintAnchor[] anchors = current.mListAnchors;
                                    ConstraintAnchor begin = anchors[offset];
                                    SolverVariable beginVariable = begin.mSolverVariable;
                                    ConstraintAnchor beginTarget = begin.mTarget;
                                    ConstraintAnchor[] previousAnchors = previousVisible.mListAnchors;
                                    SolverVariable beginTargetVariable = previousAnchors[endSide].mSolverVariable;
                                    int beginMargin = begin.getMargin();
                                    int endMargin = anchors[endSide].getMargin();
                                    ConstraintAnchor nextBegin;
                                    SolverVariable nextBeginVariable;
                                    SolverVariable nextBeginTargetVariable;
                                    if (nextWidget != null) {
                                        nextBegin = nextWidget.mListAnchors[offset];
                                        nextBeginVariable = nextBegin.mSolverVariable;
                                        ConstraintAnchor nextBeginTarget = nextBegin.mTarget;
                                        if (nextBeginTarget != null) {
                                            nextBeginTargetVariable = nextBeginTarget.mSolverVariable;
                                        } else {
                                            nextBeginTargetVariable = null;
                                        }
                                    } else {
                                        nextBegin = lastVisibleWidget.mListAnchors[offset];
                                        if (nextBegin != null) {
                                            nextBeginVariable = nextBegin.mSolverVariable;
                                        } else {
                                            nextBeginVariable = null;
                                        }
                                        nextBeginTargetVariable = anchors[endSide].mSolverVariable;
                                    }
                                    if (nextBegin != null) {
                                        endMargin += nextBegin.getMargin();
                                    }
                                    // The gap on the begin side counts this widget's start margin
                                    // plus the previous visible widget's end margin. The strength
                                    // is 4, or 8 when every widget is a match widget.
                                    int totalBeginMargin = beginMargin + previousAnchors[endSide].getMargin();
                                    int strength;
                                    if (!applyFixedEquality) {
                                        strength = 4;
                                    } else {
                                        strength = 8;
                                    }
                                    if (beginVariable != null && beginTargetVariable != null && nextBeginVariable != null
                                            && nextBeginTargetVariable != null) {
                                        linearSystem.addCentering(beginVariable, beginTargetVariable, totalBeginMargin, 0.5f,
                                                nextBeginVariable, nextBeginTargetVariable, endMargin, strength);
                                    }
                                    current = nextWidget;
                                } else {
                                    current = nextWidget;
                                }
                                // visited is remembered before current moves on, so
                                // previousVisible always holds the most recent visible widget.
                                if (visited.mVisibility != 8) {
                                    previousVisible = visited;
                                }
                            }
                            // The edges are pinned at strength 5. The first visible widget is set
                            // equal to the first widget's start target plus margin, and the last
                            // visible widget to the last widget's end target minus margin. A lone
                            // visible widget is centered instead.
                            ConstraintAnchor begin = firstVisibleWidget.mListAnchors[offset];
                            ConstraintAnchor beginTarget = first.mListAnchors[offset].mTarget;
                            ConstraintAnchor end = lastVisibleWidget.mListAnchors[endSide];
                            ConstraintAnchor endTarget = last.mListAnchors[endSide].mTarget;
                            if (beginTarget != null) {
                                if (firstVisibleWidget != lastVisibleWidget) {
                                    linearSystem.addEquality$ar$ds(begin.mSolverVariable, beginTarget.mSolverVariable,
                                            begin.getMargin(), 5);
                                } else if (endTarget != null) {
                                    linearSystem.addCentering(begin.mSolverVariable, beginTarget.mSolverVariable,
                                            begin.getMargin(), 0.5f, end.mSolverVariable, endTarget.mSolverVariable,
                                            end.getMargin(), 5);
                                }
                            }
                            if (endTarget != null && firstVisibleWidget != lastVisibleWidget) {
                                linearSystem.addEquality$ar$ds(end.mSolverVariable, endTarget.mSolverVariable,
                                        -end.getMargin(), 5);
                            }
                        }
                        // Null only for a spread chain without visible widgets. Otherwise the
                        // value is unchanged, so spread inside still reaches the final block.
                        firstVisibleWidget = nextFirstVisible;
                    }
                }
                // Runs for spread and spread-inside chains with at least two visible widgets. It
                // centers the group's outer edges between the chain's outer targets with bias 0.5
                // at strength 5.
                if ((isChainSpread || isChainSpreadInside) && firstVisibleWidget != null && firstVisibleWidget != lastVisibleWidget) {
                    int endSide = offset + 1;
                    ConstraintAnchor[] firstAnchors = firstVisibleWidget.mListAnchors;
                    ConstraintAnchor begin = firstAnchors[offset];
                    if (lastVisibleWidget == null) {
                        lastVisibleWidget = firstVisibleWidget;
                    }
                    ConstraintAnchor[] lastAnchors = lastVisibleWidget.mListAnchors;
                    ConstraintAnchor end = lastAnchors[endSide];
                    ConstraintAnchor beginTargetAnchor = begin.mTarget;
                    SolverVariable beginTarget;
                    if (beginTargetAnchor != null) {
                        beginTarget = beginTargetAnchor.mSolverVariable;
                    } else {
                        beginTarget = null;
                    }
                    ConstraintAnchor endTargetAnchor = end.mTarget;
                    SolverVariable endTarget = endTargetAnchor != null ? endTargetAnchor.mSolverVariable : null;
                    // When the last widget is gone, the end target comes from the last widget's
                    // end anchor. If that anchor has no target, chainEndTarget stays null and no
                    // centering is added.
                    if (last != lastVisibleWidget) {
                        ConstraintAnchor lastTarget = last.mListAnchors[endSide].mTarget;
                        if (lastTarget != null) {
                            endTarget = lastTarget.mSolverVariable;
                            chainEndTarget = endTarget;
                        }
                    } else {
                        chainEndTarget = endTarget;
                    }
                    if (firstVisibleWidget == lastVisibleWidget) {
                        end = firstAnchors[endSide];
                    }
                    if (beginTarget != null && chainEndTarget != null) {
                        int beginMargin = begin.getMargin();
                        int endMargin = lastAnchors[endSide].getMargin();
                        linearSystem.addCentering(begin.mSolverVariable, beginTarget, beginMargin, 0.5f, chainEndTarget,
                                end.mSolverVariable, endMargin, 5);
                    }
                }
            }
        }
    }

    /**
     * Both bounds are inclusive. With lower 0 and upper 10, the values 0 and 10 pass, -1 throws
     * the low-side exception and 11 throws the high-side one.
     */
    public static void checkArgumentInRange$ar$ds(int value, int lower, int upper, String paramName) {
        if (value < lower) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too low)", paramName, Integer.valueOf(lower), Integer.valueOf(upper)));
        }
        if (value > upper) {
            throw new IllegalArgumentException(String.format(Locale.US, "%s is out of range of [%d, %d] (too high)", paramName, Integer.valueOf(lower), Integer.valueOf(upper)));
        }
    }

    /**
     * Zero is accepted. Only a negative value throws, and the exception has no message.
     */
    public static long getDuration(long startTime) { return com.android.euicc.util.EsimMetricsUtil.getDuration(startTime); }

    public static void checkArgumentNonnegative$ar$ds(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Returns normally for any non-null data. For null data, it throws a NullPointerException
     * whose message is message cast to String.
     */
    public static void checkNotNull$ar$ds$4e7b8cd1_0(Object data, Object message) {
        if (data == null) {
            throw new NullPointerException((String) message);
        }
    }

    /**
     * Calling getClass on a null reference throws NullPointerException, so this works as a null
     * check and nothing else.
     */
    public static void checkNotNull$ar$ds$ca384cd1_0(Object data) {
        data.getClass();
    }

    public static void checkState(boolean data, String string) {
        if (!data) {
            throw new IllegalStateException(string);
        }
    }

    /**
     * A non-zero icon id selects the themed style; otherwise the builder's default theme (0) is
     * used. For each button, literal text wins over a resource id, and the button is left out if
     * neither is set. Both buttons share onClickListener, which receives the standard positive or
     * negative button value.
     */
    public static AlertDialog createConfirmDialog(Context context, ConfirmDialogInfo confirmDialogInfo, DialogInterface.OnClickListener onClickListener) {
        MaterialAlertDialogBuilder builder;
        if (confirmDialogInfo.iconResId!=0) {
            builder= new MaterialAlertDialogBuilder(context, R.style.WebviewCameraMaterialAlertDialogStyle);
        } else {
            builder= new MaterialAlertDialogBuilder(context, 0);
        }
        builder.setCancelable$ar$ds$37c0051d_0();
        if (!TextUtils.isEmpty(confirmDialogInfo.title)) {
            builder.setTitle$ar$ds$52b0ae24_0(confirmDialogInfo.title);
        }
        if ( confirmDialogInfo.iconResId!=0)
        {
            // The icon id is written straight into the builder's P parameters rather than through
            // a setter.
            builder.P.mIconId= confirmDialogInfo.iconResId;
        }
        if (!TextUtils.isEmpty(confirmDialogInfo.message)) {
            builder.setMessage$ar$ds$99910fa2_0(confirmDialogInfo.message);
        }
        if (confirmDialogInfo.view!= null) {
            builder.setView$ar$ds$5a1ca6c3_0(confirmDialogInfo.view);
        }
        if (confirmDialogInfo.customTitleView!= null) {
            builder.setCustomTitle$ar$ds$c79a8cf5_0(confirmDialogInfo.customTitleView);
        }
        if (!TextUtils.isEmpty(confirmDialogInfo.posBtnText)) {
            builder.setPositiveButton$ar$ds$a28af1c7_0(confirmDialogInfo.posBtnText, onClickListener);
        } else if ( confirmDialogInfo.posBtnTextId!=0) {
            builder.setPositiveButton$ar$ds$27c9a44f_0(confirmDialogInfo.posBtnTextId, onClickListener);
        }
        if (!TextUtils.isEmpty(confirmDialogInfo.negBtnText)) {
            builder.setNegativeButton$ar$ds$fe9f79e1_0(confirmDialogInfo.negBtnText, onClickListener);
        } else if ( confirmDialogInfo.negBtnTextId!=0 ) {
            builder.setNegativeButton$ar$ds$918ee1c4_0(confirmDialogInfo.negBtnTextId, onClickListener);
        }
        return builder.create();
    }

    public static EuiccProfileInfo.Builder createEuiccProfileInfoBuilder(EuiccProfileInfo profile) {
        // Starts from the same ICCID and copies nickname, provider name, profile name, class,
        // state, carrier identifier, policy rules and access rules. The caller can change any of
        // them before building a new profile.
        return new EuiccProfileInfo.Builder(profile.getIccid())
                        .setNickname(profile.getNickname())
                        .setServiceProviderName(profile.getServiceProviderName())
                        .setProfileName(profile.getProfileName())
                        .setProfileClass(profile.getProfileClass())
                        .setState(profile.getState())
                        .setCarrierIdentifier(profile.getCarrierIdentifier())
                        .setPolicyRules(profile.getPolicyRules())
                        .setUiccAccessRule(profile.getUiccAccessRules());
    }

    public static AlertDialog$Builder createMaterialAlertDialogBuilder(Context context) {
        // The resource boolean decides the dialog type. When it is false, a plain builder with
        // AlertDialogTheme is returned and the choice is logged. When it is true, a
        // MaterialAlertDialogBuilder with the default theme is returned.
        if(!context.getResources().getBoolean(R.bool.use_glif_express_dialog_theme_in_transfer_screen)) {
            EuiccLog.get().i("Using AlertDialog.Builder for AlertDialogTheme");
            return new AlertDialog$Builder(context, R.style.AlertDialogTheme);
        }
        return new MaterialAlertDialogBuilder(context, 0);
    }

    public static AlertDialog createPsimGuideDialog(AppCompatActivity activity) {
        LayoutInflater from=LayoutInflater.from(activity);
        // The flag selects both the layout and where the animation lives. With the flag set, the
        // animation is inside the inflated scroll layout. Without it, the animation is created in
        // code and shown beside the inflated header.
        boolean flag= EsimActivation.psimInsertionLayoutWithScrollView();
        EuiccLog.get().i("createPsimGuideDialog. with scrollView[%b]", new Object[]{flag});
        View inflate=from.inflate(flag?R.layout.psim_guide_dialog_scroll: R.layout.psim_guide_dialog, null, false);
        inflate.findViewById(R.id.icon).setVisibility(View.GONE);

        LottieAnimationView groundColor;
        if (flag){
            groundColor=(LottieAnimationView)inflate.findViewById(R.id.psim_guide_illustration_lottie);
            // Runs only when the accessibility flag is on, the layout contains the animation, and
            // that animation's parent is a ViewGroup it can be swapped in.
            if(EsimActivation.enablePsimGuideDialogAnimationAccessibility()&& groundColor!=null&&(groundColor.getParent() instanceof ViewGroup)){
                // Replace the inflated animation view with an accessible one at the same position.
                ViewGroup viewGroup=(ViewGroup)groundColor.getParent();
                // The index is taken before removal so the replacement goes back in the same
                // position in the parent's child order.
                int indexOfChild=viewGroup.indexOfChild(groundColor);
                viewGroup.removeView(groundColor);
                SudLottieAnimationView sudLottieAnimationView;
                sudLottieAnimationView = new SudLottieAnimationView(activity);
                sudLottieAnimationView.setId(R.id.psim_guide_illustration_lottie);
                // Copies the layout params, padding, view-bounds adjustment, scale type and
                // visibility, so the replacement keeps the same layout and look.
                sudLottieAnimationView.setLayoutParams(groundColor.getLayoutParams());
                sudLottieAnimationView.setPadding(groundColor.getPaddingLeft(), groundColor.getPaddingTop(), groundColor.getPaddingRight(),  groundColor.getPaddingBottom());
                sudLottieAnimationView.setAdjustViewBounds(groundColor.getAdjustViewBounds());
                sudLottieAnimationView.setScaleType(groundColor.getScaleType());
                sudLottieAnimationView.setVisibility(groundColor.getVisibility());
                viewGroup.addView(sudLottieAnimationView, indexOfChild);
                groundColor=sudLottieAnimationView;
            }
        }
        else {
            if (EsimActivation.enablePsimGuideDialogAnimationAccessibility()) {
                groundColor = new SudLottieAnimationView(activity);
            }
            else {
                groundColor = new LottieAnimationView(activity);
            }
            // Only horizontal padding comes from dimension resources; top and bottom padding are
            // 0.
            groundColor.setPadding(activity.getResources().getDimensionPixelSize(R.dimen.dialog_illustration_padding_left), 0, activity.getResources().getDimensionPixelSize(R.dimen.dialog_illustration_padding_right), 0);
        }

        // A non-zero carrier-specific illustration is used unless isIllustrationP25AboveDevice
        // reports true for this activity. Otherwise the base SIM illustration is played.
        int activityResLottieId=EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getSimIllustrationLottie();
        if(activityResLottieId!=0 && !GenericDocumentToPlatformConverter$ApiHelperForB.isIllustrationP25AboveDevice(activity)){
            GenericDocumentToPlatformConverter$ApiHelperForB.controlLottiePlayback(activity, groundColor, activityResLottieId, true, true);
        }else {
            GenericDocumentToPlatformConverter$ApiHelperForB.controlLottiePlayback(activity, groundColor, EuiccApplication.sInstance.getActivationFlags$ar$class_merging$ar$class_merging$ar$class_merging().getBaseSimIllustrationLottie(activity, true), false, true);
        }
        groundColor.loop$ar$ds();
        MaterialAlertDialogBuilder materialAlertDialogBuilder= new MaterialAlertDialogBuilder(activity, 0);
        // With the scroll layout, the whole inflated view is the dialog body. Otherwise the
        // inflated view becomes the custom title and the animation alone is the body.
        if (flag){
            materialAlertDialogBuilder.setView$ar$ds$5a1ca6c3_0(inflate);
        } else {
            materialAlertDialogBuilder.setCustomTitle$ar$ds$c79a8cf5_0(inflate);
            materialAlertDialogBuilder.setView$ar$ds$5a1ca6c3_0(groundColor);
        }
        // The close button has no listener, so tapping it only dismisses the dialog.
        materialAlertDialogBuilder.setPositiveButton$ar$ds$27c9a44f_0(R.string.button_text_close, null);
        materialAlertDialogBuilder.setCancelable$ar$ds$37c0051d_0();
        AlertDialog create=materialAlertDialogBuilder.create();
        create.setOnShowListener(new DialogUtil25$$ExternalSyntheticLambda7(create, 0));
        return create;
    }

    public static String extractSubjectReasonCode(int errorCode) {
        // The low twelve bits are split into three 4-bit fields, and leading zero fields are
        // dropped. Examples: 0x123 gives "1.2.3", 0x023 gives "2.3", and 0x005 gives "5". Bits
        // above 0xFFF are ignored.
        int majorNumber=(errorCode & 0xF00)>>8;
        int reasonCode=errorCode & 0xF;
        int minorNumber=(errorCode & 0xF0)>>4;
        if (majorNumber != 0) {
            return majorNumber +"."+ minorNumber +"."+ reasonCode;
        }
        if (minorNumber != 0) {
            return minorNumber +"."+ reasonCode;
        }
        return Integer.toString(reasonCode);
    }

    public static ReportFragment$LifecycleCallbacks$Companion get$ar$class_merging$5e598765_0$ar$class_merging() {
        // Reads the flags from the application singleton, so sInstance must already be set when
        // this is called.
        return EuiccApplication.sInstance.getBootstrapAvailableFallbackFlags$ar$class_merging$ar$class_merging();
    }

    /**
     * Returns the stored PersistableBundle as is, or converts a plain Bundle stored under the key.
     * Returns null when the key is missing or holds any other type.
     */
    private static PersistableBundle getAsPersistableBundle(Bundle bundle, String key, ClassLoader classLoader) {
        // The class loader is set before get, which unparcels the bundle and needs it to resolve
        // custom classes.
        bundle.setClassLoader(classLoader);
        Object stored = bundle.get(key);
        if (stored instanceof PersistableBundle) {
            return (PersistableBundle) stored;
        }
        if (!(stored instanceof Bundle)) {
            return null;
        }
        Bundle value = (Bundle) stored;
        value.setClassLoader(classLoader);
        return AndroidNodeIdKt.toPersistableBundle(value, null);
    }

    public static void getEnvironmentInstance$ar$class_merging$ar$ds() {
        // Double-checked locking: the synchronized block is entered only while the field is still
        // null. This method only makes sure the instance exists and returns nothing.
        if (sAppSearchEnvironment == null) {
            synchronized (AppSearchEnvironmentFactory.class) {
                if (sAppSearchEnvironment == null) {
                    sAppSearchEnvironment = new GlobalSearchSessionImpl$ApiHelperForT(0);
                }
            }
        }
    }

    public static String getNameOverride(String originalName) {
        // The override map is rebuilt from the flags on every call. A name with no entry is
        // returned unchanged.
        Map<String, String> map = getServiceProviderNameOverrides();
        return map.containsKey(originalName) ? (String)map.get(originalName) : originalName;
    }

    public static Parcelable getPersistableParcelable(Bundle bundle, String key, PersistableDeserializer persistableDeserializer, Class cls) {
        // getClass makes a null bundle fail with NullPointerException before any lookup.
        bundle.getClass();
        PersistableBundle persistableBundle = getAsPersistableBundle(bundle, key, cls.getClassLoader());
        // The persistable form wins. Only when the key holds neither a PersistableBundle nor a
        // Bundle is the plain parcelable read, typed by cls.
        return persistableBundle != null ? (Parcelable)persistableDeserializer.fromPersistableBundle(persistableBundle) :
                (Parcelable)AppSearchVersionUtil$ApiHelperForQ.getParcelable(bundle, key, cls);
    }

    public static ArrayList getPersistableParcelableArrayList(Bundle bundle, String key, PersistableDeserializer persistableDeserializer, Class cls) {
        bundle.getClass();
        PersistableBundle persistableBundle = getAsPersistableBundle(bundle, key, cls.getClassLoader());
        if (persistableBundle != null) {
            PPrecalculatedResultExternalSyntheticLambda1 pPrecalculatedResult$$ExternalSyntheticLambda1 = new PPrecalculatedResultExternalSyntheticLambda1(13);
            // The list deserializer rebuilds every element, and filterNotNull drops elements that
            // came back null. The result is a fresh mutable ArrayList.
            List list = new StrictPersistableListDeserializer(persistableDeserializer, pPrecalculatedResult$$ExternalSyntheticLambda1)
                    .fromPersistableBundle(persistableBundle);
            return new ArrayList(OnDeviceImageCaptioningInferenceLogEvent.filterNotNull(list));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            return bundle.getParcelableArrayList(key, cls);
        return bundle.getParcelableArrayList(key);
    }

    public static ArrayList getPersistableParcelableArrayListExtra(Intent intent, String key, PersistableDeserializer persistableDeserializer, Class cls) {
        intent.getClass();
        // The extras class loader is set before getExtras, so the copied Bundle can resolve cls
        // when its values are read.
        intent.setExtrasClassLoader(cls.getClassLoader());
        Bundle extras = intent.getExtras();
        PersistableBundle persistableBundle = null;
        if (extras != null) {
            persistableBundle = getAsPersistableBundle(extras, key, cls.getClassLoader());
        }
        if (persistableBundle != null) {
            PPrecalculatedResultExternalSyntheticLambda1 pPrecalculatedResult$$ExternalSyntheticLambda1 = new PPrecalculatedResultExternalSyntheticLambda1(13);
            List list = new StrictPersistableListDeserializer(persistableDeserializer, pPrecalculatedResult$$ExternalSyntheticLambda1)
                    .fromPersistableBundle(persistableBundle);
            return new ArrayList(OnDeviceImageCaptioningInferenceLogEvent.filterNotNull(list));
        }
        // Reached when there are no extras or the key holds no persistable form.
        return SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableArrayListExtra(intent, key, cls);
    }

    public static Parcelable getPersistableParcelableExtra(Intent intent, String key, PersistableDeserializer persistableDeserializer, Class cls) {
        intent.getClass();
        intent.setExtrasClassLoader(cls.getClassLoader());
        Bundle extras = intent.getExtras();
        PersistableBundle persistableBundle = extras != null ? getAsPersistableBundle(extras, key, cls.getClassLoader()) : null;
        if (persistableBundle != null) {
            // Without extras or a persistable value, the method falls back to the typed parcelable
            // extra.
            return (Parcelable)persistableDeserializer.fromPersistableBundle(persistableBundle);
        }
        return (Parcelable)SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, key, cls);
    }

    public static Map getServiceProviderNameOverrides() {
        // Each flag entry is expected to look like "key:value". For example, "A:B" maps provider
        // name A to B. Parts after the second colon are ignored.
        List list = EsimProfile.INSTANCE.get().spnOverrides().element_;
        Map arrayMap = new ArrayMap<>();
        for (String entry : (List<String>) list) {
            String[] spn = entry.split(":");
            if (spn.length < 2) {
                continue;
            }
            String spnKey = spn[0];
            String overridenSpn = spn[1];
            // An entry whose key or value fails notEmpty is skipped. A later entry with the same
            // key replaces an earlier one, because put overwrites.
            if (!GlobalSearchSessionImpl$ApiHelperForT.notEmpty(spnKey) || !GlobalSearchSessionImpl$ApiHelperForT.notEmpty(overridenSpn)) {
                continue;
            }
            arrayMap.put(spnKey, overridenSpn);
        }
        return arrayMap;
    }

    public static Intent getSubIntent(Intent intent, String key) {
        intent.getClass();
        // DualIntent's class loader is used to read the extras, whichever form the sub-intent was
        // stored in.
        ClassLoader classLoader = DualIntent.class.getClassLoader();
        intent.setExtrasClassLoader(classLoader);
        Bundle extras = intent.getExtras();
        PersistableBundle pBundle = extras != null ? getAsPersistableBundle(extras, key, classLoader) : null;
        if (pBundle != null) {
            // A persistable form is rebuilt into an Intent. Otherwise the extra is read as a
            // parcelable Intent.
            return PersistableIntent.CREATOR.fromPersistableBundle(pBundle).toIntent();
        }
        return (Intent)SearchResultToPlatformConverter$ApiHelperForSdkExtensionBBase.getParcelableExtra(intent, key, Intent.class);
    }

    public static int hexCharToInt(char hex) {
        // Character ranges: ':' is the character after '9', and 'G' and 'g' follow 'F' and 'f'. So
        // 'c' gives 10 + 2 = 12, and any other character throws.
        if (hex >= '0' && hex < ':') {
            return hex - '0';
        } else if (hex >= 'A' && hex < 'G') {
            return (10 + (hex - 'A'));
        } else if (hex >= 'a' && hex < 'g') {
            return (10 + (hex - 'a'));
        } else {
            throw new RuntimeException("invalid hex char '" + hex + "'");
        }
    }

    /**
     * A builder for the serializable type named by identifier. A type the inventory registers as an
     * object gets an ObjectSpec; an unregistered one gets no spec; any other registered type throws.
     */
    public static AppFunctionData$Builder $default$getAppFunctionDataBuilder$ar$ds(String identifier) {
        AppFunctionComponentsMetadata components = getAppFunctionComponentsMetadata();
        AppFunctionDataTypeMetadata type = components.getDataTypes().get(identifier);
        if (type == null) {
            return new AppFunctionData$Builder(null, identifier);
        }
        if (type instanceof AppFunctionObjectTypeMetadata) {
            return new AppFunctionData$Builder(
                    new AppFunctionDataSpec.ObjectSpec((AppFunctionObjectTypeMetadata) type, components), identifier);
        }
        throw new IllegalStateException("Unable to serialize " + identifier + " with " + type);
    }

    /**
     * Rewraps the data with the ObjectSpec of the object type registered for identifier; data of an
     * unregistered or non-object type comes back unchanged.
     */
    public static AppFunctionData $default$getAppFunctionDataWithSpec$ar$ds(AppFunctionData appFunctionData, String identifier) {
        AppFunctionComponentsMetadata components = getAppFunctionComponentsMetadata();
        AppFunctionDataTypeMetadata type = components.getDataTypes().get(identifier);
        if (!(type instanceof AppFunctionObjectTypeMetadata)) {
            return appFunctionData;
        }
        return new AppFunctionData(
                new AppFunctionDataSpec.ObjectSpec((AppFunctionObjectTypeMetadata) type, components),
                appFunctionData.getGenericDocument(), appFunctionData.getExtras());
    }

    /** The shared data types of the registered inventory; none when no inventory is registered. */
    public static AppFunctionComponentsMetadata getAppFunctionComponentsMetadata() {
        Object inventory = Dependencies.appFunctionInventory;
        return inventory instanceof AppFunctionInventory
                ? ((AppFunctionInventory) inventory).getComponentsMetadata()
                : new AppFunctionComponentsMetadata((byte[]) null);
    }

    public static boolean isAppFunctionMetadataDocumentFromDynamicIndexer$appfunctions$ar$ds(AppFunctionMetadataDocument doc) {
        doc.getClass();
        // True only when the response field is set. A null document throws NullPointerException.
        return doc.response != null;
    }

    public static Throwable nonNullCause(ExecutionException exception) {
        Throwable cause = exception.getCause();
        // Throws NullPointerException when the ExecutionException carries no cause, so callers
        // never receive null.
        cause.getClass();
        return cause;
    }

    public static void requireNonNull$ar$ds(Object value) {
        value.getClass();
    }

    public static boolean shouldHideNumber(String number, EsimProfileConfig config) {
        // A missing number, or a config that hides all numbers, short-circuits to hidden before
        // any parsing.
        if (TextUtils.isEmpty(number) || config.hideAllNumbers) {
            return true;
        }
        // Every character except digits and dots is removed. Example: "+44 12" becomes "4412", and
        // "00-0" becomes "000".
        number = number.replaceAll("[^0-9.]", "");
        if (!number.isEmpty()) {
            // A cleaned number made only of zeros is always hidden.
            if (number.matches("^0+$"))
                return true;
        }
        // Prefixes are matched against the cleaned number, so formatting characters do not block a
        // match. A null prefix list means that nothing is hidden by prefix.
        List list = config.prefixesToHide;
        if (list == null) {
            list = RegularImmutableList.EMPTY;
        }
        int size = list.size();
        int i = 0;
        while (i < size) {
            if (!number.startsWith((String) list.get(i))) {
                i++;
                continue;
            }
            return true;
        }
        return false;
    }

    public static boolean showAddCarrierButton() {
        List list = EsimActivation.INSTANCE.get().hideAddCarrierButtonDevices().element_;
        // The button is shown unless the current Build.DEVICE appears in the flag list.
        return list.isEmpty() || !list.contains(Build.DEVICE);
    }

    public static void showCancelTransferDialog(Context context, ActionListener listener) { showCancelTransferDialog(context, listener, false); }
    public static void showCancelTransferDialog(Context context, ActionListener listener, boolean isMultiTransfer) {
        // The builder type follows the resource flag in createMaterialAlertDialogBuilder. The
        // multi-transfer flag only changes the message.
        AlertDialog$Builder showDialog = createMaterialAlertDialogBuilder(context);
        showDialog.setTitle$ar$ds$b68022f0_0(R.string.esim_transfer_cancel_dialog_title);
        int msgId;
        if (isMultiTransfer) {
            msgId = R.string.multi_esim_transfer_cancel_dialog_message;
        } else {
            msgId = R.string.esim_transfer_cancel_dialog_message;
        }
        showDialog.setMessage$ar$ds$54ab1a06_0(msgId);
        showDialog.setNegativeButton$ar$ds$c5de07e0_0(R.string.esim_transfer_cancel_dialog_negative_button, new DialogUtil$$ExternalSyntheticLambda13(9));
        // The positive button's lambda is given the listener; the negative button's lambda is not.
        showDialog.setPositiveButton$ar$ds$828b9d1f_0(R.string.esim_transfer_cancel_dialog_positive_button, new DialogUtil25$$ExternalSyntheticLambda0(listener, 4));
        showDialog.setCancelable$ar$ds$11e802b7_0();
        showDialog.show();
    }

    public static void showCannotCancelTransferDialog(Context context) {
        AlertDialog$Builder showDialog = createMaterialAlertDialogBuilder(context);
        showDialog.setTitle$ar$ds$b68022f0_0(R.string.esim_transfer_cannot_cancel_dialog__tittle);
        showDialog.setPositiveButton$ar$ds$828b9d1f_0(R.string.transfer_cannot_cancel_dialog_button, new DialogUtil$$ExternalSyntheticLambda13(7));
        showDialog.setCancelable$ar$ds$11e802b7_0();
        showDialog.show();
    }

    public static void showSetItemDialog$ar$ds(AppCompatActivity activity,List items,DialogInterface.OnClickListener listener){
        // Every element must be a CharSequence, or toArray throws ArrayStoreException. The
        // listener receives the index of the tapped item.
        CharSequence[] charSequenceArr = (CharSequence[]) items.toArray(new CharSequence[0]);
        MaterialAlertDialogBuilder aBuilder= new MaterialAlertDialogBuilder(activity, 0);
        aBuilder.setTitle$ar$ds$52b0ae24_0("Pick a version");
        aBuilder.P.mItems = charSequenceArr;
        aBuilder.P.mOnClickListener = listener;
        aBuilder.setCancelable$ar$ds$37c0051d_0();
        aBuilder.show();
    }

    public static void showSuwSkipDialog(AppCompatActivity activity, boolean offline, ActionListener listener) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity, 0);
        int titleId;
        // The offline flag selects title, message and both button labels together. Only the
        // positive button notifies the listener; the negative button only dismisses the dialog.
        if (offline) {
            titleId = R.string.setup_offline_dialog_title;
        } else {
            titleId = R.string.mobile_network_connection_alert_title;
        }
        builder.setTitle$ar$ds$4775ecf8_0(titleId);
        int msgId;
        if (offline) {
            msgId = R.string.setup_offline_dialog_message;
        } else {
            msgId = R.string.mobile_network_connection_alert_description;
        }
        builder.setMessage$ar$ds$1f7fef61_0(msgId);
        int positiveId;
        if (offline) {
            positiveId = R.string.continue_button;
        } else {
            positiveId = R.string.skip_button;
        }
        builder.setPositiveButton$ar$ds$27c9a44f_0(positiveId, new DialogUtil25$$ExternalSyntheticLambda0(listener, 5));

        int negativeId;
        if (offline) {
            negativeId = R.string.back_button;
        } else {
            negativeId = R.string.cancel_button;
        }
        builder.setNegativeButton$ar$ds$918ee1c4_0(negativeId, null);
        builder.setCancelable$ar$ds$37c0051d_0();
        builder.show();
    }

    /**
     * Blocks for at most timeout milliseconds. A timeout surfaces as
     * InterruptedException("timeout"), a failure inside the callable as a RuntimeException
     * wrapping the ExecutionException, and an interrupt as itself.
     */
    public static Object submit(ExecutorService executorService, Callable callable, int timeout) {
        try {
            Future future = executorService.submit(callable);
            try {
                return future.get((long) timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException e2) {
                throw new InterruptedException("timeout");
            } catch (InterruptedException e3) {
                throw e3;
            } catch (ExecutionException e) {
                throw new RuntimeException(e);
            }
        } catch (Throwable ar) {
            // The catch-all passes everything, checked InterruptedException included, to rethrow.
            // Because rethrow returns a RuntimeException type, the throw statement satisfies the
            // compiler without a throws clause.
            throw rethrow(ar);
        }
    }

    public boolean hasSubMenu() {
        throw null;
    }

    public boolean isEnabled() {
        return false;
    }

    public boolean isVisible() {
        throw null;
    }

    public void launchFeedback(AppCompatActivity activity) {
    }

    public View onCreateActionView(MenuItem item) {
        throw null;
    }

    public boolean onPerformDefaultAction() {
        throw null;
    }

    public void onPrepareSubMenu(SubMenu menu) {
        throw null;
    }

    public boolean overridesItemVisibility() {
        throw null;
    }

    public void setVisibilityListener$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging$ar$class_merging(TS43CarrierWebPortalActivity$EuiccPortal portal) {
        throw null;
    }

    public AppSearchEnvironmentFactory(byte[] bytes) {
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** The bootstrap fallback flags of the application. */
    public static ReportFragment$LifecycleCallbacks$Companion get() {
        return EuiccApplication.sInstance.getBootstrapAvailableFallbackFlags();
    }

    /**
     * Checks that the installed carrier app is signed by one of the configured certificates: each
     * signing certificate is hashed with SHA-256, turned into hex and looked up in the app's
     * certificate list. A null config, a missing package or a missing digest algorithm give false.
     */
    public static boolean carrierAppMatchesConfig(Context context, CarrierApp carrierApp) {
        if (carrierApp == null) {
            return false;
        }
        String packageName = carrierApp.packageName_;
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 671121920);
        } catch (PackageManager.NameNotFoundException e) {
            EuiccLog.get().e(e, "Failed to get app info for " + packageName);
            return false;
        }
        // A package with several signers is checked against its current signers; otherwise the
        // whole signing history is used, so a certificate from before a key rotation also matches.
        Signature[] appCerts;
        if (info.signingInfo.hasMultipleSigners()) {
            EuiccLog.get().i("Package has multiple signers");
            appCerts = info.signingInfo.getApkContentsSigners();
        } else {
            appCerts = info.signingInfo.getSigningCertificateHistory();
        }
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            EuiccLog.get().e(e, "No SHA-256");
            return false;
        }
        for (Signature appCert : appCerts) {
            String hex = Asn1Converter.bytesToHex(digest.digest(appCert.toByteArray()));
            if (carrierApp.appCerts_.contains(hex)) {
                return true;
            }
        }
        EuiccLog.get().e("Installed app does not match " + packageName);
        return false;
    }

    /**
     * Enables the carrier app and tells it that its setup is incomplete. Null or empty package
     * names are ignored; the app is enabled first because disabled apps get no broadcasts.
     */
    public static void enableAndNotifyCarrierApp(Context context, String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        EuiccLog.get().i("Enable and send broadcast to carrier app: %s", packageName);
        enableCarrierAppIfNeeded(context, packageName);
        Intent intent = new Intent("android.telephony.euicc.action.NOTIFY_CARRIER_SETUP_INCOMPLETE");
        intent.setPackage(packageName);
        context.sendBroadcast(intent, null);
    }

    public static void enableAndNotifyCarrierApps(Context context, List<String> packageNames) {
        for (String packageName : packageNames) {
            enableAndNotifyCarrierApp(context, packageName);
        }
    }

    /** Enables the carrier app, keeping it running; an unknown package is logged. */
    public static void enableCarrierAppIfNeeded(Context context, String packageName) {
        EuiccLog.get().i("Enable carrier app: %s", packageName);
        try {
            context.getPackageManager().setApplicationEnabledSetting(packageName,
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        } catch (IllegalArgumentException e) {
            EuiccLog.get().e(e, "Failed to enable carrier app: %s", packageName);
        }
    }

    /**
     * Formats in two passes: getString fills the positional args, then an ICU MessageFormat in the
     * default locale fills the named argument count.
     */
    public static String formatMessageWithCount(int msgResId, int count, Object... args) {
        Context context = EuiccApplication.sInstance.getApplicationContext();
        MessageFormat fmt = new MessageFormat(context.getString(msgResId, args), Locale.getDefault());
        Map<String, Object> param = new HashMap<>();
        param.put("count", count);
        return fmt.format(param);
    }

    /**
     * An explicit intent for the carrier app's activation activity, or null when none resolves or
     * the resolved one does not declare WRITE_EMBEDDED_SUBSCRIPTIONS.
     */
    public static Intent getCarrierAppOwnUiIntent(Context context, String packageName) {
        // A disabled app's activities do not resolve, so the app is enabled first.
        enableCarrierAppIfNeeded(context, packageName);
        Intent activateIntent =
                new Intent("android.service.euicc.action.START_CARRIER_ACTIVATION").setPackage(packageName);
        ResolveInfo info = context.getPackageManager().resolveActivity(activateIntent, 0);
        if (info == null) {
            EuiccLog.get().e("No activity resolved");
            return null;
        }
        if (!TextUtils.equals(info.activityInfo.permission, "android.permission.WRITE_EMBEDDED_SUBSCRIPTIONS")) {
            EuiccLog.get().e("Resolved activity does not declare permission in manifest");
            return null;
        }
        activateIntent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return activateIntent;
    }

    /**
     * The current network type: 1 for Wi-Fi, 2 for cellular and 3 for the bootstrap network; -1 on
     * error or with no network.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return -1;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            return isBootstrap() ? 3 : -1;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return 1;
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return 2;
            }
        }
        return -1;
    }

    /** Whether the bootstrap network is in use or a bootstrap session has started. */
    public static boolean isBootstrap() {
        return EuiccApplication.sInstance.isBootstrapNetworkInUse
                || EuiccPrefs.getBootstrapSessionStartTime() != -1L;
    }

    /** True only when the active network reports connected. */
    public static boolean isDefaultNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** Whether the active network is Ethernet. */
    public static boolean isEthernetConnected(Context context) {
        ConnectivityManager connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        Network network = connectivityManager.getActiveNetwork();
        if (network == null) {
            EuiccLog.get().i("NetworkUtil", "active Network is null");
            return false;
        }
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        return networkCapabilities != null
                && networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET);
    }

    public static boolean isWifiOrEthernetConnected(Context context) {
        return androidx.core.widget.EdgeEffectCompat$Api31Impl.isWifiOrEthernetConnected(context);
    }

    public static void logEsimErrorMetric(String source, int code) {
        com.android.euicc.util.EsimMetricsUtil.logEsimErrorMetric(source, code);
    }

    /** Returns if there is wi-fi connection */
    public static boolean isWiFiConnected(Context context) {
        NetworkInfo network = context.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * "61xx" at the end of a response means xx more bytes wait: looks at the first byte of the
     * trailing status word.
     */
    private static boolean hasMoreResponse(String responseStr) {
        if (responseStr.length() < 4) {
            return false;
        }
        return responseStr.substring(responseStr.length() - 4, responseStr.length() - 2).equals("61");
    }

    /** A missing updater and an OTA failure both surface as SimRebootException. */
    private static void rebootSimCard(int rebootMode, int slotId) throws DevSettingsApduUtil.SimRebootException {
        EuiccUpdater euiccUpdater = EuiccApplication.sInstance.getEuiccUpdater();
        if (euiccUpdater == null) {
            throw new DevSettingsApduUtil.SimRebootException("Unable to reboot SIM: EuiccUpdater is unavailable.");
        }
        try {
            euiccUpdater.rebootSimCard(rebootMode, slotId);
        } catch (EuiccOtaException e) {
            throw new DevSettingsApduUtil.SimRebootException(e.getMessage());
        }
    }

    private static String transmitApdu(TelephonyManager telephonyManager, int slotId, int portIndex, int cls, int ins,
            int p1, int p2, int p3, String data) {
        // Android T and later send through the given port; older versions send by slot.
        return BuildCompat.isAtLeastT()
                ? telephonyManager.iccTransmitApduBasicChannelByPort(slotId, portIndex, cls, ins, p1, p2, p3, data)
                : telephonyManager.iccTransmitApduBasicChannelBySlot(slotId, cls, ins, p1, p2, p3, data);
    }

    /**
     * Sends every APDU line read from reader over the basic channel. When needReboot is set, the
     * eSIM is rebooted into pass-through mode first (mode 2) and back to normal power-up (mode 1)
     * afterwards, also after a failure.
     */
    public static void runApduScript(int slotId, int portIndex, BufferedReader reader, boolean needReboot)
            throws DevSettingsApduUtil.ApduException, DevSettingsApduUtil.SimRebootException, IOException {
        if (needReboot) {
            EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP_PASS_THROUGH before running script.");
            rebootSimCard(2, slotId);
        }
        try {
            try {
                int lineCounter = 0;
                String line = reader.readLine();
                EuiccLog.get().i("Start");
                while (line != null) {
                    lineCounter++;
                    if (line.isEmpty()) {
                        line = reader.readLine();
                        continue;
                    }
                    // A line holding a parenthesis or "//" is a comment: logged, never sent.
                    if (line.contains("(") || line.contains(")") || line.contains("//")) {
                        EuiccLog.get().v("***** %s *****", line);
                        line = reader.readLine();
                        continue;
                    }
                    // "80 E2 91 00 05 0102030405" gives cls 128, ins 226, p1 145, p2 0, p3 5 and
                    // data "0102030405".
                    String apdu = line.replaceAll("\\s", "");
                    EuiccLog.get().v("line %d: %s", lineCounter, apdu);
                    TelephonyManager telephonyManager = (TelephonyManager)
                            EuiccApplication.sInstance.getSystemService(Context.TELEPHONY_SERVICE);
                    int cls = Integer.parseInt(apdu.substring(0, 2), 16);
                    int ins = Integer.parseInt(apdu.substring(2, 4), 16);
                    int p1 = Integer.parseInt(apdu.substring(4, 6), 16);
                    int p2 = Integer.parseInt(apdu.substring(6, 8), 16);
                    int p3 = Integer.parseInt(apdu.substring(8, 10), 16);
                    String data = apdu.substring(10);
                    EuiccLog.get().v("cls = %d, ins = %d, p1 = %d, p2 = %d, p3 = %d, data = %s",
                            cls, ins, p1, p2, p3, data);
                    String response = transmitApdu(telephonyManager, slotId, portIndex, cls, ins, p1, p2, p3, data);
                    EuiccLog.get().v("response = %s", response);
                    // A response must end in 9000 or signal more data with 61xx.
                    if (response == null || !(response.endsWith("9000") || hasMoreResponse(response))) {
                        EuiccLog.get().e("line %d: received error response %s, aborting!", lineCounter, response);
                        throw new DevSettingsApduUtil.ApduException(
                                "line " + lineCounter + ": error response (" + response + ")");
                    }
                    // Each follow-up asks for the waiting bytes: the class byte without bit 4,
                    // instruction 192 (GET RESPONSE), the length as P3 and no data.
                    while (hasMoreResponse(response)) {
                        int moreResponseLength;
                        try {
                            moreResponseLength = Integer.parseInt(response.substring(response.length() - 2), 16);
                        } catch (NumberFormatException e) {
                            throw new DevSettingsApduUtil.ApduException(
                                    "Malformed response: " + response.substring(response.length() - 2));
                        }
                        EuiccLog.get().v("has more response, length = %d", moreResponseLength);
                        response = transmitApdu(telephonyManager, slotId, portIndex, cls & ~4, 192, 0, 0,
                                moreResponseLength, "");
                        EuiccLog.get().v("more response = %s", response);
                        if (response == null || !(response.endsWith("9000") || hasMoreResponse(response))) {
                            EuiccLog.get().e("line %d: received error response %s, aborting!", lineCounter, response);
                            throw new DevSettingsApduUtil.ApduException(
                                    "line " + lineCounter + ": error response (" + response + ")");
                        }
                    }
                    line = reader.readLine();
                }
                EuiccLog.get().i("End");
            } catch (IOException e) {
                EuiccLog.get().e("IOException: ", e);
                throw e;
            } catch (DevSettingsApduUtil.ApduException e) {
                EuiccLog.get().e("ApduException: ", e);
                throw e;
            }
        } finally {
            if (needReboot) {
                EuiccLog.get().i("Rebooting eSIM to CARD_POWER_UP after running script.");
                rebootSimCard(1, slotId);
            }
        }
    }

}
