// Stand-in for the Phenotype client's PhenotypeAccountStore: the accounts each configuration package
// uses, kept in a proto data store, and the account committers by package.
package com.google.android.libraries.phenotype.client.stable;

import android.net.Uri;

import com.google.android.libraries.phenotype.client.PhenotypeContext;
import com.google.android.libraries.storage.protostore.ProtoDataStoreConfig$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.XDataStore;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class PhenotypeAccountStore {
  public static final int PhenotypeAccountStore$ar$NoOp = 0;
  public static final ConcurrentMap accountCommitterByPackage = new ConcurrentHashMap();
  private static XDataStore accountsStore;

  private PhenotypeAccountStore() {}

  /** Deletes the file, or the directory with all it holds; true when nothing of it is left. */
  public static boolean deleteRecursively(java.io.File file) {
    java.io.File[] children = file.listFiles();
    if (children != null) {
      for (java.io.File child : children) {
        deleteRecursively(child);
      }
    }
    return file.delete() || !file.exists();
  }

  /** The store of the accounts proto, in the app's files as phenotype/accounts.pb. */
  public static synchronized XDataStore getAccountsStore$ar$class_merging(PhenotypeContext context) {
    if (accountsStore == null) {
      HashMap factories = new HashMap();
      DefaultExperimentTokenDecorator.addFactory$ar$ds$1ae80f0_0(SingleProcProtoDataStore$Factory.INSTANCE, factories);
      ProtoDataStoreFactory factory =
          new ProtoDataStoreFactory(context.getExecutor(), null, factories, NoOpLogger.INSTANCE);
      ProtoDataStoreConfig$Builder config = com.google.android.libraries.storage.protostore.ProtoDataStoreConfig.builder();
      config.setUri$ar$ds(Uri.fromFile(new java.io.File(context.context.getFilesDir(), "phenotype/accounts.pb")));
      config.setSchema$ar$ds(Accounts.DEFAULT_INSTANCE);
      accountsStore = factory.getOrCreateInternal$ar$class_merging(config.build());
    }
    return accountsStore;
  }
}
