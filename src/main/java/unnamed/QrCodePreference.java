package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;

/**
 * Preference that carries a QrCodeValue.
 */
public final class QrCodePreference extends Preference {
  @Override
  public final void a(aau holder) {
    super.a(holder);
    holder.u = false;
    holder.v = false;
    ((TextView)holder.B(android.R.id.title)).setTextColor(
        j.getColor(2131100890));
    ImageView imageView = (ImageView)holder.B(2131362042);
    // The click listener is attached only when the layout contains the image view.
    if (imageView != null)
      imageView.setOnClickListener(new ClickListener(this, 15)); 
  }
  
  final void resetState() {
    Bundle bundle = q();
    // The bundle may be absent; it is cleared only when present.
    if (bundle != null)
      bundle.clear(); 
    this.qrCode = null;
    this.n = null;
    this.z = 0;
    E(null);
    K(null);
    n(null);
    H(true);
  }
  
  public QrCodeValue qrCode;
  
  public QrCodePreference(Context context) {
    super(context, null);
  }
}
