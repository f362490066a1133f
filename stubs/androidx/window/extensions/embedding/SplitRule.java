// Stand-in for the window extensions' SplitRule type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitRule {
}
