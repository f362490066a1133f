// Stand-in for Dagger's internal Provider: a javax.inject.Provider under Dagger's name.
package dagger.internal;

public interface Provider<T> extends javax.inject.Provider<T> {
}
