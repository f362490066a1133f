/*
 * Base for loading screens: subclasses supply the title and message, and onCreateView builds the
 * loading layout from them. The layout is kept in a field so updateHeader can later refresh the
 * title after a subclass changes what getTitle returns.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLoadingLayout;

public abstract class GlifLoadingFragment extends BaseFragment {
    /**
     * Null until onCreateView runs. updateHeader checks for that case and does nothing until then.
     */
    public GlifLoadingLayout layout;

    @Override
    protected int getStepId() {
        return 0;
    }

    protected abstract CharSequence getMessage();

    protected abstract String getTitle();
    protected final void updateHeader() {
        if (this.layout != null) {
            this.layout.setHeaderText(this.getTitle());
            // The accessibility pane title is updated together with the visible header, so both
            // keep showing the same title.
            this.layout.getRootView().setAccessibilityPaneTitle(this.getTitle());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(2131558438, container, false);
        this.layout = (GlifLoadingLayout) root.findViewById(2131361874);
        this.layout.setIllustrationType("default");
        this.layout.setIcon(this.getCarrierIcon());
        this.layout.setHeaderText(this.getTitle());
        root.setAccessibilityPaneTitle(this.getTitle());
        this.layout.setDescriptionText(this.getMessage());
        return root;
    }
}
