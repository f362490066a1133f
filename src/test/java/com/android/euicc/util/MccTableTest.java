package com.android.euicc.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MccTableTest {
    @Test
    public void mapsMobileCountryCodesToCountries() {
        assertEquals("GB", MccTable.mccTable.get(234));
        assertEquals("GB", MccTable.mccTable.get(235));
        assertNull(MccTable.mccTable.get(1));
    }
}
