/*
 * Returns the AppSettings from the held Outcome's InstanceProvider wrapped in a new Outcome, or
 * EmptyOutcome.INSTANCE when the held Outcome is empty.
 */
package unnamed;

public final class OptionalFactory implements Supplier2 {
    private final InstanceProvider provider;

    @Override
    public final Outcome get() {
        Outcome outcome = (Outcome) ((Holder) this.provider).value;
        if (outcome.isPresent()) {
            return Outcome.of((AppSettings) ((InstanceProvider) outcome.get()).get());
        }
        return EmptyOutcome.INSTANCE;
    }

    public OptionalFactory(InstanceProvider provider) {
        this.provider = provider;
    }
}
