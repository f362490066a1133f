/*
 * Serves a fixed index of contract metadata as a task result. The constructor drops duplicate
 * entries, keys each remaining entry by its $$delegate_0 and keeps the keys in first-seen order.
 * runTask then returns that same map on every call, ignoring the context and input, and logs only
 * its size.
 */
package com.android.onboarding.tasks;

import android.content.Context;

import com.android.onboarding.nodes.ComponentRef;
import com.android.onboarding.utils.logging.OnboardingLog;
import com.google.mlkit.logging.schema.OnDeviceImageQualityAnalysisLogEvent;
import com.google.mlkit.logging.schema.OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage;
import com.google.mlkit.logging.schema.OnDeviceTextDetectionLoadLogEvent;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import kotlin.coroutines.Continuation;

public final class ContractMetadataProviderTask extends ProviderTask {
  private final Map nodes;

  public ContractMetadataProviderTask(
      ComponentRef markerComponent, Collection<ContractMetadata> nodes) {
    super(new ContractMetadataProviderContract(markerComponent));
    // Drop duplicates while keeping order, then index each entry by its delegate.
    Iterable iterable = OnDeviceImageQualityAnalysisLogEvent.toList(new LinkedHashSet<>(nodes));
    int mapCapacity =
        OnDeviceLanguageIdentificationLogEvent$IdentifiedLanguage.mapCapacity(
            OnDeviceImageQualityAnalysisLogEvent.collectionSizeOrDefault$ar$ds(iterable));
    Map map = new LinkedHashMap<>(OnDeviceTextDetectionLoadLogEvent.coerceAtLeast(mapCapacity, 16));
    for (Object element : iterable) {
      // If two distinct entries share a key, the later one replaces the value but the key keeps
      // its first position, because LinkedHashMap does not reorder on replacement; e.g. A(k1),
      // B(k2), C(k1) gives k1→C, k2→B.
      map.put(((ContractMetadata) element).$$delegate_0, element);
    }
    this.nodes = map;
  }

  @Override
  public final Object runTask(Context context, Object inputParcelable, Continuation continuation) {
    Map ret = nodes;
    OnboardingLog.v(
        "ContractMetadataProvider", "Providing contract metadata index: size=" + ret.size());
    return ret;
  }
}
