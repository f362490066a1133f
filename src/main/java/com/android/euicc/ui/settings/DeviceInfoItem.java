/*
 * Shows one device-info row with a title and a summary and, when enabled, an arrow icon and a
 * barcode of the summary. onBindView looks up the views, sets the text and the accessibility
 * delegates, and calls setIconAndBarcode when showBarcode is set. That method reads the selected
 * flag: a selected row shows an up arrow and draws a CODE_128 barcode once the barcode view has
 * been laid out, and an unselected row shows a down arrow and hides the barcode. setIconAndBarcode
 * draws into the views stored by onBindView, so it must run after a bind.
 */
package com.android.euicc.ui.settings;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.setupdesign.items.Item;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.MultiFormatWriter;

import java.util.Arrays;

public class DeviceInfoItem extends Item {
    public final String title;
    public final String summary;
    /**
     * Read only in setIconAndBarcode, so a change shows only when that method runs again.
     */
    public boolean selected;
    /**
     * Fixed at construction; when false, onBindView leaves the icon and barcode views as the
     * layout defines them.
     */
    private final boolean showBarcode;
    public final Context context;
    private ImageView iconView;
    private ImageView barcodeView;

    public DeviceInfoItem(
            Context context, String title, String summary, boolean showBarcode) {
        this.context = context;
        this.title = title;
        this.summary = summary;
        this.selected = false;
        this.showBarcode = showBarcode;
    }

    @Override
    protected final int getDefaultLayoutResource() {
        return R.layout.items_device_info;
    }

    @Override
    public final void onBindView(View view) {
        TextView textView = (TextView) view.findViewById(R.id.items_title);
        TextView textView2 = (TextView) view.findViewById(R.id.items_summary);
        iconView = (ImageView) view.findViewById(R.id.icon);
        barcodeView = (ImageView) view.findViewById(R.id.barcode);

        String title = this.title;
        textView.setText(title);
        textView2.setText(this.summary);

        // Custom accessibility handling for the EID title
        if (title.equals(view.getContext().getString(R.string.eid))) {
            // The displayed title is compared with the localized eid string, so this delegate is
            // attached only to that row.
            textView.setAccessibilityDelegate(
                    new DeviceInfoItem$1(this));
        }

        textView2.setAccessibilityDelegate(
                new View.AccessibilityDelegate() {
                    @Override // android.view.View.AccessibilityDelegate
                    public final void onInitializeAccessibilityNodeInfo(
                            View view, AccessibilityNodeInfo accessibilityNodeInfo) {
                        super.onInitializeAccessibilityNodeInfo(view, accessibilityNodeInfo);
                        // Read the summary character by character, separated by spaces.
                        String[] split = DeviceInfoItem.this.summary.split("");
                        StringBuilder sb = new StringBuilder();
                        // For a summary such as "AB12", the split gives four one-character strings
                        // and the text set is "A B 1 2".
                        int length = split.length;
                        if (length > 0) {
                            sb.append((CharSequence) split[0]);
                            for (int i = 1; i < length; i++) {
                                sb.append((CharSequence) " ");
                                sb.append((CharSequence) split[i]);
                            }
                        }
                        accessibilityNodeInfo.setText(sb.toString());
                    }
                });

        if (showBarcode) {
            setIconAndBarcode();
        }
    }

    public final void setIconAndBarcode() {
        // Uses the views stored by the last onBindView, which are null before any bind. The icon
        // is made visible in both branches.
        iconView.setVisibility(View.VISIBLE);

        if (selected) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_arrow_circle_up);
            iconView.setImageDrawable(drawable);

            // Wait until the barcode view is measured before creating the image.
            ImageView barcodeView = this.barcodeView;
            barcodeView.setVisibility(View.VISIBLE);
            String summary = this.summary;
            // The view's width and height are known only after layout, and the bitmap is sized
            // from them.
            barcodeView.getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
                public final void onGlobalLayout() {
                    ImageView barcodeImageView = barcodeView;
                    // The listener is removed at once, so the barcode is drawn on the first layout
                    // pass only. If that pass reports a zero size, nothing is drawn for this
                    // registration.
                    barcodeImageView.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                    if (barcodeImageView.getWidth() > 0 && barcodeImageView.getHeight() > 0) {
                        DeviceInfoItem deviceInfoItem = DeviceInfoItem.this;
                        String deviceInfo = summary;
                        int width = barcodeImageView.getWidth();
                        int height =  barcodeImageView.getHeight();
                        Bitmap createBitmap;
                        MultiFormatWriter qrCodeWriter = new MultiFormatWriter();
                        // Uri.encode percent-encodes the summary first, so characters outside the
                        // URI unreserved set appear as %XX sequences in the barcode data.
                        String encodedInfo = Uri.encode(deviceInfo);
                        try {
                            // Height 1 asks for a one-row matrix, and each column is later
                            // stretched to the full view height. The bitmap takes the matrix
                            // width, not the view width.
                            BitMatrix matrix =
                                    qrCodeWriter.encode(
                                            encodedInfo, BarcodeFormat.CODE_128, width, 1);
                            createBitmap = Bitmap.createBitmap(
                                    matrix.getWidth(), height, Bitmap.Config.RGB_565);
                            for (int i = 0; i < matrix.getWidth(); i++) {
                                int[] column = new int[height];
                                // Each column is one solid colour: dark where row 0 of the matrix
                                // is set, light otherwise. setPixels writes it as a one-pixel-wide
                                // strip at x = i, starting from y = 0.
                                Arrays.fill(column,
                                        matrix.get(i, 0)
                                                ? deviceInfoItem.context.getColor(R.color.sud_color_background_dark)
                                                : deviceInfoItem.context.getColor(R.color.sud_color_background_light));
                                createBitmap.setPixels(column, 0, 1, i, 0, 1, height);
                            }
                        } catch (WriterException e) {
                            EuiccLog.get().i("error generating barcode.");
                            // When encoding fails, the view keeps whatever image it already had.
                            createBitmap = null;
                        }
                        if (createBitmap != null) {
                            barcodeImageView.setImageBitmap(createBitmap);
                        }
                    } else {
                        EuiccLog.get().w("Barcode ImageView not measured yet or has zero dimensions.");
                    }
                }
            });
        } else {
            // Unselected rows set the barcode to GONE, so it takes no layout space.
            iconView.setImageResource(R.drawable.ic_arrow_circle_down);
            this.barcodeView.setVisibility(View.GONE);
        }
    }
}
