// Stand-in for androidx.core's ColorStateListInflaterCompat: a <selector> of <item> colours read from XML.
package androidx.core.content.res;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ColorStateListInflaterCompat {
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private ColorStateListInflaterCompat() {
    }

    /** Reads the items of the selector the parser stands on. */
    public static ColorStateList createFromXmlInner(Resources r, XmlPullParser parser, AttributeSet attrs,
            Resources.Theme theme) throws XmlPullParserException, IOException {
        if (!"selector".equals(parser.getName())) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid color state list tag " + parser.getName());
        }
        List<int[]> states = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        int innerDepth = parser.getDepth() + 1;
        int type;
        int depth;
        while ((type = parser.next()) != XmlPullParser.END_DOCUMENT
                && ((depth = parser.getDepth()) >= innerDepth || type != XmlPullParser.END_TAG)) {
            if (type != XmlPullParser.START_TAG || depth > innerDepth || !"item".equals(parser.getName())) {
                continue;
            }
            int color = Color.MAGENTA;
            float alpha = 1f;
            List<Integer> stateSpec = new ArrayList<>();
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int nameRes = attrs.getAttributeNameResource(i);
                String name = attrs.getAttributeName(i);
                if (nameRes == android.R.attr.color || "color".equals(name)) {
                    color = readColor(r, attrs, i, theme);
                } else if (nameRes == android.R.attr.alpha || "alpha".equals(name)) {
                    alpha = attrs.getAttributeFloatValue(i, 1f);
                } else if (nameRes != 0) {
                    // An lStar attribute with a resource id lands here and is kept as a state,
                    // whereas the library reads it as a lightness for the colour.
                    stateSpec.add(attrs.getAttributeBooleanValue(i, false) ? nameRes : -nameRes);
                }
            }
            int a = Math.round(Color.alpha(color) * Math.max(0f, Math.min(1f, alpha)));
            colors.add((color & 0x00ffffff) | (a << 24));
            int[] spec = new int[stateSpec.size()];
            for (int i = 0; i < spec.length; i++) {
                spec[i] = stateSpec.get(i);
            }
            states.add(spec);
        }
        int[] colorArray = new int[colors.size()];
        for (int i = 0; i < colorArray.length; i++) {
            colorArray[i] = colors.get(i);
        }
        return new ColorStateList(states.toArray(new int[0][]), colorArray);
    }

    private static int readColor(Resources r, AttributeSet attrs, int index, Resources.Theme theme) {
        int res = attrs.getAttributeResourceValue(index, 0);
        if (res != 0) {
            return r.getColorStateList(res, theme).getDefaultColor();
        }
        String value = attrs.getAttributeValue(index);
        // A theme-attribute colour comes out magenta here, since only resource references and
        // literal values are read; the library resolves it through the theme.
        return value != null && value.startsWith("#") ? Color.parseColor(value) : attrs.getAttributeIntValue(index, Color.MAGENTA);
    }
}
