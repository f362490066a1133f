/*
 * Callback interface that receives a single integer state code.
 */
package unnamed;

public interface StateCallback {
    void onState(int i);
}
