// Stand-in for ML Kit's BarcodeScannerImpl: decodes the QR codes of the images it is given with
// ZXing, on the executor it was built with.
package com.google.mlkit.vision.barcode.internal;

import android.graphics.Bitmap;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.reporting.MessagingClientEventExtension;
import com.google.mlkit.shared.logger.MLKitStatsLogger;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.multi.qrcode.QRCodeMultiReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class BarcodeScannerImpl {
    /** ML Kit's format number for QR codes. */
    public static final int FORMAT_QR_CODE = 256;

    private final BarcodeScannerOptions options;
    private final BarcodeScannerTaskWithResource task;
    private final Executor executor;
    private final MLKitStatsLogger logger;
    private volatile boolean closed;

    public BarcodeScannerImpl(BarcodeScannerOptions options, BarcodeScannerTaskWithResource task, Executor executor, MLKitStatsLogger logger) {
        this.options = options;
        this.task = task;
        this.executor = executor;
        this.logger = logger;
    }

    /** Completes with the codes found in the image (an empty list when there are none). */
    public Task<List<MessagingClientEventExtension>> process(InputImage image) {
        TaskCompletionSource<List<MessagingClientEventExtension>> source = new TaskCompletionSource<>();
        executor.execute(() -> {
            if (closed) {
                source.setException(new IllegalStateException("This detector is already closed!"));
                return;
            }
            try {
                source.setResult(decode(image.bitmap));
            } catch (RuntimeException e) {
                source.setException(e);
            }
        });
        return source.getTask();
    }

    /** Only QR codes are decoded: the app asks for no other format. */
    static List<MessagingClientEventExtension> decode(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        BinaryBitmap binary = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        List<MessagingClientEventExtension> codes = new ArrayList<>();
        try {
            for (Result result : new QRCodeMultiReader().decodeMultiple(binary, hints)) {
                codes.add(new MessagingClientEventExtension(result.getText(), FORMAT_QR_CODE));
            }
        } catch (NotFoundException e) {
            // No code in the image: an empty list.
        }
        return codes;
    }

    public void close() {
        closed = true;
    }
}
