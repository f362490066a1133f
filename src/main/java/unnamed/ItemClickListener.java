/*
 * Handles list item clicks for two kinds of dialog, chosen by type. Type 0 serves a
 * ConfirmDialogFragment and its list of option strings. Any other type serves a DialogBuilder: the
 * builder's listener gets the dialog and the position, and the dialog is closed unless keepOpen is
 * set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

public final class ItemClickListener implements AdapterView.OnItemClickListener {

    private final int type;

    /**
     * Stored as Object and cast by type. Type 0 needs a ConfirmDialogFragment and an ArrayList of
     * strings; any other type needs a DialogBuilder and a DialogHolder.
     */
    final Object owner;
    final Object data;

    public ItemClickListener(ConfirmDialogFragment f, ArrayList data, int type) {
        this.type = type;
        this.owner = f;
        this.data = data;
    }

    public ItemClickListener(DialogBuilder f, DialogHolder data, int type) {
        this.type = type;
        this.owner = f;
        this.data = data;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        switch (this.type) {
            case 0:
                // For a three-item list, positions 0 and 1 report (confirmed true, option =
                // position), and position 2 reports (false, -1).
                Logger.getInstance().info(StringUtils2.format(position, "list onClick ="));
                Logger.getInstance().info("list item =" + (String) ((ArrayList) data).get(position));

                // The last entry in the list cancels the dialog.
                if (position == ((ArrayList) data).size() - 1) {
                    ((ConfirmDialogFragment) this.owner).notifyListener(/*confirmed=*/ false, -1);
                } else {
                    ((ConfirmDialogFragment) this.owner).notifyListener(
                        /*confirmed=*/ true, /*option=*/ position);
                }
            break;
            default:
                ((DialogBuilder) this.owner)
                        .listener.onClick(((DialogHolder) data).dialog, position);
                // With keepOpen set, the dialog stays up after the listener runs, for example to
                // allow more picks.
                if (!((DialogBuilder) this.owner).keepOpen) {
                    ((DialogHolder) data).dialog.dismiss();
                }
            break;
        }
    }
}
