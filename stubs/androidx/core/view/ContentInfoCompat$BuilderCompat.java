// Stand-in for androidx.core's ContentInfoCompat.BuilderCompat (flat name): builds a ContentInfoCompat.
package androidx.core.view;

public interface ContentInfoCompat$BuilderCompat {
    void setFlags(int flags);

    ContentInfoCompat build();
}
