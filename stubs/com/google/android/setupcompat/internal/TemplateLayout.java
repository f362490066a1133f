// Stand-in for setupcompat's TemplateLayout: a FrameLayout that builds its template in code, keeps
// its mixins by class and puts the children it is given into the template's content container.
package com.google.android.setupcompat.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

public class TemplateLayout extends FrameLayout {
    private final Map<Class<?>, Object> mixins = new HashMap<>();
    private ViewGroup container;

    public TemplateLayout(Context context) {
        this(context, null);
    }

    public TemplateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        View template = onInflateTemplate(context);
        if (template != null) {
            super.addView(template, -1, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        container = findContainer();
        onTemplateInflated();
    }

    /** Builds the template view tree; the base template is just the layout itself. */
    protected View onInflateTemplate(Context context) {
        return null;
    }

    /** The view group that receives the children given to this layout. */
    protected ViewGroup findContainer() {
        return this;
    }

    protected void onTemplateInflated() {
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (container == null || container == this) {
            super.addView(child, index, params);
        } else {
            container.addView(child, index, params);
        }
    }

    /** Adds a view over the template, outside the content container. */
    public void addOverlayView(View child) {
        super.addView(child, -1, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public <T extends View> T findManagedViewById(int id) {
        return findViewById(id);
    }

    protected <M> void registerMixin(Class<M> cls, M mixin) {
        mixins.put(cls, mixin);
    }

    @SuppressWarnings("unchecked")
    public <M> M getMixin(Class<M> cls) {
        return (M) mixins.get(cls);
    }

    public ViewGroup getContainer() {
        return container;
    }
}
