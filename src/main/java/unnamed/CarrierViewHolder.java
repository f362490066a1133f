/*
 * Holds the name and status text views of one carrier row, looked up once from the row view when
 * the holder is built.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

final class CarrierViewHolder extends ViewHolderKey {
    public final TextView nameView;
    public final TextView statusView;

    public CarrierViewHolder(View view) {
        super(view);
        nameView = view.findViewById(R.id.carrier_name);
        statusView = view.findViewById(R.id.carrier_status);
    }
}
