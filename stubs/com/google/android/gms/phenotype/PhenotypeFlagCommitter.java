// Stand-in for Play services' PhenotypeFlagCommitter: fetches a package's flag configuration from
// Phenotype, hands it to the subclass and commits it. Without Play services the fetch fails, nothing
// is written, and the flags keep their defaults.
package com.google.android.gms.phenotype;

import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class PhenotypeFlagCommitter {
    private static final String TAG = "PhenotypeFlagCommitter";
    static final String SNAPSHOT_TOKEN_KEY = "__phenotype_snapshot_token";
    static final String SERVER_TOKEN_KEY = "__phenotype_server_token";

    protected final PhenotypeClient client;
    protected final String packageName;

    protected PhenotypeFlagCommitter(PhenotypeClient client, String packageName) {
        this.client = client;
        this.packageName = packageName;
    }

    @Deprecated
    protected PhenotypeFlagCommitter(GoogleApiClient apiClient, String packageName) {
        // The GoogleApiClient argument is ignored and client stays null, so commitForUser on an
        // object built this way returns false at once, whereas the library class still fetches
        // through that client.
        this.client = null;
        this.packageName = packageName;
    }

    protected void handleConfigurations(Configurations configurations) {}

    protected boolean handleConfigurationsWithResult(Configurations configurations) {
        handleConfigurations(configurations);
        return true;
    }

    protected String getSnapshotToken() {
        return null;
    }

    /** Fetches the snapshot for the account, stores it and commits to it; false when any step fails. */
    public boolean commitForUser(String account) {
        if (client == null) {
            return false;
        }
        Configurations configurations;
        try {
            Task<?> task = client.getConfigurationSnapshot$ar$ds(packageName, account == null ? "" : account);
            configurations = (Configurations) Tasks.await(task, 2, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException e) {
            Log.w(TAG, "Retrieving snapshot for " + packageName + " failed", e);
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
        if (configurations == null || !handleConfigurationsWithResult(configurations)) {
            return false;
        }
        if (configurations.snapshotToken != null) {
            client.commitToConfiguration(configurations.snapshotToken);
        }
        return true;
    }

    public boolean commit(String account) {
        return commitForUser(account);
    }

    /**
     * Writes every flag of the configurations under its name (bytes as Base64) and removes the
     * deleted ones, together with the snapshot and server tokens; true when the write lands.
     */
    public static boolean writeToSharedPrefs(SharedPreferences prefs, Configurations configurations) {
        SharedPreferences.Editor editor = prefs.edit();
        if (!configurations.isDelta) {
            editor.clear();
        }
        if (configurations.configurations != null) {
            for (Configuration configuration : configurations.configurations) {
                if (configuration == null) {
                    continue;
                }
                if (configuration.deleteFlags != null) {
                    for (String name : configuration.deleteFlags) {
                        editor.remove(name);
                    }
                }
                if (configuration.flags == null) {
                    continue;
                }
                for (Flag flag : configuration.flags) {
                    switch (flag.flagValueType) {
                        case 1: editor.putLong(flag.name, flag.longValue); break;
                        case 2: editor.putBoolean(flag.name, flag.booleanValue); break;
                        case 3: editor.putFloat(flag.name, (float) flag.doubleValue); break;
                        case 4: editor.putString(flag.name, flag.stringValue); break;
                        case 5: editor.putString(flag.name, Base64.encodeToString(flag.bytesValue, Base64.NO_WRAP)); break;
                        default: break;
                    }
                }
            }
        }
        editor.putString(SNAPSHOT_TOKEN_KEY, configurations.snapshotToken);
        editor.putString(SERVER_TOKEN_KEY, configurations.serverToken);
        return editor.commit();
    }
}
