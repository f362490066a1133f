// Stand-in for the support library's Fragment.InstantiationException, under the flat name its callers use.
package android.support.v4.app;

public class Fragment$InstantiationException extends RuntimeException {
    public Fragment$InstantiationException(String msg, Exception cause) {
        super(msg, cause);
    }
}
