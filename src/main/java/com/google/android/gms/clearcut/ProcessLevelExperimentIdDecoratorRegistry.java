/*
 * Wraps one untyped target whose real type is fixed by the constructor used, and each method casts
 * target to the type it needs: a String prefix for the SetupLibrary and PlayCore logging methods,
 * a List for add, a TaskImpl for the task methods, an AppLifecycleTracker for register and
 * unregister, and a Context for the package lookups. Calling a method whose cast doesn't match the
 * constructor throws ClassCastException. The byte[] and char[] marker parameters are never read
 * and only pick an overload. get lazily builds one shared instance over a CopyOnWriteArrayList,
 * and getDirSize is a static helper that uses no instance state.
 */
package com.google.android.gms.clearcut;

import _COROUTINE._BOUNDARY;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.android.gms.tasks.TaskImpl;
import com.google.android.libraries.performance.primes.ConfigurationsModule$$ExternalSyntheticLambda0;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleListener;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleTracker;
import com.google.android.libraries.performance.primes.lifecycle.AppLifecycleTracker$$ExternalSyntheticLambda0;
import com.google.android.material.focus.FocusRingDrawable_IA;
import com.google.android.material.shape.EdgeTreatment;
import com.google.common.collect.Range;

import java.io.File;
import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ProcessLevelExperimentIdDecoratorRegistry {
  /**
   * Volatile so that a thread reading it outside the lock in get sees a fully constructed
   * instance.
   */
  private static volatile ProcessLevelExperimentIdDecoratorRegistry instance;
  public final Object target;

  public ProcessLevelExperimentIdDecoratorRegistry(String tag, byte[] marker) {
    // Builds the log prefix from this process's ids and the tag, for example uid 10123, pid 456
    // and tag "Setup" give "UID: [10123]  PID: [456] Setup".
    this.target = ("UID: [" + android.os.Process.myUid() + "]  PID: [" + android.os.Process.myPid() + "] ").concat(tag);
  }

private ProcessLevelExperimentIdDecoratorRegistry() {
    this.target = new CopyOnWriteArrayList();
  }

  public ProcessLevelExperimentIdDecoratorRegistry(Class cls) {
    // Delegates to the single-String constructor, so the simple class name goes through the same
    // bracket wrapping as a plain tag.
    this(cls.getSimpleName());
  }

  public static ProcessLevelExperimentIdDecoratorRegistry get() {
    // Double-checked locking: the second null check inside the lock stops two racing threads from
    // each creating an instance.
    if (ProcessLevelExperimentIdDecoratorRegistry.instance == null) {
      synchronized (ProcessLevelExperimentIdDecoratorRegistry.class) {
        if (ProcessLevelExperimentIdDecoratorRegistry.instance == null) {
          ProcessLevelExperimentIdDecoratorRegistry.instance = new ProcessLevelExperimentIdDecoratorRegistry();
        }
      }
    }
    return ProcessLevelExperimentIdDecoratorRegistry.instance;
  }

  /**
   * Sums file lengths recursively, and only regular files add bytes, so a directory holding files
   * of 10 and 20 bytes and a subdirectory with one 5-byte file gives 35.
   */
  public static long getDirSize(File dir) {
    if (!dir.isDirectory()) return dir.length();
      long result = 0;
      File[] fileList = dir.listFiles();
      if(fileList!= null){
          for(int i = 0; i < fileList.length; i++){
              // Recurse into each entry
              result += getDirSize(fileList[i]);
          }
      }else{
          // listFiles returned null, as on an I/O error, so this directory counts as 0 rather than
          // failing.
          return 0;
      }
      return result;
}

public ProcessLevelExperimentIdDecoratorRegistry(Object target, byte[] marker) {
    this.target = target;
  }

public ProcessLevelExperimentIdDecoratorRegistry(byte[] marker) {
    this.target = new TaskImpl();
  }

public ProcessLevelExperimentIdDecoratorRegistry(char[] marker) {
    this.target = new ArrayList();
  }

public final void add(Range r) {
    // Rejects an empty range before it reaches the list; the target must be a List, as from the
    // char[] constructor or get.
    FocusRingDrawable_IA.checkArgument(!r.isEmpty(), "range must not be empty, but was %s", r);
    ((List) this.target).add(r);
  }

  public final void atDebug(String message) {
    // Logs only when the SetupLibrary tag is loggable at DEBUG; the target must be the String
    // prefix, which is prepended to the message.
    if (Log.isLoggable("SetupLibrary", Log.DEBUG)) {
      Log.d("SetupLibrary", ((String) this.target).concat((message)));
    }
  }

  public final void atInfo(String message) {
    if (Log.isLoggable("SetupLibrary", Log.INFO)) {
      Log.i("SetupLibrary", ((String) this.target).concat((message)));
    }
  }

  public final void atVerbose(String message) {
    if (Log.isLoggable("SetupLibrary", Log.VERBOSE)) {
      Log.v("SetupLibrary", ((String) this.target).concat((message)));
    }
  }

  public final void e(String message) {
    // Unlike the leveled methods above, the error and warning methods with a plain message log
    // without an isLoggable check.
    Log.e("SetupLibrary", ((String) this.target).concat((message)));
  }

  public final void logErrorFormatted(String template, Object... args) {
    // PlayCore methods format through messageFor, and the formatting only runs once the level
    // check passes.
    if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", messageFor((String)this.target, template, args));
    }
  }

  public final void e(String message, Throwable error) {
    Log.e("SetupLibrary", ((String) this.target).concat((message)), error);
  }

  public final void logErrorWithThrowableFormatted(Throwable error, String template, Object... args) {
    if (Log.isLoggable("PlayCore", Log.ERROR)) {
      Log.e("PlayCore", messageFor((String)this.target, template, args), error);
    }
  }

  public final ApplicationInfo getApplicationInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
        // Both package lookups need the Context target and pass on NameNotFoundException to the
        // caller.
        return ((Context) target).getPackageManager().getApplicationInfo(packageName, flags);
      }

  public final PackageInfo getPackageInfo(String packageName, int flags)
      throws PackageManager.NameNotFoundException {
        return ((Context) target).getPackageManager().getPackageInfo(packageName, flags);
      }

  public final void infoFormatted(String template, Object... args) {
    if (Log.isLoggable("PlayCore", Log.INFO)) {
      Log.i("PlayCore", messageFor((String)this.target, template, args));
    }
  }

  public final boolean isCancellationRequested() {
    // Reports true once the task is complete in any way, whether by result, exception or cancel,
    // not only by cancel.
    return ((TaskImpl)target).isComplete();
  }

  /** Completes the task this source holds with {@code result}, unless it is already complete. */
  public final boolean trySetResult(Object result) { return ((TaskImpl)target).trySetResult(result); }

  /** Fails the task this source holds with {@code e}, unless it is already complete. */
  public final boolean trySetException(Exception e) { return ((TaskImpl)target).trySetException(e); }

  /** Completes the held task with {@code result}; a task already complete stays as it is. */
  public final void trySetResult$ar$ds(Object result) { ((TaskImpl)target).trySetResult$ar$ds$1a61d2a5_0(result); }

  /** Completes the held task with {@code result}; the task must not be complete yet. */
  public final void setResult(Object result) { ((TaskImpl)target).setResult(result); }

  /** Fails the held task with {@code e}; the task must not be complete yet. */
  public final void setException(Exception e) { ((TaskImpl)target).setException(e); }

  /** As a cancellation token source: cancels the held task, unless it is already complete. */
  public final void cancel() { ((TaskImpl)target).trySetCanceled(); }

  public final void register(AppLifecycleListener listener) {
    // A null listener fails here before it reaches the list; unregister has no such check.
    Objects.requireNonNull(listener);
    ((AppLifecycleTracker)this.target).callbacks.lifecycleListeners.add(listener);
  }

  public final void unregister(AppLifecycleListener listener) {
    ((AppLifecycleTracker)this.target).callbacks.lifecycleListeners.remove(listener);
  }

  public final void w(String message) {
    Log.w("SetupLibrary", ((String) this.target).concat(message));
  }

  public final void warningFormatted(String template, Object... args) {
    if (Log.isLoggable("PlayCore", Log.WARN)) {
      Log.w("PlayCore", messageFor((String)this.target, template, args));
    }
  }

  private static String messageFor(String prefix, String format, Object... args) {
    // With no args the template passes through unformatted, so a literal "%" in a message is kept
    // as it is.
    if (args.length > 0) {
      try {
        format = String.format(Locale.US, format, args);
      } catch (IllegalFormatException e) {
        Log.e("PlayCore", "Unable to format ".concat(String.valueOf(format)), e);
        // On a bad template the raw text is kept with the args appended, for example "size %d"
        // with arg "x" becomes "size %d [x]".
        format = format + " [" + TextUtils.join(", ", args) + "]";
      }
    }
    return _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_4(format, prefix, " : ");
  }

  public ProcessLevelExperimentIdDecoratorRegistry(String tag) {
    // Wraps the tag with "[" and "] " through the helper to make the prefix the logging methods
    // prepend.
    this.target = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_6(tag, "[", "] ");
  }

  public ProcessLevelExperimentIdDecoratorRegistry(Context context, byte[] marker) {
    // Stores a memoized supplier built around the context, so the lambda's work runs once however
    // often it is read.
    this.target = EdgeTreatment.memoize(new ConfigurationsModule$$ExternalSyntheticLambda0(context, 6));
  }

  /** Holds the context that a file backend is built for. */
  public ProcessLevelExperimentIdDecoratorRegistry(Context context, char[] marker) {
    this.target = context;
  }

  /**
   * Takes any target as it is; the caller must pass the type the later calls will cast to.
   */
  public ProcessLevelExperimentIdDecoratorRegistry(Object target) {
    this.target = target;
  }

  public ProcessLevelExperimentIdDecoratorRegistry(Context appContext, AppLifecycleTracker tracker) {
    // appContext must be an Application, or the casts below throw; the tracker's callbacks receive
    // both activity lifecycle and component callbacks.
    this.target = tracker;
    ((Application) appContext).registerActivityLifecycleCallbacks(tracker.callbacks);
    ((Application) appContext).registerComponentCallbacks(tracker.callbacks);
    // The null check keeps a second construction over the same tracker from replacing its
    // listener; the field is set before registration, so a failed registration is not tried again.
    if (Build.VERSION.SDK_INT >= 37 && tracker.calledFromWrongThreadListener == null) {
      tracker.calledFromWrongThreadListener = new AppLifecycleTracker$$ExternalSyntheticLambda0(tracker);
      // Not in the compile SDK (35): reached by name, as the tree does for other newer platform calls.
      for (java.lang.reflect.Method m : View.class.getMethods()) {
        if (m.getName().equals("registerCalledFromWrongThreadListener")) {
          try {
            // Invoked with a null receiver, so a matching method is called as a static one.
            m.invoke(null, tracker.calledFromWrongThreadListener);
          } catch (ReflectiveOperationException e) {
            Log.w("AppLifecycleTracker", "wrong-thread listener not registered", e);
          }
        }
      }
    }
  }
}
