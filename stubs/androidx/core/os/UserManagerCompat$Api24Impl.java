// Stand-in for WorkManager's ConstraintsState, which the optimizer merged into
// androidx.core's UserManagerCompat.Api24Impl: whether a piece of work's constraints are met.
package androidx.core.os;

public abstract class UserManagerCompat$Api24Impl {}
