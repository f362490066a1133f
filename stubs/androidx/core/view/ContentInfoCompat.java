// Stand-in for androidx.core's ContentInfoCompat: content handed to a view (a clip and where it came from), held by a
// platform ContentInfo where the platform has one.
package androidx.core.view;

import android.content.ClipData;

public final class ContentInfoCompat {
    public final ContentInfoCompat$Compat mCompat;

    public ContentInfoCompat(ContentInfoCompat$Compat compat) {
        mCompat = compat;
    }

    public ClipData getClip() {
        return mCompat.getClip();
    }

    public int getSource() {
        return mCompat.getSource();
    }

    public int getFlags() {
        return mCompat.getFlags();
    }
}
