// Stand-in for a CollectCollectors merge lambda: of two values met under one key, the later one wins.
package com.google.common.collect;

import java.util.function.BinaryOperator;

public final class CollectCollectors$$ExternalSyntheticLambda18 implements BinaryOperator {

    private final int switchingField;

    public CollectCollectors$$ExternalSyntheticLambda18(int switchingField) {
        this.switchingField = switchingField;
    }

    @Override
    public Object apply(Object earlier, Object later) {
        return later;
    }
}
