// Stand-in for androidx.appsearch's SearchSpec.Builder: builds a SearchSpec, prefix matching and ten
// results a page by default.
package androidx.appsearch.app;

public final class SearchSpec$Builder {
    private int termMatchType = 2;
    private int resultCountPerPage = 10;

    public SearchSpec$Builder setTermMatch(int termMatchType) {
        this.termMatchType = termMatchType;
        return this;
    }

    public SearchSpec$Builder setResultCountPerPage(int resultCountPerPage) {
        this.resultCountPerPage = resultCountPerPage;
        return this;
    }

    public SearchSpec build() {
        return new SearchSpec(termMatchType, resultCountPerPage);
    }
}
