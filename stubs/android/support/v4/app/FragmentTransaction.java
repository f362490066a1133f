// Stand-in for the support library's FragmentTransaction: records operations that BackStackRecord runs.
package android.support.v4.app;

public abstract class FragmentTransaction {
    static final int OP_NULL = 0;
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;

    public int mEnterAnim;
    public int mExitAnim;
    public int mPopEnterAnim;
    public int mPopExitAnim;
    boolean mAddToBackStack;
    String mName;

    public abstract FragmentTransaction add(Fragment fragment, String tag);

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction add(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment);

    public abstract FragmentTransaction replace(int containerViewId, Fragment fragment, String tag);

    public abstract FragmentTransaction remove(Fragment fragment);

    public abstract FragmentTransaction hide(Fragment fragment);

    public abstract FragmentTransaction show(Fragment fragment);

    public abstract FragmentTransaction detach(Fragment fragment);

    public abstract FragmentTransaction attach(Fragment fragment);

    public abstract int commit();

    public abstract int commitAllowingStateLoss();

    public abstract void commitNow();

    public abstract void commitNowAllowingStateLoss();

    /**
     * Unlike the support library, which throws IllegalStateException once the transaction has been
     * barred from the back stack, this stub has no such check: it always sets the flag and stores
     * the name.
     */
    public FragmentTransaction addToBackStack(String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public final void addToBackStack$ar$ds() {
        addToBackStack(null);
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mEnterAnim = enter;
        mExitAnim = exit;
        mPopEnterAnim = popEnter;
        mPopExitAnim = popExit;
        return this;
    }

    public final void add$ar$ds(int containerViewId, Fragment fragment, String tag) {
        add(containerViewId, fragment, tag);
    }

    public final void add$ar$ds$4410556b_0(Fragment fragment, String tag) {
        add(fragment, tag);
    }

    public final void replace$ar$ds(int containerViewId, Fragment fragment, String tag) {
        replace(containerViewId, fragment, tag);
    }

    public final void replace$ar$ds$1d2157e5_0(int containerViewId, Fragment fragment) {
        replace(containerViewId, fragment);
    }

    public final void remove$ar$ds(Fragment fragment) {
        remove(fragment);
    }

    public final void commitAllowingStateLoss$ar$ds() {
        commitAllowingStateLoss();
    }
}
