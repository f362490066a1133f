package com.android.onboarding.tasks;

import androidx.annotation.NonNull;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.nodes.ComponentRef$Stable;
import com.android.onboarding.nodes.NodeRef;
import com.android.onboarding.nodes.NodeRef$Stable;
import com.android.onboarding.nodes.NodeRef$StableImpl;
import com.android.onboarding.utils.logging.OnboardingLog;
import com.google.mlkit.logging.schema.OnDeviceFaceMeshLoadLogEvent;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * A factory for creating instances of implementations of an {@link OnboardingTaskContract}.
 *
 * <p>Used for safely mapping OnboardingTaskContracts to concrete implementation classes. See the
 * properties documented below for safety requirements.
 */
public final class OnboardingTaskFactory implements NodeRef {

  /** An {@link OnboardingTaskContract} defining the task that this creates. */
  @NonNull
  public final BaseOnboardingTaskContract contract;

  /**
   * The class of the instances returned by {@link #create()}. May be either
   * {@link OnboardingTaskWithSynchronousExecution} or some other {@link OnboardingTask}. The
   * {@link #isSynchronous()} property will be {@code true} if and only if the class is an
   * {@code OnboardingTaskWithSynchronousExecution}.
   */
  @NonNull
  public final Class<? extends OnboardingTask> taskClass;
  /**
   * Widened to return OnboardingTask; what it returns is checked in create(), not here.
   */
  private final Function0<OnboardingTask> creator;

  /**
   * Evaluated at most once from taskClass, so isSynchronous() reflects the declared class, never a
   * task actually created.
   */
  private final Lazy<Boolean> synchronousLazy;

  /**
   * Returns {@code true} if the task produced by this factory is an
   * {@link OnboardingTaskWithSynchronousExecution}, {@code false} otherwise.
   */
  public final boolean isSynchronous() {
    return ((Boolean)this.synchronousLazy.getValue()).booleanValue();
  }

  /**
   * For spot-checking the use of the factory to create tasks, the factory keeps track of the last
   * task created; when a new task is created, it checks it is a different instance and logs an
   * error otherwise.
   */
  private final AtomicReference<WeakReference<OnboardingTask>> lastCreated;

  /**
   * Creates an OnboardingTask for the component implementing the {@link #contract}.
   *
   * <p>Calls {@link #creator} to compute the result and checks the task is safe for use.
   *
   * <p>Logs an error if {@link #creator} returns a task for a different contract.
   */
  @NonNull
  public final OnboardingTask create() {
    OnboardingTask task = this.creator.invoke();
    // Held weakly so the factory does not keep the last task alive; once that task is collected,
    // the repeat check below cannot fire.
    WeakReference<OnboardingTask> current = new WeakReference<>(task);
    // Swaps the entry atomically and returns the previous one, which is null on the first call.
    WeakReference<OnboardingTask> last = this.lastCreated.getAndSet(current);
    // An identity check; a repeated instance is only logged, and that same instance is still
    // returned.
    if ((last != null ? (OnboardingTask)last.get() : null) == task) {
      OnboardingLog.wtf("OnboardingTaskFactory", ("Factory for " + this.identity() + " returned the same task instance (" + task + ") twice. OnboardingTaskFactory must create a new instance on every call."));
    }

    // Like the other checks here, a mismatch is logged, not thrown; create() always returns what
    // the creator gave.
    if (!AndroidNodeIdKt.refersTo(task, this)) {
      OnboardingLog.wtf("OnboardingTaskFactory", ("Factory for " + this.identity() + " returned a task (" + task.getClass().getName() + ") implementing a different contract: " + new NodeRef$StableImpl(task) + "."));
    }

    // Compares the real task with the declared class; for example, declaring OnboardingTask but
    // creating an OnboardingTaskWithSynchronousExecution logs here.
    boolean taskIsSynchronous = task instanceof OnboardingTaskWithSynchronousExecution;
    if (taskIsSynchronous != this.isSynchronous()) {
      OnboardingLog.wtf("OnboardingTaskFactory", ("Factory for " + this.identity() + " returned a task (" + task.getClass().getName() + ") with isSynchronous=" + taskIsSynchronous + " but declared task class " + this.taskClass.getName() + " with isSynchronous=" + this.isSynchronous() + ". Declare the concrete task class."));
    }

    return task;
  }

  @Override
  public String toString() {
    return "OnboardingTaskFactory(ref=" + this.identity() + ", impl=" + this.taskClass.getName() + ")";
  }

  public OnboardingTaskFactory(@NonNull BaseOnboardingTaskContract contract, @NonNull Class<? extends OnboardingTask> taskClass, @NonNull Function0<? extends OnboardingTask> creator) {
    super();
    this.contract = contract;
    this.taskClass = taskClass;
    this.creator = (Function0<OnboardingTask>)creator;
    // Tests the class, not an instance, so isSynchronous() needs no task to be created first.
    this.synchronousLazy = OnDeviceFaceMeshLoadLogEvent.lazy$ar$edu(2,
        (Function0<Boolean>) () -> OnboardingTaskWithSynchronousExecution.class.isAssignableFrom(this.taskClass));
    // Starts empty, which is how the first create() skips the repeat check.
    this.lastCreated = new AtomicReference(null);
  }

  /**
   * Node identity comes from the contract, so the factory reports the same identity as the
   * contract it builds tasks for.
   */
  @Override
  @NonNull
  public String getNodeComponent() {
    return this.contract.getNodeComponent();
  }

  @Override
  @NonNull
  public NodeRef$Stable asNodeRef() {
    return this.contract.asNodeRef();
  }

  @Override
  @NonNull
  public String getNodePackage() {
    throw null;
  }

  @Override
  @NonNull
  public String getNodeName() {
    return this.contract.getNodeName();
  }

  @Override
  public String identity() {
    return this.contract.identity();
  }

  @Override
  public ComponentRef$Stable asComponentRef() {
    return this.contract.asComponentRef();
  }

  @Override
  @NonNull
  public String getSubcomponent() {
    throw null;
  }
}
