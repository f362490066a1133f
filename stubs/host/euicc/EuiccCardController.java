// Stand-in for the phone's eUICC card as the telephony card controller presents it (the service that
// the framework's EuiccCardManager calls). The card is an outside device: this holds each card's
// profiles, their enabled ports and nicknames, its notifications, default SM-DP+ address and root
// SM-DS address, and changes them as the card would. For a download it runs the card's side of an
// SM-DP+ session (GSMA SGP.22): it hands out a challenge, keeps the session that authenticateServer
// opens for the transaction the server signed that challenge into, and installs the profile of a
// bound profile package of that session, keeping an install notification for the SM-DP+; an SM-DS
// session runs the same first steps. It checks no signature or certificate of the server, decrypts
// nothing (the package's metadata is read as plain StoreMetadataRequest) and signs with nothing real:
// its signatures and certificates are empty placeholders, except that the placeholder eUICC
// certificate carries the card's EID (tag 5A), where an SM-DS reads whose events to answer.
// Through telephony's channels it answers command APDUs (ISO 7816-4): MANAGE CHANNEL and SELECT by
// AID on up to 19 logical channels; on the ISD-R, ES10 commands in STORE DATA for its EID, EUICCInfo1
// and 2 and configured addresses; on an OS updater application, where the card's maker puts one,
// GET DATA DF31 for the OS version and STORE DATA blocks of an OS image, whose last block installs
// the image's OS; on an ARA-M (GlobalPlatform access control), where one is put, GET DATA of its
// access rules, and on the ISD-R a GlobalPlatform DELETE of the ARA-M; any other instruction gets
// the status word 6D00.
package host.euicc;

import static host.Tlv.tlv;

import android.os.RemoteException;
import android.service.euicc.EuiccProfileInfo;
import android.telephony.euicc.EuiccCardManager;
import android.telephony.euicc.EuiccNotification;
import android.telephony.euicc.EuiccRulesAuthTable;
import com.android.euicc.asn1.Asn1Decoder;
import com.android.euicc.asn1.Asn1Node;
import com.android.euicc.asn1.InvalidAsn1DataException;
import com.android.euicc.asn1.TagNotFoundException;
import com.android.internal.telephony.euicc.IAuthenticateServerCallback;
import com.android.internal.telephony.euicc.ICancelSessionCallback;
import com.android.internal.telephony.euicc.IDeleteProfileCallback;
import com.android.internal.telephony.euicc.IDisableProfileCallback;
import com.android.internal.telephony.euicc.IEuiccCardController;
import com.android.internal.telephony.euicc.IGetAllProfilesCallback;
import com.android.internal.telephony.euicc.IGetDefaultSmdpAddressCallback;
import com.android.internal.telephony.euicc.IGetEuiccChallengeCallback;
import com.android.internal.telephony.euicc.IGetEuiccInfo1Callback;
import com.android.internal.telephony.euicc.IGetEuiccInfo2Callback;
import com.android.internal.telephony.euicc.IGetProfileCallback;
import com.android.internal.telephony.euicc.IGetRulesAuthTableCallback;
import com.android.internal.telephony.euicc.IGetSmdsAddressCallback;
import com.android.internal.telephony.euicc.IListNotificationsCallback;
import com.android.internal.telephony.euicc.ILoadBoundProfilePackageCallback;
import com.android.internal.telephony.euicc.IPrepareDownloadCallback;
import com.android.internal.telephony.euicc.IRemoveNotificationFromListCallback;
import com.android.internal.telephony.euicc.IResetMemoryCallback;
import com.android.internal.telephony.euicc.IRetrieveNotificationCallback;
import com.android.internal.telephony.euicc.IRetrieveNotificationListCallback;
import com.android.internal.telephony.euicc.ISetDefaultSmdpAddressCallback;
import com.android.internal.telephony.euicc.ISetNicknameCallback;
import com.android.internal.telephony.euicc.ISwitchToProfileCallback;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EuiccCardController extends IEuiccCardController.Stub {
    /** The card's answer when a profile is in the wrong state for the step (enabled or disabled). */
    private static final int RESULT_WRONG_PROFILE_STATE = 2;
    /** The card's answer when it holds no notification with the sequence number asked for. */
    private static final int RESULT_NO_NOTIFICATION = 1;
    /** SGP.22's error codes in the card's answers to a download session's steps. */
    private static final int ERROR_CHALLENGE_MISMATCH = 6;
    private static final int ERROR_NO_SESSION = 4;
    private static final int ERROR_INVALID_TRANSACTION_ID = 5;
    /** The install bit of a notification's profile management operation (BIT STRING, bit 0). */
    private static final byte[] OPERATION_INSTALL = {0x07, (byte) 0x80};
    /** What a placeholder signature holds: nothing is signed. */
    private static final byte[] NO_SIGNATURE = new byte[64];
    /** The ISD-R's application identifier (SGP.22), which every eUICC holds. */
    private static final String ISD_R_AID = "A0000005591010FFFFFFFF8900000100";
    /** The access rule application's identifier (ARA-M, GlobalPlatform access control). */
    private static final String ARA_M_AID = "A00000015141434C00";
    /** ISO 7816-4 status words. */
    private static final String SW_OK = "9000";
    private static final String SW_WRONG_DATA = "6A80";
    private static final String SW_NO_CHANNEL = "6A81";
    private static final String SW_NOT_FOUND = "6A82";
    private static final String SW_WRONG_P1_P2 = "6A86";
    private static final String SW_CHANNEL_NOT_OPEN = "6881";
    private static final String SW_UNKNOWN_INSTRUCTION = "6D00";
    private static final HexFormat HEX = HexFormat.of().withUpperCase();

    /** The download session authenticateServer opened, for one transaction of one SM-DP+. */
    private static final class Session {
        final byte[] transactionId;
        final String serverAddress;

        Session(byte[] transactionId, String serverAddress) {
            this.transactionId = transactionId;
            this.serverAddress = serverAddress;
        }
    }

    /** One eUICC, known by its card id (the EID). Its state is guarded by the controller's lock. */
    public final class Card {
        private final String eid;
        private final Map<String, EuiccProfileInfo> profiles = new LinkedHashMap<>();
        /** The port each enabled profile is enabled on, by ICCID. */
        private final Map<String, Integer> ports = new HashMap<>();
        private final List<EuiccNotification> notifications = new ArrayList<>();
        /** Empty as the card leaves the factory; the app may set it. */
        private String defaultSmdpAddress;
        /** The root SM-DS address the card is made with; none unless set. */
        private String smdsAddress;
        private int nextSeq;
        /** The card's EUICCInfo1 as it is made: SGP.22 version 2.3.0 (tag 82). */
        private final byte[] euiccInfo1 = {(byte) 0xBF, 0x20, 0x05, (byte) 0x82, 0x03, 0x02, 0x03, 0x00};
        private byte[] euiccInfo2 = new byte[0];
        private final EuiccRulesAuthTable rulesAuthTable = new EuiccRulesAuthTable.Builder(0).build();
        /** The last challenge handed out, until a session uses it. */
        private byte[] challenge;
        private Session session;
        /** The application selected on each open channel; the basic channel (0) is always open. */
        private final Map<Integer, String> channels = new HashMap<>(Map.of(0, ""));
        /** The blocks of an ES10 command that STORE DATA sends in parts, until its last block. */
        private final ByteArrayOutputStream storeData = new ByteArrayOutputStream();
        /**
         * The OS updater's AID and its answer to GET DATA DF31 (P1-P2 00FE): under tag FE, the OS,
         * binary and ITL versions.
         */
        private String updaterAid;
        private byte[] osVersion;
        /** The number of the next block of an OS image the updater expects (STORE DATA's P2). */
        private int nextImageBlock;
        /** The blocks of the OS image the updater has taken so far. */
        private final ByteArrayOutputStream image = new ByteArrayOutputStream();
        /** The ARA-M's rules (tag FF40), null on a card without one; what GET DATA has yet to send. */
        private byte[] accessRules;
        private byte[] rulesLeft = new byte[0];
        private boolean aramKept;

        private Card(String eid) {
            this.eid = eid;
        }

        /** Puts a profile on the card, enabled on the port, or disabled for port -1. */
        public void putProfile(EuiccProfileInfo profile, int portIndex) {
            synchronized (EuiccCardController.this) {
                ports.remove(profile.getIccid());
                if (portIndex >= 0) {
                    ports.put(profile.getIccid(), portIndex);
                }
                profiles.put(profile.getIccid(), withState(profile, portIndex >= 0));
            }
        }

        /** The card's EUICCInfo2 answer, as encoded bytes. */
        public void setEuiccInfo2(byte[] info2) {
            synchronized (EuiccCardController.this) {
                euiccInfo2 = info2;
            }
        }

        /** The root SM-DS address, as the card's maker configures it. */
        public void setSmdsAddress(String address) {
            synchronized (EuiccCardController.this) {
                smdsAddress = address;
            }
        }

        /** The card maker's OS updater application, at that AID, with its versions (hex each). */
        public void setOsVersion(String aid, String os, String binary, String itl) {
            synchronized (EuiccCardController.this) {
                updaterAid = aid.toUpperCase();
                osVersion = tlv(0xFE, tlv(0xB1, HEX.parseHex(os)), tlv(0xB2, HEX.parseHex(binary)),
                        tlv(0xB3, HEX.parseHex(itl)));
            }
        }

        /**
         * An ARA-M holding a rule for the applet of each AID: every application on the phone may
         * reach it (REF-AR-DO with an empty device application hash, APDUs always allowed).
         */
        public void setAccessRules(String... aids) {
            ByteArrayOutputStream rules = new ByteArrayOutputStream();
            for (String aid : aids) {
                rules.writeBytes(tlv(0xE2, tlv(0xE1, tlv(0x4F, HEX.parseHex(aid)), tlv(0xC1)),
                        tlv(0xE3, tlv(0xD0, new byte[] {1}))));
            }
            synchronized (EuiccCardController.this) {
                accessRules = tlv(0xFF40, rules.toByteArray());
            }
        }

        /** The ARA-M's issuer keeps it on the card: a DELETE of it is refused. */
        public void keepAccessRules() {
            synchronized (EuiccCardController.this) {
                aramKept = true;
            }
        }

        /** The ICCID of the profile enabled on the port, or null. */
        public String enabledIccid(int portIndex) {
            synchronized (EuiccCardController.this) {
                return enabledOn(portIndex);
            }
        }

        /**
         * One command APDU, on the channel its class byte names (ISO 7816-4), as the modem passes it
         * on: the response data and the status word, in hex.
         */
        public String transmit(int cla, int ins, int p1, int p2, String data) {
            synchronized (EuiccCardController.this) {
                int channel = (cla & 0x40) == 0 ? cla & 0x03 : 4 + (cla & 0x0F);
                String selected = channels.get(channel);
                if (selected == null) {
                    return SW_CHANNEL_NOT_OPEN;
                }
                byte[] command = HEX.parseHex(data);
                if (ins == 0x70) {
                    return manageChannel(p1, p2);
                } else if (ins == 0xA4) {
                    return select(channel, p1, command);
                } else if (ins == 0xE2 && selected.equals(ISD_R_AID)) {
                    return storeData(p1, command);
                } else if (ins == 0xE2 && selected.equals(updaterAid)) {
                    // Blocks of an OS image come numbered in P2 from 0; the last one has bit 8 of P1.
                    if (p2 != nextImageBlock) {
                        return SW_WRONG_P1_P2;
                    }
                    nextImageBlock = (p1 & 0x80) != 0 ? 0 : (nextImageBlock + 1) % 256;
                    image.writeBytes(command);
                    return (p1 & 0x80) != 0 ? install() : SW_OK;
                } else if (ins == 0xCA && selected.equals(updaterAid)) {
                    return p1 == 0 && p2 == 0xFE && data.equalsIgnoreCase("DF31")
                            ? HEX.formatHex(osVersion) + SW_OK : "6A88";
                } else if (ins == 0xCA && selected.equals(ARA_M_AID)) {
                    return accessRules(p1, p2);
                } else if (ins == 0xE4 && selected.equals(ISD_R_AID)) {
                    return delete(command);
                }
                return SW_UNKNOWN_INSTRUCTION;
            }
        }

        /**
         * The OS image whose last block came in (BF36): its segments (tag 86 under A3) are the new
         * OS, which begins with its versions as GET DATA DF31 answers them (tag FE). The card runs
         * that OS from now on; an image without them is refused and the OS stays.
         */
        private String install() {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            try {
                Asn1Node bound = new Asn1Decoder(image.toByteArray()).nextNode();
                for (Asn1Node segment : bound.getChild(0xA3).getChildren(0x86)) {
                    os.writeBytes(segment.asBytes());
                }
                Asn1Node version = new Asn1Decoder(os.toByteArray()).nextNode();
                if (version.getTag() != 0xFE || !version.hasChild(0xB1) || !version.hasChild(0xB2)
                        || !version.hasChild(0xB3)) {
                    return SW_WRONG_DATA;
                }
                osVersion = version.toBytes();
                return SW_OK;
            } catch (InvalidAsn1DataException | TagNotFoundException e) {
                return SW_WRONG_DATA;
            } finally {
                image.reset();
            }
        }

        /**
         * GET DATA of all the ARA-M's rules (P1-P2 FF40), then of the rest (FF60), 256 bytes at a
         * time; 6A88 when none is left.
         */
        private String accessRules(int p1, int p2) {
            if (p1 == 0xFF && p2 == 0x40) {
                rulesLeft = accessRules;
            } else if (p1 != 0xFF || p2 != 0x60) {
                return SW_WRONG_P1_P2;
            }
            if (rulesLeft.length == 0) {
                return "6A88";
            }
            int length = Math.min(256, rulesLeft.length);
            String part = HEX.formatHex(rulesLeft, 0, length);
            rulesLeft = Arrays.copyOfRange(rulesLeft, length, rulesLeft.length);
            return part + SW_OK;
        }

        /**
         * GlobalPlatform DELETE of the application whose AID tag 4F gives: the ARA-M, with its
         * rules, unless its issuer keeps it (6985); 6A88 for an AID the card does not hold.
         */
        private String delete(byte[] command) {
            if (command.length < 2 || command[0] != 0x4F || command.length != 2 + command[1]) {
                return SW_WRONG_DATA;
            } else if (!HEX.formatHex(command, 2, command.length).equals(ARA_M_AID) || accessRules == null) {
                return "6A88";
            } else if (aramKept) {
                return "6985";
            }
            accessRules = null;
            rulesLeft = new byte[0];
            channels.replaceAll((channel, name) -> name.equals(ARA_M_AID) ? "" : name);
            return "00" + SW_OK;
        }

        /** Opens the lowest free logical channel (P1 0) or closes the one in P2 (P1 80). */
        private String manageChannel(int p1, int p2) {
            if (p1 == 0x80) {
                return p2 != 0 && channels.remove(p2) != null ? SW_OK : SW_WRONG_P1_P2;
            } else if (p1 != 0) {
                return SW_WRONG_P1_P2;
            }
            for (int channel = 1; channel <= 19; channel++) {
                if (!channels.containsKey(channel)) {
                    channels.put(channel, "");
                    return String.format("%02X", channel) + SW_OK;
                }
            }
            return SW_NO_CHANNEL;
        }

        /** Selects the ISD-R, the OS updater or the ARA-M by its AID (P1 04): its FCI with the AID. */
        private String select(int channel, int p1, byte[] aid) {
            String name = HEX.formatHex(aid);
            if (p1 != 0x04) {
                return SW_WRONG_P1_P2;
            } else if (!name.equals(ISD_R_AID) && !name.equals(updaterAid)
                    && !(name.equals(ARA_M_AID) && accessRules != null)) {
                return SW_NOT_FOUND;
            }
            channels.put(channel, name);
            nextImageBlock = 0;
            image.reset();
            return HEX.formatHex(tlv(0x6F, tlv(0x84, aid))) + SW_OK;
        }

        /** An ES10 command to the ISD-R, once its last block (bit 8 of P1) is in: its answer. */
        private String storeData(int p1, byte[] block) {
            storeData.writeBytes(block);
            if ((p1 & 0x80) == 0) {
                return SW_OK;
            }
            byte[] command = storeData.toByteArray();
            storeData.reset();
            byte[] response;
            try {
                int function = new Asn1Decoder(command).nextNode().getTag();
                if (function == 0xBF3E) {
                    response = tlv(0xBF3E, tlv(0x5A, HEX.parseHex(eid)));
                } else if (function == 0xBF20) {
                    response = euiccInfo1;
                } else if (function == 0xBF22) {
                    response = euiccInfo2;
                } else if (function == 0xBF3C) {
                    response = tlv(0xBF3C, defaultSmdpAddress == null ? new byte[0]
                                    : tlv(0x80, defaultSmdpAddress.getBytes(StandardCharsets.UTF_8)),
                            tlv(0x81, (smdsAddress == null ? "" : smdsAddress).getBytes(StandardCharsets.UTF_8)));
                } else {
                    return SW_WRONG_DATA;
                }
            } catch (InvalidAsn1DataException e) {
                return SW_WRONG_DATA;
            }
            return HEX.formatHex(response) + SW_OK;
        }

        /** Keeps a notification for an SM-DP+ under the next sequence number. */
        public void addNotification(int event, String targetAddress, byte[] data) {
            synchronized (EuiccCardController.this) {
                notifications.add(new EuiccNotification(++nextSeq, targetAddress, event, data));
            }
        }

        /** The notifications the card still holds. */
        public EuiccNotification[] notifications() {
            synchronized (EuiccCardController.this) {
                return notifications.toArray(new EuiccNotification[0]);
            }
        }

        public EuiccProfileInfo[] profiles() {
            synchronized (EuiccCardController.this) {
                return profiles.values().toArray(new EuiccProfileInfo[0]);
            }
        }

        private String enabledOn(int portIndex) {
            for (Map.Entry<String, Integer> port : ports.entrySet()) {
                if (port.getValue() == portIndex) {
                    return port.getKey();
                }
            }
            return null;
        }

        private void disable(String iccid) {
            ports.remove(iccid);
            profiles.put(iccid, withState(profiles.get(iccid), false));
        }
    }

    private final Map<String, Card> cards = new HashMap<>();
    private final SecureRandom random = new SecureRandom();

    /** Inserts an empty eUICC with that EID, its card id. */
    public final synchronized Card insertCard(String eid) {
        Card card = new Card(eid);
        cards.put(eid, card);
        return card;
    }

    /**
     * The card's REFRESH to the terminal after the enabled profile of a port changed: the modem and
     * telephony act on it, and this card has neither. A host that plays telephony overrides it.
     */
    protected void refresh(String cardId, int portIndex) {}

    /** The inserted card with that EID, or null. */
    public final synchronized Card card(String cardId) {
        return cards.get(cardId);
    }

    @Override
    public synchronized void getAllProfiles(String callingPackage, String cardId,
            IGetAllProfilesCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.profiles());
    }

    @Override
    public synchronized void getProfile(String callingPackage, String cardId, String iccid,
            IGetProfileCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        int result = check(card, iccid);
        callback.onComplete(result, result == EuiccCardManager.RESULT_OK ? card.profiles.get(iccid) : null);
    }

    @Override
    public synchronized void getEnabledProfile(String callingPackage, String cardId, int portIndex,
            IGetProfileCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        String iccid = card.enabledOn(portIndex);
        callback.onComplete(iccid == null ? EuiccCardManager.RESULT_PROFILE_DOES_NOT_EXIST
                : EuiccCardManager.RESULT_OK, iccid == null ? null : card.profiles.get(iccid));
    }

    @Override
    public synchronized void disableProfile(String callingPackage, String cardId, String iccid,
            boolean refresh, IDisableProfileCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        int result = check(card, iccid);
        if (result == EuiccCardManager.RESULT_OK && !card.ports.containsKey(iccid)) {
            result = RESULT_WRONG_PROFILE_STATE;
        }
        if (result == EuiccCardManager.RESULT_OK) {
            int portIndex = card.ports.get(iccid);
            card.disable(iccid);
            if (refresh) {
                refresh(cardId, portIndex);
            }
        }
        callback.onComplete(result);
    }

    /** Enables the profile on the port and disables the one enabled there; a null ICCID only disables. */
    @Override
    public synchronized void switchToProfile(String callingPackage, String cardId, String iccid,
            int portIndex, boolean refresh, ISwitchToProfileCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        int result = iccid == null && card != null ? EuiccCardManager.RESULT_OK : check(card, iccid);
        if (result != EuiccCardManager.RESULT_OK) {
            callback.onComplete(result, null);
            return;
        }
        String enabled = card.enabledOn(portIndex);
        if (enabled != null) {
            card.disable(enabled);
        }
        if (iccid != null) {
            card.putProfile(card.profiles.get(iccid), portIndex);
        }
        if (refresh) {
            refresh(cardId, portIndex);
        }
        callback.onComplete(result, iccid == null ? null : card.profiles.get(iccid));
    }

    @Override
    public synchronized void setNickname(String callingPackage, String cardId, String iccid,
            String nickname, ISetNicknameCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        int result = check(card, iccid);
        if (result == EuiccCardManager.RESULT_OK) {
            card.profiles.put(iccid,
                    new EuiccProfileInfo.Builder(card.profiles.get(iccid)).setNickname(nickname).build());
        }
        callback.onComplete(result);
    }

    @Override
    public synchronized void deleteProfile(String callingPackage, String cardId, String iccid,
            IDeleteProfileCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        int result = check(card, iccid);
        if (result == EuiccCardManager.RESULT_OK && card.ports.containsKey(iccid)) {
            result = RESULT_WRONG_PROFILE_STATE;
        }
        if (result == EuiccCardManager.RESULT_OK) {
            card.profiles.remove(iccid);
        }
        callback.onComplete(result);
    }

    /** Deletes operational and/or test profiles and resets the default SM-DP+ address, by option bits. */
    @Override
    public synchronized void resetMemory(String callingPackage, String cardId, int options,
            IResetMemoryCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND);
            return;
        }
        for (Iterator<EuiccProfileInfo> it = card.profiles.values().iterator(); it.hasNext(); ) {
            EuiccProfileInfo profile = it.next();
            int profileClass = profile.getProfileClass();
            if (((options & EuiccCardManager.RESET_OPTION_DELETE_OPERATIONAL_PROFILES) != 0
                    && profileClass == EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL)
                    || ((options & EuiccCardManager.RESET_OPTION_DELETE_FIELD_LOADED_TEST_PROFILES) != 0
                    && profileClass == EuiccProfileInfo.PROFILE_CLASS_TESTING)) {
                it.remove();
                Integer portIndex = card.ports.remove(profile.getIccid());
                if (portIndex != null) {
                    refresh(cardId, portIndex);
                }
            }
        }
        if ((options & EuiccCardManager.RESET_OPTION_RESET_DEFAULT_SMDP_ADDRESS) != 0) {
            card.defaultSmdpAddress = null;
        }
        callback.onComplete(EuiccCardManager.RESULT_OK);
    }

    @Override
    public synchronized void getDefaultSmdpAddress(String callingPackage, String cardId,
            IGetDefaultSmdpAddressCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.defaultSmdpAddress);
    }

    @Override
    public synchronized void getSmdsAddress(String callingPackage, String cardId,
            IGetSmdsAddressCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.smdsAddress);
    }

    @Override
    public synchronized void setDefaultSmdpAddress(String callingPackage, String cardId,
            String address, ISetDefaultSmdpAddressCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card != null) {
            card.defaultSmdpAddress = address;
        }
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK);
    }

    @Override
    public synchronized void getRulesAuthTable(String callingPackage, String cardId,
            IGetRulesAuthTableCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.rulesAuthTable);
    }

    /** A new random 16-byte challenge for the session that follows; it replaces the one before. */
    @Override
    public synchronized void getEuiccChallenge(String callingPackage, String cardId,
            IGetEuiccChallengeCallback callback) throws RemoteException {
        if (!cards.containsKey(cardId)) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        byte[] challenge = new byte[16];
        random.nextBytes(challenge);
        cards.get(cardId).challenge = challenge;
        callback.onComplete(EuiccCardManager.RESULT_OK, challenge);
    }

    @Override
    public synchronized void getEuiccInfo1(String callingPackage, String cardId,
            IGetEuiccInfo1Callback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.euiccInfo1);
    }

    @Override
    public synchronized void getEuiccInfo2(String callingPackage, String cardId,
            IGetEuiccInfo2Callback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : card.euiccInfo2);
    }

    /**
     * Opens a session for the transaction in serverSigned1 when the server signed this card's last
     * challenge into it: an AuthenticateServerResponse with the card's signed data, else its error.
     */
    @Override
    public synchronized void authenticateServer(String callingPackage, String cardId,
            String matchingId, byte[] serverSigned1, byte[] serverSignature1,
            byte[] euiccCiPkIdToBeUsed, byte[] serverCertificate,
            IAuthenticateServerCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        try {
            Asn1Node signed = new Asn1Decoder(serverSigned1).nextNode();
            byte[] transactionId = signed.getChild(0x80).asBytes();
            if (card.challenge == null || !Arrays.equals(card.challenge, signed.getChild(0x81).asBytes())) {
                callback.onComplete(EuiccCardManager.RESULT_OK, tlv(0xBF38,
                        tlv(0xA1, tlv(0x80, transactionId), tlv(0x02, new byte[] {ERROR_CHALLENGE_MISMATCH}))));
                return;
            }
            card.challenge = null;
            String serverAddress = signed.getChild(0x83).asString();
            card.session = new Session(transactionId, serverAddress);
            byte[] euiccSigned1 = tlv(0x30, tlv(0x80, transactionId),
                    tlv(0x83, serverAddress.getBytes(StandardCharsets.UTF_8)),
                    tlv(0x84, signed.getChild(0x84).asBytes()), card.euiccInfo2,
                    tlv(0xA1, tlv(0xA0, tlv(0x80, matchingId.getBytes(StandardCharsets.UTF_8)))));
            callback.onComplete(EuiccCardManager.RESULT_OK, tlv(0xBF38, tlv(0xA0, euiccSigned1,
                    tlv(0x5F37, NO_SIGNATURE), tlv(0x30, tlv(0x5A, HexFormat.of().parseHex(cardId))),
                    tlv(0x30))));
        } catch (InvalidAsn1DataException | TagNotFoundException e) {
            callback.onComplete(EuiccCardManager.RESULT_UNKNOWN_ERROR, null);
        }
    }

    /** A PrepareDownloadResponse for the session's transaction, with a fresh one-time key. */
    @Override
    public synchronized void prepareDownload(String callingPackage, String cardId, byte[] hashCc,
            byte[] smdpSigned2, byte[] smdpSignature2, byte[] smdpCertificate,
            IPrepareDownloadCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        try {
            byte[] transactionId = new Asn1Decoder(smdpSigned2).nextNode().getChild(0x80).asBytes();
            int error = sessionError(card, transactionId);
            if (error != 0) {
                callback.onComplete(EuiccCardManager.RESULT_OK, tlv(0xBF21,
                        tlv(0xA1, tlv(0x80, transactionId), tlv(0x02, new byte[] {(byte) error}))));
                return;
            }
            byte[] oneTimeKey = new byte[65];
            random.nextBytes(oneTimeKey);
            oneTimeKey[0] = 0x04;
            callback.onComplete(EuiccCardManager.RESULT_OK, tlv(0xBF21, tlv(0xA0,
                    tlv(0x30, tlv(0x80, transactionId), tlv(0x5F49, oneTimeKey),
                            hashCc == null ? new byte[0] : tlv(0x04, hashCc)),
                    tlv(0x5F37, NO_SIGNATURE))));
        } catch (InvalidAsn1DataException | TagNotFoundException e) {
            callback.onComplete(EuiccCardManager.RESULT_UNKNOWN_ERROR, null);
        }
    }

    /**
     * Installs the bound profile package of the session's transaction as a disabled profile, from
     * the ICCID, names and class of its StoreMetadataRequest, ends the session and keeps an install
     * notification for the SM-DP+: the ProfileInstallationResult that it answers.
     */
    @Override
    public synchronized void loadBoundProfilePackage(String callingPackage, String cardId,
            byte[] boundProfilePackage, ILoadBoundProfilePackageCallback callback)
            throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        try {
            Asn1Node bpp = new Asn1Decoder(boundProfilePackage).nextNode();
            if (sessionError(card, bpp.getChild(0xBF23, 0x80).asBytes()) != 0) {
                callback.onComplete(EuiccCardManager.RESULT_UNKNOWN_ERROR, null);
                return;
            }
            ByteArrayOutputStream metadataBytes = new ByteArrayOutputStream();
            for (Asn1Node segment : bpp.getChild(0xA1).getChildren(0x88)) {
                metadataBytes.writeBytes(segment.asBytes());
            }
            Asn1Node metadata = new Asn1Decoder(metadataBytes.toByteArray()).nextNode();
            byte[] iccidBytes = metadata.getChild(0x5A).asBytes();
            EuiccProfileInfo.Builder profile = new EuiccProfileInfo.Builder(iccid(iccidBytes))
                    .setProfileClass(metadata.hasChild(0x95) ? metadata.getChild(0x95).asInteger()
                            : EuiccProfileInfo.PROFILE_CLASS_OPERATIONAL);
            if (metadata.hasChild(0x91)) {
                profile.setServiceProviderName(metadata.getChild(0x91).asString());
            }
            if (metadata.hasChild(0x92)) {
                profile.setProfileName(metadata.getChild(0x92).asString());
            }
            card.putProfile(profile.build(), -1);
            Session session = card.session;
            card.session = null;
            byte[] result = tlv(0xBF37, tlv(0xBF27, tlv(0x80, session.transactionId),
                    tlv(0xBF2F, tlv(0x80, new byte[] {(byte) (card.nextSeq + 1)}),
                            tlv(0x81, OPERATION_INSTALL),
                            tlv(0x0C, session.serverAddress.getBytes(StandardCharsets.UTF_8)),
                            tlv(0x5A, iccidBytes)),
                    tlv(0xA2, tlv(0xA0, tlv(0x4F), tlv(0x04)))), tlv(0x5F37, NO_SIGNATURE));
            card.addNotification(EuiccNotification.EVENT_INSTALL, session.serverAddress, result);
            callback.onComplete(EuiccCardManager.RESULT_OK, result);
        } catch (InvalidAsn1DataException | TagNotFoundException e) {
            callback.onComplete(EuiccCardManager.RESULT_UNKNOWN_ERROR, null);
        }
    }

    /** Ends the session of that transaction: a signed CancelSessionResponse, or its error code. */
    @Override
    public synchronized void cancelSession(String callingPackage, String cardId, byte[] transactionId,
            int reason, ICancelSessionCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        if (card == null) {
            callback.onComplete(EuiccCardManager.RESULT_EUICC_NOT_FOUND, null);
            return;
        }
        if (sessionError(card, transactionId) != 0) {
            callback.onComplete(EuiccCardManager.RESULT_OK,
                    tlv(0xBF41, tlv(0x02, new byte[] {ERROR_INVALID_TRANSACTION_ID})));
            return;
        }
        card.session = null;
        callback.onComplete(EuiccCardManager.RESULT_OK, tlv(0xBF41, tlv(0xA0,
                tlv(0x30, tlv(0x80, transactionId), tlv(0x81, new byte[] {(byte) reason})),
                tlv(0x5F37, NO_SIGNATURE))));
    }

    @Override
    public synchronized void listNotifications(String callingPackage, String cardId, int events,
            IListNotificationsCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : notifications(card, events));
    }

    @Override
    public synchronized void retrieveNotificationList(String callingPackage, String cardId,
            int events, IRetrieveNotificationListCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : EuiccCardManager.RESULT_OK, card == null ? null : notifications(card, events));
    }

    @Override
    public synchronized void retrieveNotification(String callingPackage, String cardId, int seqNumber,
            IRetrieveNotificationCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        EuiccNotification found = card == null ? null : notification(card, seqNumber);
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : found == null ? RESULT_NO_NOTIFICATION : EuiccCardManager.RESULT_OK, found);
    }

    @Override
    public synchronized void removeNotificationFromList(String callingPackage, String cardId,
            int seqNumber, IRemoveNotificationFromListCallback callback) throws RemoteException {
        Card card = cards.get(cardId);
        EuiccNotification found = card == null ? null : notification(card, seqNumber);
        if (found != null) {
            card.notifications.remove(found);
        }
        callback.onComplete(card == null ? EuiccCardManager.RESULT_EUICC_NOT_FOUND
                : found == null ? RESULT_NO_NOTIFICATION : EuiccCardManager.RESULT_OK);
    }

    private static EuiccProfileInfo withState(EuiccProfileInfo profile, boolean enabled) {
        return new EuiccProfileInfo.Builder(profile)
                .setState(enabled ? EuiccProfileInfo.PROFILE_STATE_ENABLED
                        : EuiccProfileInfo.PROFILE_STATE_DISABLED)
                .build();
    }

    /** RESULT_OK when the card is there and holds the profile, else the framework's code for what is missing. */
    private static int check(Card card, String iccid) {
        if (card == null) {
            return EuiccCardManager.RESULT_EUICC_NOT_FOUND;
        }
        return card.profiles.containsKey(iccid) ? EuiccCardManager.RESULT_OK
                : EuiccCardManager.RESULT_PROFILE_NOT_FOUND;
    }

    /** 0 when the card's open session is the transaction's, else SGP.22's code for what is wrong. */
    private static int sessionError(Card card, byte[] transactionId) {
        if (card.session == null) {
            return ERROR_NO_SESSION;
        }
        return Arrays.equals(card.session.transactionId, transactionId) ? 0 : ERROR_INVALID_TRANSACTION_ID;
    }

    /** The ICCID's digits, stored two to a byte with the low nibble first and padded with F. */
    private static String iccid(byte[] bytes) {
        StringBuilder digits = new StringBuilder();
        for (byte b : bytes) {
            digits.append(Character.forDigit(b & 0xF, 16)).append(Character.forDigit((b >> 4) & 0xF, 16));
        }
        int end = digits.indexOf("f");
        return end < 0 ? digits.toString() : digits.substring(0, end);
    }

    private static EuiccNotification[] notifications(Card card, int events) {
        List<EuiccNotification> out = new ArrayList<>();
        for (EuiccNotification notification : card.notifications) {
            if ((notification.getEvent() & events) != 0) {
                out.add(notification);
            }
        }
        return out.toArray(new EuiccNotification[0]);
    }

    private static EuiccNotification notification(Card card, int seqNumber) {
        for (EuiccNotification notification : card.notifications) {
            if (notification.getSeq() == seqNumber) {
                return notification;
            }
        }
        return null;
    }
}
