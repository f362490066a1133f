/*
 * Implements one ComponentFactory whose create() builds whichever component switching_field names,
 * so one class serves many component registrations for Firebase and ML Kit. Some cases return
 * shared executors or singletons, and some delegate to a registrar's static factory method. The
 * rest construct ML Kit helpers from instances or providers looked up in the container. The
 * cleaner case also starts a daemon thread running case 7 of
 * DelegatingScheduledExecutorService$$ExternalSyntheticLambda12, so the cleaner and that thread
 * share its reference queue and cleanables set.
 */
package com.google.firebase.concurrent;

import android.content.Context;

import com.google.firebase.DataCollectionDefaultChange;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.iid.Registrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersion;
import com.google.mlkit.common.internal.model.CustomRemoteModelManager;
import com.google.mlkit.common.model.CustomRemoteModel;
import com.google.mlkit.common.model.RemoteModelManager;
import com.google.mlkit.common.model.RemoteModelManager$RemoteModelManagerRegistration;
import com.google.mlkit.common.sdkinternal.Cleaner;
import com.google.mlkit.common.sdkinternal.Cleaner$CleanableImpl;
import com.google.mlkit.common.sdkinternal.CloseGuard$Factory;
import com.google.mlkit.common.sdkinternal.ExecutorSelector;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.google.mlkit.common.sdkinternal.MlKitThreadPool;
import com.google.mlkit.common.sdkinternal.SharedPrefManager;
import com.google.mlkit.common.sdkinternal.model.ModelFileHelper;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ExecutorsRegistrar$$ExternalSyntheticLambda5 implements ComponentFactory {
    /**
     * Fixed per instance. Values 0 to 19 select the numbered cases, and any other value builds a
     * SharedPrefManager.
     */
    private final int switching_field;

    public ExecutorsRegistrar$$ExternalSyntheticLambda5(int i) {
        this.switching_field = i;
    }

    @Override // com.google.firebase.components.ComponentFactory
    public final Object create(ComponentContainer componentContainer) {
        switch (this.switching_field) {
            case 0:
                // The three executor cases return whatever the holder's get() supplies instead of
                // constructing an executor here.
                return ExecutorsRegistrar.BLOCKING_EXECUTOR.get();
            case 1:
                return ExecutorsRegistrar.BG_EXECUTOR.get();
            case 2:
                return ExecutorsRegistrar.LITE_EXECUTOR.get();
            case 3:
                return UiExecutor.INSTANCE;
            case 4:
                return TransportRegistrar._lambda$getComponents$0(componentContainer);
            case 5:
                return TransportRegistrar._lambda$getComponents$1(componentContainer);
            case 6:
                return TransportRegistrar._lambda$getComponents$2(componentContainer);
            case 7:
                return Registrar._lambda$getComponents$0(componentContainer);
            case 8:
                return Registrar._lambda$getComponents$1(componentContainer);
            case 9:
                return FirebaseInstallationsRegistrar._lambda$getComponents$0(componentContainer);
            case 10:
                return FirebaseMessagingRegistrar._lambda$getComponents$0(componentContainer);
            case 11: {
                // Builds the set of LibraryVersion entries for the publisher from the container.
                Set set = DataCollectionDefaultChange.$default$setOf(componentContainer, LibraryVersion.class);
                // Lazily creates the shared registrar instance.
                GlobalLibraryVersionRegistrar registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                if (registrar == null) {
                    synchronized (GlobalLibraryVersionRegistrar.class) {
                        // Re-read under the class lock, so a thread that waited on the lock reuses
                        // the instance stored by the thread ahead of it instead of creating a
                        // second one.
                        registrar = GlobalLibraryVersionRegistrar.INSTANCE;
                        if (registrar == null) {
                            registrar = new GlobalLibraryVersionRegistrar();
                            GlobalLibraryVersionRegistrar.INSTANCE = registrar;
                        }
                    }
                }
                return new DefaultUserAgentPublisher(set, registrar);
            }
            case 12:
                // The looked-up MlKitContext is not kept. Only the new ModelFileHelper is
                // returned.
                componentContainer.get(MlKitContext.class);
                return new ModelFileHelper();
            case 13:
                return new MlKitThreadPool();
            case 14:
                return new RemoteModelManager(DataCollectionDefaultChange.$default$setOf(componentContainer, RemoteModelManager$RemoteModelManagerRegistration.class));
            case 15:
                // Passes a provider for the thread pool, not the pool instance itself.
                return new ExecutorSelector(componentContainer.getProvider(MlKitThreadPool.class));
            case 16: {
                final Cleaner cleaner = new Cleaner();
                // The cleaner's own entry has nothing to release when it is collected.
                Runnable cleaningAction = () -> {};
                final ReferenceQueue referenceQueue = (ReferenceQueue) cleaner.referenceQueue;
                Set set = (Set) cleaner.cleanables;
                // The cleaner's own entry is registered before the thread starts. The set is
                // therefore non-empty, and the loop, which runs only while the set has entries,
                // does not exit immediately.
                set.add(new Cleaner$CleanableImpl(cleaner, referenceQueue, set, cleaningAction));
                // The three-argument constructor swaps its first two arguments, so the queue
                // becomes f$1 and the set f$0, matching what case 7 reads.
                Thread thread = new Thread(new DelegatingScheduledExecutorService$$ExternalSyntheticLambda12(referenceQueue, set, 7), "MlKitCleaner");
                // As a daemon, the thread blocked on the queue does not keep the process from
                // exiting.
                thread.setDaemon(true);
                thread.start();
                return cleaner;
            }
            case 17:
                componentContainer.get(Cleaner.class);
                return new CloseGuard$Factory();
            case 18:
                componentContainer.get(MlKitContext.class);
                return new CustomRemoteModelManager();
            case 19:
                // Pairs CustomRemoteModel.class with a provider for CustomRemoteModelManager, as a
                // RemoteModelManager$RemoteModelManagerRegistration of the kind case 14 gathers a
                // set of.
                return new RemoteModelManager$RemoteModelManagerRegistration(CustomRemoteModel.class, componentContainer.getProvider(CustomRemoteModelManager.class));
            default: {
                Object component = SharedPrefManager.COMPONENT;
                // Any switching_field above 19 lands here and builds the manager from the
                // container's Context.
                return new SharedPrefManager((Context) componentContainer.get(Context.class));
            }
        }
    }
}
