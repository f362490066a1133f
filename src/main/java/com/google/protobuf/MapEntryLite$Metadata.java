/*
 * Holds four untyped fields whose meaning depends on which constructor filled them, and each group
 * of methods reads them only in that meaning. The OpenContext builder form keeps a backend,
 * transform and monitor lists and a URI, which chainTransformsForWrite turns into an ordered
 * stream chain. The GlifLoadingLayout form waits for a running Lottie animation to end before
 * running a callback through onAnimationFinished. The snapshot form flattens a flag snapshot, from
 * a proto or from a blob with forced overrides, into one immutable name-to-value map, with
 * getSnapshotToken reading the token back. Other forms hold map-entry types and defaults,
 * extension metadata read by getLiteType, or three Optionals with a flag.
 */
package com.google.protobuf;

import android.animation.Animator;
import android.provider.Settings;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.euicc.R;
import com.google.android.libraries.performance.primes.metrics.crash.applicationexit.ApplicationExitMetricService;
import com.google.android.libraries.performance.primes.metrics.jank.DisplayStats;
import com.google.android.libraries.performance.primes.metrics.jank.JankMetricService;
import com.google.android.libraries.phenotype.client.api.CommitProperties$SnapshotResult;
import com.google.android.libraries.phenotype.client.api.Flag;
import com.google.android.libraries.phenotype.client.shareddir.FlagsBlob;
import com.google.android.libraries.phenotype.client.shareddir.FlagsBlob$ParsedParam;
import com.google.android.libraries.phenotype.client.shareddir.SnapshotBlob;
import com.google.android.libraries.phenotype.client.stable.SnapshotProto$Snapshot;
import com.google.android.libraries.phenotype.client.stable.SnapshotProto$SnapshotFlag;
import com.google.android.libraries.storage.file.MonitorOutputStream;
import com.google.android.libraries.storage.file.OpenContext$Builder;
import com.google.android.libraries.storage.file.spi.Monitor;
import com.google.android.libraries.storage.file.spi.Monitor$OutputMonitor;
import com.google.android.libraries.storage.file.spi.Transform;
import com.google.android.setupcompat.partnerconfig.PartnerConfig;
import com.google.android.setupcompat.partnerconfig.PartnerConfigHelper;
import com.google.android.setupdesign.GlifLoadingLayout;
import com.google.android.setupdesign.GlifLoadingLayout$LottieAnimationFinishListener$1;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMap$Builder;
import com.google.common.collect.ImmutableSortedSet$Builder;
import com.google.common.collect.NaturalOrdering;
import com.google.common.collect.RegularImmutableMap;

import j$.util.DesugarCollections;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MapEntryLite$Metadata {
    /**
     * Each field is typed Object because constructors store unrelated types in it; callers cast it
     * back, so reading a field under a meaning that a different constructor gave it throws
     * ClassCastException.
     */
    public final Object defaultKey;
    public final Object defaultValue;
    public final Object MapEntryLite$Metadata$ar$keyType;
    public final Object MapEntryLite$Metadata$ar$valueType;

    public MapEntryLite$Metadata() {
        // Always throws a NullPointerException, so every usable instance comes from one of the
        // other constructors.
        throw null;
    }

    /**
     * Copies the builder's backend, transform list, monitor list and encoded URI;
     * chainTransformsForWrite later casts the monitor and transform fields to List, so the builder
     * must supply lists, possibly empty ones.
     */
    public MapEntryLite$Metadata(OpenContext$Builder builder) {
        this.defaultKey = builder.backend;
        this.defaultValue = builder.transforms;
        this.MapEntryLite$Metadata$ar$valueType = builder.monitors;
        this.MapEntryLite$Metadata$ar$keyType = builder.encodedUri;
    }

    /**
     * Pairs each wire type with its default: the key type with defaultKey and the value type with
     * defaultValue.
     */
    public MapEntryLite$Metadata(WireFormat$FieldType keyType, Object defaultKey, WireFormat$FieldType valueType, Object defaultValue) {
        this.MapEntryLite$Metadata$ar$keyType = keyType;
        this.defaultKey = defaultKey;
        this.MapEntryLite$Metadata$ar$valueType = valueType;
        this.defaultValue = defaultValue;
    }

    /**
     * Decides at construction whether to wait. The listener is registered only when the
     * illustration view exists and is visible, the Lottie view is still animating, the system
     * animator scale is not zero and the partner setting, true by default, asks to wait. In every
     * other case the callback runs at once through onAnimationFinished.
     */
    public MapEntryLite$Metadata(GlifLoadingLayout layout, Runnable onFinished) {
        this.MapEntryLite$Metadata$ar$keyType = new GlifLoadingLayout$LottieAnimationFinishListener$1(this, 0);
        this.MapEntryLite$Metadata$ar$valueType = layout;
        this.defaultValue = onFinished;
        this.defaultKey = layout.findLottieAnimationView();
        boolean waitForAnimation = PartnerConfigHelper.get(layout.getContext())
                .getBoolean(layout.getContext(), PartnerConfig.CONFIG_LOADING_LAYOUT_WAIT_FOR_ANIMATION_FINISHED, true);
        View view = layout.findViewById(R.id.sud_layout_lottie_illustration);
        if (view != null && view.getVisibility() == View.VISIBLE) {
            LottieAnimationView animationView = (LottieAnimationView) this.defaultKey;
            if (animationView.isAnimating() && !isZeroAnimatorDurationScale() && waitForAnimation) {
                GlifLoadingLayout.LOG$ar$class_merging$ar$class_merging.atInfo("Register animation finish.");
                animationView.addAnimatorListener((Animator.AnimatorListener) this.MapEntryLite$Metadata$ar$keyType);
                // Let the current loop end instead of repeating.
                animationView.setRepeatCount(0);
                // Returning here leaves the callback to the registered listener instead of running
                // it now.
                return;
            }
        }
        onAnimationFinished();
    }

    public MapEntryLite$Metadata(Optional defaultValue, Optional defaultKey, Optional optional) {
        // Starts the AtomicBoolean as false and keeps the three Optionals as given.
        this.MapEntryLite$Metadata$ar$keyType = new AtomicBoolean(false);
        this.defaultValue = defaultValue;
        this.defaultKey = defaultKey;
        this.MapEntryLite$Metadata$ar$valueType = optional;
    }

    public MapEntryLite$Metadata(MessageLite containingTypeDefaultInstance, Object defaultValue, MessageLite messageDefaultInstance, GeneratedMessageLite$ExtensionDescriptor descriptor) {
        // A null containing type is rejected first, then a MESSAGE-typed descriptor without a
        // message default instance; either case throws IllegalArgumentException before any field
        // is set.
        if (containingTypeDefaultInstance != null) {
            if (descriptor.type == WireFormat$FieldType.MESSAGE && messageDefaultInstance == null) {
                throw new IllegalArgumentException("Null messageDefaultInstance");
            }
            this.MapEntryLite$Metadata$ar$valueType = containingTypeDefaultInstance;
            this.defaultValue = defaultValue;
            this.defaultKey = messageDefaultInstance;
            this.MapEntryLite$Metadata$ar$keyType = descriptor;
            return;
        }
        throw new IllegalArgumentException("Null containingTypeDefaultInstance");
    }

    /**
     * Builds one immutable map from flag name to value (Long, Boolean, Double, String or byte[])
     * plus three token entries, and stores it in the keyType field. With a proto snapshot each
     * flag value is read directly; with a blob, forced flags from the experiment state are first
     * merged into the blob's parsed parameters.
     */
    public MapEntryLite$Metadata(SnapshotProto$Snapshot snapshot, SnapshotBlob snapshotBlob, CommitProperties$SnapshotResult snapshotResult) {
        // Exactly one of the snapshot sources must be given.
        ApplicationExitMetricService.checkState((snapshot != null) ^ (snapshotBlob != null));
        ImmutableMap build;
        this.MapEntryLite$Metadata$ar$valueType = snapshot;
        this.defaultKey = snapshotBlob;
        this.defaultValue = snapshotResult;
        if (snapshot != null) {
            // Three extra slots cover the server token, snapshot token and configuration version
            // entries.
            ImmutableMap$Builder builderWithExpectedSize = ImmutableMap.builderWithExpectedSize(snapshot.flag_.size() + 3);
            for (SnapshotProto$SnapshotFlag snapshotFlag : (Iterable<SnapshotProto$SnapshotFlag>) snapshot.flag_) {
                String name = snapshotFlag.name_;
                int valueCase = snapshotFlag.valueCase_;
                // Map the proto value case to its kind: 1 long, 2 boolean, 3 double, 4 string, 5 bytes, 6 unset.
                int kind;
                if (valueCase == 0) {
                    kind = 6;
                } else if (valueCase == 2) {
                    kind = 1;
                } else if (valueCase == 3) {
                    kind = 2;
                } else if (valueCase == 4) {
                    kind = 3;
                } else if (valueCase == 5) {
                    kind = 4;
                } else if (valueCase == 6) {
                    kind = 5;
                } else {
                    // Any other value case maps to 0, which throws a NullPointerException below.
                    kind = 0;
                }
                if (kind == 0) {
                    throw null;
                }
                // i is the kind minus one: 0 long, 1 boolean, 2 double, 3 string, 4 bytes. An
                // unset flag (kind 6, i 5) falls through every branch and is left out of the map.
                int i = kind - 1;
                if (i != 0) {
                    if (i == 1) {
                        // Each branch rechecks the value case before casting and falls back to the
                        // type's zero value otherwise.
                        builderWithExpectedSize.put$ar$ds$de9b9d28_0(name, valueCase == 3 ? ((Boolean) snapshotFlag.value_).booleanValue() : false);
                    } else if (i != 2) {
                        if (i == 3) {
                            String stringValue = valueCase == 5 ? (String) snapshotFlag.value_ : "";
                            builderWithExpectedSize.put$ar$ds$de9b9d28_0(name, stringValue);
                        } else if (i != 4) {
                        } else {
                            ByteString byteString = valueCase == 6 ? (ByteString) snapshotFlag.value_ : ByteString.EMPTY;
                            // Bytes are copied out with toByteArray, so the map holds a byte array
                            // rather than the ByteString.
                            builderWithExpectedSize.put$ar$ds$de9b9d28_0(name, byteString.toByteArray());
                        }
                    } else {
                        builderWithExpectedSize.put$ar$ds$de9b9d28_0(name, valueCase == 4 ? ((Double) snapshotFlag.value_).doubleValue() : 0.0d);
                    }
                } else {
                    builderWithExpectedSize.put$ar$ds$de9b9d28_0(name, valueCase == 2 ? ((Long) snapshotFlag.value_).longValue() : 0L);
                }
            }
            // Token entries are added last; because buildKeepingLast keeps the last value for a
            // repeated key, a flag named like a token is overwritten by the token.
            builderWithExpectedSize.put$ar$ds$de9b9d28_0("__phenotype_server_token", snapshot.serverToken_);
            builderWithExpectedSize.put$ar$ds$de9b9d28_0("__phenotype_snapshot_token", snapshot.snapshotToken_);
            builderWithExpectedSize.put$ar$ds$de9b9d28_0("__phenotype_configuration_version", snapshot.configurationVersion_);
            build = builderWithExpectedSize.buildKeepingLast();
        } else {
            FlagsBlob flagsBlob;
            // The blob is rebuilt only when forced flags exist; otherwise its parsed parameters
            // are used unchanged.
            if (snapshotBlob.additionalExperimentStateData.forcedFlags_.size() > 0) {
                flagsBlob = snapshotBlob.flagsBlob;
                Iterable values = DesugarCollections.unmodifiableMap(snapshotBlob.additionalExperimentStateData.forcedFlags_).values();
                ImmutableMap forcedValues;
                if (values == null) {
                    forcedValues = RegularImmutableMap.EMPTY;
                } else {
                    ImmutableMap$Builder forcedBuilder = new ImmutableMap$Builder();
                    for (Flag flag : (Iterable<Flag>) values) {
                        int valueCase = flag.valueCase_;
                        // forNumber turns the value case into a kind: 0 throws a
                        // NullPointerException, and a kind above 5 throws IllegalStateException
                        // naming the flag.
                        int kind = JankMetricService.forNumber$ar$edu$1de43b6c_0(valueCase);
                        if (kind == 0) {
                            throw null;
                        }
                        int i = kind - 1;
                        if (i == 0) {
                            forcedBuilder.put$ar$ds$de9b9d28_0(flag.name_, valueCase == 1 ? ((Long) flag.value_).longValue() : 0L);
                        } else if (i == 1) {
                            forcedBuilder.put$ar$ds$de9b9d28_0(flag.name_, valueCase == 2 ? ((Boolean) flag.value_).booleanValue() : false);
                        } else if (i == 2) {
                            forcedBuilder.put$ar$ds$de9b9d28_0(flag.name_, valueCase == 3 ? ((Double) flag.value_).doubleValue() : 0.0d);
                        } else if (i == 3) {
                            forcedBuilder.put$ar$ds$de9b9d28_0(flag.name_, valueCase == 4 ? (String) flag.value_ : "");
                        } else if (i == 4) {
                            forcedBuilder.put$ar$ds$de9b9d28_0(flag.name_, (valueCase == 5 ? (ByteString) flag.value_ : ByteString.EMPTY).toByteArray());
                        } else {
                            throw new IllegalStateException("Could not serialize Flag for override: ".concat(String.valueOf(flag.name_)));
                        }
                    }
                    // When a forced name repeats, the last value wins.
                    forcedValues = forcedBuilder.buildKeepingLast();
                }
                if (!forcedValues.isEmpty()) {
                    // A mutable copy lets each matched name be removed, so after the loop the map
                    // holds only the forced flags that the blob did not already have.
                    Map map = new HashMap(forcedValues);
                    ImmutableSortedSet$Builder builder = new ImmutableSortedSet$Builder(NaturalOrdering.INSTANCE);
                    Iterator iterator = flagsBlob.values.iterator_2();
                    while (iterator.hasNext()) {
                        FlagsBlob$ParsedParam param = (FlagsBlob$ParsedParam) iterator.next();
                        Object remove = map.remove(param.nameAsString());
                        if (remove != null) {
                            // An override of an existing parameter keeps its numeric and string
                            // names. A string or bytes value replaces stringOrBytes and keeps the
                            // type; a boolean sets the type to 1 or 0; a long or double replaces
                            // intOrFloat, a double as its raw bit pattern.
                            if (!(remove instanceof String) && !(remove instanceof byte[])) {
                                if (remove instanceof Boolean) {
                                    if (((Boolean) remove).booleanValue()) {
                                        builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(param.intName, param.stringName, 1, param.intOrFloat, param.stringOrBytes));
                                    } else {
                                        builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(param.intName, param.stringName, 0, param.intOrFloat, param.stringOrBytes));
                                    }
                                } else {
                                    long longValue;
                                    if (remove instanceof Long) {
                                        longValue = ((Long) remove).longValue();
                                    } else if (remove instanceof Double) {
                                        // Example: an override of 1.5 is stored as the bits
                                        // 0x3FF8000000000000.
                                        longValue = Double.doubleToRawLongBits(((Double) remove).doubleValue());
                                    } else {
                                        throw new IllegalStateException("Cannot serialize override for existing flag " + param.nameAsString() + ": " + remove.toString());
                                    }
                                    builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(param.intName, param.stringName, param.type, longValue, param.stringOrBytes));
                                }
                            } else {
                                builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(param.intName, param.stringName, param.type, param.intOrFloat, remove));
                            }
                        } else {
                            // Parameters without an override are kept as they are.
                            builder.add$ar$ds$7e8aa2c7_0(param);
                        }
                    }
                    for (String name : (Set<String>) map.keySet()) {
                        Object obj = map.get(name);
                        // Names made only of digits without a leading zero are stored as numeric names.
                        long intName;
                        parse: {
                            int length = name.length();
                            // Example: "123" gives intName 123 and no string name, while "0123",
                            // "12a", an empty name or one longer than 19 characters gives intName
                            // 0 and keeps the name as text. The sign check and the upper bound
                            // reject larger values, including any that overflowed to negative in
                            // the loop.
                            if (length <= 19 && length != 0) {
                                intName = name.charAt(0) - '0';
                                if (intName >= 1 && intName <= 9) {
                                    int i = 1;
                                    for (; i < length; i++) {
                                        int digit = name.charAt(i) - '0';
                                        if (digit < 0 || digit > 9) {
                                            break;
                                        }
                                        intName = (intName * 10) + digit;
                                    }
                                    if (i >= length && intName >= 0 && intName <= 2305843009213693951L) {
                                        break parse;
                                    }
                                }
                            }
                            intName = 0;
                        }
                        // A parsed numeric name is never 0, because its first digit must be 1 to
                        // 9, so 0 marks a text name.
                        String stringName = intName == 0 ? name : null;
                        // New forced flags get type codes 4 for string, 5 for bytes, 1 or 0 for
                        // true or false, 2 for long and 3 for double raw bits; any other value
                        // type throws IllegalStateException.
                        if (obj instanceof String) {
                            builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 4, 0L, obj));
                        } else if (obj instanceof byte[]) {
                            builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 5, 0L, obj));
                        } else if (obj instanceof Boolean) {
                            if (((Boolean) obj).booleanValue()) {
                                builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 1, 0L, null));
                            } else {
                                builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 0, 0L, null));
                            }
                        } else if (obj instanceof Long) {
                            builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 2, ((Long) obj).longValue(), null));
                        } else if (obj instanceof Double) {
                            builder.add$ar$ds$7e8aa2c7_0(new FlagsBlob$ParsedParam(intName, stringName, 3, Double.doubleToRawLongBits(((Double) obj).doubleValue()), null));
                        } else {
                            throw new IllegalStateException("Cannot serialize override " + name + ": " + obj);
                        }
                    }
                    // The natural-order sorted set fixes the parameter order of the rebuilt blob,
                    // whatever the HashMap's iteration order.
                    flagsBlob = new FlagsBlob(builder.build());
                }
            } else {
                flagsBlob = snapshotBlob.flagsBlob;
            }
            // Uses the same layout as the proto path: one entry per parameter, read back through
            // toObject, plus the three token entries, which win any name clash.
            ImmutableMap$Builder builderWithExpectedSize2 = ImmutableMap.builderWithExpectedSize(flagsBlob.values.size() + 3);
            Iterator iterator = flagsBlob.values.iterator_2();
            while (iterator.hasNext()) {
                FlagsBlob$ParsedParam param = (FlagsBlob$ParsedParam) iterator.next();
                builderWithExpectedSize2.put$ar$ds$de9b9d28_0(param.nameAsString(), param.toObject());
            }
            builderWithExpectedSize2.put$ar$ds$de9b9d28_0("__phenotype_server_token", snapshotBlob.additionalExperimentStateData.serverToken_);
            builderWithExpectedSize2.put$ar$ds$de9b9d28_0("__phenotype_snapshot_token", snapshotBlob.getSnapshotToken());
            builderWithExpectedSize2.put$ar$ds$de9b9d28_0("__phenotype_configuration_version", snapshotBlob.additionalExperimentStateData.configurationVersion_);
            build = builderWithExpectedSize2.buildKeepingLast();
        }
        this.MapEntryLite$Metadata$ar$keyType = build;
    }

    /**
     * Proto-backed shortcut with no blob and the default snapshot result.
     */
    public static MapEntryLite$Metadata createForSnapshot$ar$class_merging$ar$class_merging(SnapshotProto$Snapshot snapshot) {
        return new MapEntryLite$Metadata(snapshot, null, CommitProperties$SnapshotResult.DEFAULT_INSTANCE);
    }

    /**
     * Builds the chain innermost first: the raw stream, then one MonitorOutputStream if any
     * monitor returns an output monitor, then one wrapper per transform in list order; the list is
     * then reversed. Example: with one monitor and transforms A then B, the result is B's wrapper,
     * A's wrapper, the monitor stream, then the raw stream.
     */
    public final List chainTransformsForWrite(OutputStream stream) {
        List list = new ArrayList();
        list.add(stream);
        if (!((List) this.MapEntryLite$Metadata$ar$valueType).isEmpty()) {
            List outputMonitors = new ArrayList();
            Iterator iterator = ((List) this.MapEntryLite$Metadata$ar$valueType).iterator();
            while (iterator.hasNext()) {
                // Monitors that return null for writes are skipped, and if none are left no
                // monitor stream is added.
                Monitor$OutputMonitor outputMonitor = ((Monitor) iterator.next()).monitorWrite$ar$ds();
                if (outputMonitor != null) {
                    outputMonitors.add(outputMonitor);
                }
            }
            MonitorOutputStream monitorStream = !outputMonitors.isEmpty() ? new MonitorOutputStream(stream, outputMonitors) : null;
            if (monitorStream != null) {
                list.add(monitorStream);
            }
        }
        for (Iterator iterator = ((List) this.defaultValue).iterator(); iterator.hasNext();) {
            Transform transform = (Transform) iterator.next();
            DisplayStats.getLast(list);
            list.add(transform.wrapForWrite$ar$ds());
        }
        // Outermost stream first.
        Collections.reverse(list);
        return list;
    }

    public final WireFormat$FieldType getLiteType() {
        // Valid only on objects built by the extension constructor; any other object here fails
        // the cast.
        return ((GeneratedMessageLite$ExtensionDescriptor) this.MapEntryLite$Metadata$ar$keyType).type;
    }

    public final String getSnapshotToken() {
        // Reads from the proto snapshot when one was stored, otherwise from the blob.
        Object snapshot = this.MapEntryLite$Metadata$ar$valueType;
        if (snapshot != null) {
            return ((SnapshotProto$Snapshot) snapshot).snapshotToken_;
        }
        return ((SnapshotBlob) this.defaultKey).getSnapshotToken();
    }

    final boolean isZeroAnimatorDurationScale() {
        try {
            // A zero animator scale means animations are turned off in system settings, so the
            // constructor runs the callback at once instead of waiting.
            return Settings.Global.getFloat(((GlifLoadingLayout) this.MapEntryLite$Metadata$ar$valueType).getContext().getContentResolver(), "animator_duration_scale") == 0.0f;
        } catch (Settings.SettingNotFoundException e) {
            // An unset scale counts as animations being enabled.
            return false;
        }
    }

    /**
     * Runs the callback first, then detaches the animator listener from the Lottie drawable and
     * removes this object from the layout's finish listeners. The constructor also calls it
     * directly when no wait is needed.
     */
    public final void onAnimationFinished() {
        ((Runnable) this.defaultValue).run();
        Object animationView = this.defaultKey;
        if (animationView != null) {
            ((LottieAnimationView) animationView).lottieDrawable.animator.removeListener((Animator.AnimatorListener) this.MapEntryLite$Metadata$ar$keyType);
        }
        ((GlifLoadingLayout) this.MapEntryLite$Metadata$ar$valueType).animationFinishListeners.remove(this);
    }
}
