/*
 * Gives each mobile spec a name, which toString returns unchanged.
 */
package com.google.prod.mobile.mobilespec;

public abstract class Mobilespec {
    public abstract String getName();

    @Override
    public final String toString() {
        return getName();
    }
}
