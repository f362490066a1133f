/*
 * IOException subtype carrying only a message.
 */
package unnamed;

import java.io.IOException;

final class ProtocolException2 extends IOException {
    public ProtocolException2(String exceptionMessage) {
        super(exceptionMessage);
    }
}
