/*
 * Provides replacements for copy, exists and move on the j$.nio.file Path types, all built on the
 * path's FileSystemProvider. copy writes a stream into a new file. exists probes for a file by
 * checking access or reading attributes. move hands off to the provider when both paths share one;
 * otherwise it copies the data and timestamps, then deletes the source. move falls back on exists
 * and copy.
 */
package j$.nio.file;

import j$.io.DesugarInputStream;
import j$.io.InputStreamRetargetInterface;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.AtomicMoveNotSupportedException;
import java.nio.file.FileAlreadyExistsException;

public final class Files {

    public static final boolean $assertionsOff;

    static {
        $assertionsOff = false;
        j$.com.android.tools.r8.a.I(new Object[]{StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE});
    }

    /**
     * Only REPLACE_EXISTING is accepted; a null option throws NullPointerException, and any other
     * option throws UnsupportedOperationException.
     */
    public static void copy(InputStream inputStream, Path path, CopyOption... copyOptionArr) {
        try {
            inputStream.getClass();
            int length = copyOptionArr.length;
            int i = 0;
            boolean replaceExisting = false;
            while (i < length) {
                CopyOption copyOption = copyOptionArr[i];
                if (copyOption == StandardCopyOption.REPLACE_EXISTING) {
                    i++;
                    replaceExisting = true;
                } else if (copyOption == null) {
                    throw new NullPointerException("options contains 'null'");
                } else {
                    throw new UnsupportedOperationException(String.valueOf(copyOption).concat(" not supported"));
                }
            }
            // A failure to remove the existing target is reported only if creating the new file fails.
            SecurityException securityException = null;
            // The old target is removed first because the file below is opened with CREATE_NEW,
            // which fails on an existing file.
            if (replaceExisting) {
                try {
                    path.getFileSystem().provider().deleteIfExists(path);
                } catch (SecurityException e) {
                    securityException = e;
                }
            }
            OutputStream outputStream;
            try {
                OpenOption[] openOptions = {StandardOpenOption.CREATE_NEW, StandardOpenOption.WRITE};
                outputStream = path.getFileSystem().provider().newOutputStream(path, openOptions);
            } catch (FileAlreadyExistsException e) {
                // If deleting the old file was refused, that SecurityException is thrown in place
                // of FileAlreadyExistsException, since it explains why the file was still there.
                if (securityException != null) {
                    throw securityException;
                }
                throw e;
            }
            try {
                // Streams that implement InputStreamRetargetInterface copy themselves; any other
                // stream goes through DesugarInputStream.
                if (inputStream instanceof InputStreamRetargetInterface) {
                    ((InputStreamRetargetInterface) inputStream).transferTo(outputStream);
                } else {
                    DesugarInputStream.transferTo(inputStream, outputStream);
                }
            } catch (Throwable th) {
                // Closes the output before rethrowing; a failure while closing is attached as
                // suppressed so the copy error stays the main one.
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            if (outputStream != null) {
                outputStream.close();
            }
        } catch (Throwable thrown) {
            // Rethrows checked exceptions, such as IOException, unchanged even though copy
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public static j$.nio.file.spi.FileSystemProvider provider(Path path) {
        return path.getFileSystem().provider();
    }

    /**
     * Returns true when the probe succeeds and false on any IOException; other exceptions pass
     * through to the caller.
     */
    public static boolean exists(Path path, LinkOption... linkOptions) {
        if (linkOptions.length == 0) {
            provider(path);
        }
        boolean result = false;
        try {
            int length = linkOptions.length;
            int i = 0;
            boolean followLinks = true;
            while (i < length) {
                LinkOption linkOption = linkOptions[i];
                // Only NOFOLLOW_LINKS is allowed; a null option throws NullPointerException from
                // getClass, and any other throws AssertionError.
                if (linkOption != LinkOption.NOFOLLOW_LINKS) {
                    linkOption.getClass();
                    throw new AssertionError("Should not get here");
                }
                i++;
                followLinks = false;
            }
            // Following links uses checkAccess; with NOFOLLOW_LINKS, reading the link's own
            // attributes is the test.
            if (followLinks) {
                provider(path).checkAccess(path);
            } else {
                LinkOption[] noFollow = {LinkOption.NOFOLLOW_LINKS};
                provider(path).readAttributes(path, j$.nio.file.attribute.BasicFileAttributes.class, noFollow);
            }
            result = true;
        } catch (IOException unused) {
        }
        return result;
    }

    public static Path move(Path path, Path path2, CopyOption... copyOptionArr) throws IOException {
        j$.nio.file.spi.FileSystemProvider sourceProvider = provider(path);
        // When both paths share a provider, the move is left to that provider, options included.
        if (provider(path2).equals(sourceProvider)) {
            sourceProvider.move(path, path2, copyOptionArr);
            return path2;
        }
        // Providers differ: copy to the target, then delete the source.
        int length = copyOptionArr.length;
        // Two slots are added for NOFOLLOW_LINKS and COPY_ATTRIBUTES. For example, options
        // {REPLACE_EXISTING} become [REPLACE_EXISTING, NOFOLLOW_LINKS, COPY_ATTRIBUTES], length 3.
        // On this path links are therefore never followed and timestamps are always copied.
        int totalLength = length + 2;
        CopyOption[] copyOptionArr2 = new CopyOption[totalLength];
        for (int i = 0; i < length; i++) {
            CopyOption copyOption = copyOptionArr[i];
            // An atomic move cannot span two providers, so it is rejected before any file is
            // touched.
            if (copyOption == StandardCopyOption.ATOMIC_MOVE) {
                throw new AtomicMoveNotSupportedException((String) null, (String) null, "Atomic move between providers is not supported");
            }
            copyOptionArr2[i] = copyOption;
        }
        copyOptionArr2[length] = LinkOption.NOFOLLOW_LINKS;
        copyOptionArr2[length + 1] = StandardCopyOption.COPY_ATTRIBUTES;
        boolean followLinks = true;
        boolean replaceExisting = false;
        boolean copyAttributes = false;
        for (int i = 0; i < totalLength; i++) {
            CopyOption copyOption2 = copyOptionArr2[i];
            if (copyOption2 == StandardCopyOption.REPLACE_EXISTING) {
                replaceExisting = true;
            } else if (copyOption2 == LinkOption.NOFOLLOW_LINKS) {
                followLinks = false;
            } else {
                if (copyOption2 != StandardCopyOption.COPY_ATTRIBUTES) {
                    copyOption2.getClass();
                    throw new UnsupportedOperationException("'" + copyOption2 + "' is not a recognized copy option");
                }
                copyAttributes = true;
            }
        }
        LinkOption[] linkOptions = followLinks ? new LinkOption[0] : new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
        j$.nio.file.attribute.BasicFileAttributes attributes = provider(path).readAttributes(path, j$.nio.file.attribute.BasicFileAttributes.class, linkOptions);
        // Attributes were read without following links, so a symbolic link source is seen as
        // itself and refused.
        if (attributes.isSymbolicLink()) {
            throw new IOException("Copying of symbolic links not supported");
        }
        // Without REPLACE_EXISTING an existing target ends the move here; with it, the target is
        // deleted first so the CREATE_NEW open in copy can succeed.
        if (replaceExisting) {
            path2.getFileSystem().provider().deleteIfExists(path2);
        } else if (exists(path2)) {
            throw new FileAlreadyExistsException(path2.toString());
        }
        // A directory is moved by creating an empty one at the target; its entries are not copied.
        if (attributes.isDirectory()) {
            j$.nio.file.attribute.FileAttribute[] directoryAttributes = new j$.nio.file.attribute.FileAttribute[0];
            path2.getFileSystem().provider().createDirectory(path2, directoryAttributes);
        } else {
            OpenOption[] openOptions = new OpenOption[0];
            InputStream stream = path.getFileSystem().provider().newInputStream(path, openOptions);
            try {
                // Passes no options, so copy opens the target with CREATE_NEW.
                copy(stream, path2);
            } catch (Throwable th) {
                if (stream != null) {
                    try {
                        stream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                }
                throw th;
            }
            stream.close();
        }
        // Copies the modified, access and creation times; if that fails, the new target is deleted
        // so no partial copy stays, and the error is rethrown.
        if (copyAttributes) {
            j$.nio.file.attribute.BasicFileAttributeView view = (j$.nio.file.attribute.BasicFileAttributeView) path2.getFileSystem().provider().getFileAttributeView(path2, j$.nio.file.attribute.BasicFileAttributeView.class, new LinkOption[0]);
            try {
                view.setTimes(attributes.lastModifiedTime(), attributes.lastAccessTime(), attributes.creationTime());
            } catch (Throwable th2) {
                try {
                    path2.getFileSystem().provider().delete(path2);
                } catch (Throwable th3) {
                    th2.addSuppressed(th3);
                }
                throw th2;
            }
        }
        // The source is deleted last, only after the target and its times are in place.
        path.getFileSystem().provider().delete(path);
        return path2;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original exception is thrown without being wrapped.
        throw (T) thrown;
    }
}
