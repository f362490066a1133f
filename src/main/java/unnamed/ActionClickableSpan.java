/*
 * Clickable text span that, on a tap, looks up the ClickAction registered under its key in the
 * given manager's callbacks map and runs it. A key with no registered action makes the tap do
 * nothing. Drawing keeps the default link style but removes the underline.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import java.util.Map;

public final class ActionClickableSpan extends ClickableSpan {
    final int key;
    final CarrierConfigManager2 carrierConfigManager;

    public ActionClickableSpan(CarrierConfigManager2 carrierConfigManager, int key) {
        this.carrierConfigManager = carrierConfigManager;
        this.key = key;
    }

    @Override
    public final void onClick(View view) {
        ClickAction action = (ClickAction) ((Map) this.carrierConfigManager.callbacks).get(this.key);
        if (action != null) {
            action.perform();
        }
    }

    @Override
    public final void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        ds.setUnderlineText(false);
    }
}
