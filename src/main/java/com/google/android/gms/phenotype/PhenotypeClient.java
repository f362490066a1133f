/*
 * Offers the Phenotype service operations as Task-returning calls on a GoogleApi client. Each
 * method puts an execute lambda into a TaskApiCall$Builder and passes the built call to
 * doNonListenerCall with 0. The lambda later runs against the connected PhenotypeClientImpl.
 * commitToConfigurationV2 and getStorageInfo also declare a required service feature and turn off
 * auto-resolution of missing features. commitToCurrentConfiguration$ar$ds first checks Google Play
 * services availability and returns no Task. register and registerSync$ar$ds both use
 * PhenotypeClient$$ExternalSyntheticLambda13 and differ only in the extension bytes.
 */
package com.google.android.gms.phenotype;

import android.content.Context;
import android.util.Pair;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.gms.common.api.Api$ApiOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApi$Settings;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskApiCall$Builder;
import com.google.android.gms.common.internal.service.InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda14;
import com.google.android.gms.esim.internal.InternalEsimTransferClient$$ExternalSyntheticLambda20;
import com.google.android.gms.tasks.Task;
import com.google.android.libraries.onboarding.wizardmanager.actions.TypedWizardActivityContract$Companion;
import com.google.android.libraries.phenotype.client.api.CommitProperties;
import com.google.android.material.drawable.DrawableUtils$OutlineCompatR;

public final class PhenotypeClient extends GoogleApi {
    public static final int com_google_android_gms_phenotype_PhenotypeClient$ar$NoOp;

    static {
        // PhenotypeClient$$ExternalSyntheticLambda13 reads this value when it runs.
        com_google_android_gms_phenotype_PhenotypeClient$ar$NoOp = 0;
        Pair.create(new TypedWizardActivityContract$Companion(0), DrawableUtils$OutlineCompatR.forResult(null));
    }

    public PhenotypeClient(Context context) {
        // Every client shares Phenotype's static API object and uses no options and the default
        // settings.
        super(context, Phenotype.API$ar$class_merging$ar$class_merging, Api$ApiOptions.NO_OPTIONS, GoogleApi$Settings.DEFAULT_SETTINGS);
    }

    public final Task commitToConfiguration(String str) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(str, 11);
        return super.doNonListenerCall(0, builder.build());
    }

    public final Task commitToConfigurationV2(CommitProperties commitProperties) {
        // getClass() throws NullPointerException for a null commitProperties before any call is
        // built.
        commitProperties.getClass();
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new InternalClientNotificationLoggingClient$$ExternalSyntheticLambda0(commitProperties, 12);
        // The call depends on the service offering COMMIT_TO_CONFIGURATION_V2_API.
        builder.features = new Feature[]{Features.COMMIT_TO_CONFIGURATION_V2_API};
        builder.setAutoResolveMissingFeatures$ar$ds(false);
        return super.doNonListenerCall(0, builder.build());
    }

    public final void commitToCurrentConfiguration$ar$ds(String packageName) {
        // isGooglePlayServicesAvailable returns 0 when Play services is present at the minimum
        // version given here.
        if (GoogleApiAvailabilityLight.INSTANCE.isGooglePlayServicesAvailable(this.context, 12451000) == 0) {
            TaskApiCall$Builder builder = new TaskApiCall$Builder();
            builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda20(packageName, 6);
            // The Task from doNonListenerCall is not returned to the caller.
            super.doNonListenerCall(0, builder.build());
            return;
        }
        // If the check fails, a Task failed with an ApiException of status code 16 is created;
        // because the method is void, the caller receives nothing in either branch.
        com.google.android.gms.tasks.Tasks.forException(new ApiException(new Status(16, null, null, null)));
    }

    public final Task getConfigurationSnapshot$ar$ds(String packageName, String str2) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // Both strings go to the lambda, with 4 as its selector value.
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda20(packageName, str2, 4, null);
        return super.doNonListenerCall(0, builder.build());
    }

    public final Task getStorageInfo() {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        builder.execute = new InternalEsimTransferClient$$ExternalSyntheticLambda14(6);
        // The call depends on the service offering GET_STORAGE_INFO_API, so it is declared here.
        builder.features = new Feature[]{Features.GET_STORAGE_INFO_API};
        builder.setAutoResolveMissingFeatures$ar$ds(false);
        return super.doNonListenerCall(0, builder.build());
    }

    public final Task registerSync$ar$ds(String name, int version, String[] names) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // The three-argument constructor leaves extension null, which is written to the parcel as
        // a null byte array.
        builder.execute = new PhenotypeClient$$ExternalSyntheticLambda13(name, version, names);
        return super.doNonListenerCall(0, builder.build());
    }

    /** Registers the package like registerSync$ar$ds, sending the extension bytes as well. */
    public final Task register(String name, int version, String[] names, byte[] extension) {
        TaskApiCall$Builder builder = new TaskApiCall$Builder();
        // Same request as registerSync$ar$ds except that extension is written in place of null.
        builder.execute = new PhenotypeClient$$ExternalSyntheticLambda13(name, version, names, extension);
        return super.doNonListenerCall(0, builder.build());
    }
}
