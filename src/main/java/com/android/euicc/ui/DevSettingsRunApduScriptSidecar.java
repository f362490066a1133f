/*
 * Runs a script of APDU commands against one SIM slot and port on a background thread and reports
 * the outcome through sidecar state. doInBackground opens the script file and passes a reader, the
 * slot, the port and the pass-through reboot flag to AppSearchEnvironmentFactory.runApduScript. It
 * returns null on success or the caught exception. onPostExecute turns that into SUCCESS or ERROR
 * and keeps the exception in mException for whoever observes the sidecar.
 */
package com.android.euicc.ui;

import androidx.appsearch.app.AppSearchEnvironmentFactory;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.sidecar.AbstractSidecar;
import com.android.euicc.sidecar.AsyncTaskSidecar;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Sidecar implementation that runs an Apdu script. The user supplied slot for the SIM and a file
 * containing apdus.
 */
public final class DevSettingsRunApduScriptSidecar extends AsyncTaskSidecar {
    /** Apdu script details. */
    public static final class Param {
        public final int mPhysicalSlotId;
        public final int mPortIndex;
        public final File mScriptFile;
        public final boolean mRebootSimPassThroughMode;

        public Param(
                int physicalSlotId, int portIndex,
                File scriptFile, boolean rebootSimPassThroughMode) {
            mPhysicalSlotId = physicalSlotId;
            mPortIndex = portIndex;
            mScriptFile = scriptFile;
            mRebootSimPassThroughMode = rebootSimPassThroughMode;
        }
    }

    /** Exception that may have been thrown during run. */
    public Exception mException;

    @Override
    protected Object doInBackground(Object parameter) {
        Param param = (Param) parameter;
        try {
            // try-with-resources closes the reader whether the script run returns or throws.
            try (BufferedReader in = new BufferedReader(new FileReader(param.mScriptFile))) {
                AppSearchEnvironmentFactory.runApduScript(param.mPhysicalSlotId, param.mPortIndex, in,
                        param.mRebootSimPassThroughMode);
            } catch (IOException e) {
                EuiccLog.get().e("IOException: ", e);
                // Rethrown after logging so the outer catch hands it back as the task result, the
                // same as any other exception.
                throw e;
            }
            return null;
        } catch (Exception e) {
            // Failures are returned, not thrown, so onPostExecute receives them. A null result is
            // the only success signal.
            return e;
        }
    }

    @Override
    protected void onPostExecute(Object resultObject) {
        Exception result = (Exception) resultObject;
        if (result == null) {
            setState(AbstractSidecar.State.SUCCESS, 0 /*errorCode*/);
        } else {
            // Stored before setState so the exception is already set when the ERROR state is
            // published.
            mException = result;
            setState(AbstractSidecar.State.ERROR, 0 /*errorCode*/);
        }
    }
}
