/*
 * Consumer that sends each accepted value to one of two targets, chosen by an integer kind. Kind 0
 * wraps a ProfileResponse in a ProfileInfo and passes it to a ResultCallback2. Any other kind
 * passes a String to an EuiccServiceImpl's onResult.
 */
package unnamed;

import com.android.euicc.service.EuiccServiceImpl;

import java.util.function.Consumer;

public final class DelegatingConsumer implements Consumer {
    private final int kind;
    public final Object target;

    public DelegatingConsumer(EuiccServiceImpl target, int i) {
        this.kind = i;
        this.target = target;
    }

    public DelegatingConsumer(ResultCallback2 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        // The kind must match the constructor that was used. Otherwise the cast of target, or of
        // the accepted value, throws ClassCastException.
        switch (this.kind) {
            case 0:
                ((ResultCallback2) this.target).onResult(new ProfileInfo((ProfileResponse) obj));
                return;
            default:
                ((EuiccServiceImpl) this.target).onResult((String) obj);
                return;
        }
    }

    public final Consumer andThen(Consumer consumer) {
        switch (this.kind) {
            case 0:
                return Consumer.super.andThen(consumer);
            default:
                return Consumer.super.andThen(consumer);
        }
    }
}
