/*
 * Writes the seven values of an InputImageConstructionLogEvent into an ObjectEncoderContext:
 * duration, image source, format, byte size, width, height and rotation. The static block builds
 * one FieldDescriptor per value from a named PersistedInstallation and an integer from 1 to 7, and
 * stores it in a constant. encode then pairs each constant with the matching event field. When a
 * value is added or removed, the name, its integer, the constant and the add call must all change
 * together.
 */
package com.google.mlkit.logging.schema;

import com.google.android.gms.clearcut.internal.LogErrorAggregator;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.installations.local.PersistedInstallation;

import java.io.IOException;

final class AutoMLKitSdkLogEventEncoder$InputImageConstructionLogEventEncoder implements ObjectEncoder {
    /**
     * Created during class initialization, before the static block assigns the descriptors; this
     * works only because the constructor reads none of them, and code added to it would see them
     * as null.
     */
    static final AutoMLKitSdkLogEventEncoder$InputImageConstructionLogEventEncoder INSTANCE = new AutoMLKitSdkLogEventEncoder$InputImageConstructionLogEventEncoder();
    /**
     * Assigned once in the static block and shared by every encode call; as static final fields,
     * each must be assigned there exactly once or the class will not compile.
     */
    private static final FieldDescriptor DURATIONMS_DESCRIPTOR;
    private static final FieldDescriptor IMAGEBYTESIZE_DESCRIPTOR;
    private static final FieldDescriptor IMAGEFORMAT_DESCRIPTOR;
    private static final FieldDescriptor IMAGEHEIGHT_DESCRIPTOR;
    private static final FieldDescriptor IMAGESOURCE_DESCRIPTOR;
    private static final FieldDescriptor IMAGEWIDTH_DESCRIPTOR;
    private static final FieldDescriptor ROTATIONDEGREES_DESCRIPTOR;

    public AutoMLKitSdkLogEventEncoder$InputImageConstructionLogEventEncoder() {
    }

    static {
        PersistedInstallation durationMsField = new PersistedInstallation("durationMs");
        // Each descriptor is built in three steps: name the builder, attach the build_2 result of
        // a fresh LogErrorAggregator whose overflowErrorCount holds the field's integer, then call
        // build.
        LogErrorAggregator durationMsTag = new LogErrorAggregator((byte[]) null);
        // durationMs takes 1, and each later field takes the next integer up to rotationDegrees at
        // 7.
        durationMsTag.overflowErrorCount = 1;
        durationMsField.withProperty$ar$ds(durationMsTag.build_2());
        DURATIONMS_DESCRIPTOR = durationMsField.build();
        PersistedInstallation imageSourceField = new PersistedInstallation("imageSource");
        LogErrorAggregator imageSourceTag = new LogErrorAggregator((byte[]) null);
        imageSourceTag.overflowErrorCount = 2;
        imageSourceField.withProperty$ar$ds(imageSourceTag.build_2());
        IMAGESOURCE_DESCRIPTOR = imageSourceField.build();
        PersistedInstallation imageFormatField = new PersistedInstallation("imageFormat");
        LogErrorAggregator imageFormatTag = new LogErrorAggregator((byte[]) null);
        imageFormatTag.overflowErrorCount = 3;
        imageFormatField.withProperty$ar$ds(imageFormatTag.build_2());
        IMAGEFORMAT_DESCRIPTOR = imageFormatField.build();
        PersistedInstallation imageByteSizeField = new PersistedInstallation("imageByteSize");
        LogErrorAggregator imageByteSizeTag = new LogErrorAggregator((byte[]) null);
        imageByteSizeTag.overflowErrorCount = 4;
        imageByteSizeField.withProperty$ar$ds(imageByteSizeTag.build_2());
        IMAGEBYTESIZE_DESCRIPTOR = imageByteSizeField.build();
        PersistedInstallation imageWidthField = new PersistedInstallation("imageWidth");
        LogErrorAggregator imageWidthTag = new LogErrorAggregator((byte[]) null);
        imageWidthTag.overflowErrorCount = 5;
        imageWidthField.withProperty$ar$ds(imageWidthTag.build_2());
        IMAGEWIDTH_DESCRIPTOR = imageWidthField.build();
        PersistedInstallation imageHeightField = new PersistedInstallation("imageHeight");
        LogErrorAggregator imageHeightTag = new LogErrorAggregator((byte[]) null);
        imageHeightTag.overflowErrorCount = 6;
        imageHeightField.withProperty$ar$ds(imageHeightTag.build_2());
        IMAGEHEIGHT_DESCRIPTOR = imageHeightField.build();
        PersistedInstallation rotationDegreesField = new PersistedInstallation("rotationDegrees");
        LogErrorAggregator rotationDegreesTag = new LogErrorAggregator((byte[]) null);
        rotationDegreesTag.overflowErrorCount = 7;
        rotationDegreesField.withProperty$ar$ds(rotationDegreesTag.build_2());
        ROTATIONDEGREES_DESCRIPTOR = rotationDegreesField.build();
    }

    @Override
    public final void encode(Object value, Object encoderContext) throws IOException {
        // Both casts require an InputImageConstructionLogEvent and an ObjectEncoderContext; any
        // other argument raises ClassCastException before any field is written.
        InputImageConstructionLogEvent inputImageConstructionLogEvent = (InputImageConstructionLogEvent) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // There is one call per descriptor, in the order of their integers 1 to 7; for example,
        // imageWidth is written under IMAGEWIDTH_DESCRIPTOR, which carries 5.
        objectEncoderContext.add$ar$ds$6bd70da1_0(DURATIONMS_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$durationMs);
        objectEncoderContext.add$ar$ds$6bd70da1_0(IMAGESOURCE_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$imageSource);
        objectEncoderContext.add$ar$ds$6bd70da1_0(IMAGEFORMAT_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$imageFormat);
        objectEncoderContext.add$ar$ds$6bd70da1_0(IMAGEBYTESIZE_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$imageByteSize);
        objectEncoderContext.add$ar$ds$6bd70da1_0(IMAGEWIDTH_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$imageWidth);
        objectEncoderContext.add$ar$ds$6bd70da1_0(IMAGEHEIGHT_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$imageHeight);
        // An IOException from any add call leaves encode at once, so a failure on imageWidth
        // leaves height and rotation unwritten.
        objectEncoderContext.add$ar$ds$6bd70da1_0(ROTATIONDEGREES_DESCRIPTOR, inputImageConstructionLogEvent.InputImageConstructionLogEvent$ar$rotationDegrees);
    }
}
