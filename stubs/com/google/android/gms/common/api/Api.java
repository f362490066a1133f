// Stand-in for Play services' Api: names an API and the builder and key of its client.
package com.google.android.gms.common.api;

public class Api<O> {
    public final String name;
    public final Object clientBuilder;
    public final Object clientKey;

    public Api(String name, Object clientBuilder, Object clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public String getName() {
        return name;
    }
}
