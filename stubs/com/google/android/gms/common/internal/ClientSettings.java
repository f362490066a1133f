// Stand-in for Play services' ClientSettings: the account and scopes a client connects with.
package com.google.android.gms.common.internal;

import android.accounts.Account;
import java.util.Collections;
import java.util.Set;

public final class ClientSettings {
    public final Account account;
    public final Set<Object> requiredScopes;

    public ClientSettings(Account account, Set<Object> requiredScopes) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.emptySet() : requiredScopes;
    }

    public Account getAccount() {
        return account;
    }
}
