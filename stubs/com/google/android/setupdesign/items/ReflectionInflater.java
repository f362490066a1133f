// Stand-in for setupdesign's ReflectionInflater: builds an item hierarchy from an XML resource.
// Each tag names a class (a bare name is taken from this package), made with its (Context,
// AttributeSet) constructor; children go into their ItemGroup parent.
package com.google.android.setupdesign.items;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.InflateException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;

public class ReflectionInflater {
    private static final String DEFAULT_PACKAGE = "com.google.android.setupdesign.items.";
    private final Context context;

    public ReflectionInflater(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public Object inflate(int resId) {
        try (XmlResourceParser parser = context.getResources().getXml(resId)) {
            return inflate(parser);
        }
    }

    private Object inflate(XmlPullParser parser) {
        AttributeSet attrs = Xml.asAttributeSet(parser);
        Deque<Object> parents = new ArrayDeque<>();
        Object root = null;
        try {
            for (int type = parser.getEventType(); type != XmlPullParser.END_DOCUMENT;
                    type = parser.next()) {
                if (type == XmlPullParser.START_TAG) {
                    Object item = createItem(parser.getName(), attrs);
                    if (parents.isEmpty()) {
                        root = item;
                    } else if (parents.peek() instanceof ItemGroup && item instanceof ItemHierarchy) {
                        ((ItemGroup) parents.peek()).addChild((ItemHierarchy) item);
                    } else {
                        throw new InflateException(parser.getName() + " cannot be a child of "
                                + parents.peek());
                    }
                    parents.push(item);
                } else if (type == XmlPullParser.END_TAG) {
                    parents.pop();
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new InflateException("Bad item XML: " + e.getMessage(), e);
        }
        return root;
    }

    private Object createItem(String tagName, AttributeSet attrs) {
        String className = tagName.contains(".") ? tagName : DEFAULT_PACKAGE + tagName;
        try {
            return Class.forName(className, true, context.getClassLoader())
                    .getConstructor(Context.class, AttributeSet.class)
                    .newInstance(context, attrs);
        } catch (ReflectiveOperationException e) {
            throw new InflateException("Cannot make item " + className, e);
        }
    }
}
