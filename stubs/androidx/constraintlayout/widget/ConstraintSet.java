// Stand-in for ConstraintLayout's ConstraintSet: the <Constraint> elements of a set, read from XML by view id.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ConstraintSet {
    /** Each constrained view id with its attributes by name. */
    public final Map<Integer, Map<String, String>> mConstraints = new HashMap<>();

    /** Reads the children of the ConstraintSet element the parser stands on. */
    public void load(Context context, XmlPullParser parser) throws XmlPullParserException, IOException {
        int depth = parser.getDepth();
        int type;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && (type != XmlPullParser.END_TAG || parser.getDepth() > depth)) {
            if (type != XmlPullParser.START_TAG) {
                continue;
            }
            AttributeSet attrs = android.util.Xml.asAttributeSet(parser);
            int id = idAttribute(context, attrs, "id");
            if (id == -1) {
                continue;
            }
            Map<String, String> values = new LinkedHashMap<>();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                values.put(attrs.getAttributeName(i), attrs.getAttributeValue(i));
            }
            mConstraints.put(id, values);
        }
    }

    /** The resource id an attribute names, or -1. */
    static int idAttribute(Context context, AttributeSet attrs, String name) {
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (!name.equals(attrs.getAttributeName(i))) {
                continue;
            }
            int res = attrs.getAttributeResourceValue(i, -1);
            if (res != -1) {
                return res;
            }
            String value = attrs.getAttributeValue(i);
            if (value != null && value.contains("/")) {
                int found = context.getResources().getIdentifier(value.substring(value.indexOf('/') + 1), "id",
                        context.getPackageName());
                return found == 0 ? -1 : found;
            }
        }
        return -1;
    }
}
