// Stand-in for service-entitlement's EAP-AKA responder: answers an EAP-AKA challenge (RFC 4187) with the
// SIM's AKA authentication.
package com.android.libraries.entitlement.eapaka;

import android.telephony.TelephonyManager;
import android.util.Base64;

import com.android.libraries.entitlement.ServiceEntitlementException;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Answers a Base64 EAP-Request/AKA-Challenge. respond reads AT_RAND and AT_AUTN from the
 * attributes after the 8-byte header, passes both, each prefixed with its length, to the SIM
 * through getIccAuthentication, and branches on the first byte of the SIM's answer. One branch
 * returns a synchronization-failure response carrying AT_AUTS. The other reads RES, CK and IK with
 * field and takes K_aut as bytes 16 to 31 of prf over the SHA-1 of identity, IK and CK. It then
 * builds AT_RES and a zeroed AT_MAC and writes the first 16 bytes of an HMAC-SHA1 over that packet
 * into the MAC. The checks in respond and field throw ServiceEntitlementException with error 20.
 */
final class EapAkaResponder {
  private static final int ERROR_EAP_AKA_FAILURE = 20;
  private static final int EAP_REQUEST = 1;
  private static final int EAP_RESPONSE = 2;
  private static final int TYPE_AKA = 23;
  private static final int SUBTYPE_CHALLENGE = 1;
  private static final int SUBTYPE_SYNC_FAILURE = 4;
  private static final int AT_RAND = 1;
  private static final int AT_AUTN = 2;
  private static final int AT_RES = 3;
  private static final int AT_AUTS = 4;
  private static final int AT_MAC = 11;

  private EapAkaResponder() {}

  static String respond(TelephonyManager telephonyManager, String identity, String challenge)
      throws ServiceEntitlementException {
    byte[] packet;
    try {
      packet = Base64.decode(challenge, Base64.DEFAULT);
    } catch (IllegalArgumentException e) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "Bad EAP-AKA challenge", e);
    }
    if (packet.length < 8 || (packet[0] & 0xff) != EAP_REQUEST || (packet[4] & 0xff) != TYPE_AKA
        || (packet[5] & 0xff) != SUBTYPE_CHALLENGE) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "Not an EAP-AKA challenge");
    }
    int identifier = packet[1] & 0xff;
    byte[] rand = null;
    byte[] autn = null;
    for (int pos = 8; pos + 4 <= packet.length; ) {
      int type = packet[pos] & 0xff;
      int length = (packet[pos + 1] & 0xff) * 4;
      if (length == 0 || pos + length > packet.length) {
        break;
      }
      if (type == AT_RAND && length == 20) {
        rand = Arrays.copyOfRange(packet, pos + 4, pos + 20);
      } else if (type == AT_AUTN && length == 20) {
        autn = Arrays.copyOfRange(packet, pos + 4, pos + 20);
      }
      pos += length;
    }
    if (rand == null || autn == null) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "Challenge lacks RAND or AUTN");
    }

    ByteArrayOutputStream simInput = new ByteArrayOutputStream();
    simInput.write(rand.length);
    simInput.write(rand, 0, rand.length);
    simInput.write(autn.length);
    simInput.write(autn, 0, autn.length);
    String simOutput = telephonyManager.getIccAuthentication(
        TelephonyManager.APPTYPE_USIM, TelephonyManager.AUTHTYPE_EAP_AKA,
        Base64.encodeToString(simInput.toByteArray(), Base64.NO_WRAP));
    if (simOutput == null) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "SIM gave no AKA answer");
    }
    byte[] sim = Base64.decode(simOutput, Base64.DEFAULT);
    if (sim.length > 1 && (sim[0] & 0xff) == 0xDC) {
      byte[] auts = field(sim, 1);
      byte[] attribute = attribute(AT_AUTS, new byte[0], auts);
      return Base64.encodeToString(
          eapPacket(identifier, SUBTYPE_SYNC_FAILURE, attribute), Base64.NO_WRAP);
    }
    if (sim.length < 2 || (sim[0] & 0xff) != 0xDB) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "SIM refused the AKA challenge");
    }
    byte[] res = field(sim, 1);
    byte[] ck = field(sim, 2 + res.length);
    byte[] ik = field(sim, 3 + res.length + ck.length);

    byte[] kAut;
    try {
      MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
      sha1.update(identity.getBytes(StandardCharsets.UTF_8));
      sha1.update(ik);
      sha1.update(ck);
      byte[] keys = prf(sha1.digest(), 32);
      kAut = Arrays.copyOfRange(keys, 16, 32);
    } catch (GeneralSecurityException e) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "Key derivation failed", e);
    }

    int resBits = res.length * 8;
    byte[] resAttribute =
        attribute(AT_RES, new byte[] {(byte) (resBits >> 8), (byte) resBits}, res);
    byte[] macAttribute = attribute(AT_MAC, new byte[2], new byte[16]);
    byte[] body = new byte[resAttribute.length + macAttribute.length];
    System.arraycopy(resAttribute, 0, body, 0, resAttribute.length);
    System.arraycopy(macAttribute, 0, body, resAttribute.length, macAttribute.length);
    byte[] response = eapPacket(identifier, SUBTYPE_CHALLENGE, body);
    try {
      Mac hmac = Mac.getInstance("HmacSHA1");
      hmac.init(new SecretKeySpec(kAut, "HmacSHA1"));
      byte[] mac = hmac.doFinal(response);
      System.arraycopy(mac, 0, response, response.length - 16, 16);
    } catch (GeneralSecurityException e) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "MAC failed", e);
    }
    return Base64.encodeToString(response, Base64.NO_WRAP);
  }

  /** A length-prefixed field of the SIM's answer. */
  private static byte[] field(byte[] data, int offset) throws ServiceEntitlementException {
    if (offset >= data.length) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "No length byte!");
    }
    int length = data[offset] & 0xff;
    if (offset + 1 + length > data.length) {
      throw new ServiceEntitlementException(ERROR_EAP_AKA_FAILURE, "Invalid data length!");
    }
    return Arrays.copyOfRange(data, offset + 1, offset + 1 + length);
  }

  /** An attribute padded to whole 4-byte units: type, length, header bytes, value. */
  private static byte[] attribute(int type, byte[] header, byte[] value) {
    int raw = 2 + header.length + value.length;
    int length = (raw + 3) / 4 * 4;
    byte[] out = new byte[length];
    out[0] = (byte) type;
    out[1] = (byte) (length / 4);
    System.arraycopy(header, 0, out, 2, header.length);
    System.arraycopy(value, 0, out, 2 + header.length, value.length);
    return out;
  }

  private static byte[] eapPacket(int identifier, int subtype, byte[] attributes) {
    int length = 8 + attributes.length;
    byte[] out = new byte[length];
    out[0] = EAP_RESPONSE;
    out[1] = (byte) identifier;
    out[2] = (byte) (length >> 8);
    out[3] = (byte) length;
    out[4] = TYPE_AKA;
    out[5] = (byte) subtype;
    System.arraycopy(attributes, 0, out, 8, attributes.length);
    return out;
  }

  /** The FIPS 186-2 (change notice 1) pseudo-random function that RFC 4187 section 7 names. */
  private static byte[] prf(byte[] masterKey, int length) {
    byte[] out = new byte[(length + 19) / 20 * 20];
    byte[] xkey = Arrays.copyOf(masterKey, 20);
    for (int j = 0; j < out.length; j += 20) {
      int[] h = {0x67452301, 0xEFCDAB89, 0x98BADCFE, 0x10325476, 0xC3D2E1F0};
      byte[] block = Arrays.copyOf(xkey, 64);
      sha1Compress(h, block);
      byte[] w = new byte[20];
      for (int i = 0; i < 5; i++) {
        w[4 * i] = (byte) (h[i] >>> 24);
        w[4 * i + 1] = (byte) (h[i] >>> 16);
        w[4 * i + 2] = (byte) (h[i] >>> 8);
        w[4 * i + 3] = (byte) h[i];
      }
      System.arraycopy(w, 0, out, j, 20);
      // XKEY = (1 + XKEY + w) mod 2^160
      int carry = 1;
      for (int i = 19; i >= 0; i--) {
        int sum = (xkey[i] & 0xff) + (w[i] & 0xff) + carry;
        xkey[i] = (byte) sum;
        carry = sum >>> 8;
      }
    }
    return Arrays.copyOf(out, length);
  }

  /** One SHA-1 compression of a 64-byte block into h, with no padding. */
  private static void sha1Compress(int[] h, byte[] block) {
    int[] w = new int[80];
    for (int i = 0; i < 16; i++) {
      w[i] = ((block[4 * i] & 0xff) << 24) | ((block[4 * i + 1] & 0xff) << 16)
          | ((block[4 * i + 2] & 0xff) << 8) | (block[4 * i + 3] & 0xff);
    }
    for (int i = 16; i < 80; i++) {
      w[i] = Integer.rotateLeft(w[i - 3] ^ w[i - 8] ^ w[i - 14] ^ w[i - 16], 1);
    }
    int a = h[0], b = h[1], c = h[2], d = h[3], e = h[4];
    for (int i = 0; i < 80; i++) {
      int f;
      int k;
      if (i < 20) {
        f = (b & c) | (~b & d);
        k = 0x5A827999;
      } else if (i < 40) {
        f = b ^ c ^ d;
        k = 0x6ED9EBA1;
      } else if (i < 60) {
        f = (b & c) | (b & d) | (c & d);
        k = 0x8F1BBCDC;
      } else {
        f = b ^ c ^ d;
        k = 0xCA62C1D6;
      }
      int temp = Integer.rotateLeft(a, 5) + f + e + k + w[i];
      e = d;
      d = c;
      c = Integer.rotateLeft(b, 30);
      b = a;
      a = temp;
    }
    h[0] += a;
    h[1] += b;
    h[2] += c;
    h[3] += d;
    h[4] += e;
  }
}
