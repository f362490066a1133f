// Stand-in for TikTok's SuffixTree.TandemRepeatRegion; after the optimizer's merge it also holds
// the app's QR-code detection details.
package com.google.apps.tiktok.tracing;

import com.google.android.gms.dynamite.DynamiteModule$VersionPolicy$SelectionResult;

/**
 * Callers read the same three numbers under two sets of names: selection = numSeen (QR library
 * type), remoteVersion = end (image source), localVersion = begin (down-scaling factor). The
 * constructor copies them from the detection record, and nothing changes them later.
 */
public final class SuffixTree$TandemRepeatRegion {
  public final int selection;
  public final int remoteVersion;
  public final int localVersion;
  public final int numSeen;
  public final int end;
  public final int begin;

  public SuffixTree$TandemRepeatRegion(DynamiteModule$VersionPolicy$SelectionResult detectionInfo) {
    this(detectionInfo.selection, detectionInfo.remoteVersion, detectionInfo.localVersion);
  }

  public SuffixTree$TandemRepeatRegion(int selection, int remoteVersion, int localVersion) {
    this.selection = selection;
    this.remoteVersion = remoteVersion;
    this.localVersion = localVersion;
    this.numSeen = selection;
    this.end = remoteVersion;
    this.begin = localVersion;
  }
}
