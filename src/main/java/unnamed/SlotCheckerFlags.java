/*
 * Contract for the slot check switch and its fallback switch.
 */
package unnamed;

public interface SlotCheckerFlags {
    boolean isCheckEnabled();

    boolean isFallbackEnabled();
}
