// Stand-in for androidx.appsearch's SearchResult: a document found by a query, with where its terms
// matched, its ranking signals and the results joined to it.
package androidx.appsearch.app;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class SearchResult {
    private final String packageName;
    private final String databaseName;
    private final GenericDocument genericDocument;
    private final List<MatchInfo> matchInfos;
    private final double rankingSignal;
    private final List<Double> informationalRankingSignals;
    private final List<SearchResult> joinedResults;
    private final Map<String, List<String>> parentTypeMap;

    SearchResult(Builder builder) {
        packageName = builder.packageName;
        databaseName = builder.databaseName;
        genericDocument = builder.genericDocument;
        matchInfos = Collections.unmodifiableList(new ArrayList<>(builder.matchInfos));
        rankingSignal = builder.mRankingSignal;
        informationalRankingSignals = Collections.unmodifiableList(new ArrayList<>(builder.mInformationalRankingSignals));
        joinedResults = Collections.unmodifiableList(new ArrayList<>(builder.joinedResults));
        parentTypeMap = builder.parentTypeMap == null ? Collections.emptyMap() : builder.parentTypeMap;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getDatabaseName() {
        return databaseName;
    }

    public GenericDocument getGenericDocument() {
        return genericDocument;
    }

    public List<MatchInfo> getMatchInfos() {
        return matchInfos;
    }

    public double getRankingSignal() {
        return rankingSignal;
    }

    public List<Double> getInformationalRankingSignals() {
        return informationalRankingSignals;
    }

    public List<SearchResult> getJoinedResults() {
        return joinedResults;
    }

    public Map<String, List<String>> getParentTypeMap() {
        return parentTypeMap;
    }

    public static final class Builder {
        private final String packageName;
        private final String databaseName;
        private GenericDocument genericDocument;
        private final List<MatchInfo> matchInfos = new ArrayList<>();
        public double mRankingSignal;
        public List<Double> mInformationalRankingSignals = new ArrayList<>();
        private final List<SearchResult> joinedResults = new ArrayList<>();
        private Map<String, List<String>> parentTypeMap;
        private boolean built;

        public Builder(String packageName, String databaseName) {
            this.packageName = packageName;
            this.databaseName = databaseName;
        }

        /** After build, the next change works on fresh copies, so built results stay unchanged. */
        public void resetIfBuilt() {
            if (built) {
                mInformationalRankingSignals = new ArrayList<>(mInformationalRankingSignals);
                built = false;
            }
        }

        public Builder setGenericDocument(GenericDocument document) {
            resetIfBuilt();
            genericDocument = document;
            return this;
        }

        public Builder addMatchInfo(MatchInfo matchInfo) {
            resetIfBuilt();
            matchInfos.add(matchInfo);
            return this;
        }

        public Builder addJoinedResult(SearchResult joinedResult) {
            resetIfBuilt();
            joinedResults.add(joinedResult);
            return this;
        }

        public Builder setParentTypeMap(Map<String, List<String>> map) {
            resetIfBuilt();
            parentTypeMap = map;
            return this;
        }

        public SearchResult build() {
            built = true;
            return new SearchResult(this);
        }
    }

    /** Where in a property a query term matched. */
    public static final class MatchInfo {
        private final String propertyPath;
        private final MatchRange exactMatchRange;
        private final MatchRange snippetRange;
        private final MatchRange submatchRange;

        MatchInfo(Builder builder) {
            propertyPath = builder.propertyPath;
            exactMatchRange = builder.exactMatchRange;
            snippetRange = builder.snippetRange;
            submatchRange = builder.submatchRange;
        }

        public String getPropertyPath() {
            return propertyPath;
        }

        public MatchRange getExactMatchRange() {
            return exactMatchRange;
        }

        public MatchRange getSnippetRange() {
            return snippetRange;
        }

        /**
         * Gives null when no submatch range was set, while the AppSearch class throws
         * UnsupportedOperationException in that case.
         */
        public MatchRange getSubmatchRange() {
            return submatchRange;
        }

        public static final class Builder {
            private final String propertyPath;
            private MatchRange exactMatchRange = new MatchRange(0, 0);
            private MatchRange snippetRange = new MatchRange(0, 0);
            private MatchRange submatchRange;

            public Builder(String propertyPath) {
                this.propertyPath = propertyPath;
            }

            public Builder setExactMatchRange(MatchRange range) {
                exactMatchRange = range;
                return this;
            }

            public Builder setSnippetRange(MatchRange range) {
                snippetRange = range;
                return this;
            }

            public Builder setSubmatchRange(MatchRange range) {
                submatchRange = range;
                return this;
            }

            public MatchInfo build() {
                return new MatchInfo(this);
            }
        }
    }

    /** A [start, end) range of characters. */
    public static final class MatchRange {
        private final int start;
        private final int end;

        public MatchRange(int start, int end) {
            if (start > end) {
                throw new IllegalArgumentException("Start point must be less than or equal to end point");
            }
            this.start = start;
            this.end = end;
        }

        public int getStart() {
            return start;
        }

        public int getEnd() {
            return end;
        }
    }
}
