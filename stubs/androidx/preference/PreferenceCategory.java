// Stand-in for androidx.preference's PreferenceCategory: a titled, unselectable group of preferences.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class PreferenceCategory extends PreferenceGroup {
    public PreferenceCategory(Context context) {
        this(context, null);
    }

    public PreferenceCategory(Context context, AttributeSet attrs) {
        super(context, attrs);
        mSelectable = false;
    }

    @Override
    View onCreateView(ViewGroup parent) {
        if (mLayoutResId != 0) {
            return super.onCreateView(parent);
        }
        return PreferenceInflater.categoryRow(mContext);
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setClickable(false);
        TextView title = (TextView) holder.findViewById(android.R.id.title);
        if (title != null) {
            title.setEnabled(true);
        }
    }
}
