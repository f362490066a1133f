// Stand-in for the window extensions' SplitAttributesCalculatorParams type: only its Class is looked up or cast to.
package androidx.window.extensions.embedding;

public class SplitAttributesCalculatorParams {
}
