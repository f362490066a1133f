// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat31Impl (flat name as its callers write it): builds a
// platform ContentInfo.
package androidx.core.view;

import android.content.ClipData;
import android.view.ContentInfo;

public final class ContentInfoCompat$BuilderCompat31Impl implements ContentInfoCompat$BuilderCompat {
    private final ContentInfo.Builder builder;

    public ContentInfoCompat$BuilderCompat31Impl(ClipData clip, int source) {
        builder = new ContentInfo.Builder(clip, source);
    }

    @Override
    public void setFlags(int flags) {
        builder.setFlags(flags);
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat(new ContentInfoCompat$Compat31Impl(builder.build()));
    }
}
