/*
 * Bridges an Android service binding to callers that need the in-process InternalEuiccServiceStub.
 * onServiceConnected resolves the binder through queryLocalInterface, stores the result in service
 * when it is that stub, and then releases connectedLatch so a waiting thread can go on. Subclasses
 * supply callService with the work to run against the stub.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import java.util.concurrent.CountDownLatch;

/**
 * ServiceConnection implementation for sending requests to InternalEuiccService.
 */
public abstract class InternalEuiccServiceConnection implements ServiceConnection {

    /**
     * Starts at one and is counted down after service is assigned, so a thread awaiting it sees
     * the assignment once it resumes.
     */
    public final CountDownLatch connectedLatch = new CountDownLatch(1);
    public InternalEuiccServiceStub service;

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Logger.getInstance().debug("onServiceConnected()");
        InternalEuiccService euiccService;
        if (iBinder == null) {
            euiccService = null;
        } else {
            IInterface iinterface = iBinder.queryLocalInterface("com.android.euicc.service.IInternalEuiccService");
            euiccService = (iinterface instanceof InternalEuiccService) ? (InternalEuiccService) iinterface : new InternalEuiccServiceProxy(iBinder);
        }
        // Only the in-process stub returned by queryLocalInterface is stored. A null binder or a
        // remote proxy leaves service null.
        service = (euiccService instanceof InternalEuiccServiceStub) ? (InternalEuiccServiceStub) euiccService : null;
        connectedLatch.countDown();
    }

    /**
     * A disconnect leaves both service and the latch untouched, so an already stored stub stays in
     * place.
     */
    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
    }

    public abstract Object callService(InternalEuiccServiceStub euiccService);
}
