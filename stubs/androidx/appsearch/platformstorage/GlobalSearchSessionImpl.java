// Stand-in for androidx.appsearch's platform-storage GlobalSearchSessionImpl: a GlobalSearchSession over
// the framework's android.app.appsearch.GlobalSearchSession.
package androidx.appsearch.platformstorage;

import android.content.Context;
import androidx.appsearch.app.GlobalSearchSession;
import java.util.concurrent.Executor;

public final class GlobalSearchSessionImpl implements GlobalSearchSession {
    /** Converts the framework's documents of this session; the converters take it along. */
    public final PlatformConversionAdapter mAdapter = new UnsupportedPlatformConversionAdapter();
    private final android.app.appsearch.GlobalSearchSession mPlatformSession;

    /** The executor and context are those the session was created with; closing needs neither. */
    public GlobalSearchSessionImpl(
            android.app.appsearch.GlobalSearchSession platformSession, Executor executor, Context context) {
        mPlatformSession = platformSession;
    }

    @Override
    public void close() {
        mPlatformSession.close();
    }
}
