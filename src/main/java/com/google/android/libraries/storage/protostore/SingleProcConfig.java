package com.google.android.libraries.storage.protostore;

import com.google.protobuf.MessageLite;

/** Config to initialize a SingleProc variant. */
final class SingleProcConfig<T extends MessageLite> implements VariantConfig<T> {
  /**
   * One shared instance serves every T because the class holds no state that depends on T.
   */
  private static final SingleProcConfig<?> INSTANCE = new SingleProcConfig<>();

  /** Returns the single instance of the config. */
  @SuppressWarnings("unchecked")
  public static <T extends MessageLite> SingleProcConfig<T> getInstance() {
    // The unchecked cast is harmless because no member uses T.
    return (SingleProcConfig<T>) INSTANCE;
  }

  private SingleProcConfig() {}

  @Override
  public String factoryId() {
    return Constants.SINGLEPROC_FACTORY_ID;
  }
}
