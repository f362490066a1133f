/*
 * Setup step with a fixed title string, no description and the standard layout; SetupStepFragment
 * renders it.
 */
package unnamed;

public final class SimpleTitleFragment extends SetupStepFragment {
    @Override  // unnamed.SetupStepFragment
    protected final CharSequence getDescription() {
        return null;
    }

    @Override  // unnamed.SetupStepFragment
    protected final String getTitle() {
        return this.getString(2131951993);
    }

    @Override  // unnamed.SetupStepFragment
    protected final boolean isAlternateLayout() {
        return false;
    }
}
