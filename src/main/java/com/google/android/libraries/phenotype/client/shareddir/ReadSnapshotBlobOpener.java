/*
 * Opens a file for reading and parses all of its content as a SnapshotBlob through a protobuf
 * CodedInputStream, closing the stream on both success and failure. The constructor flag chooses
 * between a stream whose buffer is sized to the file and the default stream. The same flag is
 * passed as the second parse argument.
 */
package com.google.android.libraries.phenotype.client.shareddir;

import com.google.android.libraries.storage.file.Opener;
import com.google.android.libraries.storage.file.common.FileConvertible;
import com.google.android.libraries.storage.file.openers.ReadStreamOpener;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import com.google.mlkit.logging.schema.TextDetectionOptionalModuleOptions;
import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;

public final class ReadSnapshotBlobOpener implements Opener {
    private final boolean enableStreamingFlagsBlobParsing;

    public ReadSnapshotBlobOpener(final boolean enableStreamingFlagsBlobParsing) {
        this.enableStreamingFlagsBlobParsing = enableStreamingFlagsBlobParsing;
    }

    @Override
    public final Object open$ar$class_merging(final GlifLoadingLayout$LottieAnimationFinishListener file) throws IOException {
        final InputStream open = ReadStreamOpener.open$ar$ds$ar$class_merging(file);
        SnapshotBlob snapshotBlob;
        try {
            if (this.enableStreamingFlagsBlobParsing) {
                // Shrink the read buffer to the file size for small files.
                int length = 4096;
                // Sizing needs the underlying file, so other stream types keep the 4096-byte
                // buffer. A 1000-byte file gets a 1000-byte buffer, while a 10000-byte file keeps
                // 4096.
                if (open instanceof FileConvertible) {
                    final long length2 = ((FileConvertible)open).toFile().length();
                    // A length of zero, which File.length also reports for a missing file, uses
                    // 512 rather than a zero-sized buffer.
                    if (length2 == 0L) {
                        length = 512;
                    }
                    else if (length2 < 4096L) {
                        length = (int)length2;
                    }
                }
                snapshotBlob = SnapshotBlob.parseFrom(CodedInputStream.newInstance(open, length), true);
            }
            else {
                snapshotBlob = SnapshotBlob.parseFrom(CodedInputStream.newInstance(open), false);
            }
        } catch (Throwable t) {
            // The stream is closed with the caught throwable passed along, and that same throwable
            // is then rethrown.
            try {
                throw t;
            } finally {
                TextDetectionOptionalModuleOptions.closeFinally(open, t);
            }
        }
        // On success, the stream is closed with no pending error before the parsed blob is
        // returned.
        TextDetectionOptionalModuleOptions.closeFinally(open, null);
        return snapshotBlob;
    }
}
