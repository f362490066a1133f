/*
 * Checks that eSIM activation codes are parsed and re-encoded. fromString splits a '$'-separated
 * code into address, token and OID, and asEncodedString builds the string back. Malformed codes
 * and unsupported versions raise two different exceptions.
 */
package com.android.euicc.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ActivationCodeTest {
    @Test
    public void parsesAQrCodeAndWritesItBack() throws Exception {
        String qr = "LPA:1$smdp.example.com$04386-AGYFT-A74Y8-3F815$1.3.6.1$1";
        ActivationCode code = ActivationCode.fromString(qr);
        assertEquals("smdp.example.com", code.mSmdpAddr);
        assertEquals("04386-AGYFT-A74Y8-3F815", code.mToken);
        assertEquals("1.3.6.1", code.mSmdpOid);
        // The encoded form keeps the LPA: prefix, so the round trip gives back the scanned string
        // exactly.
        assertEquals(qr, code.asEncodedString());
        assertEquals(code, ActivationCode.fromString(code.asEncodedString()));
        // Without an OID or confirmation flag the third '$' is left out.
        assertEquals("1$smdp.example.com$",
                ActivationCode.getInstanceForDefaultSmdpAddress("smdp.example.com").asEncodedString());
    }

    @Test
    public void refusesBadCodesAndNewerVersions() {
        // A code with no '$' separators is rejected. So is a token that contains a space, as in
        // the third case.
        assertThrows(ParseActivationCodeException.class, () -> ActivationCode.fromString("LPA:smdp"));
        assertThrows(ParseActivationCodeException.class, () -> ActivationCode.fromString("x$a$b"));
        assertThrows(ParseActivationCodeException.class,
                () -> ActivationCode.fromString("1$smdp.example.com$bad token"));
        // This code is well formed but its version field is 2, so it is refused with the separate
        // unsupported-version exception.
        assertThrows(UnsupportedActivationCodeException.class,
                () -> ActivationCode.fromString("2$smdp.example.com$AB"));
    }
}
