// Stand-in for androidx.concurrent's CallbackToFutureAdapter.Resolver: hooks a callback up to a completer.
package androidx.concurrent.futures;

public interface CallbackToFutureAdapter$Resolver {
    /** Returns a tag that describes the work, for debugging. */
    Object attachCompleter(CallbackToFutureAdapter$Completer completer) throws Exception;
}
