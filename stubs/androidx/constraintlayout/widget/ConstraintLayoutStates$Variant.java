// Stand-in for ConstraintLayout's ConstraintLayoutStates.Variant (flat name as its callers write it): a constraint set
// used within a size range.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;

public class ConstraintLayoutStates$Variant {
    public final float mMinWidth;
    public final float mMinHeight;
    public final float mMaxWidth;
    public final float mMaxHeight;
    public final int mConstraintID;

    public ConstraintLayoutStates$Variant(Context context, XmlPullParser parser) {
        AttributeSet attrs = android.util.Xml.asAttributeSet(parser);
        mMinWidth = number(attrs, "region_widthMoreThan", Float.NaN);
        mMinHeight = number(attrs, "region_heightMoreThan", Float.NaN);
        mMaxWidth = number(attrs, "region_widthLessThan", Float.NaN);
        mMaxHeight = number(attrs, "region_heightLessThan", Float.NaN);
        mConstraintID = ConstraintSet.idAttribute(context, attrs, "constraints");
    }

    /**
     * Attributes match by bare name and are read as plain floats here, where the library resolves
     * them as dimensions through styled attributes.
     */
    private static float number(AttributeSet attrs, String name, float fallback) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeFloatValue(i, fallback);
            }
        }
        return fallback;
    }

}
