/*
 * Reads physical slot status, reads the logical slot mapping and switches the active slot. When
 * UiccSlotUtil reports halSupportsPApis, each call goes to the superclass, and any
 * UiccSlotsException is wrapped as GENERIC_ERROR. Otherwise a request buffer (fixed header plus
 * payload) is sent over a binder transaction to a tunnel service, and the native-order response is
 * parsed. The service is bound lazily on the first send, and a one-shot latch released in
 * onServiceConnected holds back every send until the binder is known. switchSlots stores a
 * physical-slot-active preference, which restoreSavedSlotMapping later compares with the current
 * state.
 */
package com.google.android.euicc.pixel.telephony;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.android.euicc.EuiccApplication;
import com.android.euicc.asn1.Asn1Converter;
import com.android.euicc.card.IccIdFormatter;
import com.android.euicc.logging.EuiccLog;
import com.android.euicc.telephony.PhysicalUiccSlotStatus;
import com.android.euicc.telephony.UiccChannelException;
import com.android.euicc.telephony.UiccLogicalChannel;
import com.android.euicc.telephony.UiccSlotUtil;
import com.android.euicc.telephony.UiccSlotsException;
import com.android.euicc.telephony.UiccSlotsManager;
import com.android.euicc.util.Assertions;
import com.google.android.euicc.config.SlotFlags;
import com.google.android.euicc.config.TimeoutFlags;
import com.google.android.euicc.pixel.telephony.QcrilMsgTunnelException.ErrorCode;
import com.google.android.euicc.storage.EuiccGooglePrefs;
import com.google.common.primitives.Ints;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Implementation of {@link UiccSlotsManager} that accesses the original {@link UiccSlotsManager}
 * for P devices, and uses QcrilMsgTunnel service for non-P devices.
 */
public class QcrilUiccSlotsManager extends UiccSlotsManager {
    private static final int QCRILHOOK_BASE = 0x80000;
    private static final int QCRIL_EVT_HOOK_SWITCH_SLOT = QCRILHOOK_BASE + 213;
    /** Returns an array of physical slot IDs as the mapping between slot IDs and PhoneIds. */
    private static final int QCRIL_EVT_HOOK_GET_SLOT_MAPPING = QCRILHOOK_BASE + 214;
    private static final int QCRIL_EVT_HOOK_GET_SLOTS_STATUS_REQ = QCRILHOOK_BASE + 218;
    private static final String QCRIL_MSG_TUNNEL_SERVICE_NAME =
            "com.qualcomm.qcrilmsgtunnel.QcrilMsgTunnelService";
    private static final String QCRIL_MSG_TUNNEL_PACKAGE_NAME = "com.qualcomm.qcrilmsgtunnel";
    private static final String QCRIL_MSG_TUNNEL_DESCRIPTOR =
            "com.qualcomm.qcrilmsgtunnel.IQcrilMsgTunnel";
    private static final String OEM_IDENTIFIER = "QOEMHOOK";
    /**
     * 8 identifier bytes, then a 4-byte command id and a 4-byte payload length, giving 16 bytes
     * before any payload.
     */
    private static final int HEADER_SIZE = OEM_IDENTIFIER.length() + 8;
    /**
     * Fixed capacity of every response buffer; any reply whose reported size exceeds this is
     * rejected as INVALID_RESPONSE.
     */
    private static final int RESPONSE_BUFFER_SIZE = 255;
    private static final int INT_SIZE = 4;
    /**
     * One slot record is four ints (16 bytes), 10 ICCID bytes and 2 padding bytes, for 28 in all;
     * parseSlotStatusInternal reads exactly this layout.
     */
    private static final int SLOT_STATUS_SIZE = 28;
    private static final int MAX_ICCID_LEN = 10;
    private static final int STATUS_SLOT_PADDING = 2;
    /**
     * Transaction code passed to transact in sendOemRilRequestRaw.
     */
    private static final int TRANSACTION_SEND_OEM_RIL_REQUEST_RAW = IBinder.FIRST_CALL_TRANSACTION;

    /**
     * Count of one, so a single countDown opens the latch for good and later sends no longer wait.
     */
    private final CountDownLatch qcRilHookReadyLatch = new CountDownLatch(1);
    /**
     * Guards binding, so that concurrent first sends issue only one bindService call.
     */
    private final Object lock = new Object();

    /**
     * Set only after bindService succeeds; dispose unbinds only when it is set.
     */
    private boolean isServiceBound;
    /**
     * Stays null until onServiceConnected runs or the binder is passed to the constructor;
     * sendQcRilHookMsg refuses to transact while it is null.
     */
    private IBinder msgTunnelService;

    private final ServiceConnection qcrilMsgTunnelConnection =
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    EuiccLog.get().d("QcrilMsgTunnelService is connected");
                    // The binder is assigned before countDown, so a thread released by the latch
                    // finds it set.
                    msgTunnelService = service;
                    // Release all waiting threads to continue as service is ready
                    qcRilHookReadyLatch.countDown();
                }

                // The cached binder and the already-open latch are left untouched here.
                @Override
                public void onServiceDisconnected(ComponentName name) {
                }
            };

    public QcrilUiccSlotsManager(Context ctx) {
        super(ctx);
    }

    /**
     * Takes a binder directly, marks it bound and opens the latch, so sends neither bind nor wait.
     */
    QcrilUiccSlotsManager(IBinder service) {
        // The context is null here, so dispose() must not be called on this instance.
        super(null);
        msgTunnelService = service;
        isServiceBound = true;
        qcRilHookReadyLatch.countDown();
    }

    @Override
    public void dispose() {
        // Without this check, an instance that never sent a request would unbind a connection that
        // was never bound.
        if (isServiceBound) {
            getContext().unbindService(qcrilMsgTunnelConnection);
        }
    }

    @Override
    public PhysicalUiccSlotStatus[] getPhysicalSlotsStatus() throws QcrilMsgTunnelException {
        Assertions.assertNotOnMainThread();
        if (UiccSlotUtil.get().halSupportsPApis()) {
            try {
                return super.getPhysicalSlotsStatus();
            } catch (UiccSlotsException e) {
                throw QcrilMsgTunnelException.fromError(ErrorCode.GENERIC_ERROR, e);
            }
        } else {
            // The status request has no payload, so the buffer is just the 16-byte header.
            ByteBuffer requestBuffer = createRequestBuffer(QCRIL_EVT_HOOK_GET_SLOTS_STATUS_REQ, 0);
            ByteBuffer responseBuffer = createResponseBuffer();
            int status =
                    sendQcRilHookMsg(requestBuffer.array(), responseBuffer.array());
            // status is the number of response bytes. It must cover more than the 4-byte slot
            // count and fit in the 255-byte buffer.
            if (status <= INT_SIZE || status > RESPONSE_BUFFER_SIZE) {
                EuiccLog.get().e("Invalid response size of response: %d", status);
                throw QcrilMsgTunnelException.fromError(ErrorCode.INVALID_RESPONSE);
            }

            // The buffer's position is still 0, because the reply was written through array(), so
            // this reads the leading count.
            int numSlots = responseBuffer.getInt();
            // Rejects counts the reply cannot hold. For example, 2 slots need 4 + 2*28 = 60 bytes,
            // so a status of 40 throws.
            if ((INT_SIZE + numSlots * SLOT_STATUS_SIZE) > status) {
                EuiccLog.get().e("Invalid slot number: %d", numSlots);
                throw QcrilMsgTunnelException.fromError(ErrorCode.INVALID_RESPONSE);
            }

            PhysicalUiccSlotStatus[] slots = new PhysicalUiccSlotStatus[numSlots];
            // Only the slot whose index in the reply equals this id is marked removable.
            int removableSlot = EuiccApplication.get().getSimSlotMapping().getFirstPhysicalSlotId();

            // The eUICC is considered active if the ISD-R logical channel can be opened.
            boolean isEuiccActive;
            try {
                // Probed once before the loop and shared by all slots. The channel is closed at
                // once because only the success of the open matters.
                UiccLogicalChannel channel = UiccLogicalChannel.openIsdR(getTelephonyManager());
                isEuiccActive = true;
                if (channel != null) {
                    channel.close();
                }
            } catch (UiccChannelException e) {
                isEuiccActive = false;
            }

            // Each call consumes one 28-byte record, so the records are read in order.
            for (int i = 0; i < numSlots; i++) {
                slots[i] = parseSlotStatusInternal(responseBuffer,
                        i == removableSlot,
                        isEuiccActive);
            }
            return slots;
        }
    }

    /**
     * Populates the basic members of {@link PhysicalUiccSlotStatus} and advances buffer's postion.
     */
    private static PhysicalUiccSlotStatus parseSlotStatusInternal(
            ByteBuffer responseBuffer,
            boolean isRemovable,
            boolean isEuiccActive) {
        // Four native-order ints, read in the order the record lays them out.
        int physicalCardState = responseBuffer.getInt();
        int physicalSlotState = responseBuffer.getInt();
        int logicalSlot = responseBuffer.getInt();
        int iccIdLen = responseBuffer.getInt();

        // Keeps the length within 0..10. For example, a reported 12 becomes 10 and -1 becomes 0.
        iccIdLen = Ints.constrainToRange(iccIdLen, 0, MAX_ICCID_LEN);
        byte[] iccIdRaw = new byte[MAX_ICCID_LEN];
        // All 10 ICCID bytes are read whatever the length, so the buffer stays aligned with the
        // record layout.
        responseBuffer.get(iccIdRaw);
        String iccId = IccIdFormatter.stripTrailingFs(Arrays.copyOf(iccIdRaw, iccIdLen));

        // A removable slot with slot state 1 counts as eUICC only if the ISD-R could be opened;
        // otherwise only non-removable slots are treated as eUICC.
        boolean euiccPresent = (isRemovable && physicalSlotState == 1) ? isEuiccActive : !isRemovable;
        // The EID is not part of this response, so it is passed as null.
        PhysicalUiccSlotStatus slot =
                new PhysicalUiccSlotStatus(physicalSlotState,
                        physicalCardState,
                        logicalSlot,
                        /* eid= */ null,
                        iccId,
                        isRemovable,
                        euiccPresent);
        // Skips the 2 padding bytes so the next record starts 28 bytes after this one began.
        responseBuffer.position(responseBuffer.position() + STATUS_SLOT_PADDING);
        return slot;
    }

    @Override
    public int[] getLogicalSlotsMapping() throws QcrilMsgTunnelException {
        if (UiccSlotUtil.get().halSupportsPApis()) {
            try {
                return super.getLogicalSlotsMapping();
            } catch (UiccSlotsException e) {
                throw QcrilMsgTunnelException.fromError(ErrorCode.GENERIC_ERROR, e);
            }
        } else {
            // The mapping request also carries no payload.
            ByteBuffer requestBuffer = createRequestBuffer(QCRIL_EVT_HOOK_GET_SLOT_MAPPING, 0);
            ByteBuffer responseBuffer = createResponseBuffer();
            int status = sendQcRilHookMsg(requestBuffer.array(), responseBuffer.array());
            // Same size rule as the status call: more than the 4-byte count and at most 255 bytes.
            if (status <= INT_SIZE || status > RESPONSE_BUFFER_SIZE) {
                EuiccLog.get().e("Invalid response size of response: %d", status);
                throw QcrilMsgTunnelException.fromError(ErrorCode.INVALID_RESPONSE);
            }

            int slotMappingLen = responseBuffer.getInt();
            // Each mapping entry is one int. For example, 2 entries need 4 + 8 = 12 bytes.
            if ((INT_SIZE + slotMappingLen * INT_SIZE) > status) {
                EuiccLog.get().e("Invalid length of slot mapping: %d", slotMappingLen);
                throw QcrilMsgTunnelException.fromError(ErrorCode.INVALID_RESPONSE);
            }

            // There's only one active slot
            int[] slots = new int[Math.min(slotMappingLen, 1)];
            // The array holds min(count, 1) entries, so a count of 0 gives an empty array and a
            // count of 3 returns only the first entry.
            for (int i = 0; i < slots.length; i++) {
                slots[i] = responseBuffer.getInt();
            }
            return slots;
        }
    }

    @Override
    protected void switchSlots(int... physicalSlots) throws QcrilMsgTunnelException {
        if (UiccSlotUtil.get().halSupportsPApis()) {
            try {
                super.switchSlots(physicalSlots);
                return;
            } catch (UiccSlotsException e) {
                throw QcrilMsgTunnelException.fromError(ErrorCode.GENERIC_ERROR, e);
            }
        } else {
            // When multiSimEnabled() is true, no request is sent and no preference is saved.
            if (multiSimEnabled()) {
                EuiccLog.get().i("Multiple active slots supported. Not calling switchSlots.");
                return;
            }

            // The payload is the slot count followed by each slot id. For two slots that is
            // (2+1)*4 = 12 bytes, making a 28-byte request.
            ByteBuffer requestBuffer =
                    createRequestBuffer(QCRIL_EVT_HOOK_SWITCH_SLOT, (physicalSlots.length + 1) * 4);
            requestBuffer.putInt(physicalSlots.length);
            for (int physicalSlot : physicalSlots) {
                requestBuffer.putInt(physicalSlot);
            }
            // The reply's content and size are not used; a failure surfaces only as an exception
            // from the send.
            sendQcRilHookMsg(requestBuffer.array(), createResponseBuffer().array());
            // Stores true when the first requested slot equals the first physical slot id. An
            // empty request leaves the preference unchanged.
            if (physicalSlots.length > 0) {
                setIsPhysicalSlotActivePreference(
                        physicalSlots[0]
                                == EuiccApplication.get().getSimSlotMapping().getFirstPhysicalSlotId());
            }
        }
    }

    @Override
    protected int getTotalSlotCount() throws UiccSlotsException {
        Assertions.assertNotOnMainThread();
        if (UiccSlotUtil.get().halSupportsPApis()) {
            return super.getTotalSlotCount();
        }
        // The count comes from the tunnel status reply, so that call's validation and exceptions
        // apply here too.
        return getPhysicalSlotsStatus().length;
    }

    @Override
    public boolean shouldRestoreSavedSlotMappingOnBoot() {
        // Both the flag and a stored preference are required; either one missing returns false.
        return SlotFlags.enableRestoreSlotMappingOnBoot.get()
                && EuiccGooglePrefs.hasPhysicalSlotActivePref(getContext());
    }

    @Override
    public void restoreSavedSlotMapping() throws UiccSlotsException {
        if (!EuiccGooglePrefs.hasPhysicalSlotActivePref(getContext())) {
            EuiccLog.get().d("No need to restore slot settings.");
            return;
        }
        // Compared with the stored preference; a match means the current slot already agrees with
        // it and nothing is switched.
        boolean isPhysicalSlotActive = isAnyRemovableSlotActive();
        if (isPhysicalSlotActive == EuiccGooglePrefs.isPhysicalSlotActive(getContext())) {
            return;
        }
        try {
            // The current state is the opposite of the stored one, so the switch goes to the other
            // kind of slot.
            if (isPhysicalSlotActive) {
                switchToEmbeddedSlot(-1);
                EuiccLog.get().i("Active slot is restored to embedded slot.");
            } else {
                switchToRemovableSlot(-1);
                EuiccLog.get().i("Active slot is restored to removable slot.");
            }
        } catch (InterruptedException e) {
            EuiccLog.get().e("Switching slot is interrupted");
            // Restores the interrupt flag, which catching the exception cleared, so callers can
            // still observe it.
            Thread.currentThread().interrupt();
        }
    }

    /**
     * Returns the buffer positioned just past the header, so callers append payload ints with
     * putInt. array() still returns the whole backing array.
     */
    private static ByteBuffer createRequestBuffer(int id, int length) {
        ByteBuffer requestBuffer = ByteBuffer.allocate(HEADER_SIZE + length);
        // Both request and response buffers use native byte order, so the ints written and read
        // here share one order.
        requestBuffer.order(ByteOrder.nativeOrder());
        requestBuffer.put(OEM_IDENTIFIER.getBytes());
        requestBuffer.putInt(id);
        requestBuffer.putInt(length);
        return requestBuffer;
    }

    private static ByteBuffer createResponseBuffer() {
        // Position starts at 0, so parsing reads from the first byte the service wrote.
        ByteBuffer responseBuffer = ByteBuffer.allocate(RESPONSE_BUFFER_SIZE);
        responseBuffer.order(ByteOrder.nativeOrder());
        return responseBuffer;
    }

    private int sendQcRilHookMsg(byte[] command, byte[] response)
            throws QcrilMsgTunnelException {
        // Checked again inside the lock so that only one thread binds, while threads arriving
        // after binding skip the lock.
        if (!isServiceBound) {
            synchronized (lock) {
                if (!isServiceBound) {
                    Intent intent = new Intent();
                    intent.setClassName(
                            QCRIL_MSG_TUNNEL_PACKAGE_NAME, QCRIL_MSG_TUNNEL_SERVICE_NAME);
                    if (!getContext().bindService(
                            intent, qcrilMsgTunnelConnection, Context.BIND_AUTO_CREATE)) {
                        // After a failed bind isServiceBound stays false, so the next send tries
                        // to bind again.
                        getContext().unbindService(qcrilMsgTunnelConnection);
                        throw QcrilMsgTunnelException.fromError(ErrorCode.SERVICE_UNAVAILABLE);
                    }
                    isServiceBound = true;
                }
            }
        }
        try {
            // Every send waits here; once the latch is open this returns at once. The timeout
            // comes from a flag.
            if (!qcRilHookReadyLatch.await(getBindTimeoutMillis(), TimeUnit.MILLISECONDS)) {
                throw QcrilMsgTunnelException.fromError(ErrorCode.BIND_SERVICE_TIMEOUT);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag before turning the interruption into
            // SERVICE_UNAVAILABLE.
            Thread.currentThread().interrupt();
            throw QcrilMsgTunnelException.fromError(ErrorCode.SERVICE_UNAVAILABLE, e);
        }

        if (msgTunnelService == null) {
            throw QcrilMsgTunnelException.fromError(ErrorCode.SERVICE_UNAVAILABLE);
        }

        try {
            // Phone id 0 is always passed.
            int status = sendOemRilRequestRaw(command, response, 0);
            EuiccLog.get().v("Sent request: %s", Asn1Converter.bytesToHex(command));
            // A negative status becomes a command failure carrying that status as the QCRIL error
            // code.
            if (status >= 0) {
                // Building the hex dump of the response is skipped unless verbose logging is on.
                if (EuiccLog.get().isLoggable(android.util.Log.VERBOSE)) {
                    EuiccLog.get().v(
                            "Received response: %s", Asn1Converter.bytesToHex(Arrays.copyOf(response, status)));
                }
            } else {
                throw QcrilMsgTunnelException.fromQcrilCommandFailure(status);
            }
            return status;
        } catch (RemoteException e) {
            // Binder failures and exceptions reported in the reply both become GENERIC_ERROR.
            throw QcrilMsgTunnelException.fromError(ErrorCode.GENERIC_ERROR, e);
        }
    }

    /**
     * Kept as a separate package-private method so the timeout can be supplied without reading the
     * flag.
     */
    long getBindTimeoutMillis() {
        return TimeoutFlags.bindQcrilMsgTunnelServiceTimeoutMillis.get();
    }

    void setIsPhysicalSlotActivePreference(boolean physicalSlotActive) {
        EuiccGooglePrefs.setPhysicalSlotActive(getContext(), physicalSlotActive);
    }

    /**
     * Writes the interface token, request bytes, response capacity and phone id, then reads back
     * an exception header, an int result and the response bytes.
     */
    private int sendOemRilRequestRaw(byte[] request, byte[] response, int phoneId)
            throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(QCRIL_MSG_TUNNEL_DESCRIPTOR);
        data.writeByteArray(request);
        data.writeInt(response.length);
        data.writeInt(phoneId);

        Parcel reply = Parcel.obtain();
        try {
            msgTunnelService.transact(TRANSACTION_SEND_OEM_RIL_REQUEST_RAW, data, reply, 0);
            try {
                // An exception reported by the remote side comes back as RemoteException carrying
                // only its message.
                reply.readException();
            } catch (RuntimeException e) {
                throw new RemoteException(e.getMessage());
            }

            int retval = reply.readInt();
            reply.readByteArray(response);

            return retval;
        } finally {
            // Runs on every path, so both parcels are always recycled.
            reply.recycle();
            data.recycle();
        }
    }
}
