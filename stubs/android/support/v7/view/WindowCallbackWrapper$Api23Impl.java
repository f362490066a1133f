// Stand-in for the lifecycle container holder merged under the support name WindowCallbackWrapper$Api23Impl.
package android.support.v7.view;

public final class WindowCallbackWrapper$Api23Impl {
}
