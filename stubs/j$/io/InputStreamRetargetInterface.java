// Stand-in for the desugared library's InputStreamRetargetInterface: a stream with its own transferTo.
package j$.io;

import java.io.IOException;
import java.io.OutputStream;

public interface InputStreamRetargetInterface {

    long transferTo(OutputStream out) throws IOException;
}
