// Stand-in for androidx.core's ContentInfoCompat.Compat (flat name): what a ContentInfoCompat holds.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoCompat$Compat {
    ClipData getClip();

    int getSource();

    int getFlags();

    /** The platform ContentInfo, or null below API 31. */
    ContentInfo getWrapped();
}
