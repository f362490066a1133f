/*
 * Checks how EidFormatter.format lays out an EID: a 32-digit value becomes a 2-digit head, seven
 * 4-digit groups and a 2-digit tail (2 + 28 + 2 = 32), and any other input comes back as given.
 */
package com.android.euicc.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class EidFormatterTest {
    @Test
    public void groupsA32DigitEidForDisplay() {
        assertEquals("89 0490 3200 0000 0000 0000 0123 4567 89",
                EidFormatter.format("89049032000000000000000123456789"));
    }

    @Test
    public void leavesOtherLengthsAndNullUnchanged() {
        assertEquals("8904", EidFormatter.format("8904"));
        assertNull(EidFormatter.format(null));
    }
}
