package unnamed;

/** Provides a standard callback for alert dialogs. */
public interface ChoiceListener {
    /**
     * choice is the dialog's result code, delivered when the dialog is dismissed.
     */
    void onChoiceMade(int choice);
}
