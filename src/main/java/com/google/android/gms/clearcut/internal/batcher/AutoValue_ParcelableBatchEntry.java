/*
 * Holds one batch entry made of a size, a parcelable and a callbacks object, all handed to the
 * superclass constructor, and renders it as indented multi-line text.
 */
package com.google.android.gms.clearcut.internal.batcher;

import android.os.Parcelable;

public final class AutoValue_ParcelableBatchEntry extends ParcelableBatchEntry {

  @Override
  public final String toString() {
    // The merged entry keeps the size as the text the constructor wrote.
    long sizeBytes = Long.parseLong(this.sizeBytes);
    // Each newline in the nested text gets two extra spaces, so multi-line values stay indented
    // under their field label.
    String parcelable = this.parcelable.toString().replace("\n", "\n  ");
    String valueOf = this.callbacks$ar$class_merging$ar$class_merging.toString().replace("\n", "\n  ");
    StringBuilder sb = new StringBuilder();
    sb.append("ParcelableBatchEntry {\n");
    sb.append("  sizeBytes = ");
    sb.append(sizeBytes);
    sb.append(",\n");
    sb.append("  parcelable = ");
    sb.append(parcelable);
    sb.append(",\n");
    sb.append("  callbacks = ");
    sb.append(valueOf);
    sb.append(",\n");
    sb.append("}");
    return sb.toString();
  }

  public AutoValue_ParcelableBatchEntry(final long sizeBytes, final Parcelable parcelable, final DropLargestEventBatchReductionAlgorithm callbacks) {
    super(sizeBytes, parcelable, callbacks);
  }
}
