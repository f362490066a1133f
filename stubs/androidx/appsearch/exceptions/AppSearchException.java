// Stand-in for androidx.appsearch's AppSearchException: a failed AppSearch call, with the result code
// the platform gave.
package androidx.appsearch.exceptions;

public class AppSearchException extends Exception {
    private final int resultCode;

    public AppSearchException(int resultCode, String message) {
        super(message);
        this.resultCode = resultCode;
    }

    public int getResultCode() {
        return resultCode;
    }
}
