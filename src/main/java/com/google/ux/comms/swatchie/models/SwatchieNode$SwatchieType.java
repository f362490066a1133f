/*
 * Names the node types of a swatch tree, each with a short key code such as "st" or "gr" and a
 * keep flag. At class load a static block indexes the constants by key in a LinkedHashMap. It then
 * filters the constants whose keep flag is true and collects their keys in declaration order.
 */
package com.google.ux.comms.swatchie.models;

import com.google.mlkit.logging.schema.OnDeviceImageLabelCreateLogEvent;
import com.google.mlkit.logging.schema.OnDeviceImageLabelDetectionLogEvent;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent;
import com.google.mlkit.logging.schema.OnDeviceSmartReplyLogEvent$SmartReply;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.AbstractList;
import kotlin.enums.EnumEntries;

public enum SwatchieNode$SwatchieType {
    Stroke("st", true),
    Fill("fl", true),
    Solid("1", true),
    GradientFill("gf", true),
    GradientStroke("gs", true),
    Shape("sh", false),
    Group("gr", false),
    Transform("tr", false);

    private static final EnumEntries $ENTRIES = OnDeviceLanguageIdentificationLogEvent.enumEntries(values());
    public final String key;
    /**
     * True for the five types from Stroke through GradientStroke and false for Shape, Group and
     * Transform. Only the static block reads it.
     */
    private final boolean keep;

    static {
        // Builds a key lookup and the list of kept keys; the results are not retained.
        int mapCapacity = OnDeviceImageLabelDetectionLogEvent.mapCapacity(OnDeviceImageLabelCreateLogEvent.collectionSizeOrDefault$ar$ds($ENTRIES));
        Map map = new LinkedHashMap(OnDeviceSmartReplyLogEvent$SmartReply.coerceAtLeast(mapCapacity, 16));
        Iterator it = ((AbstractList) $ENTRIES).iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            // All eight keys differ, so each put adds a new entry and the map ends with eight in
            // declaration order. A repeated key would instead replace the earlier constant.
            map.put(((SwatchieNode$SwatchieType) entry).key, entry);
        }
        ArrayList keptTypes = new ArrayList();
        Iterator typeIterator = ((AbstractList) $ENTRIES).iterator();
        while (typeIterator.hasNext()) {
            Object entry = typeIterator.next();
            // Only constants built with keep set to true pass, so keptTypes holds Stroke, Fill,
            // Solid, GradientFill and GradientStroke.
            if (((SwatchieNode$SwatchieType) entry).keep) {
                keptTypes.add(entry);
            }
        }
        Collection keptKeys = new ArrayList(OnDeviceImageLabelCreateLogEvent.collectionSizeOrDefault$ar$ds(keptTypes));
        Iterator keptIterator = keptTypes.iterator();
        while (keptIterator.hasNext()) {
            // For the declared constants this yields "st", "fl", "1", "gf" and "gs", in that
            // order.
            keptKeys.add(((SwatchieNode$SwatchieType) keptIterator.next()).key);
        }
    }

    SwatchieNode$SwatchieType(String key, boolean keep) {
        this.key = key;
        this.keep = keep;
    }
}
