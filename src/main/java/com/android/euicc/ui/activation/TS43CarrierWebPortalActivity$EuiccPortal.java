/*
 * Bundles unrelated helpers around one stored object, host, and each member casts host to the type
 * it needs. The four @JavascriptInterface methods need a TS43CarrierWebPortalActivity, and the
 * item, child and animation helpers need a RecyclerView. onBackgroundStateChanged needs a
 * FirebaseApp, onJobFinished a CbrsJobService, and set and setException an
 * AbstractResolvableFuture. A member called on an instance built around another type throws
 * ClassCastException. The JavaScript methods are called from page script on a WebView thread; they
 * log and post their work to the activity's jsInterfaceHandler, so that work runs on the handler's
 * looper.
 */
package com.android.euicc.ui.activation;

import android.app.job.JobParameters;
import android.support.v7.widget.AdapterHelper$UpdateOp;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$ItemAnimator;
import android.support.v7.widget.RecyclerView$LayoutManager;
import android.support.v7.widget.RecyclerView$LayoutParams;
import android.support.v7.widget.RecyclerView$Recycler;
import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;

import androidx.concurrent.futures.AbstractResolvableFuture;
import androidx.window.embedding.DividerAttributes$FixedDividerAttributes$Builder;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.logging.Pii;
import com.android.euicc.service.EuiccServiceImpl$$ExternalSyntheticLambda6;
import com.android.euicc.sidecar.EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1;
import com.google.android.euicc.pixel.cbrs.CbrsJobService;
import com.google.android.setupcompat.PartnerCustomizationLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.ArrayList;

public final class TS43CarrierWebPortalActivity$EuiccPortal {
    // The object this helper works on; its type depends on which member is used.
    public Object host;

    public TS43CarrierWebPortalActivity$EuiccPortal(PartnerCustomizationLayout layout) {
        this.host = layout;
    }

    public TS43CarrierWebPortalActivity$EuiccPortal(Object host) {
        this.host = host;
    }

    /**
     * Page script reaches this under the name used at registration, ODSAServiceFlow in
     * loadWebView. Unlike finishFlow, it posts the selector 19 task without touching cookies.
     */
    @JavascriptInterface
    public void dismissFlow() {
        EuiccLog.get().i("JSI: dismissFlow");
        ((TS43CarrierWebPortalActivity) this.host).jsInterfaceHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 19));
    }

    /**
     * Routes one adapter operation to the layout manager by cmd, passing positionStart and
     * itemCount. 1 means added, 2 removed and 4 updated; any other cmd value, 8 for example, does
     * nothing here.
     */
    public final void dispatchUpdate(AdapterHelper$UpdateOp updateOp) {
        int cmd = updateOp.cmd;
        if (cmd == 1) {
            ((RecyclerView) this.host).mLayout.onItemsAdded$ar$ds(updateOp.positionStart, updateOp.itemCount);
        } else if (cmd == 2) {
            ((RecyclerView) this.host).mLayout.onItemsRemoved$ar$ds(updateOp.positionStart, updateOp.itemCount);
        } else if (cmd == 4) {
            RecyclerView$LayoutManager layoutManager = ((RecyclerView) this.host).mLayout;
            int positionStart = updateOp.positionStart;
            int itemCount = updateOp.itemCount;
            Object payload = updateOp.payload;
            layoutManager.onItemsUpdated$ar$ds(positionStart, itemCount);
        }
    }

    /**
     * Looks the holder up with findViewHolderForPosition(position, true). A holder whose view the
     * child helper marks hidden is reported as null, the same as a position with no holder.
     */
    public final RecyclerView$ViewHolder findViewHolder(int position) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        RecyclerView$ViewHolder viewHolder = recyclerView.findViewHolderForPosition(position, true);
        if (viewHolder == null || recyclerView.mChildHelper.isHidden(viewHolder.itemView)) {
            return null;
        }
        return viewHolder;
    }

    /**
     * Starts clearing every WebView cookie, with no completion callback, before posting the
     * selector 18 task.
     */
    @JavascriptInterface
    public void finishFlow() {
        EuiccLog.get().i("JSI: finishFlow");
        CookieManager.getInstance().removeAllCookies(null);
        ((TS43CarrierWebPortalActivity) this.host).jsInterfaceHandler.post(new EnableBootstrapSidecarLogic$$ExternalSyntheticLambda1(this, 18));
    }

    public final View getChildAt(int index) {
        return ((RecyclerView) this.host).getChildAt(index);
    }

    public final int getChildCount() {
        return ((RecyclerView) this.host).getChildCount();
    }

    public final int indexOfChild(View view) {
        return ((RecyclerView) this.host).indexOfChild(view);
    }

    /**
     * Marks holders whose position lies in the half-open range [positionStart, positionStart +
     * itemCount) with flag 2, both among attached children and in the recycler cache. For
     * positionStart 3 and itemCount 2, only positions 3 and 4 are hit. Only attached children also
     * get the payload and dirty insets. mItemsChanged is set at the end even if nothing matched.
     */
    public final void markViewHoldersUpdated(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        int positionEnd = positionStart + itemCount;
        int unfilteredChildCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        // Unfiltered access also reaches children the child helper keeps hidden, so they are
        // marked as well; holders flagged shouldIgnore are skipped.
        for (int index = 0; index < unfilteredChildCount; index++) {
            View child = recyclerView.mChildHelper.getUnfilteredChildAt(index);
            RecyclerView$ViewHolder childViewHolder = RecyclerView.getChildViewHolderInt(child);
            if (childViewHolder != null && !childViewHolder.shouldIgnore()) {
                int position = childViewHolder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    childViewHolder.addFlags(2);
                    childViewHolder.addChangePayload(payload);
                    ((RecyclerView$LayoutParams) child.getLayoutParams()).mInsetsDirty = true;
                }
            }
        }
        RecyclerView$Recycler recycler = recyclerView.mRecycler;
        ArrayList<RecyclerView$ViewHolder> cachedViews = recycler.mCachedViews;
        // Walks the cache from the end because matching entries are handed to recycleCachedViewAt
        // by index. Going backward keeps the indices still to visit unchanged if an entry leaves
        // the list.
        for (int index = cachedViews.size() - 1; index >= 0; index--) {
            RecyclerView$ViewHolder viewHolder = cachedViews.get(index);
            if (viewHolder != null) {
                int position = viewHolder.mPosition;
                if (position >= positionStart && position < positionEnd) {
                    viewHolder.addFlags(2);
                    recycler.recycleCachedViewAt(index);
                }
            }
        }
        recyclerView.mItemsChanged = true;
    }

    /**
     * Shifts every holder at or after positionStart forward by itemCount, both attached and
     * cached; holders before it keep their position. Inserting 2 items at 5 moves a holder at 5 to
     * 7 and one at 9 to 11, while one at 4 stays. Only attached moves set mStructureChanged. The
     * layout request and mItemsAddedOrRemoved happen once at the end, even when nothing moved.
     */
    public final void offsetPositionsForAdd(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        int unfilteredChildCount = recyclerView.mChildHelper.getUnfilteredChildCount();
        int index = 0;
        while (index < unfilteredChildCount) {
            RecyclerView$ViewHolder childViewHolder = RecyclerView.getChildViewHolderInt(recyclerView.mChildHelper.getUnfilteredChildAt(index));
            if (childViewHolder != null && !childViewHolder.shouldIgnore() && childViewHolder.mPosition >= positionStart) {
                childViewHolder.offsetPosition(itemCount, false);
                recyclerView.mState.mStructureChanged = true;
            }
            index++;
        }
        ArrayList<RecyclerView$ViewHolder> cachedViews = recyclerView.mRecycler.mCachedViews;
        int size = cachedViews.size();
        index = 0;
        while (index < size) {
            RecyclerView$ViewHolder viewHolder = cachedViews.get(index);
            if (viewHolder != null && viewHolder.mPosition >= positionStart) {
                viewHolder.offsetPosition(itemCount, false);
            }
            index++;
        }
        recyclerView.requestLayout();
        recyclerView.mItemsAddedOrRemoved = true;
    }

    /**
     * Leaves the offsetting to offsetPositionRecordsForRemove with true as its last argument. The
     * deleted count accumulates with +=, so removals of 3 and then 2 before the next layout give
     * 5.
     */
    public final void offsetPositionsForRemovingInvisible(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        recyclerView.offsetPositionRecordsForRemove(positionStart, itemCount, true);
        recyclerView.mItemsAddedOrRemoved = true;
        recyclerView.mState.mDeletedInvisibleItemCountSincePreviousLayout += itemCount;
    }

    /**
     * A heartbeat is registered only when background is false; moving to the background does
     * nothing.
     */
    public final void onBackgroundStateChanged(boolean background) {
        if (background) {
            return;
        }
        ((DefaultHeartBeatController) ((FirebaseApp) this.host).defaultHeartBeatController.get()).registerHeartBeat$ar$ds();
    }

    /**
     * jobFinished runs only if the id was still present, because remove returns null for an id
     * never added or already removed. A second call for the same job therefore neither logs nor
     * finishes it again. The false argument asks for no reschedule.
     */
    public final void onJobFinished(JobParameters jobParameters) {
        Integer jobId = Integer.valueOf(jobParameters.getJobId());
        CbrsJobService cbrsJobService = (CbrsJobService) this.host;
        if (cbrsJobService.runningJobs.remove(jobId) != null) {
            EuiccLog.get().i("Job finished: %d", jobId);
            cbrsJobService.jobFinished(jobParameters, false);
        }
    }

    /**
     * Puts back the accessibility importance saved in mWasImportantForAccessibilityBeforeHidden,
     * then resets that field to 0; a view without a holder is ignored.
     */
    public final void onLeftHiddenState(View view) {
        RecyclerView$ViewHolder childViewHolder = RecyclerView.getChildViewHolderInt(view);
        if (childViewHolder != null) {
            RecyclerView recyclerView = (RecyclerView) this.host;
            int importantForAccessibility = childViewHolder.mWasImportantForAccessibilityBeforeHidden;
            recyclerView.setChildImportantForAccessibilityInternal$ar$ds(childViewHolder, importantForAccessibility);
            childViewHolder.mWasImportantForAccessibilityBeforeHidden = 0;
        }
    }

    /**
     * The holder is made non-recyclable before animating. color and widthDp of the builders act as
     * left and top, and postInfo must be non-null whenever preInfo is. When either coordinate
     * differs, say (0,100) to (0,40), the change is a move, and the runner is posted only if
     * animateMove returns true. With no preInfo or no change, the holder is reset, set fully
     * transparent and queued as a pending addition.
     */
    public final void processAppeared$ar$class_merging$ar$class_merging(RecyclerView$ViewHolder viewHolder, DividerAttributes$FixedDividerAttributes$Builder preInfo, DividerAttributes$FixedDividerAttributes$Builder postInfo) {
        viewHolder.setIsRecyclable(false);
        RecyclerView recyclerView = (RecyclerView) this.host;
        RecyclerView$ItemAnimator itemAnimator = recyclerView.mItemAnimator;
        if (preInfo != null) {
            int fromLeft = preInfo.color;
            int toLeft = postInfo.color;
            if (fromLeft != toLeft || preInfo.widthDp != postInfo.widthDp) {
                if (!itemAnimator.animateMove(viewHolder, fromLeft, preInfo.widthDp, toLeft, postInfo.widthDp)) {
                    return;
                }
                recyclerView.postAnimationRunner();
                return;
            }
        }
        itemAnimator.resetAnimation(viewHolder);
        viewHolder.itemView.setAlpha(0.0f);
        itemAnimator.mPendingAdditions.add(viewHolder);
        recyclerView.postAnimationRunner();
    }

    /**
     * The holder leaves the scrap, is tracked as animating and is pinned non-recyclable. preInfo
     * must be non-null; a null postInfo falls back to the view's current left and top. A removed
     * holder, or one whose start and end coordinates are equal, is queued as a pending removal.
     * Otherwise it is moved, and the runner is posted only when animateMove returns true.
     */
    public final void processDisappeared$ar$class_merging$ar$class_merging(RecyclerView$ViewHolder viewHolder, DividerAttributes$FixedDividerAttributes$Builder preInfo, DividerAttributes$FixedDividerAttributes$Builder postInfo) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        recyclerView.mRecycler.unscrapView(viewHolder);
        recyclerView.addAnimatingView(viewHolder);
        viewHolder.setIsRecyclable(false);
        RecyclerView$ItemAnimator itemAnimator = recyclerView.mItemAnimator;
        int fromLeft = preInfo.color;
        int fromTop = preInfo.widthDp;
        View view = viewHolder.itemView;
        int left = postInfo == null ? view.getLeft() : postInfo.color;
        int top = postInfo == null ? view.getTop() : postInfo.widthDp;
        if (viewHolder.isRemoved() || (fromLeft == left && fromTop == top)) {
            itemAnimator.resetAnimation(viewHolder);
            itemAnimator.mPendingRemovals.add(viewHolder);
            recyclerView.postAnimationRunner();
            return;
        }
        // Places the view at its end box with its size unchanged; with left 10, top 80 and a
        // 100x50 view, the box is (10, 80, 110, 130).
        view.layout(left, top, view.getWidth() + left, view.getHeight() + top);
        if (itemAnimator.animateMove(viewHolder, fromLeft, fromTop, left, top)) {
            recyclerView.postAnimationRunner();
        }
    }

    /**
     * The code goes to the log through Pii.s and unchanged into the posted task with selector 8.
     */
    @JavascriptInterface
    public void profileReadyWithActivationCode(String activationCode) {
        EuiccLog.get().i("JSI: profileReadyWithActivationCode: %s", Pii.s(activationCode));
        ((TS43CarrierWebPortalActivity) this.host).jsInterfaceHandler.post(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, activationCode, 8, null));
    }

    /**
     * Both arguments are logged, but only smdpAddress is captured by the posted selector 7 task;
     * iccid is not passed on.
     */
    @JavascriptInterface
    public void profileReadyWithDefaultSmdp(String smdpAddress, String iccid) {
        EuiccLog.get().i("JSI: profileReadyWithDefaultSmdp: %s, %s", Pii.s(smdpAddress), Pii.iccid(iccid));
        ((TS43CarrierWebPortalActivity) this.host).jsInterfaceHandler.post(new EuiccServiceImpl$$ExternalSyntheticLambda6(this, smdpAddress, 7, null));
    }

    /**
     * Clears any running animation on the child before RecyclerView.removeViewAt. An index with no
     * child skips that step and still reaches removeViewAt.
     */
    public final void removeViewAt(int index) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        View childAt = recyclerView.getChildAt(index);
        if (childAt != null) {
            RecyclerView.getChildViewHolderInt(childAt);
            childAt.clearAnimation();
        }
        recyclerView.removeViewAt(index);
    }

    /**
     * Completes the host future with value; setException completes it with a failure instead.
     */
    public final void set(Object value) {
        ((AbstractResolvableFuture) this.host).set(value);
    }

    public final void setException(Throwable throwable) {
        ((AbstractResolvableFuture) this.host).setException(throwable);
    }

    /**
     * Removes the holder's item view through the layout manager and passes this RecyclerView's
     * recycler to take it.
     */
    public final void unused(RecyclerView$ViewHolder viewHolder) {
        RecyclerView recyclerView = (RecyclerView) this.host;
        recyclerView.mLayout.removeAndRecycleView(viewHolder.itemView, recyclerView.mRecycler);
    }

    /**
     * Leaves host null, so the first member call that uses host throws NullPointerException.
     */
    public TS43CarrierWebPortalActivity$EuiccPortal() {
    }

    /**
     * unusedMarker is never read; host is stored as in the one-argument constructor.
     */
    public TS43CarrierWebPortalActivity$EuiccPortal(Object host, byte[] unusedMarker) {
        this.host = host;
    }
}
