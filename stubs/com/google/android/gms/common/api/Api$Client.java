// Stand-in for Play services' Api.Client: a client connected to a service of Play services.
package com.google.android.gms.common.api;

import java.util.Collections;
import java.util.Set;

public interface Api$Client extends Api$AnyClient {
    default void disconnect() {}

    default void disconnect(String reason) {
        disconnect();
    }

    /**
     * Fixed false unless overridden; Play services declares it without a default.
     */
    default boolean isConnected() {
        return false;
    }

    default boolean requiresSignIn() {
        return false;
    }

    default Set<Object> getScopesForConnectionlessNonSignIn() {
        return Collections.emptySet();
    }

    default void getRemoteService(Object accountAccessor, Set<Object> scopes) {}

    default void getRemoteService$ar$class_merging(Object accountAccessor, Set<Object> scopes) {
        getRemoteService(accountAccessor, scopes);
    }
}
