package com.android.onboarding.pending;

import android.content.Context;

import androidx.activity.result.contract.ActivityResultContract$SynchronousResult;

import com.android.onboarding.contracts.annotations.InternalOnboardingApi;

/**
 * An activity launcher whose launch produces a result.
 */
@InternalOnboardingApi
public abstract class ActivityLauncherForResult<I, O> extends ActivityLauncher<I> {
  public final String logTag;
  /**
   * Stays at -1 until a caller assigns an outgoing id, so -1 means no id has been set yet.
   */
  private long forResultOutGoingId = -1;

  /**
   * The log tag is fixed at construction and exposed as a public final field.
   */
  public ActivityLauncherForResult(String logTag) {
    this.logTag = logTag;
  }

  /** Returns a result to use without launching, or null to launch normally. */
  public ActivityResultContract$SynchronousResult provideSynchronousResult(Context context, I input) {
    // Returning null here always leads to a normal launch with no shortcut result.
    return null;
  }

  public long getForResultOutGoingId() {
    return forResultOutGoingId;
  }

  public void setForResultOutGoingId(long forResultOutGoingId) {
    this.forResultOutGoingId = forResultOutGoingId;
  }

  /**
   * A launcher of the same node that takes another input: {@code transform} turns it into this
   * launcher's input and {@code mapEventArgument} into the argument of its launch event.
   */
  public final <J> ActivityLauncherForResult<J, O> mapInput(
      kotlin.jvm.functions.Function1<? super J, ?> mapEventArgument,
      kotlin.jvm.functions.Function1<? super J, ? extends I> transform) {
    return new ActivityLauncherForResult$mapInput$2(this, mapEventArgument, transform, logTag);
  }

  /** {@link #mapInput(kotlin.jvm.functions.Function1, kotlin.jvm.functions.Function1)} with the event argument of the transformed input. */
  public final <J> ActivityLauncherForResult<J, O> mapInput(
      kotlin.jvm.functions.Function1<? super J, ? extends I> transform) {
    return mapInput(input -> provideEventArgument(transform.invoke(input)), transform);
  }

}
