/*
 * Notifier whose mode decides both the listener type and how the payload is read. Mode 0 passes a
 * List of pending transfer credentials to the PendingTransferRecoverySidecar behind a
 * TS43OpenIDAuthFragment$EuiccPortal; mode 1 passes a URL string to onDeepLinkUrlUpdate; any other
 * mode parses the payload bytes as a FlagUpdateInfo and asks the listener's reaper to schedule a
 * reap when a named config package has flag stores.
 */
package com.google.android.gms.esim.internal;

import com.android.euicc.logging.EuiccLog;
import com.android.euicc.ui.activation.TS43OpenIDAuthFragment$EuiccPortal;
import com.android.euicc.ui.transfer.PendingTransferRecoverySidecar;
import com.google.android.gms.common.api.internal.ListenerHolder$Notifier;
import com.google.android.gms.esim.StartTransferSessionListener;
import com.google.android.libraries.phenotype.client.stable.FlagStore;
import com.google.android.libraries.phenotype.client.stable.FlagUpdateInfo;
import com.google.android.libraries.phenotype.client.stable.PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener;
import com.google.common.flogger.context.ContextDataProvider;
import com.google.firebase.installations.local.PersistedInstallation;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class InternalEsimTransferClient$22$1 implements ListenerHolder$Notifier {
    private final int switching_field;
    /**
     * A List in mode 0, a String in mode 1 and a byte array otherwise; a mismatch throws
     * ClassCastException.
     */
    final Object payload;

    public InternalEsimTransferClient$22$1(Object payload, int switchingField) {
        this.switching_field = switchingField;
        this.payload = payload;
    }

    @Override
    public final void notifyListener(Object listener) {
        int mode = this.switching_field;
        if (mode != 0) {
            if (mode == 1) {
                String url = (String) this.payload;
                ((StartTransferSessionListener) listener).onDeepLinkUrlUpdate(url);
                return;
            }
            PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener reapListener = (PhenotypeFlagUpdateRegistry$ReapEligibilityFlagUpdateListener) listener;
            FlagUpdateInfo flagUpdateInfo;
            try {
                if (false) {
                    throw (InvalidProtocolBufferException) null;
                }
                Object bytes = this.payload;
                ExtensionRegistryLite extensionRegistry = ExtensionRegistryLite.EMPTY_REGISTRY_LITE;
                FlagUpdateInfo defaultInstance = FlagUpdateInfo.DEFAULT_INSTANCE;
                int length = ((byte[]) bytes).length;
                // Parses the whole byte array with an empty extension registry; the next line then
                // checks that the message's required fields are set.
                GeneratedMessageLite message = GeneratedMessageLite.parsePartialFrom(defaultInstance, (byte[]) bytes, 0, length, extensionRegistry);
                GeneratedMessageLite.checkMessageInitialized$ar$ds$7d401ab2_0(message);
                flagUpdateInfo = (FlagUpdateInfo) message;
            } catch (InvalidProtocolBufferException e) {
                // Bytes that fail to parse end the notification silently: no reap is scheduled and
                // nothing is reported.
                return;
            }
            boolean reapScheduled = false;
            // The outer loop runs once per registered eligibility checker; with three checkers and
            // a matching package, reapScheduled stops the second and third passes from scheduling
            // again.
            for (ContextDataProvider checker : (CopyOnWriteArrayList<ContextDataProvider>) reapListener.this$0.eligibilityCheckers) {
                Collection configPackages = flagUpdateInfo.configPackages_;
                PersistedInstallation installation = FlagStore.SHARED_REGISTRY$ar$class_merging$ar$class_merging;
                // A null or empty package list schedules nothing.
                if (configPackages != null && !configPackages.isEmpty()) {
                    boolean hasFlagStore = false;
                    for (String configPackage : (Collection<String>) configPackages) {
                        // Packages with no registered stores yield null and are skipped.
                        FlagStore[] flagStores = installation.getFlagStores(configPackage);
                        if (flagStores != null) {
                            for (FlagStore flagStore : flagStores) {
                                boolean canInvalidate = flagStore.canInvalidate;
                                // Only a non-empty store array sets the flag: packages [a, b]
                                // where a has null stores and b has one store give true, while b
                                // with an empty array would leave it false.
                                hasFlagStore = true;
                            }
                        }
                    }
                    // Schedule the reap at most once per notification.
                    if (hasFlagStore && !reapScheduled) {
                        reapListener.processReaper$ar$class_merging.scheduleReap();
                        reapScheduled = true;
                    }
                }
            }
            return;
        }
        TS43OpenIDAuthFragment$EuiccPortal portal = (TS43OpenIDAuthFragment$EuiccPortal) listener;
        Object credentials = this.payload;
        // The payload must be a List; its size is logged before the list is handed on.
        EuiccLog.get().i("onRetrievePendingTransferCredentialsUpdate size: %d", Integer.valueOf(((List) credentials).size()));
        ((PendingTransferRecoverySidecar) portal.outer).notifyPendingTransferCredentialsListeners((List) credentials);
    }
}
