// Stand-in for the desugared library's BasicFileAttributes.
package j$.nio.file.attribute;

import java.nio.file.attribute.FileTime;

/**
 * Has no isOther or fileKey, which the real interface declares.
 */
public interface BasicFileAttributes {

    FileTime lastModifiedTime();

    FileTime lastAccessTime();

    FileTime creationTime();

    boolean isRegularFile();

    boolean isDirectory();

    boolean isSymbolicLink();

    long size();
}
