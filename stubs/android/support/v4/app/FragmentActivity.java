// Stand-in for the support library's FragmentActivity: an Activity that hosts a FragmentManager and drives its fragments.
package android.support.v4.app;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import java.util.HashMap;
import java.util.Map;

public class FragmentActivity extends ComponentActivity {
    private static final String FRAGMENTS_TAG = "android:support:fragments";
    private static final String REQUEST_WHO_TAG = "android:support:request_fragment_who";

    final FragmentManager mFragments = new FragmentManager(null);
    private boolean mCreated;
    private int mNextRequestIndex;
    private final Map<Integer, String> mRequestWho = new HashMap<>();

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mFragments.attachHost(this);
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            savedInstanceState.setClassLoader(getClassLoader());
            Bundle state = savedInstanceState.getBundle(FRAGMENTS_TAG);
            if (state != null) {
                mFragments.restoreAllState(state);
            }
            int[] codes = savedInstanceState.getIntArray(REQUEST_WHO_TAG + ":codes");
            String[] whos = savedInstanceState.getStringArray(REQUEST_WHO_TAG);
            if (codes != null && whos != null) {
                for (int i = 0; i < codes.length && i < whos.length; i++) {
                    mRequestWho.put(codes[i], whos[i]);
                    mNextRequestIndex = Math.max(mNextRequestIndex, codes[i] + 1);
                }
            }
        }
        mFragments.dispatchCreate();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (!mCreated) {
            mCreated = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.dispatchStart();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        onResumeFragments();
    }

    protected void onResumeFragments() {
        mFragments.dispatchResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mFragments.dispatchPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mFragments.dispatchStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mFragments.dispatchDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundle state = mFragments.saveAllState();
        if (state != null) {
            outState.putBundle(FRAGMENTS_TAG, state);
        }
        if (!mRequestWho.isEmpty()) {
            int[] codes = new int[mRequestWho.size()];
            String[] whos = new String[mRequestWho.size()];
            int i = 0;
            for (Map.Entry<Integer, String> e : mRequestWho.entrySet()) {
                codes[i] = e.getKey();
                whos[i++] = e.getValue();
            }
            outState.putIntArray(REQUEST_WHO_TAG + ":codes", codes);
            outState.putStringArray(REQUEST_WHO_TAG, whos);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fm = mFragments;
        if (!fm.isStateSaved() && fm.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    /** Starts an activity for a fragment; the result goes back to that fragment. */
    public void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode, Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = allocRequestIndex(fragment);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), options);
    }

    void requestPermissionsFromFragment(Fragment fragment, String[] permissions, int requestCode) {
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = allocRequestIndex(fragment);
        requestPermissions(permissions, ((index + 1) << 16) + (requestCode & 0xffff));
    }

    private int allocRequestIndex(Fragment fragment) {
        int index = mNextRequestIndex++ & 0x7fff;
        mRequestWho.put(index, fragment.mWho);
        return index;
    }

    private Fragment takeRequestFragment(int requestCode) {
        int index = (requestCode >> 16) - 1;
        String who = mRequestWho.remove(index);
        return who == null ? null : findFragmentByWho(mFragments, who);
    }

    private static Fragment findFragmentByWho(FragmentManager fm, String who) {
        Fragment f = fm.mActive.get(who);
        if (f != null) {
            return f;
        }
        for (Fragment child : fm.mActive.values()) {
            if (child.mChildFragmentManager != null) {
                f = findFragmentByWho(child.mChildFragmentManager, who);
                if (f != null) {
                    return f;
                }
            }
        }
        return null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if ((requestCode >> 16) != 0) {
            Fragment f = takeRequestFragment(requestCode);
            if (f != null) {
                f.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if ((requestCode >> 16) != 0) {
            Fragment f = takeRequestFragment(requestCode);
            if (f != null) {
                f.onRequestPermissionsResult(requestCode & 0xffff, permissions, grantResults);
            }
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
