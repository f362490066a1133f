// Stand-in for Play services' phenotype selector of one kind of cross-app tokens (0 to 3).
package com.google.android.gms.phenotype;

import java.util.function.Function;

public final class ExperimentTokens$$ExternalSyntheticLambda1 implements Function<ExperimentTokens, byte[][]> {
    private final int kind;

    public ExperimentTokens$$ExternalSyntheticLambda1(int kind) {
        this.kind = kind;
    }

    @Override
    public byte[][] apply(ExperimentTokens tokens) {
        switch (kind) {
            case 0: return tokens.gaiaCrossAppTokens;
            case 1: return tokens.pseudonymousCrossAppTokens;
            case 2: return tokens.alwaysCrossAppTokens;
            default: return tokens.otherCrossAppTokens;
        }
    }
}
