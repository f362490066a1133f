/*
 * Callback with no arguments, run when a clickable text span is tapped.
 */
package unnamed;

@FunctionalInterface
public interface ClickAction {
    void perform();
}
