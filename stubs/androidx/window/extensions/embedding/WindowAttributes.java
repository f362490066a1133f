// Stand-in for the window extensions' WindowAttributes type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class WindowAttributes {
}
