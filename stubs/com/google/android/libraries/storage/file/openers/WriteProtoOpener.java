// Stand-in for MobStore's WriteProtoOpener: writes a proto to the file under a URI, atomically.
package com.google.android.libraries.storage.file.openers;

import com.google.android.libraries.storage.file.OpenContexts;
import com.google.android.libraries.storage.file.Opener;
import com.google.android.libraries.storage.file.common.internal.BackendOutputStream;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener;
import com.google.firebase.iid.ServiceStarter;
import com.google.protobuf.MessageLite;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The message is written to a temporary file beside the target, each behavior (a sync behavior,
 * merged into ServiceStarter) is given the stream chain and synced, then the file is renamed over
 * the target.
 */
public final class WriteProtoOpener implements Opener {
  private final MessageLite message;
  public ServiceStarter[] behaviors$ar$class_merging$ar$class_merging$ar$class_merging = new ServiceStarter[0];

  private WriteProtoOpener(MessageLite message) {
    this.message = message;
  }

  public static WriteProtoOpener create(MessageLite message) {
    return new WriteProtoOpener(message);
  }

  @Override
  public Object open$ar$class_merging(GlifLoadingLayout$LottieAnimationFinishListener context) throws IOException {
    File target = OpenContexts.file(context);
    File parent = target.getParentFile();
    if (parent != null && !parent.exists() && !parent.mkdirs()) {
      throw new IOException("Cannot create " + parent);
    }
    File temp = new File(target.getPath() + ".tmp");
    BackendOutputStream stream = new BackendOutputStream(temp);
    try {
      message.writeTo(stream);
      List chain = new ArrayList();
      chain.add(stream);
      for (ServiceStarter behavior : behaviors$ar$class_merging$ar$class_merging$ar$class_merging) {
        behavior.forOutputChain(chain);
        behavior.sync();
      }
    } finally {
      stream.close();
    }
    if (!temp.renameTo(target)) {
      temp.delete();
      throw new IOException("Cannot rename " + temp + " to " + target);
    }
    return null;
  }
}
