/*
 * Once an earlier step succeeds, loads the stored key from the cache and attaches a new
 * KeyedCallback for that key, run on the stored executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CacheFetchCallback implements SuccessCallback {
    public final CacheStore cache;
    public final String key;
    public final Executor executor;

    @Override
    public final void onSuccess(Object o) {
        CacheStore cache = this.cache;
        String key = this.key;
        Executor executor = this.executor;
        // The success value is cast to Void, so only null or a Void gets past this line; it is not
        // used afterwards.
        Void result = (Void) o;
        boolean enabled = PhenotypeFlags.enabled;

        cache.load(key).addListener(executor, new KeyedCallback(key, 5, null));
    }

    public CacheFetchCallback(CacheStore cache, String key, Executor executor) {
        this.cache = cache;
        this.key = key;
        this.executor = executor;
    }
}
