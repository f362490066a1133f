// Stand-in for the support library's BackStackRecord: a transaction's operations, run forwards on commit and backwards on pop.
package android.support.v4.app;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public class BackStackRecord extends FragmentTransaction implements FragmentManager.BackStackEntry {
    /** One operation of a transaction. */
    static final class Op {
        final int cmd;
        final Fragment fragment;
        final ArrayList<Fragment> removed = new ArrayList<>();

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    boolean mCommitted;
    int mIndex = -1;

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
    }

    @Override
    public int getId() {
        return mIndex;
    }

    @Override
    public String getName() {
        return mName;
    }

    /**
     * Unlike the library's doAddOp, this stub does not set the fragment's mFragmentManager to this
     * manager. It also does not reject anonymous, non-public or non-static nested fragment
     * classes.
     */
    public final void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot add Fragment attached to a different FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment);
            }
            fragment.mFragmentId = containerViewId;
            fragment.mContainerId = containerViewId;
        }
        mOps.add(new Op(opcmd, fragment));
    }

    @Override
    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    @Override
    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    @Override
    public FragmentTransaction remove(Fragment fragment) {
        mOps.add(new Op(OP_REMOVE, fragment));
        return this;
    }

    @Override
    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment));
        return this;
    }

    @Override
    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment));
        return this;
    }

    @Override
    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment));
        return this;
    }

    @Override
    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment));
        return this;
    }

    /** Sets the custom animations back to none. */
    public final void setCustomAnimations$ar$ds() {
        setCustomAnimations(0, 0, 0, 0);
    }

    @Override
    public int commit() {
        return commitInternal(false, true);
    }

    @Override
    public int commitAllowingStateLoss() {
        return commitInternal(true, true);
    }

    @Override
    public void commitNow() {
        // The library's commitNow first calls disallowAddToBackStack, which throws if
        // addToBackStack was called. This stub skips that check, so a commitNow can still allocate
        // a back stack index.
        commitInternal(false, false);
    }

    @Override
    public void commitNowAllowingStateLoss() {
        commitInternal(true, false);
    }

    /** Commits the transaction; scheduled runs it on the main thread's next turn, else at once. */
    public final int commitInternal(boolean allowStateLoss, boolean scheduled) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mIndex = mAddToBackStack ? mManager.allocIndex() : -1;
        if (scheduled) {
            mManager.enqueue(this, allowStateLoss);
        } else {
            if (!allowStateLoss && mManager.isStateSaved()) {
                throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
            }
            mManager.execSingleAction(this);
        }
        return mIndex;
    }

    public final void commitInternal$ar$ds(boolean allowStateLoss, boolean scheduled) {
        commitInternal(allowStateLoss, scheduled);
    }

    void executeOps() {
        for (Op op : mOps) {
            Fragment f = op.fragment;
            f.setAnimations(mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim);
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    break;
                case OP_REPLACE:
                    op.removed.clear();
                    for (Fragment old : new ArrayList<>(mManager.mAdded)) {
                        if (old != f && old.mContainerId == f.mContainerId) {
                            op.removed.add(old);
                            mManager.removeFragment(old);
                        }
                    }
                    mManager.addFragment(f);
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    break;
                case OP_DETACH:
                    f.mDetached = true;
                    mManager.mAdded.remove(f);
                    break;
                case OP_ATTACH:
                    f.mDetached = false;
                    if (!mManager.mAdded.contains(f)) {
                        mManager.mAdded.add(f);
                    }
                    break;
                default:
                    break;
            }
        }
        if (mAddToBackStack) {
            mManager.mBackStack.add(this);
        }
    }

    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f);
                    break;
                case OP_REPLACE:
                    mManager.removeFragment(f);
                    for (Fragment old : op.removed) {
                        mManager.addFragment(old);
                    }
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    f.mDetached = false;
                    if (!mManager.mAdded.contains(f)) {
                        mManager.mAdded.add(f);
                    }
                    break;
                case OP_ATTACH:
                    f.mDetached = true;
                    mManager.mAdded.remove(f);
                    break;
                default:
                    break;
            }
        }
    }

    boolean references(Fragment f) {
        for (Op op : mOps) {
            if (op.fragment == f || op.removed.contains(f)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The library saves a record as a BackStackState parcelable, but this stub writes a Bundle.
     * Each op's removed fragments become one newline-joined string of their mWho values, and an op
     * with none stores an empty string.
     */
    Bundle saveState() {
        Bundle state = new Bundle();
        state.putInt("index", mIndex);
        state.putString("name", mName);
        int[] cmds = new int[mOps.size()];
        ArrayList<String> whos = new ArrayList<>();
        ArrayList<String> removed = new ArrayList<>();
        for (int i = 0; i < mOps.size(); i++) {
            Op op = mOps.get(i);
            cmds[i] = op.cmd;
            whos.add(op.fragment.mWho);
            StringBuilder sb = new StringBuilder();
            for (Fragment r : op.removed) {
                if (sb.length() > 0) {
                    sb.append('\n');
                }
                sb.append(r.mWho);
            }
            removed.add(sb.toString());
        }
        state.putIntArray("cmds", cmds);
        state.putStringArrayList("whos", whos);
        state.putStringArrayList("removed", removed);
        state.putIntArray("anims", new int[] {mEnterAnim, mExitAnim, mPopEnterAnim, mPopExitAnim});
        return state;
    }

    void restoreState(Bundle state, Map<String, Fragment> active) {
        mIndex = state.getInt("index");
        mName = state.getString("name");
        mAddToBackStack = true;
        mCommitted = true;
        int[] cmds = state.getIntArray("cmds");
        ArrayList<String> whos = state.getStringArrayList("whos");
        ArrayList<String> removed = state.getStringArrayList("removed");
        for (int i = 0; i < cmds.length; i++) {
            Fragment f = active.get(whos.get(i));
            if (f == null) {
                continue;
            }
            Op op = new Op(cmds[i], f);
            for (String who : removed.get(i).split("\n")) {
                Fragment r = active.get(who);
                if (r != null) {
                    op.removed.add(r);
                }
            }
            mOps.add(op);
        }
        int[] anims = state.getIntArray("anims");
        if (anims != null) {
            setCustomAnimations(anims[0], anims[1], anims[2], anims[3]);
        }
    }
}
