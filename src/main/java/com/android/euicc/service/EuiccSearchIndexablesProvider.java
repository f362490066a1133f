/*
 * Supplies Settings search with raw entries for eSIM screens. queryRawData returns at most one
 * row. On devices allowed the LPA feature that row is the setup-and-transfer entry; otherwise it
 * is a transfer entry, but only when the second DeviceInfo check holds. No row is returned when
 * the context is missing or the indexing flag is off. The XML-resource and non-indexable-key
 * queries always return empty cursors.
 */
package com.android.euicc.service;

import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.provider.SearchIndexablesContract;
import android.provider.SearchIndexablesProvider;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.util.DeviceInfo;
import com.google.android.euicc.R;

import googledata.experiments.mobile.euicc.features.EsimActivation;

/**
 * Provides search indexable results for eSIM settings.
 */
public class EuiccSearchIndexablesProvider extends SearchIndexablesProvider {

    @Override
    public final boolean onCreate() {
        // No setup is needed; returning true reports a successful start.
        return true;
    }

    @Override
    public final Cursor queryRawData(String[] projection) {
        EuiccLog.get().d("Exposing eSIM Settings search items...");
        // Built on the contract's raw columns. Every early return hands back this empty cursor
        // rather than null.
        MatrixCursor cursor = new MatrixCursor(SearchIndexablesContract.INDEXABLES_RAW_COLUMNS);
        Context context = getContext();

        if (context == null) {
            return cursor;
        }

        if (!EsimActivation.INSTANCE.get().enableEsimSettingsSearchIndexing()) {
            EuiccLog.get().d("Settings search indexing is conceptually disabled by Phenotype.");
            return cursor;
        }

        // The two checks are exclusive: a device that passes the LPA check never gets the transfer
        // entry, even if the second check would also hold.
        if (DeviceInfo.isDeviceAllowedtoUseGoogleLpaFeature()) {
            addRawRow(cursor,
                    "esim_add_settings_search_key",
                    R.drawable.ic_sim_card,
                    context.getString(R.string.esim_setup_and_transfer_search_title),
                    context.getString(R.string.esim_setup_and_transfer_search_summary),
                    context.getString(R.string.esim_setup_and_transfer_search_title),
                    context.getString(R.string.esim_setup_and_transfer_search_keywords),
                    "android.telephony.euicc.action.PROVISION_EMBEDDED_SUBSCRIPTION");
        }
        else if (DeviceInfo.isSamsungDevice())
        {
            addRawRow(cursor,
                    "esim_transfer_iphone_settings_search_key",
                    R.drawable.ic_compare_arrows,
                    context.getString(R.string.esim_transfer_from_iphone_search_title),
                    context.getString(R.string.transfer_from_old_device_message),
                    context.getString(R.string.esim_transfer_title),
                    context.getString(R.string.esim_transfer_from_iphone_search_keywords),
                    "com.android.euicc.action.TRANSFER_FROM_IPHONE");
        }

        EuiccLog.get().d("Exposed %d search items successfully.", cursor.getCount());
        return cursor;
    }

    @Override
    public final Cursor queryNonIndexableKeys(String[] projection) {
        // Empty cursor: no keys are hidden from search.
        return new MatrixCursor(SearchIndexablesContract.NON_INDEXABLES_KEYS_COLUMNS);
    }

    @Override
    public final Cursor queryXmlResources(String[] projection) {
        // Empty cursor: entries come only from the raw rows.
        return new MatrixCursor(SearchIndexablesContract.INDEXABLES_XML_RES_COLUMNS);
    }

    /**
     * Each name passed to add must match a raw-column name; MatrixCursor ignores values for
     * unknown columns, and unset columns stay null. The intent target is this app's package, so
     * the action resolves inside it.
     */
    private final void addRawRow(MatrixCursor cursor,
                           String key, int iconResId,
                           String title, String summaryOn,
                           String screenTitle, String keywords,
                           String action) {
        cursor.newRow()
                .add("key", key)
                .add("iconResId", iconResId)
                .add("title", title)
                .add("summaryOn", summaryOn)
                .add("screenTitle", screenTitle)
                .add("keywords", keywords)
                .add("intentTargetPackage",
                        getContext().getPackageName())
                .add("intentAction",
                        action);
    }
}
