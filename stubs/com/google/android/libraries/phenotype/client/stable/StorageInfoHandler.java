// Stand-in for the Phenotype client's StorageInfoHandler: the credential- and device-encrypted
// storage-info protos, cached in memory and kept in files.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;
import android.net.Uri;
import com.google.common.base.Supplier;
import com.google.common.util.concurrent.ImmediateFuture;
import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * The storage infos come from the Phenotype service on the phone; with no service to ask,
 * memoizedStorageInfosUpdateFromGms yields a finished future with no update and the infos are
 * whatever the files hold (the proto default instance when there is no file). The two protos are
 * reached by name (StorageInfoProto$CredentialEncryptedStorageInfo and
 * $DeviceEncryptedStorageInfo in client.shareddir); the getters return the caller's type.
 */
public final class StorageInfoHandler {
  public static final Object CREDENTIAL_ENCRYPTED_STORAGE_INFO_LOCK = new Object();
  public static final Object DEVICE_ENCRYPTED_STORAGE_INFO_LOCK = new Object();
  private static final String CE_PROTO =
      "com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$CredentialEncryptedStorageInfo";
  private static final String DE_PROTO =
      "com.google.android.libraries.phenotype.client.shareddir.StorageInfoProto$DeviceEncryptedStorageInfo";

  public final Supplier credentialEncryptedPathSupplier;
  public final Supplier deviceEncryptedPathSupplier;
  /** URIs of the two files; callers also lock on them. */
  public final Uri storageInfoUri;
  public final Uri deviceEncryptedStorageInfoUri;
  /** Gives the file storage (SynchronousFileStorage) that opens the URIs above. */
  public final Supplier storageProvider;
  public final Supplier executorProvider;
  public final Supplier clientProvider;
  public final Supplier memoizedStorageInfosUpdateFromGms;

  /** Credential-encrypted info; callers write it under either name, the getter reads both. */
  public volatile Object credentialEncryptedStorageInfo;
  public volatile Object storageInfo;
  public volatile Object deviceEncryptedStorageInfo;

  public StorageInfoHandler(Context context, Supplier storageProvider, Supplier executorProvider, Supplier clientProvider) {
    Context deviceContext = context.createDeviceProtectedStorageContext();
    File ceFile = new File(context.getFilesDir(), "phenotype/shared/storage-info.pb");
    File deFile = new File(deviceContext.getFilesDir(), "phenotype/shared/storage-info.pb");
    this.credentialEncryptedPathSupplier = ceFile::getPath;
    this.deviceEncryptedPathSupplier = deFile::getPath;
    this.storageInfoUri = Uri.fromFile(ceFile);
    this.deviceEncryptedStorageInfoUri = Uri.fromFile(deFile);
    this.storageProvider = storageProvider;
    this.executorProvider = executorProvider;
    this.clientProvider = clientProvider;
    this.memoizedStorageInfosUpdateFromGms = () -> ImmediateFuture.NULL;
  }

  @SuppressWarnings("unchecked")
  public <T> T getCredentialEncryptedStorageInfo() {
    synchronized (CREDENTIAL_ENCRYPTED_STORAGE_INFO_LOCK) {
      Object info = credentialEncryptedStorageInfo != null ? credentialEncryptedStorageInfo : storageInfo;
      if (info == null) {
        info = read((String) credentialEncryptedPathSupplier.get(), CE_PROTO);
        credentialEncryptedStorageInfo = info;
      }
      return (T) info;
    }
  }

  @SuppressWarnings("unchecked")
  public <T> T getDeviceEncryptedStorageInfo() {
    synchronized (DEVICE_ENCRYPTED_STORAGE_INFO_LOCK) {
      Object info = deviceEncryptedStorageInfo;
      if (info == null) {
        info = read((String) deviceEncryptedPathSupplier.get(), DE_PROTO);
        deviceEncryptedStorageInfo = info;
      }
      return (T) info;
    }
  }

  /** Writes the proto to path + "." + tmpSuffix, syncs it, then renames it over path. */
  public static void writeStorageInfo(String path, MessageLite info, String tmpSuffix) throws IOException {
    File target = new File(path);
    File parent = target.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    File temp = new File(path + "." + tmpSuffix);
    try (FileOutputStream out = new FileOutputStream(temp)) {
      info.writeTo(out);
      out.getFD().sync();
    }
    if (!temp.renameTo(target)) {
      temp.delete();
      throw new IOException("Cannot rename " + temp + " to " + target);
    }
  }

  /** The parsed file, or the default instance when the file is missing or unreadable. */
  private static Object read(String path, String protoClass) {
    try {
      Class<?> type = Class.forName(protoClass);
      File file = new File(path);
      if (file.isFile()) {
        try (InputStream in = new FileInputStream(file)) {
          return type.getMethod("parseFrom", InputStream.class).invoke(null, in);
        } catch (Exception e) {
          // An unreadable file counts as absent.
        }
      }
      return type.getField("DEFAULT_INSTANCE").get(null);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("Proto class missing: " + protoClass, e);
    }
  }
}
