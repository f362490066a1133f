package com.google.android.euicc.util;

import android.content.Context;

import com.google.android.flib.phenotype.ClientExperimentManager;
import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.phenotype.client.PhenotypeFlagInitializer;

/** Util class for interacting with the Experiment API. */
public final class ExperimentUtil {

    /* Prefix for experiment flags. */
    private static final String GSERVICES_PREFIX = "euicc.experiment.";

    /** Initialize experiments after application start. */
    public static void initExperiments(Context context) {
        // The Phenotype flag setup and context are set before the experiment manager is
        // registered.
        PhenotypeFlagInitializer.maybeInit(context);
        PhenotypeContext.setContext(context);
        initExperimentsForDefaultProcess(context);
    }

    /**
     * Initializes experiments for the default process; the context must also be an
     * {@link ClientExperimentManager.AccountGetter}.
     */
    public static void initExperimentsForDefaultProcess(Context context) {
        // The unchecked cast throws ClassCastException unless the context implements
        // AccountGetter.
        ClientExperimentManager.initForDefaultProcessWithDeclarativeRegistration(
                context,
                (ClientExperimentManager.AccountGetter) context,
                GSERVICES_PREFIX,
                new ClientExperimentManager.SecondaryProcessInfo[0],
                true);
    }

    /**
     * Static helpers only; instances are not meant to be created.
     */
    private ExperimentUtil() { }
}
