/*
 * Lists the illustration palette entries, each with a readable key string such as "Illo Bg 1". At
 * class load the constants are wrapped into $ENTRIES. A static block then walks them in
 * declaration order and collects every key into a list that is passed to toSet.
 */
package com.google.ux.comms.swatchie.models;

import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

/**
 * There are forty-six constants, grouped by role: backgrounds, accents, core theme, secondary and
 * tertiary, inverse, fixed, error, warning, positive and skin tones.
 */
public enum SwatchieIllustrationPaletteKeys {
    ILLO_BG_1("Illo Bg 1"),
    ILLO_BG_2("Illo Bg 2"),
    ILLO_BG_3("Illo Bg 3"),
    ILLO_BG_4("Illo Bg 4"),
    ILLO_ACCENT_SUBTLE_1("Illo Accent Subtle 1"),
    ILLO_ACCENT_SUBTLE_2("Illo Accent Subtle 2"),
    ILLO_ACCENT_SUBTLE_3("Illo Accent Subtle 3"),
    ILLO_ACCENT_SUBTLE_4("Illo Accent Subtle 4"),
    ILLO_ACCENT_DYNAMIC_1("Illo Accent Dynamic 1"),
    ILLO_ACCENT_DYNAMIC_2("Illo Accent Dynamic 2"),
    ILLO_ACCENT_DYNAMIC_3("Illo Accent Dynamic 3"),
    ILLO_CORE_THEME_0("Illo Core Theme 0"),
    ILLO_CORE_THEME_1("Illo Core Theme 1"),
    ILLO_CORE_THEME_2("Illo Core Theme 2"),
    ILLO_CORE_THEME_3("Illo Core Theme 3"),
    ILLO_CORE_SECONDARY_0("Illo Core Secondary 0"),
    ILLO_CORE_SECONDARY_1("Illo Core Secondary 1"),
    ILLO_CORE_SECONDARY_2("Illo Core Secondary 2"),
    ILLO_CORE_SECONDARY_3("Illo Core Secondary 3"),
    ILLO_CORE_TERTIARY_0("Illo Core Tertiary 0"),
    ILLO_CORE_TERTIARY_1("Illo Core Tertiary 1"),
    ILLO_CORE_TERTIARY_2("Illo Core Tertiary 2"),
    ILLO_CORE_TERTIARY_3("Illo Core Tertiary 3"),
    ILLO_INVERSE_1("Illo Inverse 1"),
    ILLO_INVERSE_BLACK("Illo Inverse Black"),
    ILLO_INVERSE_WHITE("Illo Inverse White"),
    ILLO_FIXED_1("Illo Fixed 1"),
    ILLO_FIXED_2("Illo Fixed 2"),
    ILLO_FIXED_3("Illo Fixed 3"),
    ILLO_FIXED_BLACK("Illo Fixed Black"),
    ILLO_FIXED_WHITE("Illo Fixed White"),
    ILLO_ERROR_1("Illo Error 1"),
    ILLO_ERROR_2("Illo Error 2"),
    ILLO_ERROR_3("Illo Error 3"),
    ILLO_WARNING_1("Illo Warning 1"),
    ILLO_WARNING_2("Illo Warning 2"),
    ILLO_WARNING_3("Illo Warning 3"),
    ILLO_POSITIVE_1("Illo Positive 1"),
    ILLO_POSITIVE_2("Illo Positive 2"),
    ILLO_POSITIVE_3("Illo Positive 3"),
    ILLO_SKIN_TONE_1("Illo Skin Tone 1"),
    ILLO_SKIN_TONE_2("Illo Skin Tone 2"),
    ILLO_SKIN_TONE_3("Illo Skin Tone 3"),
    ILLO_SKIN_TONE_4("Illo Skin Tone 4"),
    ILLO_SKIN_TONE_5("Illo Skin Tone 5"),
    ILLO_SKIN_TONE_6("Illo Skin Tone 6");

    /**
     * Static initializers run in textual order, so this field must stay above the static block
     * that iterates it. Placed after the block, it would still be null when the block reads it.
     */
    private static final EnumEntries $ENTRIES = OnDeviceLanguageIdentificationLogEvent.enumEntries(values());
    /**
     * The readable label of each constant, set once by the constructor, for example
     * ILLO_CORE_THEME_0 has "Illo Core Theme 0".
     */
    public final String key;

    static {
        // Builds the set of all keys; the result is not retained.
        Collection collection = new ArrayList(OnDeviceImageLabelCreateLogEvent.collectionSizeOrDefault$ar$ds($ENTRIES));
        Iterator it = ((AbstractList) $ENTRIES).iterator();
        while (it.hasNext()) {
            // Keys are added in declaration order, from "Illo Bg 1" through "Illo Skin Tone 6",
            // giving one entry per constant.
            collection.add(((SwatchieIllustrationPaletteKeys) it.next()).key);
        }
        OnDeviceImageLabelCreateLogEvent.toSet(collection);
    }

    SwatchieIllustrationPaletteKeys(String key) {
        this.key = key;
    }
}
