// Stand-in for androidx.window's split-ratio check: a ratio is valid strictly between 0 and 1.
package androidx.window.embedding;

import kotlin.jvm.functions.Function1;

public final class SplitAttributes$SplitType$Companion$$ExternalSyntheticLambda0 implements Function1<Object, Object> {
    private final float ratio;

    public SplitAttributes$SplitType$Companion$$ExternalSyntheticLambda0(float ratio) {
        this.ratio = ratio;
    }

    @Override
    public Object invoke(Object value) {
        return ratio > 0f && ratio < 1f;
    }
}
