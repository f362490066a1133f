// Stand-in for the desugared library's BasicFileAttributes (obfuscated name j).
package j$.nio.file.attribute;

import java.nio.file.attribute.FileTime;

public interface j {

    FileTime lastModifiedTime();

    FileTime lastAccessTime();

    FileTime creationTime();

    boolean isRegularFile();

    boolean isDirectory();

    boolean isSymbolicLink();

    long size();
}
