// Stand-in for the window extensions' AnimationBackground type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class AnimationBackground {
    public static final class ColorBackground extends AnimationBackground {
    }
}
