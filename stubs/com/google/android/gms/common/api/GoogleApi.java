// Stand-in for Play services' GoogleApi: the base of the API clients. With no Play services on the
// device, every call it is given fails its Task with API_NOT_CONNECTED (SERVICE_MISSING), as the
// real client does on a phone without the services.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskImpl;

public class GoogleApi<O> {
    public static final int NO_OP = 0;
    public static final int PhenotypeClient$ar$NoOp = 0;
    public static final int com_google_android_gms_esim_internal_InternalEsimTransferClient$ar$NoOp = 0;

    public final Context context;
    /** The API descriptor; the optimizer merged its class with others, so any descriptor object is taken. */
    public final Object api;
    public final O apiOptions;
    public final Looper looper;
    public final GoogleApiManager manager;
    public final GoogleApiClient wrapper;

    public GoogleApi(Context context, Object api, O apiOptions, GoogleApi$Settings settings) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.api = api;
        this.apiOptions = apiOptions;
        this.looper = settings != null && settings.looper != null ? settings.looper : Looper.getMainLooper();
        this.manager = null;
        this.wrapper = new GoogleApiClient(this.context, this.looper);
    }

    public GoogleApi(Activity activity, Object api, O apiOptions, GoogleApi$Settings settings) {
        this((Context) activity, api, apiOptions, settings);
    }

    /** A client bound to no particular API, used for feedback from a screen. */
    public GoogleApi(Activity activity) {
        this((Context) activity, null, null, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public GoogleApiClient asGoogleApiClient() {
        return wrapper;
    }

    public Context getApplicationContext() {
        return context;
    }

    public Looper getLooper() {
        return looper;
    }

    /** The failure every call gets on a device without Play services. */
    public static Status serviceMissingStatus() {
        return new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), "Google Play services is missing.");
    }

    private static <R> Task<R> failed() {
        TaskImpl<R> task = new TaskImpl<>();
        task.setException(new ApiException(serviceMissingStatus()));
        return task;
    }

    public <A, R> Task<R> doRead(TaskApiCall<A, R> call) {
        return failed();
    }

    public <A, R> Task<R> doWrite(TaskApiCall<A, R> call) {
        return failed();
    }

    public <A, R> void doWrite$ar$ds(TaskApiCall<A, R> call) {
        doWrite(call);
    }

    public <A, R> Task<R> doBestEffortWrite(TaskApiCall<A, R> call) {
        return failed();
    }

    /** Kind 0 reads, 1 writes and 2 best-effort writes: all fail the same way here. */
    public <A, R> Task<R> doNonListenerCall(int kind, TaskApiCall<A, R> call) {
        return failed();
    }

    public Task<Void> doRegisterEventListener$ar$class_merging$ar$class_merging(RegistrationMethods methods) {
        return failed();
    }

    public Task<Void> doRegisterEventListener(RegistrationMethods methods) {
        return doRegisterEventListener$ar$class_merging$ar$class_merging(methods);
    }

    /** Nothing was registered, so there is nothing to remove: the Task answers false. */
    public Task<Boolean> doUnregisterEventListener(ListenerHolder$ListenerKey key, int methodKey) {
        if (key == null) {
            throw new NullPointerException("Listener key cannot be null.");
        }
        return failed();
    }

    public void doUnregisterEventListener$ar$ds(ListenerHolder$ListenerKey key, int methodKey) {
        doUnregisterEventListener(key, methodKey);
    }

    public ListenerHolder registerListener(Object listener, String listenerType) {
        return new ListenerHolder(looper, listener, listenerType);
    }

    /** Draws the view into a bitmap of its size; null for a view not yet laid out. */
    public static Bitmap getScreenshot(View view) {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
