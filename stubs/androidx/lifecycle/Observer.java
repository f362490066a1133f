// Stand-in for androidx.lifecycle's Observer: told of each new LiveData value.
package androidx.lifecycle;

public interface Observer<T> {
    void onChanged(T value);
}
