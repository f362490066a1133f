// Stand-in for Play services' GoogleApi: the base of the API clients. A call goes to the client's
// connection, which binds the API's service in Play services' package and runs the call there; on
// a phone without Play services, or without that service, the call's Task fails with
// SERVICE_MISSING, as the real client's does.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;
import androidx.activity.OnBackPressedDispatcher;
import com.airbnb.lottie.network.NetworkFetcher;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ApiCallRunner$RegisterListenerRunner;
import com.google.android.gms.common.api.internal.ApiCallRunner$TaskRunner;
import com.google.android.gms.common.api.internal.ApiCallRunner$UnregisterListenerRunner;
import com.google.android.gms.common.api.internal.GoogleApiManager$ClientConnection;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder$ListenerKey;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegisterListenerMethod;
import com.google.android.gms.common.api.internal.RegistrationMethods$Builder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.TaskApiCall;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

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
    private GoogleApiManager$ClientConnection connection;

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

    /** The failure a call gets on a device without Play services or the service it binds. */
    public static Status serviceMissingStatus() {
        return new Status(new ConnectionResult(ConnectionResult.SERVICE_MISSING), "Google Play services is missing.");
    }

    /** The connection of this client's API client, made on first use. */
    private synchronized GoogleApiManager$ClientConnection connection() {
        if (connection == null) {
            connection = new GoogleApiManager$ClientConnection(context, looper, api, apiOptions);
        }
        return connection;
    }

    @SuppressWarnings("unchecked")
    private <R> Task<R> run(int kind, TaskApiCall<?, ?> call) {
        NetworkFetcher source = new NetworkFetcher();
        connection().execute(new ApiCallRunner$TaskRunner(kind, call, source));
        return (Task<R>) source.NetworkFetcher$ar$networkCache;
    }

    public <A, R> Task<R> doRead(TaskApiCall<A, R> call) {
        return run(0, call);
    }

    public <A, R> Task<R> doWrite(TaskApiCall<A, R> call) {
        return run(1, call);
    }

    public <A, R> void doWrite$ar$ds(TaskApiCall<A, R> call) {
        doWrite(call);
    }

    public <A, R> Task<R> doBestEffortWrite(TaskApiCall<A, R> call) {
        return run(2, call);
    }

    /** Kind 0 reads, 1 writes and 2 best-effort writes. */
    public <A, R> Task<R> doNonListenerCall(int kind, TaskApiCall<A, R> call) {
        return run(kind, call);
    }

    /**
     * Registers the holder's listener: the registration's register call runs on the client, and the
     * registration is kept under the holder's key for its unregister call.
     */
    @SuppressWarnings("unchecked")
    public Task<Void> doRegisterEventListener$ar$class_merging$ar$class_merging(RegistrationMethods methods) {
        RegisterListenerMethod register = new RegisterListenerMethod(methods.holder) {
            @Override
            public void registerListener$ar$class_merging$ar$class_merging(Object client, NetworkFetcher source) {
                try {
                    methods.register.accept(client, source);
                } catch (RemoteException e) {
                    throw GoogleApi.<RuntimeException>sneaky(e);
                }
            }

            @Override
            protected void registerListener(Object client, TaskCompletionSource source) {
                throw new UnsupportedOperationException();
            }
        };
        register.requiredFeatures = methods.features;
        register.shouldAutoResolveMissingFeatures = methods.shouldAutoResolveMissingFeatures;
        RegistrationMethods$Builder unregister = new RegistrationMethods$Builder();
        unregister.unregister = methods.unregister;
        NetworkFetcher source = new NetworkFetcher();
        connection().execute(new ApiCallRunner$RegisterListenerRunner(
                new OnBackPressedDispatcher(register, new TS43OpenIDAuthFragment$EuiccPortal(unregister)), source));
        return (Task<Void>) source.NetworkFetcher$ar$networkCache;
    }

    public Task<Void> doRegisterEventListener(RegistrationMethods methods) {
        return doRegisterEventListener$ar$class_merging$ar$class_merging(methods);
    }

    /** Runs the unregister call of the registration kept under the key; true once it ran, false when none was kept. */
    @SuppressWarnings("unchecked")
    public Task<Boolean> doUnregisterEventListener(ListenerHolder$ListenerKey key, int methodKey) {
        if (key == null) {
            throw new NullPointerException("Listener key cannot be null.");
        }
        NetworkFetcher source = new NetworkFetcher();
        connection().execute(new ApiCallRunner$UnregisterListenerRunner(key, source));
        return (Task<Boolean>) source.NetworkFetcher$ar$networkCache;
    }

    public void doUnregisterEventListener$ar$ds(ListenerHolder$ListenerKey key, int methodKey) {
        doUnregisterEventListener(key, methodKey);
    }

    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException sneaky(Throwable t) throws E {
        throw (E) t;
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
