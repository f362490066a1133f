// Stand-in for the outlined message builders merged under the support name FragmentContainer.
package android.support.v4.app;

public final class FragmentContainer {
    private FragmentContainer() {
    }

    /** The prefix followed by the number. */
    public static String FragmentContainer$ar$MethodOutlining(int value, String prefix) {
        return prefix + value;
    }

    /** The first label, the second number, the second label, then the first number. */
    public static String FragmentContainer$ar$MethodOutlining$dc56d17a_4(int first, int second, String label, String between) {
        return label + second + between + first;
    }

    /** The prefix followed by the text. */
    public static String FragmentContainer$ar$MethodOutlining$dc56d17a_6(String text, String prefix) {
        return prefix + text;
    }
}
