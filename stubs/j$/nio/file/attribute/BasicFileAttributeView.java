// Stand-in for the desugared library's BasicFileAttributeView: setTimes sets the times.
package j$.nio.file.attribute;

import java.io.IOException;
import java.nio.file.attribute.FileTime;

public interface BasicFileAttributeView {

    /** Sets the last-modified, last-access and creation times; a null time is left unchanged. */
    void setTimes(FileTime lastModifiedTime, FileTime lastAccessTime, FileTime createTime) throws IOException;
}
