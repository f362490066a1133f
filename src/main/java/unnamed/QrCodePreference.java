/*
 * Preference row that carries a QrCodeValue. Binding hides both dividers, recolors the title and
 * wires the image's click, while resetState returns the row to a blank state.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.preference.Preference;
import androidx.preference.PreferenceViewHolder;

public final class QrCodePreference extends Preference {
  @Override
  public final void onBindViewHolder(PreferenceViewHolder holder) {
    super.onBindViewHolder(holder);
    holder.mDividerAllowedAbove = false;
    holder.mDividerAllowedBelow = false;
    ((TextView)holder.findViewById(android.R.id.title)).setTextColor(
        mContext.getColor(2131100890));
    ImageView imageView = (ImageView)holder.findViewById(2131362042);
    // The image is optional, so layouts without it get no click listener.
    if (imageView != null)
      imageView.setOnClickListener(new ClickListener(this, 15)); 
  }
  
  final void resetState() {
    Bundle bundle = getExtras();
    if (bundle != null)
      bundle.clear(); 
    this.qrCode = null;
    this.mOnClickListener = null;
    this.mLayoutResId = 0;
    setIcon(null);
    setTitle(null);
    setSummary(null);
    H(true);
  }
  
  public QrCodeValue qrCode;
  
  public QrCodePreference(Context context) {
    super(context, null);
  }
}
