// Stand-in for the support library's WithHint: a view parent that supplies an input hint.
package android.support.v7.widget;

public interface WithHint {
    CharSequence getHint();
}
