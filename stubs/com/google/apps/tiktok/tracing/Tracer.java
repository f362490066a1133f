// Stand-in for TikTok tracing's Tracer: keeps each thread's current trace.
package com.google.apps.tiktok.tracing;

public final class Tracer {

  /** Each thread's state; a new one is registered in FrameworkTracer.allThreadStates. */
  public static final ThreadLocal<ThreadState> CURRENT =
      ThreadLocal.withInitial(
          () -> {
            ThreadState state = new ThreadState();
            synchronized (FrameworkTracer.allThreadStates) {
              FrameworkTracer.allThreadStates.put(Thread.currentThread(), state);
            }
            return state;
          });

  private Tracer() {}

  /** Makes the trace current in the state and returns the one it replaces. */
  public static Object set(ThreadState state, Object trace) {
    Object previous = state.ThreadState$ar$trace;
    state.ThreadState$ar$trace = trace;
    return previous;
  }

  /** The current thread's trace, or null. */
  public static Trace get() {
    Object trace = CURRENT.get().ThreadState$ar$trace;
    return trace instanceof Trace ? (Trace) trace : null;
  }

  /** Ends the span: where it is the thread's current trace, its parent becomes current. */
  public static void endSpan(Trace trace) {
    ThreadState state = CURRENT.get();
    if (state.ThreadState$ar$trace == trace) {
      set(state, trace.getParent());
    }
  }

  /** The names from the root down to the trace, joined by " -> ". */
  public static String traceName(Trace trace) {
    StringBuilder name = new StringBuilder(trace.getName());
    for (Trace parent = trace.getParent(); parent != null; parent = parent.getParent()) {
      name.insert(0, " -> ").insert(0, parent.getName());
    }
    return name.toString();
  }
}
