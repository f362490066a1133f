/*
 * Keeps WizardAction objects as a stack in an ArrayList whose last element is the top. push and
 * pop change its depth, peek reads the top and setTop replaces it. peek and setTop throw
 * IllegalStateException on an empty stack, while pop on an empty stack fails inside
 * ArrayList.remove. The stack can be copied, logged, printed top-first, or serialized to a Parcel
 * or a PersistableBundle.
 */
package com.google.android.wizardmanager;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;

import com.android.onboarding.nodes.AndroidNodeIdKt;
import com.android.onboarding.utils.persistable.Persistable;
import com.google.android.gms.feedback.ServiceDumpRequestCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * The SUW script flow stack that manages multiple hierarchical actions.
 */
public class WizardStack implements Parcelable, Persistable {

  static final String SIZE_KEY = "size";

  private final List<WizardAction> stack;

  public WizardStack() {
    stack = new ArrayList<>();
  }

  /**
   * Shallow copy: the new list holds the same WizardAction instances as the source.
   */
  public WizardStack(WizardStack stack) {
    this();
    this.stack.addAll(stack.stack);
  }

  /**
   * Reads the typed list that writeToParcel writes, using the action's own creator.
   */
  public WizardStack(Parcel in) {
    stack = new ArrayList<>();
    in.readTypedList(stack, WizardAction.CREATOR);
  }

  /** Dumps the stack to log. */
  public static void dump(WizardStack stack) {
    if (stack != null) {
      int i = 0;
      for (WizardAction a : stack.stack) {
        WizardActionDependency$Companion.d("DUMP action[" + i++ + "]=");
        WizardAction.dump("  ", a);
      }
    } else {
      WizardActionDependency$Companion.d("DUMP WizardStack instance is null");
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof WizardStack)) {
      return false;
    }
    return stack.equals(((WizardStack) o).stack);
  }

  @Override
  public int hashCode() {
    return stack.hashCode();
  }

  public String indentedToString(boolean fullToString) {
    StringBuilder s = new StringBuilder();
    // Walks from the top down, so a stack pushed as a then b prints "b,a".
    for (int i = stack.size(); --i >= 0; ) {
      WizardAction a = stack.get(i);
      String id;
      if (fullToString) {
        id = a.indentedToString();
      } else {
        id = a.getId();
        if (id != null) {
          // Short form removes the resource scheme prefix and shortens the first package-path
          // match; replaceFirst treats its argument as a regex, so each dot matches any character.
          id = id.replace("android.resource://", "").replaceFirst("com.google.android.setupwizard/xml", "suw");
        }
      }
      s.append(id).append(",");
    }
    // Drops the trailing comma; an empty stack yields an empty string.
    if (s.length() > 0) {
      s.setLength(s.length() - 1);
    }
    return s.toString();
  }

  /** Returns true if the stack is empty. */
  public boolean isEmpty() {
    return stack.isEmpty();
  }

  /** Gets the action on top of the stack. */
  public WizardAction peek() {
    if (!stack.isEmpty()) {
      return stack.get(stack.size() - 1);
    }
    throw new IllegalStateException("Cannot get current action on empty stack");
  }

  /** Pops the action from the top of the stack. */
  public WizardAction pop() {
    // Removes the last list element; an empty stack makes this remove(-1), which throws.
    return stack.remove(stack.size() - 1);
  }

  /** Pushes an action on top of the stack. */
  public void push(WizardAction action) {
    stack.add(action);
  }

  /**
   * Replaces the action on top of the stack.
   *
   * @param action the new top action
   */
  public void setTop(WizardAction action) {
    if (!stack.isEmpty()) {
      stack.set(stack.size() - 1, action);
    } else {
      throw new IllegalStateException("Cannot replace current action on empty stack");
    }
  }

  @Override
  public PersistableBundle toPersistableBundle() {
    PersistableBundle out = new PersistableBundle();
    // The size is stored so a reader knows to look for keys "0" up to size minus one, with the
    // bottom action under "0".
    out.putInt(SIZE_KEY, stack.size());
    for (int i = 0; i < stack.size(); i++) {
      AndroidNodeIdKt.putPersistable(out, String.valueOf(i), stack.get(i));
    }
    return out;
  }

  @Override
  public String toString() {
    return stack.toString();
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeTypedList(stack);
  }

  public static final Parcelable.Creator<WizardStack> CREATOR = new ServiceDumpRequestCreator(8);
}
