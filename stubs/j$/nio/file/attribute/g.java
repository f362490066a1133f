// Stand-in for the desugared library's BasicFileAttributeView (obfuscated name g): a sets the times.
package j$.nio.file.attribute;

import java.io.IOException;
import java.nio.file.attribute.FileTime;

public interface g {

    /** Sets the last-modified, last-access and creation times; a null time is left unchanged. */
    void a(FileTime lastModifiedTime, FileTime lastAccessTime, FileTime createTime) throws IOException;
}
