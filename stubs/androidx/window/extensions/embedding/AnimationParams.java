// Stand-in for the window extensions' AnimationParams type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class AnimationParams {
    public static final class Builder {
    }
}
