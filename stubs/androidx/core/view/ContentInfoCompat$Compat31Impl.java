// Stand-in for androidx.core's ContentInfoCompat.Compat31Impl (flat name): a platform ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat$Compat31Impl implements ContentInfoCompat$Compat {
    private final ContentInfo wrapped;

    public ContentInfoCompat$Compat31Impl(ContentInfo wrapped) {
        // A null ContentInfo is kept here; androidx's constructor throws on null.
        this.wrapped = wrapped;
    }

    @Override
    public ClipData getClip() {
        return wrapped.getClip();
    }

    @Override
    public int getSource() {
        return wrapped.getSource();
    }

    @Override
    public int getFlags() {
        return wrapped.getFlags();
    }

    @Override
    public ContentInfo getWrapped() {
        return wrapped;
    }
}
