// Stand-in for ConstraintLayout's ConstraintLayoutStates.State (flat name as its callers write it): a layout state read
// from XML, with its id, its constraint set and its size variants.
package androidx.constraintlayout.widget;

import android.content.Context;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;

public class ConstraintLayoutStates$State {
    public final int mId;
    public final int mConstraintID;
    public final ArrayList<ConstraintLayoutStates$Variant> mVariants = new ArrayList<>();

    public ConstraintLayoutStates$State(Context context, XmlPullParser parser) {
        android.util.AttributeSet attrs = android.util.Xml.asAttributeSet(parser);
        mId = ConstraintSet.idAttribute(context, attrs, "id");
        mConstraintID = ConstraintSet.idAttribute(context, attrs, "constraints");
    }
}
