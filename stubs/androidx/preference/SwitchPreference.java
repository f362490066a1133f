// Stand-in for androidx.preference's SwitchPreference: a TwoStatePreference shown with a Switch.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;

public class SwitchPreference extends TwoStatePreference {
    public SwitchPreference(Context context) {
        this(context, null);
    }

    public SwitchPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    View onCreateView(ViewGroup parent) {
        View view = super.onCreateView(parent);
        ViewGroup frame = view.findViewById(android.R.id.widget_frame);
        if (frame != null && frame.findViewById(android.R.id.switch_widget) == null) {
            Switch toggle = new Switch(mContext);
            toggle.setId(android.R.id.switch_widget);
            toggle.setClickable(false);
            toggle.setFocusable(false);
            frame.addView(toggle);
            frame.setVisibility(View.VISIBLE);
        }
        return view;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder holder) {
        super.onBindViewHolder(holder);
        View toggle = holder.findViewById(android.R.id.switch_widget);
        if (toggle instanceof android.widget.Checkable) {
            ((android.widget.Checkable) toggle).setChecked(mChecked);
        }
    }
}
