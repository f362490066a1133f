// Stand-in for the helpers the optimizer merged under Flogger's ContextDataProvider name: Play
// services' SafeParcelReader (inherited), Guava checks and collection helpers, Tasks helpers,
// int-coded enum lookups of the app's logging protos and two Firebase Messaging helpers.
package com.google.common.flogger.context;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.DataCollectionDefaultChange;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class ContextDataProvider extends SafeParcelReader {

    protected ContextDataProvider() {}

    // ---- Guava ----

    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }

    public static <T> T checkNotNull$ar$ds$4e7b8cd1_1(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    /** The iterable itself when it is a collection, else a copy of its elements. */
    @SuppressWarnings("unchecked")
    public static <E> Collection<E> castOrCopyToCollection(Iterable<E> iterable) {
        if (iterable instanceof Collection) {
            return (Collection<E>) iterable;
        }
        List<E> list = new ArrayList<>();
        for (E element : iterable) {
            list.add(element);
        }
        return list;
    }

    /** The sum, held at Integer.MAX_VALUE or MIN_VALUE instead of overflowing. */
    public static int saturatedAdd(int a, int b) {
        long sum = (long) a + b;
        return sum > Integer.MAX_VALUE ? Integer.MAX_VALUE : sum < Integer.MIN_VALUE ? Integer.MIN_VALUE : (int) sum;
    }

    public static int compareValues(int a, int b) {
        return Integer.compare(a, b);
    }

    /** A new list of the collection's elements (Kotlin's toList). */
    public static <E> List<E> toList(Iterable<? extends E> elements) {
        List<E> list = new ArrayList<>();
        for (E element : elements) {
            list.add(element);
        }
        return list;
    }

    public static void logSevere$ar$ds(String format, Object... args) {
        Log.e("ContextDataProvider", String.format(java.util.Locale.US, format, args));
    }

    // ---- Play services Tasks ----

    public static <T> T await(Task<T> task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }

    public static <T> T await(Task<T> task, long timeout, TimeUnit unit)
            throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(task, timeout, unit);
    }

    public static <T> Task<T> forException(Exception exception) {
        return Tasks.forException(exception);
    }

    // ---- Firebase Messaging ----

    public static boolean allowedToUse(Context context) {
        return DataCollectionDefaultChange.allowedToUse(context);
    }

    public static SharedPreferences getPreference(Context context) {
        return DataCollectionDefaultChange.getPreference(context);
    }

    // ---- int-coded enums of the app's logging protos ----

    /**
     * An enum's internal value for a proto number: number + 1, or 0 for an unknown number. The
     * enums' member lists are not in this build, so every non-negative number is kept.
     */
    private static int forKnownNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }

    public static int forNumber$ar$edu$1025ae25_0(int number) {
        return forKnownNumber(number);
    }

    public static int forNumber$ar$edu$126b829b_0(int number) {
        return forKnownNumber(number);
    }

    public static int forNumber$ar$edu$b30901c3_0(int number) {
        return forKnownNumber(number);
    }

    public static int forNumber$ar$edu$f7dda803_0(int number) {
        return forKnownNumber(number);
    }

    public static int forNumber$ar$edu$74b9523a_0(int number) {
        return forKnownNumber(number);
    }

    /** The name of an int-coded enum value; the names are not in this build, so the proto number. */
    public static String toString$ar$edu$3a9e7691_0(int value) {
        return value == 0 ? "null" : Integer.toString(value - 1);
    }

    public static String toString$ar$edu$e20846b2_0(int value) {
        return value == 0 ? "null" : Integer.toString(value - 1);
    }
}
