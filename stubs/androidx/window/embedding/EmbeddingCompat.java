// Stand-in for the three-field holder merged under androidx.window's EmbeddingCompat name: the embedding extension
// (component, adapter, consumer adapter), map-entry metadata (key type, value type, default), or a task executor.
package androidx.window.embedding;

import android.app.Activity;
import android.os.Handler;

import androidx.window.core.ConsumerAdapter;
import androidx.window.extensions.WindowExtensions;
import androidx.window.extensions.embedding.ActivityEmbeddingComponent;

import java.util.concurrent.Executor;

public final class EmbeddingCompat {
    public final Object EmbeddingCompat$ar$consumerAdapter;
    public final Object EmbeddingCompat$ar$windowSdkExtensions;
    public final Object EmbeddingCompat$ar$embeddingExtension;

    public EmbeddingCompat(ClassLoader loader, ConsumerAdapter consumerAdapter, WindowExtensions windowExtensions) {
        this.EmbeddingCompat$ar$consumerAdapter = consumerAdapter;
        this.EmbeddingCompat$ar$windowSdkExtensions = loader;
        this.EmbeddingCompat$ar$embeddingExtension = windowExtensions;
    }

    public EmbeddingCompat(ActivityEmbeddingComponent component, EmbeddingAdapter adapter, ConsumerAdapter consumerAdapter) {
        this.EmbeddingCompat$ar$consumerAdapter = consumerAdapter;
        this.EmbeddingCompat$ar$windowSdkExtensions = adapter;
        this.EmbeddingCompat$ar$embeddingExtension = component;
    }

    public EmbeddingCompat(Object first, Object second, Object third) {
        this.EmbeddingCompat$ar$consumerAdapter = first;
        this.EmbeddingCompat$ar$windowSdkExtensions = second;
        this.EmbeddingCompat$ar$embeddingExtension = third;
    }

    /** The extension's embedding component, when this holds window extensions. */
    public ActivityEmbeddingComponent getActivityEmbeddingComponent() {
        if (EmbeddingCompat$ar$embeddingExtension instanceof WindowExtensions) {
            return ((WindowExtensions) EmbeddingCompat$ar$embeddingExtension).getActivityEmbeddingComponent();
        }
        if (EmbeddingCompat$ar$embeddingExtension instanceof ActivityEmbeddingComponent) {
            return (ActivityEmbeddingComponent) EmbeddingCompat$ar$embeddingExtension;
        }
        return null;
    }

    /**
     * A holder with no embedding component answers false here, while the library class is always
     * built with a component to ask.
     */
    public boolean isActivityEmbedded(Activity activity) {
        ActivityEmbeddingComponent component = getActivityEmbeddingComponent();
        return component != null && component.isActivityEmbedded(activity);
    }

    /** Runs the task on the executor or handler this holds, or here when it holds neither. */
    public void executeOnTaskThread(Runnable runnable) {
        for (Object target : new Object[] {EmbeddingCompat$ar$embeddingExtension, EmbeddingCompat$ar$windowSdkExtensions,
                EmbeddingCompat$ar$consumerAdapter}) {
            if (target instanceof Executor) {
                ((Executor) target).execute(runnable);
                return;
            }
            if (target instanceof Handler) {
                ((Handler) target).post(runnable);
                return;
            }
        }
        runnable.run();
    }
}
