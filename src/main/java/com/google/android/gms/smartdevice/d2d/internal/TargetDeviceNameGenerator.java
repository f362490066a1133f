/*
 * Builds a name that fits in 18 bytes by appending a three-digit code in parentheses to a
 * caller-supplied name, cutting the name and adding an ellipsis when it is too long. The code
 * comes from a static number shared by all instances, so setDisambiguationNumber must be called
 * before getDeviceName, which otherwise throws.
 */
package com.google.android.gms.smartdevice.d2d.internal;

import com.google.android.gms.common.internal.Preconditions;

import java.util.Locale;

public class TargetDeviceNameGenerator {
    private static final int DISAMBIG_LENGTH = 3;
    static final String ELLIPSIS = "...";
    static final int MAX_NEARBY_DEVICE_NAME_BYTES = 18;
    private static Integer disambiguationNumber;
    private String deviceName;

    public static void setDisambiguationNumber(int number) {
        // Math.abs drops a minus sign from the code, e.g. -42 becomes 42 and later "042".
        disambiguationNumber = Math.abs(number);
    }

    public static boolean isDisambiguationNumberSet() {
        return disambiguationNumber != null;
    }

    public TargetDeviceNameGenerator(String deviceName) {
        Preconditions.checkNotEmpty(deviceName);
        this.deviceName = deviceName;
    }

    public String getDeviceName() {
        return generateDeviceName();
    }

    String getDisambiguationCode() {
        // Pads to at least three digits and keeps the last three, e.g. 7 gives "007" and 12345
        // gives "345".
        String tempStr = String.format(Locale.US, "%03d", new Object[]{Integer.valueOf(getDisambiguationNumber())});
        return tempStr.substring(tempStr.length() - 3);
    }

    private int getDisambiguationNumber() {
        if (disambiguationNumber != null) {
            return disambiguationNumber.intValue();
        }
        throw new RuntimeException("You must call setDisambiguationNumber before callinggetDisambiguationNumber or getDeviceName");
    }

    private String generateDeviceName() {
        String disambigStr = String.format(Locale.US, " (%s)", new Object[]{getDisambiguationCode()});
        // The suffix is six ASCII characters, such as " (007)", which leaves 12 bytes for the
        // name.
        String newDeviceName = truncateDeviceName(this.deviceName, 18 - disambigStr.length());
        return String.format(Locale.US, "%s%s", new Object[]{newDeviceName, disambigStr});
    }

    private String truncateDeviceName(String deviceName, int maxSize) {
        // The default-charset byte length is compared, so multi-byte characters can force extra
        // trimming.
        if (deviceName.getBytes().length <= maxSize) {
            return deviceName;
        }
        // Shorten one character at a time until the encoded name plus the ellipsis fits
        String newDeviceName = deviceName.substring(0, Math.min(deviceName.length(), maxSize - ELLIPSIS.length()));
        while (newDeviceName.getBytes().length + ELLIPSIS.length() > maxSize) {
            newDeviceName = newDeviceName.substring(0, newDeviceName.length() - 1);
        }
        String name = String.valueOf(newDeviceName);
        String ellipsis = ELLIPSIS;
        return ellipsis.length() != 0 ? name.concat(ellipsis) : new String(name);
    }
}
