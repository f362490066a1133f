/*
 * Fragments implementing this return a fixed name string.
 */
package unnamed;

public interface NamedFragment {
    String getFragmentName();
}
