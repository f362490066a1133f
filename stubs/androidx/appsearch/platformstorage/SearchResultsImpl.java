// Stand-in for androidx.appsearch's platform-storage SearchResultsImpl: pages of Jetpack SearchResults
// read from the framework's android.app.appsearch.SearchResults.
package androidx.appsearch.platformstorage;

import androidx.appsearch.app.SearchResult;
import androidx.appsearch.exceptions.AppSearchException;
import androidx.appsearch.platformstorage.converter.ApiHelperForB;
import androidx.concurrent.futures.ResolvableFuture;
import com.google.common.util.concurrent.ListenableFuture;
import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class SearchResultsImpl implements Closeable {
    private final android.app.appsearch.SearchResults mPlatformResults;
    private final Executor mExecutor;
    private final PlatformConversionAdapter mAdapter;

    public SearchResultsImpl(
            android.app.appsearch.SearchResults platformResults, Executor executor,
            PlatformConversionAdapter adapter) {
        mPlatformResults = platformResults;
        mExecutor = executor;
        mAdapter = adapter;
    }

    /** The next page of results, converted; an empty page once every result has been read. */
    public ListenableFuture<List<SearchResult>> getNextPageAsync() {
        ResolvableFuture<List<SearchResult>> future = ResolvableFuture.create();
        mPlatformResults.getNextPage(mExecutor, result -> {
            if (!result.isSuccess()) {
                future.setException(new AppSearchException(result.getResultCode(), result.getErrorMessage()));
                return;
            }
            List<SearchResult> page = new ArrayList<>();
            try {
                for (android.app.appsearch.SearchResult platformResult : result.getResultValue()) {
                    page.add(ApiHelperForB.toJetpackSearchResult(platformResult, mAdapter));
                }
            } catch (RuntimeException e) {
                future.setException(e);
                return;
            }
            future.set(page);
        });
        return future;
    }

    @Override
    public void close() {
        mPlatformResults.close();
    }
}
