// Stand-in for protostore's IOExceptionHandlerApi: what a read-failure handler may do to the store;
// the app calls none of its members.
package com.google.android.libraries.storage.protostore;

public interface IOExceptionHandlerApi<T> {
}
