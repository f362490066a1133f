// Stand-in for androidx.preference's PreferenceFragmentCompat: shows a preference hierarchy as a list.
package androidx.preference;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView$Adapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class PreferenceFragmentCompat extends Fragment {
    private static final String PREFERENCES_TAG = "android:preferences";

    public PreferenceManager mPreferenceManager;
    RecyclerView mList;
    private PreferenceAdapter mAdapter;

    public abstract void onCreatePreferences$ar$ds(Bundle savedInstanceState);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPreferenceManager = new PreferenceManager(requireContext());
        mPreferenceManager.mFragment = this;
        onCreatePreferences$ar$ds(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.setId(android.R.id.list_container);
        mList = new RecyclerView(inflater.getContext());
        mList.setId(android.R.id.list);
        mList.setLayoutManager(new LinearLayoutManager());
        root.addView(mList, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindPreferences();
    }

    @Override
    public void onDestroyView() {
        mList = null;
        mAdapter = null;
        super.onDestroyView();
    }

    public PreferenceManager getPreferenceManager() {
        return mPreferenceManager;
    }

    public PreferenceScreen getPreferenceScreen() {
        return mPreferenceManager.getPreferenceScreen();
    }

    public void setPreferenceScreen(PreferenceScreen preferenceScreen) {
        if (mPreferenceManager.setPreferences(preferenceScreen)) {
            bindPreferences();
        }
    }

    public void addPreferencesFromResource(int preferencesResId) {
        PreferenceScreen screen = mPreferenceManager.inflateFromResource(requireContext(),
                preferencesResId, getPreferenceScreen());
        setPreferenceScreen(screen);
        bindPreferences();
    }

    @SuppressWarnings("unchecked")
    public <T extends Preference> T findPreference(CharSequence key) {
        PreferenceScreen screen = getPreferenceScreen();
        return screen == null ? null : (T) screen.findPreference(key);
    }

    public final RecyclerView getListView() {
        return mList;
    }

    void onPreferenceChange(Preference preference) {
        if (mAdapter != null) {
            int index = mAdapter.mVisible.indexOf(preference);
            if (index >= 0) {
                mAdapter.notifyItemChanged(index);
            }
        }
    }

    void onPreferenceHierarchyChange() {
        if (mAdapter != null) {
            mAdapter.rebuild();
        }
    }

    private void bindPreferences() {
        if (mList == null || getPreferenceScreen() == null) {
            return;
        }
        if (mAdapter == null) {
            mAdapter = new PreferenceAdapter(getPreferenceScreen());
            mList.setAdapter(mAdapter);
        } else {
            mAdapter.mScreen = getPreferenceScreen();
            mAdapter.rebuild();
        }
    }

    /** Lists the visible preferences of a screen, each group followed by its children. */
    static final class PreferenceAdapter extends RecyclerView$Adapter<PreferenceViewHolder> {
        PreferenceScreen mScreen;
        final List<Preference> mVisible = new ArrayList<>();

        PreferenceAdapter(PreferenceScreen screen) {
            mScreen = screen;
            flatten(screen, mVisible);
        }

        void rebuild() {
            mVisible.clear();
            flatten(mScreen, mVisible);
            notifyDataSetChanged();
        }

        private static void flatten(PreferenceGroup group, List<Preference> out) {
            for (Preference p : group.mPreferences) {
                if (!p.isVisible()) {
                    continue;
                }
                out.add(p);
                if (p instanceof PreferenceGroup && !(p instanceof PreferenceScreen)) {
                    flatten((PreferenceGroup) p, out);
                }
            }
        }

        @Override
        public int getItemCount() {
            return mVisible.size();
        }

        @Override
        public int getItemViewType(int position) {
            return System.identityHashCode(mVisible.get(position));
        }

        @Override
        public PreferenceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            for (Preference p : mVisible) {
                if (System.identityHashCode(p) == viewType) {
                    return new PreferenceViewHolder(p.onCreateView(parent));
                }
            }
            throw new IllegalStateException("No preference for view type " + viewType);
        }

        @Override
        public void onBindViewHolder(PreferenceViewHolder holder, int position) {
            mVisible.get(position).onBindViewHolder(holder);
        }
    }
}
