// Stand-in for androidx.core's ContentInfoCompat.BuilderCompatImpl (flat name as its callers write it): the pre-31 builder.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat$BuilderCompatImpl implements ContentInfoCompat$BuilderCompat {
    private final ClipData clip;
    private final int source;
    private int flags;

    public ContentInfoCompat$BuilderCompatImpl(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }

    @Override
    public void setFlags(int flags) {
        this.flags = flags;
    }

    @Override
    public ContentInfoCompat build() {
        // The clip, source and flags are kept exactly as given, with no checks. The library's
        // pre-31 build rejects a null clip, a source outside the known range and any flag bit it
        // does not define.
        final ClipData c = clip;
        final int s = source;
        final int f = flags;
        return new ContentInfoCompat(new ContentInfoCompat$Compat() {
            @Override
            public ClipData getClip() {
                return c;
            }

            @Override
            public int getSource() {
                return s;
            }

            @Override
            public int getFlags() {
                return f;
            }

            @Override
            public ContentInfo getWrapped() {
                return null;
            }
        });
    }
}
