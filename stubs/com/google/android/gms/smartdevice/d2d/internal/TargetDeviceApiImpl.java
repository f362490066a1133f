// Stand-in for Play services' TargetDeviceApiImpl: only the members the app calls.
package com.google.android.gms.smartdevice.d2d.internal;

import com.google.android.gms.smartdevice.d2d.BootstrapCompletionResult;
import com.google.android.gms.smartdevice.d2d.BootstrapProgressResult;
import com.google.android.gms.smartdevice.d2d.TargetBootstrapListener;
import com.google.android.gms.smartdevice.d2d.TargetConnectionArgs;

public class TargetDeviceApiImpl {
    public static java.lang.Object CLIENT_BUILDER$ar$class_merging$ar$class_merging$ar$class_merging;

    /** The binder the service reports a bootstrap session through; it hands each event to the listener. */
    public static class TargetBootstrapListenerHandler extends ITargetBootstrapListener.Stub {
        private final TargetBootstrapListener listener;

        public TargetBootstrapListenerHandler(TargetBootstrapListener listener) {
            this.listener = listener;
        }

        @Override
        public void onConnected(TargetConnectionArgs args) {
            listener.onConnected(args);
        }

        @Override
        public void onDisconnected() {
            listener.onDisconnected();
        }

        @Override
        public boolean onProgress(BootstrapProgressResult bootstrapProgressResult) {
            return listener.onProgress(bootstrapProgressResult);
        }

        /** A completion without a result reports an empty one. */
        @Override
        public void onCompleted() {
            listener.onCompleted(null);
        }

        @Override
        public void onMessage(String message) {
            listener.onMessage(message);
        }

        @Override
        public void onPinProvided(String pin) {
            listener.onPinProvided(pin);
        }

        @Override
        public void onError(int errorId) {
            listener.onError(errorId);
        }

        @Override
        public void onCompletedWithResult(BootstrapCompletionResult bootstrapCompletionResult) {
            listener.onCompleted(bootstrapCompletionResult);
        }
    }
}
