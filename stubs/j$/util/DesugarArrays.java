// Stand-in for the desugared library's DesugarArrays: hands each call on to java.util.Arrays.
package j$.util;

import j$.util.stream.IntStream;
import j$.util.stream.Stream;
import java.util.Arrays;

public final class DesugarArrays {

    private DesugarArrays() {}

    public static <T> Stream<T> stream(T[] array) {
        return Stream.wrap(Arrays.stream(array));
    }

    public static IntStream stream(int[] array) {
        return IntStream.wrap(Arrays.stream(array));
    }
}
