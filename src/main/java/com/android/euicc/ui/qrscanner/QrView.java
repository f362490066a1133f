/*
 * Draws a scanning overlay: the whole view is filled with a dark colour, then a centred square is
 * cleared to transparent so whatever lies behind the view shows through, and white L-shaped
 * brackets are drawn on that square's four corners. The constructor prepares both paints once,
 * while onDraw reads the frame geometry from dimension resources on every pass.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.euicc.R;

/**
 * A View that draws the QR border angles and dims outsides the QR code.
 */
@Deprecated
public class QrView extends View {
    private Paint mPaint;
    /**
     * Uses the CLEAR transfer mode, so whatever it covers becomes fully transparent instead of
     * painted.
     */
    private Paint mEraser;

    /**
     * The shorter constructors chain down to the four-argument form, passing null attributes and
     * zero styles, so all setup happens in one place.
     */
    public QrView(Context context) {
        this(context, null);
    }

    public QrView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrView(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs, defStyle, 0);
    }

    public QrView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        // The cast truncates any fractional pixel of the dimension; onDraw reads the same
        // dimension again to offset line ends.
        int cornerStrokeWidth = (int) getResources().getDimension(
                R.dimen.qr_scanner_corner_stroke_width);
        mEraser = new Paint();
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setAntiAlias(true);
        mPaint = new Paint();
        mPaint.setColor(Color.WHITE);
        mPaint.setStrokeWidth(cornerStrokeWidth);
        // A software layer gives the view its own bitmap, so the CLEAR paint wipes pixels of this
        // view's dark fill within that layer.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // Despite the names, width and height are centre coordinates: half the view's width, and
        // half of the qr_scanner_height dimension rather than the view's measured height; a
        // 1080-pixel-wide view centres the frame at x=540.
        int width = getWidth() / 2;
        int height = getResources().getDimensionPixelOffset(R.dimen.qr_scanner_height) / 2;
        float rectHalfSide = getResources().getDimension(R.dimen.qr_scanner_frame_width) / 2;
        RectF rect = new RectF(
                width - rectHalfSide, height - rectHalfSide,
                width + rectHalfSide, height + rectHalfSide);
        // Order matters: the dark fill comes first and the eraser then clears the square; swapped,
        // the frame would end up dimmed too.
        canvas.drawColor(getResources().getColor(R.color.qr_scanner_background_dark, null));
        canvas.drawRect(rect, mEraser);

        // Drawing angles at the corners
        // Draw at the corner, extend path by half a stroke width so the corners join properly
        float cornerLength = getResources().getDimension(R.dimen.qr_scanner_corner_line_length);
        int cornerStrokeWidth = (int) getResources().getDimension(
                R.dimen.qr_scanner_corner_stroke_width);
        // cornerStrokeWidth / 2 is integer division, so a 5-pixel stroke extends by 2; each
        // horizontal line reaches outward past the corner while each vertical one starts exactly
        // at it, and both run cornerLength inward.
        canvas.drawLine(rect.left - cornerStrokeWidth / 2, rect.top,
                rect.left + cornerLength, rect.top, mPaint);
        canvas.drawLine(rect.left, rect.top,
                rect.left, rect.top + cornerLength, mPaint);

        canvas.drawLine(rect.right + cornerStrokeWidth / 2, rect.top,
                rect.right - cornerLength, rect.top, mPaint);
        canvas.drawLine(rect.right, rect.top,
                rect.right, rect.top + cornerLength, mPaint);

        canvas.drawLine(rect.left - cornerStrokeWidth / 2, rect.bottom,
                rect.left + cornerLength, rect.bottom, mPaint);
        canvas.drawLine(rect.left, rect.bottom,
                rect.left, rect.bottom - cornerLength, mPaint);

        canvas.drawLine(rect.right + cornerStrokeWidth / 2, rect.bottom,
                rect.right - cornerLength, rect.bottom, mPaint);
        canvas.drawLine(rect.right, rect.bottom,
                rect.right, rect.bottom - cornerLength, mPaint);
        super.onDraw(canvas);
    }
}
