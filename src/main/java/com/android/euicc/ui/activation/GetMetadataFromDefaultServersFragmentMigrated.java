/*
 * Progress fragment that queries eSIM metadata using a UI-mode GetMetadataFragmentLogic. Its
 * factory logs the request code and stores it under "request_code" in the arguments. It replaces
 * the parent's info text with the personal-data-sent message.
 */
package com.android.euicc.ui.activation;

import android.os.Bundle;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;

/**
 * Concrete background migrated Fragment instantiated to query metadata specifically
 * from the device's default download servers.
 */
public final class GetMetadataFromDefaultServersFragmentMigrated extends
        GetMetadataFragmentMigrated {

    public GetMetadataFromDefaultServersFragmentMigrated() {
        super(/* logicController= */ new GetMetadataFragmentLogic(/* usingUi= */ true));
    }

    /**
     * The request code goes into the argument bundle, so it survives fragment recreation. Use this
     * factory rather than the bare constructor.
     */
    public static GetMetadataFromDefaultServersFragmentMigrated newInstance(int requestCode) {
        EuiccLog.get().i(
                "GetMetadataFromDefaultServersFragmentMigrated: new instance with request code = %d.",
                requestCode);
        Bundle args = new Bundle();
        args.putInt("request_code", requestCode);
        GetMetadataFromDefaultServersFragmentMigrated fragment =
                new GetMetadataFromDefaultServersFragmentMigrated();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected final CharSequence getProgressInfo() {
        return this.getString(R.string.suw_pii_sent_msg);
    }
}
