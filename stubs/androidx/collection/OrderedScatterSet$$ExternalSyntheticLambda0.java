// Stand-in for the lambda the optimizer merged under this name (its index 4): the attach callback a
// saved state registry gets from its controller, which runs the controller's own attach callback.
package androidx.collection;

import androidx.savedstate.internal.SavedStateRegistryControllerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderedScatterSet$$ExternalSyntheticLambda0 implements Function0<Object> {
    private final Object target;
    private final int index;

    public OrderedScatterSet$$ExternalSyntheticLambda0(Object target, int index) {
        this.target = target;
        this.index = index;
    }

    @Override
    public Object invoke() {
        if (index != 4) {
            throw new IllegalStateException("No callback " + index);
        }
        ((SavedStateRegistryControllerImpl) target).onAttach.invoke();
        return Unit.INSTANCE;
    }
}
