// Stand-in for the desugared library's DesugarChannels: Java 17's FileChannel needs no conversion.
package j$.nio.channels;

import java.nio.channels.FileChannel;

public final class DesugarChannels {

    private DesugarChannels() {}

    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
        return channel;
    }
}
