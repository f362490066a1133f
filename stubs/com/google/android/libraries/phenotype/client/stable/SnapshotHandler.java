// Stand-in for the Phenotype client's SnapshotHandler: keeps a configuration package's flag
// snapshot in its file. The optimizer merged Primes' clearcut metric transmitter into it, whose
// builder, transmitter and context it holds in the same fields.
package com.google.android.libraries.phenotype.client.stable;

import android.content.Context;
import android.net.Uri;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.JavaFileBackend;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.MessageLite;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;

public final class SnapshotHandler {
  /** The PhenotypeContext; in the transmitter form, the clearcut snapshot builder. */
  public final Object SnapshotHandler$ar$phenotypeContext;
  /** The snapshot file's URI; in the transmitter form, the clearcut snapshot transmitter. */
  public final Object SnapshotHandler$ar$uri;
  /** The account; in the transmitter form, the application context. */
  public final Object SnapshotHandler$ar$account;
  /** The configuration package; in the transmitter form, whether histograms are sent packed. */
  public final Object SnapshotHandler$ar$configPackage;
  /** In the transmitter form, whether crash metrics are sent at once (the transmitter runs before the user unlocks). */
  public boolean directBootAware;

  public SnapshotHandler(Object phenotypeContext, Object uri, Object account, Object configPackage) {
    this.SnapshotHandler$ar$phenotypeContext = phenotypeContext;
    this.SnapshotHandler$ar$uri = uri;
    this.SnapshotHandler$ar$account = account;
    this.SnapshotHandler$ar$configPackage = configPackage;
  }

  /** Whether the package's snapshot should move to shared storage; this build keeps it in the app's own files. */
  public boolean shouldUseSharedStorage() {
    return false;
  }

  /** Replaces the stored snapshot with {@code snapshot}, on the Phenotype executor. */
  public ListenableFuture updateStoredSnapshot(Object snapshot) {
    PhenotypeContext context = (PhenotypeContext) SnapshotHandler$ar$phenotypeContext;
    return Futures.submit(() -> {
      writeSnapshot(context.context, (Uri) SnapshotHandler$ar$uri, (MessageLite) snapshot);
      return null;
    }, context.getExecutor());
  }

  private static void writeSnapshot(Context context, Uri uri, MessageLite snapshot) throws IOException {
    SynchronousFileStorage storage = new SynchronousFileStorage(
        Arrays.asList(new AndroidFileBackend(context), new JavaFileBackend()));
    File file = storage.toFile(uri);
    File parent = file.getParentFile();
    if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    File temp = new File(file.getPath() + ".tmp");
    try (FileOutputStream out = new FileOutputStream(temp)) {
      out.write(snapshot.toByteArray());
    }
    if (!temp.renameTo(file)) {
      throw new IOException("Cannot replace " + file);
    }
  }
}
