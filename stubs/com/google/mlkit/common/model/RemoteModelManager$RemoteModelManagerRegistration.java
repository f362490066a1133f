// Stand-in for ML Kit's RemoteModelManager.RemoteModelManagerRegistration: only the members the app calls.
package com.google.mlkit.common.model;

public class RemoteModelManager$RemoteModelManagerRegistration {
    public RemoteModelManager$RemoteModelManagerRegistration() { }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0) { }
    /**
     * The Play services messenger merged into this class: a Messenger in modelManagerInterfaceProvider
     * or a compat messenger in remoteModelClass, chosen by the binder's interface descriptor.
     */
    public RemoteModelManager$RemoteModelManagerRegistration(android.os.IBinder binder) throws android.os.RemoteException {
        String descriptor = binder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider = new android.os.Messenger(binder);
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass = new com.google.android.gms.cloudmessaging.CloudMessagingMessengerCompat(binder);
        } else {
            android.util.Log.w("MessengerIpcClient", "Invalid interface descriptor: " + descriptor);
            throw new android.os.RemoteException();
        }
    }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0, java.lang.Object a1) {
        this.RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass = a0;
        this.RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider = a1;
    }
    public RemoteModelManager$RemoteModelManagerRegistration(java.lang.Object a0, java.lang.Object a1, java.lang.Object a2) { }
    // The AppDoctor fixer registry merged into this class: the fixers added, run once on start.
    private final java.util.List<com.google.android.libraries.appdoctor.fixerframework.Fixer> fixers = new java.util.ArrayList<>();
    private boolean started;
    public void addFixer(java.lang.Object fixer) {
        fixers.add((com.google.android.libraries.appdoctor.fixerframework.Fixer) fixer);
    }
    /** The AppDoctor builder merged into this class: no startup fixes are registered with it. */
    public com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent build$ar$class_merging$18033168_0$ar$class_merging$ar$class_merging$ar$class_merging() {
        return new com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent(
                com.google.common.collect.ImmutableSet.of(),
                new com.google.android.libraries.appdoctor.fixerframework.AppDoctorLogger(),
                com.google.common.collect.ImmutableMap.of());
    }
    // The Phenotype flag factory merged into this class: a0 of the two-argument constructor names
    // the configuration package and a1 is its flag store function.
    public java.lang.Object RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass;
    public java.lang.Object RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider;
    public com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag createFlagRestricted(java.lang.String flagName, boolean defaultValue) {
        return new com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBooleanFlag((java.lang.String) RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass, flagName, (com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction) RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider, defaultValue);
    }
    public com.google.android.libraries.phenotype.client.stable.FilePhenotypeFlag createFlagRestricted(java.lang.String flagName, java.lang.Object converter, java.lang.String base64Default) {
        return new com.google.android.libraries.phenotype.client.stable.DeviceFlag$DeviceBytesFlag((java.lang.String) RemoteModelManager$RemoteModelManagerRegistration$ar$remoteModelClass, flagName, (com.google.android.libraries.phenotype.client.stable.FlagStoreFunctionBuilder$MemoizedDeviceFlagStoreFunction) RemoteModelManager$RemoteModelManagerRegistration$ar$modelManagerInterfaceProvider, (com.google.android.libraries.phenotype.client.stable.Converter) converter, base64Default);
    }
    // The Play services logger merged into this class: tag, message and, for e, the failure.
    public void e(java.lang.String tag, java.lang.String message, java.lang.Object throwable) {
        android.util.Log.e(tag, message, throwable instanceof Throwable ? (Throwable) throwable : null);
    }
    public void finish() {}
    public com.google.android.gms.tasks.Task getAppUpdateInfo() { return com.google.android.gms.tasks.Tasks.forException(new com.google.android.gms.common.api.ApiException(com.google.android.gms.common.api.GoogleApi.serviceMissingStatus())); }
    public void i(java.lang.String tag, java.lang.String message) {
        android.util.Log.i(tag, message);
    }
    /**
     * Runs the added fixers once, in order, in the given fixer context. The result's futures field
     * is a done future (false when a fixer failed) and allMustSucceed tells whether any fixer ran.
     */
    public com.google.common.util.concurrent.Futures$FutureCombiner startIfNeeded$ar$class_merging(java.lang.Object fixerContext) {
        boolean ran = !started && !fixers.isEmpty();
        boolean succeeded = true;
        if (!started) {
            started = true;
            for (com.google.android.libraries.appdoctor.fixerframework.Fixer fixer : fixers) {
                succeeded &= fixer.run((com.google.android.libraries.appdoctor.fixerframework.FixerContext) fixerContext);
            }
        }
        com.google.common.util.concurrent.Futures$FutureCombiner combiner =
                new com.google.common.util.concurrent.Futures$FutureCombiner(ran, com.google.common.collect.ImmutableList.of());
        combiner.Futures$FutureCombiner$ar$futures = com.google.common.util.concurrent.Futures.immediateFuture(succeeded);
        return combiner;
    }
    /**
     * Play's in-app update flow: starts the update intent that the info carries for the app's
     * update type, once, for a result under the request code. Without one nothing starts.
     */
    public static void startUpdateFlowForResult(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, java.lang.Object activity, int requestCode)
            throws android.content.IntentSender.SendIntentException {
        android.app.PendingIntent intent = appUpdateInfo.pendingIntent(new com.google.android.play.core.appupdate.AppUpdateOptions(null));
        if (intent == null || appUpdateInfo.intentUsed) {
            return;
        }
        appUpdateInfo.intentUsed = true;
        ((android.app.Activity) activity).startIntentSenderForResult(intent.getIntentSender(), requestCode, null, 0, 0, 0);
    }

    public static void startUpdateFlowForResult$ar$ds$568ee02d_0(com.google.android.play.core.appupdate.AppUpdateInfo appUpdateInfo, java.lang.Object activity, int requestCode)
            throws android.content.IntentSender.SendIntentException {
        startUpdateFlowForResult(appUpdateInfo, activity, requestCode);
    }
}
