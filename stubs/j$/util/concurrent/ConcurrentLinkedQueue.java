// Stand-in for the desugared library's j$.util.concurrent.ConcurrentLinkedQueue: java's queue under the j$ name.
package j$.util.concurrent;

public class ConcurrentLinkedQueue<E> extends java.util.concurrent.ConcurrentLinkedQueue<E> {
}
