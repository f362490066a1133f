/*
 * Declares a typed flag value that can be read with no arguments or for a given Context.
 */
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;

import com.google.common.base.Supplier;

public interface FilePhenotypeFlag<T> extends Supplier<T> {
    @Override
    T get();

    T get(Context context);
}
