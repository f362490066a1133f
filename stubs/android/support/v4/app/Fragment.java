// Stand-in for the support library's Fragment: only the members the app calls, run by FragmentManager.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

public class Fragment implements android.content.ComponentCallbacks {
    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int ACTIVITY_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int mState = INITIALIZING;
    public Bundle mArguments;
    Bundle mSavedFragmentState;
    SparseArray<android.os.Parcelable> mSavedViewState;
    FragmentActivity mHost;
    public FragmentManager mFragmentManager;
    FragmentManager mChildFragmentManager;
    Fragment mParentFragment;
    Fragment mTarget;
    int mTargetRequestCode;
    String mWho;
    String mTag;
    int mFragmentId;
    int mContainerId;
    public ViewGroup mContainer;
    public AnimationInfo mAnimationInfo;
    View mView;
    boolean mAdded;
    boolean mRemoving;
    boolean mDetached;
    boolean mHidden;
    boolean mInLayout;
    boolean mRetainInstance;
    boolean mHasMenu;
    boolean mMenuVisible = true;
    /**
     * Each lifecycle callback sets this flag. The library's perform methods clear it before a
     * callback and throw SuperNotCalledException if an override did not call super. This stub's
     * performDestroyView neither clears nor checks it.
     */
    boolean mCalled;

    public Fragment() {
    }

    /** The animations a transaction gave this fragment. */
    public static class AnimationInfo {
        public int mEnterAnim;
        public int mExitAnim;
        public int mPopEnterAnim;
        public int mPopExitAnim;
        public int mNextTransition;
    }

    private AnimationInfo ensureAnimationInfo() {
        if (mAnimationInfo == null) {
            mAnimationInfo = new AnimationInfo();
        }
        return mAnimationInfo;
    }

    public void setAnimations(int enter, int exit, int popEnter, int popExit) {
        if (mAnimationInfo == null && enter == 0 && exit == 0 && popEnter == 0 && popExit == 0) {
            return;
        }
        AnimationInfo info = ensureAnimationInfo();
        info.mEnterAnim = enter;
        info.mExitAnim = exit;
        info.mPopEnterAnim = popEnter;
        info.mPopExitAnim = popExit;
    }

    public int getEnterAnim() {
        return mAnimationInfo == null ? 0 : mAnimationInfo.mEnterAnim;
    }

    public int getExitAnim() {
        return mAnimationInfo == null ? 0 : mAnimationInfo.mExitAnim;
    }

    public int getPopEnterAnim() {
        return mAnimationInfo == null ? 0 : mAnimationInfo.mPopEnterAnim;
    }

    public int getPopExitAnim() {
        return mAnimationInfo == null ? 0 : mAnimationInfo.mPopExitAnim;
    }

    public static Fragment instantiate(Context context, String fname, Bundle args) {
        try {
            Fragment f = (Fragment) context.getClassLoader().loadClass(fname)
                    .getDeclaredConstructor().newInstance();
            if (args != null) {
                args.setClassLoader(f.getClass().getClassLoader());
                f.setArguments(args);
            }
            return f;
        } catch (ReflectiveOperationException | ClassCastException e) {
            throw new Fragment$InstantiationException("Unable to instantiate fragment " + fname, e);
        }
    }

    // ---- host and state accessors ----

    public final FragmentActivity getActivity() {
        return mHost;
    }

    public final FragmentActivity requireActivity() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return mHost;
    }

    public Context getContext() {
        return mHost;
    }

    public final Context requireContext() {
        return requireActivity();
    }

    public final Object getHost() {
        return mHost;
    }

    public final Resources getResources() {
        return requireContext().getResources();
    }

    public final CharSequence getText(int resId) {
        return getResources().getText(resId);
    }

    public final String getString(int resId) {
        return getResources().getString(resId);
    }

    public final String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public void setArguments(Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    public final Bundle getArguments() {
        return mArguments;
    }

    public final Bundle requireArguments() {
        if (mArguments == null) {
            throw new IllegalStateException("Fragment " + this + " does not have any arguments.");
        }
        return mArguments;
    }

    public final FragmentManager getFragmentManager() {
        return mFragmentManager;
    }

    public final FragmentManager getParentFragmentManager() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Fragment " + this + " not associated with a fragment manager.");
        }
        return mFragmentManager;
    }

    public final FragmentManager requireFragmentManager() {
        return getParentFragmentManager();
    }

    public final FragmentManager getChildFragmentManager() {
        if (mChildFragmentManager == null) {
            mChildFragmentManager = new FragmentManager(this);
            if (mHost != null) {
                mChildFragmentManager.attachHost(mHost);
                mChildFragmentManager.moveToState(mState);
            }
        }
        return mChildFragmentManager;
    }

    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    public View getView() {
        return mView;
    }

    public final View requireView() {
        if (mView == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView().");
        }
        return mView;
    }

    public final int getId() {
        return mFragmentId;
    }

    public final String getTag() {
        return mTag;
    }

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    public final boolean isDetached() {
        return mDetached;
    }

    public final boolean isRemoving() {
        return mRemoving;
    }

    public final boolean isInLayout() {
        return mInLayout;
    }

    public final boolean isResumed() {
        return mState >= RESUMED;
    }

    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    public final boolean isHidden() {
        return mHidden;
    }

    public final boolean isStateSaved() {
        return mFragmentManager != null && mFragmentManager.isStateSaved();
    }

    public void setRetainInstance(boolean retain) {
        mRetainInstance = retain;
    }

    public final boolean getRetainInstance() {
        return mRetainInstance;
    }

    /**
     * The library only acts when the value changes, and then asks the host through
     * onSupportInvalidateOptionsMenu. This stub calls invalidateOptionsMenu on every call while
     * the fragment is added and not hidden.
     */
    public void setHasOptionsMenu(boolean hasMenu) {
        mHasMenu = hasMenu;
        if (mHost != null && isAdded() && !mHidden) {
            mHost.invalidateOptionsMenu();
        }
    }

    /**
     * The library also invalidates the host's options menu when this value changes on an added,
     * visible fragment that has a menu. This stub only stores the value.
     */
    public void setMenuVisibility(boolean menuVisible) {
        mMenuVisible = menuVisible;
    }

    /**
     * The library throws IllegalArgumentException when the target belongs to a different
     * FragmentManager, or when following target links leads back to this fragment. This stub
     * checks neither.
     */
    public void setTargetFragment(Fragment fragment, int requestCode) {
        mTarget = fragment;
        mTargetRequestCode = requestCode;
    }

    public final Fragment getTargetFragment() {
        return mTarget;
    }

    public final int getTargetRequestCode() {
        return mTargetRequestCode;
    }

    /**
     * The library caches the inflater after the first call. This stub calls onGetLayoutInflater
     * every time, passing the saved fragment state.
     */
    public LayoutInflater getLayoutInflater() {
        return onGetLayoutInflater(mSavedFragmentState);
    }

    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(requireContext());
    }

    // ---- starting activities ----

    public void startActivity(Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(Intent intent, Bundle options) {
        requireActivity().startActivity(intent, options);
    }

    public void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    public final void startActivity$ar$ds(Intent intent) {
        startActivity(intent, null);
    }

    public final void startActivityForResult$ar$ds(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        requireActivity().startActivityFromFragment(this, intent, requestCode, options);
    }

    public final void requestPermissions(String[] permissions, int requestCode) {
        requireActivity().requestPermissionsFromFragment(this, permissions, requestCode);
    }

    public boolean shouldShowRequestPermissionRationale(String permission) {
        return mHost != null && mHost.shouldShowRequestPermissionRationale(permission);
    }

    // ---- lifecycle callbacks ----

    public void onAttach(Context context) {
        mCalled = true;
        if (mHost != null) {
            onAttach((Activity) mHost);
        }
    }

    @Deprecated
    public void onAttach(Activity activity) {
        mCalled = true;
    }

    public void onAttachFragment(Fragment childFragment) {
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
        if (savedInstanceState != null) {
            android.os.Parcelable state = savedInstanceState.getParcelable(FragmentManager.CHILD_STATE);
            if (state != null) {
                getChildFragmentManager().restoreAllState((Bundle) state);
            }
        }
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onViewStateRestored(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void onDetach() {
        mCalled = true;
    }

    public void onHiddenChanged(boolean hidden) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        mCalled = true;
    }

    @Override
    public void onLowMemory() {
        mCalled = true;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    }

    public void onPrepareOptionsMenu(Menu menu) {
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        return false;
    }

    // ---- driven by FragmentManager ----

    void performCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContainer = container;
        mView = onCreateView(inflater, container, savedInstanceState);
        if (mView != null) {
            if (container != null && mView.getParent() == null) {
                container.addView(mView);
            }
            if (mHidden) {
                mView.setVisibility(View.GONE);
            }
            onViewCreated(mView, savedInstanceState);
        }
    }

    void restoreViewState(Bundle savedInstanceState) {
        if (mSavedViewState != null && mView != null) {
            mView.restoreHierarchyState(mSavedViewState);
            mSavedViewState = null;
        }
        onViewStateRestored(savedInstanceState);
    }

    void saveViewState() {
        if (mView != null) {
            SparseArray<android.os.Parcelable> states = new SparseArray<>();
            mView.saveHierarchyState(states);
            if (states.size() > 0) {
                mSavedViewState = states;
            }
        }
    }

    Bundle performSaveInstanceState() {
        Bundle outState = new Bundle();
        onSaveInstanceState(outState);
        if (mChildFragmentManager != null) {
            Bundle child = mChildFragmentManager.saveAllState();
            if (child != null) {
                outState.putParcelable(FragmentManager.CHILD_STATE, child);
            }
        }
        return outState;
    }

    void performDestroyView() {
        if (mView != null) {
            saveViewState();
            onDestroyView();
            if (mContainer != null && mView.getParent() == mContainer) {
                mContainer.removeView(mView);
            }
        } else {
            onDestroyView();
        }
        mContainer = null;
        mView = null;
        mInLayout = false;
    }

    @Override
    public String toString() {
        // The library writes the closing brace after the id and tag and can also include the
        // fragment's index. This stub closes the brace right after the hash, so a tagged fragment
        // reads as Name{hash} tag.
        StringBuilder sb = new StringBuilder(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(' ').append(mTag);
        }
        return sb.toString();
    }
}
