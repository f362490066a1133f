/*
 * Abstract app-function service base whose constructor builds four helper objects and holds them
 * in public final fields named for eSIM setup, delete, transfer and convert. The three
 * NetworkFetcher helpers are built over the single DefaultIoScheduler instance, so subclasses
 * reach every helper through these fields rather than creating their own.
 */
package com.android.euicc.appfunctions;

import androidx.appfunctions.AppFunctionService;
import androidx.core.view.ViewCompat$Api26Impl;

import com.airbnb.lottie.network.NetworkFetcher;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;

public abstract class BaseEsimAppFunctionService extends AppFunctionService {
    public final ViewCompat$Api26Impl esimConvertFunctions;
    public final NetworkFetcher esimDeleteFunctions;
    public final NetworkFetcher esimSetupFunctions;
    public final NetworkFetcher esimTransferFunctions;

    public BaseEsimAppFunctionService() {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        DefaultIoScheduler ioScheduler = DefaultIoScheduler.INSTANCE;
        // The setup, delete and transfer helpers all get the one shared IO scheduler, while the
        // convert helper needs none.
        this.esimSetupFunctions = new NetworkFetcher(ioScheduler);
        this.esimConvertFunctions = new ViewCompat$Api26Impl();
        this.esimDeleteFunctions = new NetworkFetcher(ioScheduler);
        this.esimTransferFunctions = new NetworkFetcher(ioScheduler);
    }
}
