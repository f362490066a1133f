package com.android.euicc.storage;

/** Cache for the download type of a downloaded profile. */
public class DownloadTypeCache {

  /**
   * Created lazily on first getInstance call; the value lives only in memory and starts at 0 each
   * process.
   */
  private static DownloadTypeCache instance = null;

  int downloadType;

  private DownloadTypeCache() {
    downloadType = 0;
  }

  public static synchronized DownloadTypeCache getInstance() {
    if (instance == null) {
      instance = new DownloadTypeCache();
    }
    return instance;
  }

  /** Sets the download type. */
  public synchronized void save(int type) {
    downloadType = type;
  }

  /**
   * Synchronized like save, so another thread sees a value that save has just written.
   */
  public synchronized int get() {
    return downloadType;
  }
}
