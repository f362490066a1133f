/*
 * Builds MLKitStatsLogger instances on demand through the create hook of LazyInstanceMap, using
 * the MLKitLoggingOptions key as input. Each logger gets the ML Kit application context, the
 * SharedPrefManager looked up from MlKitContext, a new MLKitLoggingTransport made from the same
 * options, and the options' libraryName.
 */
package com.google.mlkit.shared.logger.firelog;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.LazyInstanceMap;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.shared.logger.MLKitLoggingOptions;
import com.google.mlkit.shared.logger.MLKitLoggingTransport;
import com.google.mlkit.shared.logger.MLKitStatsLogger;

public final class MLKitStatsLoggerProvider$InstanceMap extends LazyInstanceMap {
    @Override
    protected final Object create(Object obj) {
        // The key is cast without a check, so a key of any other type fails here with
        // ClassCastException.
        MLKitLoggingOptions options = (MLKitLoggingOptions) obj;
        MlKitContext mlKitContext = MlKitContext.getInstance();
        MLKitLoggingTransport transport = new MLKitLoggingTransport(MlKitContext.getInstance().getApplicationContext(), options);
        String libraryName = options.libraryName;
        Context applicationContext = mlKitContext.getApplicationContext();
        SharedPrefManager sharedPrefManager = (SharedPrefManager) mlKitContext.get(SharedPrefManager.class);
        return new MLKitStatsLogger(applicationContext, sharedPrefManager, transport, libraryName);
    }
}
