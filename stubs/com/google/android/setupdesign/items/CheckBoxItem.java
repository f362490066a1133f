// Stand-in for setupdesign's CheckBoxItem: a list row with a check box. Its listener (any object,
// after the optimizer merged its type) has onCheckedChange(CheckBoxItem, boolean) called on each
// change.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import java.lang.reflect.InvocationTargetException;

public class CheckBoxItem extends Item {
    public Object listener$ar$class_merging$ea09b1c9_0;
    private boolean checked;

    public CheckBoxItem() {
    }

    public CheckBoxItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            checked = attrs.getAttributeBooleanValue(ANDROID_NS, "checked", false);
        }
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        notifyItemChanged();
        Object listener = listener$ar$class_merging$ea09b1c9_0;
        if (listener != null) {
            try {
                listener.getClass().getMethod("onCheckedChange", CheckBoxItem.class, boolean.class)
                        .invoke(listener, this, checked);
            } catch (NoSuchMethodException | IllegalAccessException e) {
                throw new IllegalStateException(listener + " takes no check changes", e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }
    }

    @Override
    public void onBindView(View view) {
        super.onBindView(view);
        CheckBox box = view.findViewById(ItemViews.id(view.getContext(), "sud_items_check_box"));
        if (box == null && view instanceof ViewGroup) {
            box = new CheckBox(view.getContext());
            box.setId(ItemViews.id(view.getContext(), "sud_items_check_box"));
            ((ViewGroup) view).addView(box);
        }
        box.setOnCheckedChangeListener(null);
        box.setChecked(checked);
        box.setOnCheckedChangeListener((button, isChecked) -> setChecked(isChecked));
        view.setOnClickListener(v -> setChecked(!checked));
    }
}
