// Stand-in for androidx's NestedScrollingParentHelper: its callers only hold it as a holder's layout info, no member is called.
package androidx.core.view;

public class NestedScrollingParentHelper {
}
