/*
 * Produces a nullable Long key for a string by MD5-hashing its UTF-8 bytes; blank input gets null
 * instead of a hash.
 */
package com.google.android.libraries.performance.primes;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Hashes strings to the first 64 bits of their MD5 digest. */
public final class Hashing {

  private static final Charset UTF_8 = Charset.forName("UTF-8");

  public static Long hash(String toHash) {
    // Whitespace-only input such as "  " counts as empty and yields null, so callers must handle a
    // null key.
    if (toHash == null || toHash.trim().isEmpty()) {
      return null;
    }
    try {
      MessageDigest md = MessageDigest.getInstance("MD5");
      md.update(toHash.getBytes(UTF_8));
      ByteBuffer bb = ByteBuffer.wrap(md.digest());
      // ByteBuffer reads big-endian by default, so digest byte 0 becomes the most significant byte
      // of the returned long.
      return bb.getLong();
    } catch (NoSuchAlgorithmException e) {
      // This should never happen.
      throw new RuntimeException(e);
    }
  }
}
