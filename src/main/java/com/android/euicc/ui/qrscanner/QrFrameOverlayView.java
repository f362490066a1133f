/*
 * Covers the whole view with the window background color, cuts a rounded square hole through it,
 * and strokes an outline around the hole. All the constructors delegate to the four-argument one,
 * which builds the outline and eraser paints once. On each draw, calculateFramePos centers the
 * square in the padded area, and onDraw then fills, erases and outlines it, in that order.
 */
package com.android.euicc.ui.qrscanner;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.appsearch.platformstorage.converter.GenericDocumentToPlatformConverter$ApiHelperForB;

import com.google.android.euicc.R;

/**
 * QrFrameOverlayViews are used to draw rectangle frames using Paints.
 */
public class QrFrameOverlayView extends View {

    public Paint mFrameOutline;
    private Paint mEraser;

    public QrFrameOverlayView(Context context) {
        this(context, null);
    }

    public QrFrameOverlayView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QrFrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public QrFrameOverlayView(Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mFrameOutline = new Paint();
        // When this returns true, the outline uses the theme's colorPrimary and the _25 stroke
        // width. Otherwise it takes the window background color, the same color as the fill.
        if (GenericDocumentToPlatformConverter$ApiHelperForB.shouldApplyGlifExpressiveStyle(
                context)) {
            mFrameOutline.setColor(GenericDocumentToPlatformConverter$ApiHelperForB
                    .getColorFromAttribute(getContext(), R.attr.colorPrimary));
            mFrameOutline.setStrokeWidth(getResources().getDimension(
                    R.dimen.qr_scanner_frame_stroke_width_25));
        } else {
            mFrameOutline.setColor(GenericDocumentToPlatformConverter$ApiHelperForB
                    .getColorFromAttribute(getContext(), android.R.attr.windowBackground));
            mFrameOutline.setStrokeWidth(
                    getResources().getDimension(R.dimen.qr_scanner_frame_stroke_width));
        }
        mFrameOutline.setStyle(Paint.Style.STROKE);
        mFrameOutline.setAntiAlias(true);

        mEraser = new Paint();
        // CLEAR makes the pixels it covers transparent instead of painting a color, which is what
        // opens the hole in the fill.
        mEraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        mEraser.setAntiAlias(true);

        // A software layer gives the view its own bitmap, so the CLEAR paint erases the view's
        // fill.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public final RectF calculateFramePos() {
        float left, top;
        final float right, bottom;
        final float scale = 0.9f;

        int height = getHeight();
        int width = getWidth();

        // Calculate the actual width considering padding
        int actualWidth = width - getPaddingLeft() - getPaddingRight();
        int actualHeight = height - getPaddingTop() - getPaddingBottom();

        // For example, a 1000x800 view with no padding gives size 800, scaled to 720 and centered
        // at (500, 400), so the frame is (140, 40, 860, 760).
        float size = Math.min(actualWidth, actualHeight);

        // Calculate the center position considering padding
        top = (float) getPaddingTop() + actualHeight / 2.0f;
        left = (float) getPaddingLeft() + actualWidth / 2.0f;

        size *= scale;
        right = left + size / 2.0f;
        left -= size / 2.0f;
        bottom = top + size / 2.0f;
        top -= size / 2.0f;

        return new RectF(left, top, right, bottom);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        RectF r = calculateFramePos();
        canvas.drawColor(GenericDocumentToPlatformConverter$ApiHelperForB
                .getColorFromAttribute(getContext(), android.R.attr.windowBackground));
        final float radius = getResources().getDimension(R.dimen.camera_view_corner_radius);
        // Erasing must come before the outline, or the CLEAR pass would wipe out the inner half of
        // the stroke.
        canvas.drawRoundRect(r, radius, radius, mEraser);
        canvas.drawRoundRect(r, radius, radius, mFrameOutline);
        super.onDraw(canvas);
    }
}
