// Stand-in for androidx.appsearch's SearchSpec: how a query matches and ranks documents.
package androidx.appsearch.app;

public final class SearchSpec {
    /** 1: exact-only term matching, 2: prefix matching. */
    public final int termMatchType;
    public final int resultCountPerPage;

    SearchSpec(int termMatchType, int resultCountPerPage) {
        this.termMatchType = termMatchType;
        this.resultCountPerPage = resultCountPerPage;
    }
}
