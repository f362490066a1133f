/*
 * Checks that the licenses screen shows the whole third_party_licenses asset: the asset is read in
 * full, decoded as UTF-8, and compared with the text view's content after both are trimmed.
 */
package com.android.euicc.ui.settings;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;
import com.google.android.euicc.R;
import com.google.android.euicc.StartScreen;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OpenSourceLicensesActivityTest {
    @Test
    public void showsTheLicensesAsset() throws Exception {
        Activity activity = StartScreen.open(OpenSourceLicensesActivity.class.getName());

        ByteArrayOutputStream asset = new ByteArrayOutputStream();
        try (InputStream in = activity.getAssets().open("third_party_licenses")) {
            in.transferTo(asset);
        }
        String text = ((TextView) activity.findViewById(R.id.text)).getText().toString();
        // Both sides are trimmed, so differences in leading or trailing whitespace do not fail the
        // test.
        assertEquals(asset.toString("UTF-8").trim(), text.trim());
    }
}
