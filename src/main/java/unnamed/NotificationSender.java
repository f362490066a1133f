/*
 * Sends the eUICC's pending notifications to their target addresses and removes each from the card
 * once it is handled. sendAllNotifications takes a class-wide lock, lists and sorts the
 * notifications through the InternalEuiccServiceStub, and loads the certificate key store from
 * assets on first use. For each entry it then retrieves the full notification, posts it through an
 * SmdpHandler on handlerThread and waits for the callback. A failure for one entry skips the
 * following entries that share its address, and the returned flag reports whether anything failed.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.HandlerThread;
import android.os.RemoteException;
import android.telephony.euicc.EuiccNotification;

import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Class {@code NotificationSender} is used to send notifications.
 *
 * <p>Prior to sending, load certificates from assets. Check continuously if notification exists,
 * and retrieve for sending and remove if it does.
 */
public final class NotificationSender {

    /**
     * Being static, the lock allows at most one sendAllNotifications at a time across all
     * instances; tryLock with a timeout lets a second caller give up rather than block
     * indefinitely.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private final HandlerThread handlerThread;
    AssetManager assets;
    private EuiccSpecVersion cardVersion;
    private final Context context;
    /**
     * The address skip below only passes over consecutive entries, so which entries it skips
     * depends on the order this comparator gives.
     */
    private final Comparator comparator = new IndexedComparator(2);
    private KeyStore keyStore;
    final InternalEuiccServiceStub service;
    /**
     * Reset at the start of each send, set on any failure, and returned by sendAllNotifications.
     */
    private boolean sendFailed;


    /**
     * Error code of a failed send after which the notification is removed anyway.
     */
    static final int ignoredErrorCode = 500;

    /**
     * @param notifications List of notifications.
     * @param address       Address (discovery server or verifier).
     * @param index         Starting index for skipping.
     * @return returns new index pointer of place where notifications end skipping the notifications at given address.
     */
    private static int skipSameAddressNotifications(List notifications, String address, int index) {
        int len = notifications.size();

        // Example: addresses [A, A, B] starting at 0 with A return 2; if the entry at index has
        // another address, index is returned unchanged.
        while (index < len && ((EuiccNotification) notifications.get(index)).getTargetAddr().equals(address)) {
            index++;
        }

        return index;
    }

    /**
     * @return whether the certificate key store is loaded.
     */
    private boolean loadCertificates() {
        try {
            // Once keyStore is non-null it is not reloaded. A null or empty store is turned into a
            // CardOperationException, so it takes the same false path as load errors.
            if (keyStore == null) {
                if (assets == null) {
                    assets = context.getAssets();
                }

                keyStore = SecurityUtils.loadCertificateKeyStore(assets);

                if (keyStore == null || keyStore.size() == 0) {
                    throw new CardOperationException(262148, "Invalid keyStore.");
                }

            }

            return true;

        } catch (KeyStoreException | CardOperationException | IOException | NoSuchAlgorithmException |
                 CertificateException e) {
            Logger.getInstance().error(e, "Cannot load certificates");
            return false;
        }
    }

    /**
     * @param timeout The timeout value.
     * @return whether sending any notification failed.
     */
    public boolean sendAllNotifications(long timeout) {
        boolean notifySuccess = false;

        this.sendFailed = false;

        try {
            // If the lock is not acquired within timeout, nothing is sent and sendFailed stays
            // false, so the call reports no failure.
            notifySuccess = lock.tryLock(timeout, TimeUnit.MILLISECONDS);
            if (notifySuccess) {
                List notificationsList;
                int len;
                EuiccNotification notification;
                int position = 0;

                try {
                    int slotId = EuiccApp.instance.getSlotManager().getDefaultSlotId();
                    // Uses the default slot; a RemoteException here marks the run failed and skips
                    // sending entirely.
                    notificationsList = this.service.getAllNotifications(slotId);
                    if (notificationsList != null) {
                        Collections.sort(notificationsList, this.comparator);
                    }
                } catch (RemoteException e) {
                    Logger.getInstance().error(e, "Requesting all notifications from eUICC card");
                    this.sendFailed = true;
                    notificationsList = null;
                }
                if (notificationsList != null) {
                    if (LogConfig.isVerbose()) {
                        Logger.getInstance().info("Pending notifications count: %d", notificationsList.size());
                    }

                    if (loadCertificates()) {
                        len = notificationsList.size();
                        int slotId = EuiccApp.instance.getSlotManager().getDefaultSlotId();
                        // The card version given to SmdpHttpClient comes from the configured
                        // version range, not from the card.
                        this.cardVersion = (EuiccPreferences.useCurrentVersionRange() ? VersionConstants.currentVersionRange : VersionConstants.legacyVersionRange).version;

                        // position advances by one after a send or an ignored error, or jumps past
                        // every following entry with the same address after a failure; an
                        // interrupt breaks out of the loop.
                        while (position < len) {
                            String address = ((EuiccNotification) notificationsList.get(position)).getTargetAddr();
                            try {
                                try {
                                    notification = this.service.retrieveNotification(slotId, ((EuiccNotification) notificationsList.get(position)).getSeq());
                                } catch (RemoteException e) {
                                    Logger.getInstance().error(e, "Error retrieving notification %d", ((EuiccNotification) notificationsList.get(position)).getSeq());
                                    notification = null;
                                }
                                if (notification != null && notification.getData() != null) {
                                    try {
                                        // A new handler and client are built for each
                                        // notification, bound to that entry's address and the
                                        // cached key store.
                                        SmdpHandler handler = new SmdpHandler(handlerThread.getLooper(), new SmdpHttpClient(this.cardVersion, address, this.keyStore));
                                        Callback callback = new Callback();
                                        if (LogConfig.isVerbose()) {
                                            Logger.getInstance().info("Sending notification: %s", notification.toString());
                                        }

                                        NotificationRequest notReq = new NotificationRequest();
                                        SmdpHandler.setCallback(notReq, callback);
                                        notReq.notification = notification;
                                        handler.sendMessage(5, notReq);
                                        // Blocks until the callback's future completes; a failed
                                        // send surfaces as an ExecutionException.
                                        callback.getFuture().get();
                                        // position moves on before removal, so a RemoteException
                                        // from removeNotification, caught below, does not cause
                                        // this entry to be sent again.
                                        position++;
                                        service.removeNotification(slotId, notification.getSeq());
                                    } catch (SmdpException | ExecutionException e) {
                                        if (e instanceof ExecutionException && e.getCause() instanceof SmdpException) {
                                            // Example: an SmdpException with error code 500 counts
                                            // as handled, so the entry is removed and the loop
                                            // continues without setting sendFailed; any other
                                            // error skips the rest of this address.
                                            if (((SmdpException) e.getCause()).errorCode == ignoredErrorCode) {

                                                position++;
                                                try {
                                                    service.removeNotification(slotId, notification.getSeq());
                                                } catch (RemoteException removeError) {
                                                    Logger.getInstance().error(removeError, "Error removing notification %d but continue", notification.getSeq());
                                                }
                                                continue;
                                            }
                                        }
                                        Logger.getInstance().error(e, "Service-side Error in sending notification");

                                        position = skipSameAddressNotifications(notificationsList, address, position);

                                        this.sendFailed = true;
                                    } catch (RemoteException e) {
                                        Logger.getInstance().error(e, "Error removing notification %d but continue", notification.getSeq());
                                    }

                                } else {
                                    // A notification that cannot be retrieved or has no data is
                                    // treated like a send failure for its address.
                                    position = skipSameAddressNotifications(notificationsList, address, position);

                                    this.sendFailed = true;
                                }
                            } catch (InterruptedException e) {
                                Logger.getInstance().error(e, "Sending notification is interrupted.");
                                // The interrupt flag is restored and the loop stops, leaving the
                                // remaining notifications unsent.
                                Thread.currentThread().interrupt();
                                this.sendFailed = true;
                                break;
                            }
                        }
                    } else {
                        Logger.getInstance().info("Key store not loaded, notifications not sent.");
                        // Without certificates, the run counts as failed only when there was
                        // something to send.
                        this.sendFailed = !notificationsList.isEmpty();
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            Logger.getInstance().error(e, "Interrupted locking notification sending lock.");
            this.sendFailed = true;
        } finally {
            // Unlock only after a successful tryLock, since ReentrantLock.unlock throws
            // IllegalMonitorStateException for a thread that does not hold the lock.
            if (notifySuccess) {
                lock.unlock();
            }
        }
        return this.sendFailed;
    }

    public NotificationSender(InternalEuiccServiceStub service, HandlerThread handlerThread, Context context) {
        this.service = service;
        this.handlerThread = handlerThread;
        this.context = context;
    }
}
