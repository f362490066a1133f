// Stand-in for androidx.tracing's PropagationUnsupportedToken: a token that stands for nothing, so closing it does nothing.
package androidx.tracing;

public final class PropagationUnsupportedToken implements AutoCloseable {
    /** Why no real token was handed out (the app uses 2: feature off, 3: bind failed). */
    public final int reason;

    public PropagationUnsupportedToken(int reason) {
        this.reason = reason;
    }

    @Override
    public void close() {
    }

    @Override
    public String toString() {
        return "PropagationUnsupportedToken(" + reason + ")";
    }
}
