// Stand-in for the OEM activity embedding component interface.
package androidx.window.extensions.embedding;

import android.app.Activity;

public interface ActivityEmbeddingComponent {
    boolean isActivityEmbedded(Activity activity);
}
