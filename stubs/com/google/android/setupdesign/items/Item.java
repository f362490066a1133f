// Stand-in for setupdesign's Item: one row of a setup wizard list, with a title, a summary and an
// icon; it binds them to its view and tells its observers when they change. Its layout is
// a() (an app layout), or, when that is 0, a plain row built in code.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class Item implements IItem, ItemHierarchy {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final List<ItemHierarchy.Observer> observers = new ArrayList<>();
    public int id;
    public CharSequence title;
    public CharSequence summary;
    public Drawable icon;
    private int layoutRes;
    private boolean enabled = true;
    private boolean visible = true;

    public Item() {
    }

    /** Reads android:id, title, summary, icon, layout, enabled and visible. */
    public Item(Context context, AttributeSet attrs) {
        if (attrs == null) {
            return;
        }
        id = attrs.getAttributeResourceValue(ANDROID_NS, "id", 0);
        title = readText(context, attrs, "title");
        summary = readText(context, attrs, "summary");
        int iconRes = attrs.getAttributeResourceValue(ANDROID_NS, "icon", 0);
        if (iconRes != 0) {
            icon = context.getDrawable(iconRes);
        }
        layoutRes = attrs.getAttributeResourceValue(ANDROID_NS, "layout", 0);
        enabled = attrs.getAttributeBooleanValue(ANDROID_NS, "enabled", true);
        visible = attrs.getAttributeBooleanValue(ANDROID_NS, "visible", true);
    }

    static CharSequence readText(Context context, AttributeSet attrs, String name) {
        int res = attrs.getAttributeResourceValue(ANDROID_NS, name, 0);
        return res != 0 ? context.getText(res) : attrs.getAttributeValue(ANDROID_NS, name);
    }

    protected void notifyItemChanged() {
        for (ItemHierarchy.Observer observer : new ArrayList<>(observers)) {
            observer.onChanged(this);
        }
    }

    @Override
    public void registerObserver(ItemHierarchy.Observer observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterObserver(ItemHierarchy.Observer observer) {
        observers.remove(observer);
    }

    @Override
    public int getCount() {
        return visible ? 1 : 0;
    }

    @Override
    public IItem getItemAt(int position) {
        return this;
    }

    @Override
    public ItemHierarchy findItemById(int id) {
        return id == this.id ? this : null;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    protected int getDefaultLayoutResource() {
        return 0;
    }

    /** The layout of this item's row; 0 asks for the plain row built in code. */
    public int a() {
        return layoutRes != 0 ? layoutRes : getDefaultLayoutResource();
    }

    @Override
    public int getLayoutResource() {
        return a();
    }

    /** Sets this item's row layout; 0 goes back to the default layout. */
    public void setLayoutResource(int layoutResource) {
        layoutRes = layoutResource;
        notifyItemChanged();
    }

    /** Tells the observers that this item's row, the one at positionStart, changed. */
    public void notifyItemRangeChanged$ar$ds(int positionStart) {
        notifyItemChanged();
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        notifyItemChanged();
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setSummary(CharSequence summary) {
        this.summary = summary;
        notifyItemChanged();
    }

    public CharSequence getSummary() {
        return summary;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
        notifyItemChanged();
    }

    public Drawable getIcon() {
        return icon;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        notifyItemChanged();
    }

    /** Disables the item (the optimizer dropped the constant false argument). */
    public void setEnabled$ar$ds$9a71679a_0() {
        setEnabled(false);
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    public void setVisible(boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            notifyItemChanged();
        }
    }

    public boolean isVisible() {
        return visible;
    }

    @Override
    public boolean isActionable() {
        return isEnabled();
    }

    @Override
    public boolean isGroupDivider() {
        return false;
    }

    @Override
    public boolean isRecyclable() {
        return true;
    }

    /** Binds the title, summary and icon to the row's sud_items_* views where it has them. */
    @Override
    public void onBindView(View view) {
        TextView titleView = view.findViewById(ItemViews.id(view.getContext(), "sud_items_title"));
        if (titleView != null) {
            titleView.setText(title);
        }
        TextView summaryView = view.findViewById(ItemViews.id(view.getContext(), "sud_items_summary"));
        if (summaryView != null) {
            summaryView.setText(summary);
            summaryView.setVisibility(TextUtils.isEmpty(summary) ? View.GONE : View.VISIBLE);
        }
        ImageView iconView = view.findViewById(ItemViews.id(view.getContext(), "sud_items_icon"));
        if (iconView != null) {
            iconView.setImageDrawable(icon);
            iconView.setVisibility(icon != null ? View.VISIBLE : View.GONE);
        }
        view.setId(id);
        view.setEnabled(isEnabled());
    }
}
