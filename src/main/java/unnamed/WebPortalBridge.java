/*
 * A single class serves several unrelated hosts through one Object field. Each constructor stores
 * a different host type, and each method casts target to the type it needs. The JavaScript-facing
 * methods log the call and post a task to the portal activity's handler, so the work runs on that
 * handler's thread rather than on the caller's. Other methods update RecyclerView holders and
 * caches after adapter changes, run holder animations, report OTA sidecar progress, or restore
 * saved registry state. Calling a method on a bridge built for another host throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.android.euicc.ui.activation.WebPortalActivity;

public final class WebPortalBridge {
    /**
     * Assigned by whichever constructor ran. After the no-argument constructor it stays null
     * unless set later, and every method then throws NullPointerException.
     */
    public Object target;

    public WebPortalBridge() {
    }

    /**
     * Posts a UI task only when the position changes. Example: with progress at 40, calls with 40
     * and then 41 post exactly once.
     */
    public final void setCurrentPosition(int position) {
        OtaUpdateSidecar otaSidecar = (OtaUpdateSidecar) this.target;
        if (position != otaSidecar.progress) {
            otaSidecar.progress = position;
            otaSidecar.handler.post(new TaskRunnable4(this, 0));
        }
    }

    /**
     * Returns the holder found for position only if it is non-null and isHidden reports its view
     * as not hidden; otherwise returns null.
     */
    public final ViewHolderKey findViewHolderForPosition(int position) {
        ViewHolderKey holder = (ViewHolderKey) ((RecyclerView)this.target).f(position, true);
        if (holder == null) {
            return null;
        } else if (((RecyclerView)this.target).h.isHidden(holder.itemView)) {
            return null;
        } else {
            return holder;
        }
    }

    /**
     * Commands 1, 2 and 4 go to onItemsAdded, onItemsRemoved and onItemsUpdated with the op's
     * start and count. Any other command is ignored, and the payload is not passed on.
     */
    public final void dispatchUpdate(AdapterUpdate op) {
        switch(op.command) {
            case 1:
                ((RecyclerView)this.target).m.onItemsAdded(op.positionStart, op.itemCount);
                break;
            case 2:
                ((RecyclerView)this.target).m.onItemsRemoved(op.positionStart, op.itemCount);
                break;
            case 4:
                ItemLayoutManager layoutManager = ((RecyclerView)this.target).m;
                int positionStart = op.positionStart;
                int itemCount = op.itemCount;
                Object payload = op.payload;
                layoutManager.onItemsUpdated(positionStart, itemCount);
                break;
        }
    }

    /**
     * Applies to every attached, non-ignored holder whose position lies in [positionStart,
     * positionStart + itemCount): it adds flag 2 and the payload, and marks its layout params
     * pendingUpdate. Matching cached holders are flagged and recycled. Example: start 3 and count
     * 2 touch positions 3 and 4 only.
     */
    public final void markRangeChanged(int positionStart, int itemCount, Object payload) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.h.getAllChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = recyclerView.h.getAnyChildAt(i);
            ViewHolderKey holder = RecyclerView.h(child);
            if (holder != null && !holder.isIgnored() && holder.position >= positionStart && holder.position < positionStart + itemCount) {
                holder.addFlags(2);
                holder.addPayload(payload);
                ((ItemLayoutParams) child.getLayoutParams()).pendingUpdate = true;
            }
        }
        ViewRecycler recycler = recyclerView.e;
        int positionEnd = positionStart + itemCount;
        // Walks the cache from the end, so if recycling an entry removes it from cachedViews, the
        // indices still to visit stay valid.
        for (int index = recycler.cachedViews.size() - 1; index >= 0; index--) {
            ViewHolderKey cachedHolder = (ViewHolderKey) recycler.cachedViews.get(index);
            if (cachedHolder != null && cachedHolder.position >= positionStart && cachedHolder.position < positionEnd) {
                cachedHolder.addFlags(2);
                recycler.recycleCachedViewAt(index);
            }
        }
        ((RecyclerView) this.target).J = true;
    }

    /**
     * Shifts every attached, non-ignored holder at or after positionStart by itemCount, then does
     * the same for cached holders, and requests a layout. Holders before positionStart keep their
     * positions.
     */
    public final void offsetPositionsForRemoving(int positionStart, int itemCount) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        int childCount = recyclerView.h.getAllChildCount();
        for (int i = 0; i < childCount; i++) {
            ViewHolderKey holder = RecyclerView.h(recyclerView.h.getAnyChildAt(i));
            if (holder != null && !holder.isIgnored() && holder.position >= positionStart) {
                holder.offsetPosition(itemCount, false);
                // structureChanged is set only if at least one attached holder was shifted.
                // Shifting cached holders alone does not set it.
                recyclerView.G.structureChanged = true;
            }
        }
        ViewRecycler recycler = recyclerView.e;
        int size = recycler.cachedViews.size();
        for (int i = 0; i < size; i++) {
            ViewHolderKey cachedHolder = (ViewHolderKey) recycler.cachedViews.get(i);
            if (cachedHolder != null && cachedHolder.position >= positionStart) {
                cachedHolder.offsetPosition(itemCount, false);
            }
        }
        recyclerView.requestLayout();
        ((RecyclerView) this.target).I = true;
    }

    /**
     * Delegates the shift itself, then adds itemCount to insertedCount, so repeated inserts
     * accumulate. Example: inserting 2 and then 3 adds 5.
     */
    public final void offsetPositionsForInsert(int positionStart, int itemCount) {
        ((RecyclerView) this.target).J(positionStart, itemCount, true);
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.I = true;
        recyclerView.G.insertedCount += itemCount;
    }

    /**
     * Each JavaScript method posts a TaskRunnable3 carrying its string and a number unique to it:
     * 3 here, 4, 2 and 5 in the next three. The activity's handler then runs the task outside the
     * JavaScript call.
     */
    @JavascriptInterface
    public void finishWithActivationCode(String activationCode) {
        // The activation code goes through redactPii before it reaches the log.
        Logger.getInstance().info("JSI: finishWithActivationCode: %s", SetupMetricsUtils.redactPii(activationCode));
        ((WebPortalActivity) this.target).handler.post(new TaskRunnable3(this, activationCode, 3));
    }

    @JavascriptInterface
    public void finishWithDefaultSmdp(String smdsAddress) {
        Logger.getInstance().info("JSI: finishWithDefaultSmdp: %s", smdsAddress);
        ((WebPortalActivity) this.target).handler.post(new TaskRunnable3(this, smdsAddress, 4));
    }

    @JavascriptInterface
    public void finishWithError(String errorType) {
        Logger.getInstance().info("JSI: finishWithError: %s", errorType);
        ((WebPortalActivity) this.target).handler.post(new TaskRunnable3(this, errorType, 2));
    }

    @JavascriptInterface
    public void finishWithRestoredIccid(String iccid) {
        Logger.getInstance().info("JSI: finishWithRestoredIccid: %s", SetupMetricsUtils.redactPii(iccid));
        ((WebPortalActivity) this.target).handler.post(new TaskRunnable3(this, iccid, 5));
    }

    /**
     * These three helpers delegate straight to the RecyclerView's own ViewGroup child methods.
     */
    public final int getChildCount2() {
        return ((RecyclerView) this.target).getChildCount();
    }

    public final int indexOfChild2(View child) {
        return ((RecyclerView) this.target).indexOfChild(child);
    }

    public final View getChildAt2(int offset) {
        return ((RecyclerView) this.target).getChildAt(offset);
    }

    /**
     * Passes the holder and its pendingState to the RecyclerView, then resets pendingState to 0. A
     * view without a holder is left alone.
     */
    public final void releaseView(View view) {
        ViewHolderKey holder = RecyclerView.h(view);
        if (holder != null) {
            ((RecyclerView) this.target).ai(holder, holder.pendingState);
            holder.pendingState = 0;
        }
    }

    /**
     * Any running animation on the child is cleared before removal. removeViewAt is called even
     * when getChildAt returned null.
     */
    public final void removeChildAt(int index) {
        View child = ((RecyclerView) this.target).getChildAt(index);
        if (child != null) {
            RecyclerView.h(child);
            child.clearAnimation();
        }
        ((RecyclerView) this.target).removeViewAt(index);
    }

    /**
     * Passes the holder's view and the RecyclerView's recycler to removeAndRecycleView.
     */
    public final void animateAppearance(ViewHolderKey viewHolder) {
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.m.removeAndRecycleView(viewHolder.itemView, recyclerView.e);
    }

    /**
     * The holder is made non-recyclable first. When preInfo exists and left or top changed, the
     * holder is animated as a move, and if animateMove returns false the method returns before N
     * is called. Otherwise alpha is set to 0 and the holder joins pendingAdditions. When preInfo
     * is non-null, postInfo must be non-null too. Example: pre (0,0) and post (0,40) take the move
     * path.
     */
    public final void animateChange(ViewHolderKey viewHolder, ItemAnimationInfo preInfo, ItemAnimationInfo postInfo) {
        viewHolder.setRecyclable(false);
        RecyclerView recyclerView = (RecyclerView) this.target;
        HolderAnimator animator = recyclerView.C;
        if (preInfo != null && (preInfo.left != postInfo.left || preInfo.top != postInfo.top)) {
            if (!animator.animateMove(viewHolder, preInfo.left, preInfo.top, postInfo.left, postInfo.top)) {
                return;
            }
        } else {
            animator.resetAnimation(viewHolder);
            viewHolder.itemView.setAlpha(0.0f);
            animator.pendingAdditions.add(viewHolder);
        }
        recyclerView.N();
    }

    /**
     * Posts TaskRunnable4 with 1 to the activity's handler once the page reports it has loaded.
     */
    @JavascriptInterface
    public void onPageLoaded() {
        Logger.getInstance().info("JSI: onPageLoaded");
        ((WebPortalActivity)this.target).handler.post(new TaskRunnable4(this, 1));
    }

    /**
     * Unscraps the holder and makes it non-recyclable, then compares its old position from preInfo
     * with the new one. When postInfo is null, the new position falls back to the view's current
     * left and top. A removed holder, or one that did not move, is reset and queued in
     * pendingRemovals. preInfo must be non-null. Example: pre (0,100) with null postInfo and a
     * view top of 60 becomes a move from 100 to 60.
     */
    public final void animatePersistence(ViewHolderKey viewHolder, ItemAnimationInfo preInfo, ItemAnimationInfo postInfo) {
        ((RecyclerView) this.target).e.unscrapView(viewHolder);
        RecyclerView recyclerView = (RecyclerView) this.target;
        recyclerView.q(viewHolder);
        viewHolder.setRecyclable(false);
        HolderAnimator animator = recyclerView.C;
        int oldLeft = preInfo.left;
        int oldTop = preInfo.top;
        View itemView = viewHolder.itemView;
        int newLeft;
        if (postInfo == null) {
            newLeft = itemView.getLeft();
        } else {
            newLeft = postInfo.left;
        }
        int newTop;
        if (postInfo == null) {
            newTop = itemView.getTop();
        } else {
            newTop = postInfo.top;
        }
        if (!viewHolder.isRemoved() && (oldLeft != newLeft || oldTop != newTop)) {
            // Lays the view out at its new position before the move animation, keeping its current
            // width and height.
            itemView.layout(newLeft, newTop, itemView.getWidth() + newLeft, itemView.getHeight() + newTop);
            if (!animator.animateMove(viewHolder, oldLeft, oldTop, newLeft, newTop)) {
                return;
            }
        } else {
            animator.resetAnimation(viewHolder);
            animator.pendingRemovals.add(viewHolder);
        }
        recyclerView.N();
    }

    /**
     * Order matters here: the controller is attached and handles are enabled before restore runs.
     * restore receives null when there is no saved bundle or it has no registryState entry.
     */
    public final void restoreState() {
        ((SavedStateHost) this.target).registryController.attach();
        SavedStateSupport.enableHandles((RegistryOwner) this.target);
        Bundle bundle = ((SavedStateHost) this.target).savedState;
        Bundle registryBundle = null;
        if (bundle != null) {
            registryBundle = bundle.getBundle("registryState");
        }
        ((SavedStateHost) this.target).registryController.restore(registryBundle);
    }

    @JavascriptInterface
    public void userAbort() {
        // Unlike the other JavaScript methods, this one posts a DelayedAction built with 20.
        Logger.getInstance().info("JSI: userAbort");
        ((WebPortalActivity)this.target).handler.post(new DelayedAction(this, 20));
    }

    /**
     * Each constructor below only stores its argument. The argument's type decides which methods
     * can be called on the bridge.
     */
    public WebPortalBridge(TransitionHost transitionHost) {
        this.target = transitionHost;
    }

    public WebPortalBridge(MenuHost menuHost) {
        this.target = menuHost;
    }

    public WebPortalBridge(Context context) {
        this.target = context;
    }

    public WebPortalBridge(RecyclerView recyclerView) {
        this.target = recyclerView;
    }

    public WebPortalBridge(Toolbar toolbar) {
        this.target = toolbar;
    }

    public WebPortalBridge(View view) {
        this.target = view;
    }

    public WebPortalBridge(OtaUpdateSidecar otaUpdateSidecar) {
        this.target = otaUpdateSidecar;
    }

    public WebPortalBridge(TaskHost taskHost) {
        this.target = taskHost;
    }

    public WebPortalBridge(AnimationHost animationHost) {
        this.target = animationHost;
    }

    public WebPortalBridge(DialogHost dialogHost) {
        this.target = dialogHost;
    }

    public WebPortalBridge(PopupHost popupHost) {
        this.target = popupHost;
    }

    public WebPortalBridge(SessionHost sessionHost) {
        this.target = sessionHost;
    }

    public WebPortalBridge(ListHost listHost) {
        this.target = listHost;
    }

    public WebPortalBridge(WebPortalActivity activity) {
        this.target = activity;
    }

    public WebPortalBridge(RequestHost requestHost) {
        this.target = requestHost;
    }

    public WebPortalBridge(WindowHost windowHost) {
        this.target = windowHost;
    }

    public WebPortalBridge(DrawerHost drawerHost) {
        this.target = drawerHost;
    }

    public WebPortalBridge(AdapterHost adapterHost) {
        this.target = adapterHost;
    }

    public WebPortalBridge(ChildHost childHost) {
        this.target = childHost;
    }

    public WebPortalBridge(ActivityHost activityHost) {
        this.target = activityHost;
    }

    public WebPortalBridge(SavedStateHost savedStateHost) {
        this.target = savedStateHost;
    }
}
