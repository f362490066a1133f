package unnamed;

/** Provides a customized callback for confirmation dialogs. */
public interface OptionListener {
    /**
     * option is -1 when confirmed is false.
     */
    void onOptionSelected(int option, boolean confirmed, int requestId);
}
