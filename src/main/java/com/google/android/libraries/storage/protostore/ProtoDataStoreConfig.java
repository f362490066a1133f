package com.google.android.libraries.storage.protostore;

import android.net.Uri;

import com.google.android.libraries.storage.protostore.handlers.NoOpIOExceptionHandler;
import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

/** Configuration to initialize a ProtoDataStore. */
@AutoValue
public abstract class ProtoDataStoreConfig<T extends MessageLite> {

  /** Returns the URI to initialize the ProtoDataStore on. */
  public abstract Uri uri();

  /** Returns the schema used to marshall the ProtoDataStore. */
  public abstract T schema();

  /** Returns the handler that will be used for IOExceptions resulting of reading from disk. */
  public abstract IOExceptionHandler<T> handler();

  /** Returns the list of migrator objects that will handle migrating from other sources. */
  public abstract ImmutableList<ProtoDataMigration<T>> migrations();

  /** Returns the variant config to be used by the DataStore. */
  public abstract VariantConfig<T> variantConfig();

  /** Returns the extension registry that is used in the underlying DataStore's reader/writer. */
  public abstract ExtensionRegistryLite extensionRegistry();

  ProtoDataStoreConfig() {}

  /**
   * Defaults: single-process variant, a handler that does no recovery, and an empty extension
   * registry. Uri and schema have no default and must be set before build().
   */
  public static <T extends MessageLite> Builder<T> builder() {
    return new AutoValue_ProtoDataStoreConfig.Builder<T>()
        .setVariantConfig(SingleProcConfig.getInstance())
        .setHandler(NoOpIOExceptionHandler.getInstance())
        .setExtensionRegistry(ExtensionRegistryLite.getEmptyRegistry());
  }

  /** Builder for the ProtoDataStoreConfig. */
  @AutoValue.Builder
  public abstract static class Builder<T extends MessageLite> {
    Builder() {}

    public abstract Builder<T> setUri(Uri uri);

    public abstract Builder<T> setSchema(T schema);

    public abstract Builder<T> setHandler(IOExceptionHandler<T> handler);

    public abstract Builder<T> setVariantConfig(VariantConfig<T> variantConfig);

    public abstract Builder<T> setExtensionRegistry(ExtensionRegistryLite extensionRegistry);

    /**
     * Migrations accumulate in insertion order, which is the order the initializer applies them;
     * duplicates are kept.
     */
    abstract ImmutableList.Builder<ProtoDataMigration<T>> migrationsBuilder();

    /**
     * Appends rather than replaces, so calling it repeatedly registers several migrations.
     */
    public final Builder<T> addMigration(ProtoDataMigration<T> migration) {
      migrationsBuilder().add(migration);
      return this;
    }

    public abstract ProtoDataStoreConfig<T> build();
  }
}
