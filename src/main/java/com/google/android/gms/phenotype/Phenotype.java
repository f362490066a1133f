/*
 * Sets up, once per class load, the static API object that every PhenotypeClient passes to
 * GoogleApi. It joins the name "Phenotype.API", the client builder from Phenotype$1 and a client
 * key.
 */
package com.google.android.gms.phenotype;

import android.content.Context;

import androidx.room.RoomDatabaseKt__RoomDatabase_androidKt;

import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;

public final class Phenotype {
    @Deprecated
    public static final AggregatedOnDeviceBarcodeDetectionLogEvent API$ar$class_merging$ar$class_merging;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_BUILDER;
    private static final RoomDatabaseKt__RoomDatabase_androidKt CLIENT_KEY;

    static {
        RoomDatabaseKt__RoomDatabase_androidKt roomDatabaseKt__RoomDatabase_androidKt = new RoomDatabaseKt__RoomDatabase_androidKt(null);
        CLIENT_KEY = roomDatabaseKt__RoomDatabase_androidKt;
        // Phenotype$1 supplies buildClient, which creates the PhenotypeClientImpl.
        RoomDatabaseKt__RoomDatabase_androidKt roomDatabaseKt__RoomDatabase_androidKt2 = new Phenotype$1();
        CLIENT_BUILDER = roomDatabaseKt__RoomDatabase_androidKt2;
        // The key and builder are assigned before this line because the API object takes both of
        // them: the builder as the second argument and the key as the third.
        API$ar$class_merging$ar$class_merging = new AggregatedOnDeviceBarcodeDetectionLogEvent("Phenotype.API", roomDatabaseKt__RoomDatabase_androidKt2, roomDatabaseKt__RoomDatabase_androidKt);
    }

    /** A client for the Phenotype service, bound to the given context. */
    public static PhenotypeClient getInstance(Context context) {
        // Each call makes a new client; nothing is cached between calls.
        return new PhenotypeClient(context);
    }
}
