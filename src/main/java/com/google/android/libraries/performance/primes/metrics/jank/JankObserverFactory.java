/*
 * Collects unrelated static helpers: lookups in a component container, a dependency-cycle check
 * over a list of components, argument, state and thread preconditions, monotonic timing, hashing,
 * rebasing of startup-trace timestamps, and Firebase Cloud Messaging bundle parsing, analytics
 * logging and notification image handling. No method reads or writes a shared field; each works
 * only on its arguments and on platform or Firebase singletons. The cycle check makes one node per
 * component and joins nodes through the interfaces they provide and directly inject. It then
 * releases nodes worklist-style and throws if fewer nodes were released than there are components.
 * The messaging helpers read fixed keys from a message Bundle: logToScion fills its payload
 * through getTopic, the label getters and isNotification, and shouldUploadScionMetrics decides
 * from the same keys whether logging applies.
 */
package com.google.android.libraries.performance.primes.metrics.jank;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.core.app.NotificationCompat$BigPictureStyle;
import androidx.core.app.NotificationCompat$Builder;
import androidx.core.graphics.drawable.IconCompat;
import androidx.core.view.ViewCompat$Api29Impl;
import androidx.core.view.ViewCompat$Api31Impl;

import com.airbnb.lottie.network.NetworkFetcher;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.performance.primes.metrics.startup.StartupMeasure$$ExternalSyntheticLambda4;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRuntime$Builder$$ExternalSyntheticLambda0;
import com.google.firebase.components.CycleDetector$Dep;
import com.google.firebase.components.Dependency;
import com.google.firebase.components.DependencyCycleException;
import com.google.firebase.components.DependencyException;
import com.google.firebase.components.Qualified;
import com.google.firebase.components.Qualified$Unqualified;
import com.google.firebase.components.RestrictedComponentContainer;
import com.google.firebase.inject.Provider;
import com.google.firebase.messaging.ImageDownload;
import com.google.mlkit.logging.schema.AggregatedOnDeviceBarcodeDetectionLogEvent;
import com.google.protobuf.GeneratedMessageLite$Builder;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logs.proto.wireless.performance.mobile.PrimesTraceOuterClass$StartupActivity;

/**
 * Holds only static members and is never instantiated here, so each helper can be called without
 * any setup or call order.
 */
public final class JankObserverFactory {

  // Guava string helpers the optimizer merged into this class.
  public static String nullToEmpty(String string) { return string == null ? "" : string; }
  public static boolean stringIsNullOrEmpty(String string) { return string == null || string.isEmpty(); }

  public static JankObserverFactory singleton$ar$class_merging$ar$class_merging;

  /**
   * Returns null rather than throwing when the container has no provider for the key; otherwise
   * each call asks the provider again, so whether repeated calls share one value is up to the
   * provider.
   */
  public static Object $default$get(ComponentContainer componentContainer, Qualified qualified) {
    Provider provider = componentContainer.getProvider(qualified);
    if (provider == null) {
      return null;
    }
    return provider.get();
  }

  /**
   * Wraps the class in a Qualified with the Qualified$Unqualified marker, the same key
   * $default$get(ComponentContainer, Class) builds, so both lookups reach the same registration.
   */
  public static Provider $default$getProvider(ComponentContainer componentContainer, Class cls) {
    return componentContainer.getProvider(new Qualified(Qualified$Unqualified.class, cls));
  }

  /**
   * The container must be a RestrictedComponentContainer or the cast throws ClassCastException;
   * only set interfaces listed in allowedSetDirectInterfaces pass, and the set then comes from the
   * delegate container's set provider.
   */
  public static Set $default$setOf(ComponentContainer componentContainer, Class cls) {
    Qualified qualified = new Qualified(Qualified$Unqualified.class, cls);
    RestrictedComponentContainer restrictedComponentContainer =
        (RestrictedComponentContainer) componentContainer;
    if (restrictedComponentContainer.allowedSetDirectInterfaces.contains(qualified)) {
      return (Set) restrictedComponentContainer.delegateContainer.setOfProvider(qualified).get();
    }
    // An undeclared request fails at once with the key in the message instead of yielding an empty
    // set.
    throw new DependencyException(
        String.format("Attempting to request an undeclared dependency Set<%s>.", qualified));
  }

  public static final void addComponent$ar$ds$28cfa60d_0(Component c, List result) {
    result.add(c);
  }

  public static final void addComponentRegistrar$ar$ds$44c9c570_0(
      ComponentRegistrar componentRegistrar, List result) {
    // The registrar goes into the list wrapped in
    // ComponentRuntime$Builder$$ExternalSyntheticLambda0 with tag 0, so result holds the wrapper
    // and not the registrar.
    result.add(new ComponentRuntime$Builder$$ExternalSyntheticLambda0(componentRegistrar, 0));
  }

  public static final void addLazyComponentRegistrars$ar$ds$7e0c9213_0(
      Collection collection, List r) {
    // Appends in the collection's iteration order after anything already in the list.
    r.addAll(collection);
  }

  /**
   * The caller builds errorMessage even when the check passes, since it is an ordinary argument.
   */
  public static void checkArgument(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalArgumentException(errorMessage);
    }
  }

  public static void checkNotNull$ar$ds$ca384cd1_2(Object obj) {
    // getClass() throws NullPointerException with no message when obj is null; its result is
    // discarded.
    obj.getClass();
  }

  public static void checkState(boolean expression, String errorMessage) {
    if (!expression) {
      throw new IllegalStateException(errorMessage);
    }
  }

  public static long timeInMillis() {
    // System.nanoTime is monotonic with an arbitrary origin, so only differences between two calls
    // mean anything; the conversion truncates, e.g. 1,999,999 ns gives 1 ms.
    return TimeUnit.NANOSECONDS.toMillis(System.nanoTime());
  }

  public static void crashOnFailure(ListenableFuture listenableFuture) {
    // DirectExecutor runs the listener on the thread that completes the future, or at once on this
    // thread if the future is already done.
    listenableFuture.addListener(
        new StartupMeasure$$ExternalSyntheticLambda4(listenableFuture, 16),
        DirectExecutor.INSTANCE);
  }

  public static PrimesTraceOuterClass$StartupActivity makeRelativeToBaseline(
      PrimesTraceOuterClass$StartupActivity activity, long baselineCreatedMs) {
    GeneratedMessageLite$Builder builder =
        (GeneratedMessageLite$Builder) activity.dynamicMethod$ar$edu$ar$ds(5, null);
    builder.mergeFrom$ar$ds$57438c5_0(activity);
    // Mask 2 marks createdMs_ as present; only present fields are shifted, so an absent one stays
    // absent instead of becoming a negative offset. Example: createdMs_ 1500 with baseline 1000
    // becomes 500.
    if ((((PrimesTraceOuterClass$StartupActivity) builder.instance).bitField0_ & 2) != 0) {
      long createdMs =
          ((PrimesTraceOuterClass$StartupActivity) builder.instance).createdMs_ - baselineCreatedMs;
      // The builder's instance must be mutable before any field is written, so it is copied on
      // write first when it is not.
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      PrimesTraceOuterClass$StartupActivity primesTraceOuterClass$StartupActivity =
          (PrimesTraceOuterClass$StartupActivity) builder.instance;
      primesTraceOuterClass$StartupActivity.bitField0_ |= 2;
      primesTraceOuterClass$StartupActivity.createdMs_ = createdMs;
    }
    // Same steps for startedMs_ under mask 4; a time earlier than the baseline gives a negative
    // value, which is kept.
    if ((((PrimesTraceOuterClass$StartupActivity) builder.instance).bitField0_ & 4) != 0) {
      long startedMs =
          ((PrimesTraceOuterClass$StartupActivity) builder.instance).startedMs_ - baselineCreatedMs;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      PrimesTraceOuterClass$StartupActivity primesTraceOuterClass$StartupActivity =
          (PrimesTraceOuterClass$StartupActivity) builder.instance;
      primesTraceOuterClass$StartupActivity.bitField0_ |= 4;
      primesTraceOuterClass$StartupActivity.startedMs_ = startedMs;
    }
    // Same steps for resumedMs_ under mask 8; each of the three fields is handled on its own, so
    // any mix of present fields works.
    if ((((PrimesTraceOuterClass$StartupActivity) builder.instance).bitField0_ & 8) != 0) {
      long resumedMs =
          ((PrimesTraceOuterClass$StartupActivity) builder.instance).resumedMs_
              - baselineCreatedMs;
      if (!builder.instance.isMutable()) {
        builder.copyOnWriteInternal();
      }
      PrimesTraceOuterClass$StartupActivity primesTraceOuterClass$StartupActivity =
          (PrimesTraceOuterClass$StartupActivity) builder.instance;
      primesTraceOuterClass$StartupActivity.bitField0_ |= 8;
      primesTraceOuterClass$StartupActivity.resumedMs_ = resumedMs;
    }
    return (PrimesTraceOuterClass$StartupActivity) builder.build();
  }

  public static String sha256(byte[] bytes) {
    MessageDigest messageDigest;
    try {
      messageDigest = MessageDigest.getInstance("SHA-256");
    } catch (NoSuchAlgorithmException e) {
      // A missing algorithm gives an empty string instead of an exception.
      return "";
    }
    messageDigest.update(bytes);
    // URL_SAFE uses - and _ in place of + and /, NO_PADDING drops trailing = and NO_WRAP drops
    // line breaks, so the 32-byte digest becomes 43 characters.
    return Base64.encodeToString(
        messageDigest.digest(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
  }

  // Each node wraps one component: its eventCount slot holds the component, its
  // inferenceDurationStats set the nodes it depends on and its logEventKey set its dependents.
  public static void detect(List list) {
    // Maps each provided interface key to the nodes that provide it, sized for one entry per
    // component.
    Map map = new HashMap(list.size());
    for (Component component : (List<Component>) list) {
      AggregatedOnDeviceBarcodeDetectionLogEvent componentNode =
          new AggregatedOnDeviceBarcodeDetectionLogEvent(component);
      for (Qualified qualified : (Set<Qualified>) component.providedInterfaces) {
        // isValue() ^ true equals !isValue(), so a non-value component registers its interface
        // under a set key, which several components may share.
        CycleDetector$Dep dep =
            new CycleDetector$Dep(qualified, component.isValue() ^ true);
        if (!map.containsKey(dep)) {
          map.put(dep, new HashSet());
        }
        Set<AggregatedOnDeviceBarcodeDetectionLogEvent> componentSet =
            (Set<AggregatedOnDeviceBarcodeDetectionLogEvent>) map.get(dep);
        // A second provider of a non-set key is rejected; for set keys every provider is kept.
        if (!componentSet.isEmpty() && !dep.set) {
          throw new IllegalArgumentException(
              String.format("Multiple components provide %s.", qualified));
        }
        componentSet.add(componentNode);
      }
    }
    // Second pass adds edges: each node links to every provider of its direct-injection
    // dependencies, and each provider records the node as a dependent. A dependency with no
    // provider in the list adds no edge.
    Iterator it = map.values().iterator();
    while (it.hasNext()) {
      for (AggregatedOnDeviceBarcodeDetectionLogEvent componentNode2 :
          (Set<AggregatedOnDeviceBarcodeDetectionLogEvent>) it.next()) {
        Component component =
            (Component) componentNode2.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount;
        for (Dependency dependency : (Set<Dependency>) component.dependencies) {
          // Only direct injections form edges; other kinds of dependency are not checked here.
          if (dependency.isDirectInjection()) {
            Qualified qualified2 = dependency.anInterface;
            boolean isSet = dependency.isSet();
            CycleDetector$Dep dep2 = new CycleDetector$Dep(qualified2, isSet);
            Set<AggregatedOnDeviceBarcodeDetectionLogEvent> componentSet2 =
                (Set<AggregatedOnDeviceBarcodeDetectionLogEvent>) map.get(dep2);
            if (componentSet2 != null) {
              for (AggregatedOnDeviceBarcodeDetectionLogEvent componentNode3 : componentSet2) {
                ((Set) componentNode2.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats)
                    .add(componentNode3);
                ((Set) componentNode3.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey)
                    .add(componentNode2);
              }
            }
          }
        }
      }
    }
    // A component that provides several interfaces sits in several sets; one HashSet holds its
    // node once.
    Set componentSet3 = new HashSet();
    Iterator it2 = map.values().iterator();
    while (it2.hasNext()) {
      componentSet3.addAll((Set) it2.next());
    }
    Set componentSet_ = new HashSet();
    Iterator it3 = componentSet3.iterator();
    while (it3.hasNext()) {
      AggregatedOnDeviceBarcodeDetectionLogEvent componentNode_2 =
          (AggregatedOnDeviceBarcodeDetectionLogEvent) it3.next();
      // Seeds the worklist with every node that passes isRoot before any edge is removed.
      if (componentNode_2.isRoot()) {
        componentSet_.add(componentNode_2);
      }
    }
    int i = 0;
    // Each popped node is counted; removing it from the dependent set of every node it depends on
    // can let that node pass isRoot and join the worklist.
    while (!componentSet_.isEmpty()) {
      AggregatedOnDeviceBarcodeDetectionLogEvent componentNode_3 =
          (AggregatedOnDeviceBarcodeDetectionLogEvent) componentSet_.iterator().next();
      componentSet_.remove(componentNode_3);
      i++;
      for (AggregatedOnDeviceBarcodeDetectionLogEvent componentNode_4 :
          (Set<AggregatedOnDeviceBarcodeDetectionLogEvent>)
              componentNode_3.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats) {
        ((Set) componentNode_4.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$logEventKey)
            .remove(componentNode_3);
        if (componentNode_4.isRoot()) {
          componentSet_.add(componentNode_4);
        }
      }
    }
    // Fewer releases than components means some nodes were never freed; e.g. with three components
    // of which only one is ever popped, i ends at 1 against a size of 3 and the exception is
    // thrown.
    if (i != list.size()) {
      List arrayList = new ArrayList();
      Iterator it4 = componentSet3.iterator();
      while (it4.hasNext()) {
        AggregatedOnDeviceBarcodeDetectionLogEvent componentNode_5 =
            (AggregatedOnDeviceBarcodeDetectionLogEvent) it4.next();
        // Reports the components whose nodes still fail isRoot and still have a non-empty
        // dependency set.
        if (!componentNode_5.isRoot()) {
          if (!((Set) componentNode_5.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$inferenceDurationStats)
              .isEmpty()) {
            arrayList.add(componentNode_5.AggregatedOnDeviceBarcodeDetectionLogEvent$ar$eventCount);
          }
        }
      }
      throw new DependencyCycleException(arrayList);
    }
  }

  /**
   * A thread without a Looper has null here and fails too. The message reads "<methodName> must be called
   * from the UI thread."
   */
  public static void ensureOnMainThread(String methodName) {
    Looper myLooper = Looper.myLooper();
    Looper mainLooper = Looper.getMainLooper();
    // Loopers are compared by reference, so the calling thread's Looper must be the main Looper
    // itself.
    if (myLooper != mainLooper) {
      throw new IllegalStateException(methodName.concat(" must be called from the UI thread."));
    }
  }

  public static Context getApplicationContext(Context context) {
    Context applicationContext = context.getApplicationContext();
    // Falls back to the given context when getApplicationContext() returns null, so the result is
    // non-null whenever context is.
    return applicationContext != null ? applicationContext : context;
  }

  public static int getCode$ar$edu(int errorType) {
    // Shifts the value down by one, e.g. errorType 3 gives code 2 and 1 gives 0.
    return errorType - 1;
  }

  public static String getComposerLabel(Bundle bundle) {
    // Returns null when the key is missing; logToScion keeps an empty composer label but drops an
    // empty message label.
    return bundle.getString("google.c.a.c_l");
  }

  public static String getMessageLabel(Bundle bundle) {
    return bundle.getString("google.c.a.m_l");
  }

  public static String getTopic(Bundle bundle) {
    // Only a sender that starts with "/topics/" counts, and the whole string with its prefix is
    // returned, e.g. "/topics/news"; any other sender or a missing "from" gives null.
    String from = bundle.getString("from");
    if (from == null || !from.startsWith("/topics/")) {
      return null;
    }
    return from;
  }

  public static boolean isDirectBootMessage(Intent intent) {
    // equals is called on the constant, so a null action gives false rather than a
    // NullPointerException.
    return "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT".equals(intent.getAction());
  }

  public static void logToScion(String event, Bundle bundle) {
    String useDeviceTime;
    try {
      // Stops with an error log, before touching the bundle, when the default FirebaseApp is
      // missing; getInstance signals that with IllegalStateException.
      FirebaseApp.getInstance();
    } catch (IllegalStateException e) {
      Log.e(
          "FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.");
      return;
    }
    // A null bundle counts as empty, so every lookup below simply misses and the payload carries
    // only the message type.
    if (bundle == null) {
      bundle = new Bundle();
    }
    Bundle scionPayload = new Bundle();
    String campaignId = bundle.getString("google.c.a.c_id");
    // Plain null checks keep an empty campaign id or composer label, whereas the label and channel
    // below also skip empty strings.
    if (campaignId != null) {
      scionPayload.putString("_nmid", campaignId);
    }
    String composerLabel = getComposerLabel(bundle);
    if (composerLabel != null) {
      scionPayload.putString("_nmn", composerLabel);
    }
    String messageLabel = getMessageLabel(bundle);
    if (!TextUtils.isEmpty(messageLabel)) {
      scionPayload.putString("label", messageLabel);
    }
    String messageChannel = bundle.getString("google.c.a.m_c");
    if (!TextUtils.isEmpty(messageChannel)) {
      scionPayload.putString("message_channel", messageChannel);
    }
    String topic = getTopic(bundle);
    if (topic != null) {
      scionPayload.putString("_nt", topic);
    }
    String timestamp = bundle.getString("google.c.a.ts");
    // The timestamp must parse as a decimal int: "12345" is stored under _nmt, while "abc" or a
    // value past Integer.MAX_VALUE only logs a warning and leaves the key out.
    if (timestamp != null) {
      try {
        scionPayload.putInt("_nmt", Integer.parseInt(timestamp));
      } catch (NumberFormatException e) {
        Log.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e);
      }
    }
    // A missing key and a key mapped to null both leave useDeviceTime null, so _ndt is omitted.
    if (bundle.containsKey("google.c.a.udt")) {
      useDeviceTime = bundle.getString("google.c.a.udt");
    } else {
      useDeviceTime = null;
    }
    if (useDeviceTime != null) {
      try {
        scionPayload.putInt("_ndt", Integer.parseInt(useDeviceTime));
      } catch (NumberFormatException e2) {
        Log.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e2);
      }
    }
    // The type is "display" when isNotification holds and "data" otherwise; it is added only for
    // the events "_nr" and "_nf".
    String messageType = true != isNotification(bundle) ? "data" : "display";
    if ("_nr".equals(event) || "_nf".equals(event)) {
      scionPayload.putString("_nmc", messageType);
    }
    // The payload is built into a string only when debug logging is on.
    if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
      Log.d(
          "FirebaseMessaging",
          "Logging to scion event=" + event + " scionPayload=" + scionPayload.toString());
    }
    AnalyticsConnector analyticsConnector =
        (AnalyticsConnector) FirebaseApp.getInstance().get(AnalyticsConnector.class);
    if (analyticsConnector != null) {
      analyticsConnector.logEvent$ar$ds();
      return;
    }
    Log.w("FirebaseMessaging", "Unable to log event: analytics library is missing");
  }

  public static boolean shouldUploadScionMetrics(Bundle bundle) {
    if (bundle == null) {
      return false;
    }
    // Only the exact string "1" enables upload; a missing key or any other value, such as "true",
    // gives false.
    return "1".equals(bundle.getString("google.c.a.e"));
  }

  public static boolean shouldUploadScionMetrics(Intent intent) {
    // Direct-boot messages never qualify; other intents defer to their extras, and null extras
    // also give false.
    if (intent == null || isDirectBootMessage(intent)) {
      return false;
    }
    return shouldUploadScionMetrics(intent.getExtras());
  }

  public static final void waitForAndApplyImageDownload$ar$objectUnboxing$ar$ds(
      NotificationCompat$Builder builder,
      ImageDownload imageDownload) {
    // A null download leaves the builder untouched.
    if (imageDownload != null) {
      try {
        IconCompat iconCompat;
        Task task = imageDownload.task;
        // A null task throws NullPointerException here, which none of the catches below handles.
        task.getClass();
        // Blocks the calling thread for at most five seconds while waiting for the bitmap.
        Bitmap bitmap = (Bitmap) Tasks.await(task, 5L, TimeUnit.SECONDS);
        // A task that succeeds without a bitmap clears the large icon yet still applies a
        // big-picture style with no picture.
        if (bitmap == null) {
          iconCompat = null;
        } else {
          iconCompat = IconCompat.createWithBitmap(bitmap);
        }
        builder.mLargeIcon = iconCompat;
        NotificationCompat$BigPictureStyle bigPictureStyle =
            new NotificationCompat$BigPictureStyle();
        bigPictureStyle.mPictureIcon =
            bitmap == null ? null : IconCompat.createWithBitmap(bitmap);
        bigPictureStyle.mBigLargeIconSet = true;
        builder.setStyle$ar$ds(bigPictureStyle);
      } catch (ExecutionException e) {
        // A failed download only logs the cause; the builder keeps whatever icon and style it
        // already had.
        Log.w(
            "FirebaseMessaging",
            "Failed to download image: ".concat(
                String.valueOf(
                    String.valueOf(
                        e.getCause()))));
      } catch (InterruptedException e) {
        Log.w(
            "FirebaseMessaging",
            "Interrupted while downloading image, showing notification without it");
        // The download is closed, and the interrupt flag, cleared when InterruptedException was
        // thrown, is set again so callers still see the interrupt.
        imageDownload.close();
        Thread.currentThread().interrupt();
      } catch (TimeoutException e) {
        Log.w(
            "FirebaseMessaging",
            "Failed to download image in time, showing notification without it");
        // Closes the download on timeout as well, since the task may still be pending after the
        // wait.
        imageDownload.close();
      }
    }
  }

  public static Object $default$get(ComponentContainer componentContainer, Class cls) {
    // Builds the same unqualified key as $default$getProvider, so this returns null exactly when
    // that lookup finds no provider.
    return $default$get(
        componentContainer,
        new Qualified(Qualified$Unqualified.class, cls));
  }

  /** A message that carries a notification payload is marked so by the sender's "1" flag. */
  private static boolean isNotification(Bundle bundle) {
    // Either key holding exactly "1" qualifies; any other value or a missing key makes logToScion
    // report the message as data.
    return "1".equals(bundle.getString("gcm.n.e"))
        || "1".equals(bundle.getString("gcm.notification.e"));
  }
}
