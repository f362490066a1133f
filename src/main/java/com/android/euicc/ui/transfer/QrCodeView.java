/*
 * Draws a QR code for the string in qrCodeContents inside a square view no larger than a dimension
 * resource. The constructor builds all drawing state once: it starts from app color resources,
 * lets partner resources override colors, border width, module size, module and finder styles and
 * the border flag, fills any color still unset from the primary color, and assembles a
 * DefaultQrCodeRenderer from module, finder-pattern and optional border renderers. onDraw encodes
 * the contents on every pass, paints the matrix into a bitmap sized to whole-pixel modules, and
 * centers that bitmap in the view. Callers assign qrCodeContents and invalidate to trigger a draw;
 * null contents draw nothing.
 */
package com.android.euicc.ui.transfer;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.android.euicc.logging.EuiccLog;
import com.google.android.euicc.R;
import com.google.android.libraries.auth.qrcodes.DefaultQrCodeRenderer;
import com.google.android.libraries.auth.qrcodes.QrCodeEncoder;
import com.google.android.libraries.auth.qrcodes.QrCodeException;
import com.google.android.libraries.auth.qrcodes.border.BorderRenderer;
import com.google.android.libraries.auth.qrcodes.border.RoundedBorderRenderer;
import com.google.android.libraries.auth.qrcodes.border.SquareBorderRenderer;
import com.google.android.libraries.auth.qrcodes.finder.FinderPatternRenderer;
import com.google.android.libraries.auth.qrcodes.finder.SquareFinderPatternRenderer;
import com.google.android.libraries.auth.qrcodes.module.DotModuleRenderer;
import com.google.android.libraries.auth.qrcodes.module.ModuleRenderer;
import com.google.android.libraries.auth.qrcodes.module.SquareModuleRenderer;
import com.google.android.material.focus.Preconditions;
import com.google.android.wizardmanager.PartnerResources;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;

/** Custom view for displaying a QR code based on a given string. */
public class QrCodeView extends View {
  /**
   * Upper bound in pixels applied in onMeasure.
   */
  private final int maxSizePx;
  /**
   * Holds the encoder, background color, renderers and padding that onDraw reads back field by
   * field.
   */
  private final DefaultQrCodeRenderer qrCodeRenderer;
  /**
   * A QR color resource equal to this value counts as unset, leaving primaryColor or finderColor
   * null so the fallbacks below fill them.
   */
  private final int defaultColor;

  /**
   * Text to encode; read on each onDraw, so a new value shows only after invalidate.
   */
  public String qrCodeContents;

  public QrCodeView(Context context, AttributeSet attributeSet) {
    super(context, attributeSet);

    defaultColor = context.getColor(R.color.unknown_color);
    // Medium error correction for every code this view draws.
    ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.M;
    int finderPatternColor = context.getColor(R.color.transfer_qr_code_finder_pattern_color);
    Integer finderColor =
        finderPatternColor != defaultColor ? Integer.valueOf(finderPatternColor) : null;
    int backgroundColor = context.getColor(R.color.transfer_qr_code_bg_color);
    int color = context.getColor(R.color.transfer_qr_code_primary_color);
    Integer primaryColor = color != defaultColor ? Integer.valueOf(color) : null;

    // Defaults used whenever the matching partner resource is absent.
    String moduleStyle = MODULE_RENDERER_SQUARE;
    String finderStyle = FINDER_PATTERN_SQUARE;
    boolean drawBorder = false;
    float moduleSizePercent = 1.0F;
    float borderRadius = 0.0F;
    int borderStrokeWidth = 0;
    Integer borderColor = null;
    Integer moduleColor = null;

    // Each partner lookup below treats 0, or null for strings and booleans, as absent and keeps
    // the default.
    int partnerPrimaryColor = PartnerResources.getColorResource(context, "qs_qr_primary_color");
    if (partnerPrimaryColor != 0) {
      primaryColor = partnerPrimaryColor;
    }

    int partnerModuleColor = PartnerResources.getColorResource(context, "qs_qr_module_color");
    if (partnerModuleColor != 0) {
      moduleColor = partnerModuleColor;
    }

    int partnerFinderColor = PartnerResources.getColorResource(context, "qs_qr_finder_color");
    if (partnerFinderColor != 0) {
      finderColor = partnerFinderColor;
    }

    int partnerBackgroundColor =
        PartnerResources.getColorResource(context, "qs_qr_background_color");
    if (partnerBackgroundColor != 0) {
      backgroundColor = partnerBackgroundColor;
    }

    int partnerBorderColor = PartnerResources.getColorResource(context, "qs_qr_border_color");
    if (partnerBorderColor != 0) {
      borderColor = partnerBorderColor;
    }

    int partnerBorderStrokeWidth =
        PartnerResources.getDimensionResource(context, "qs_qr_border_width");
    if (partnerBorderStrokeWidth != 0) {
      borderStrokeWidth = partnerBorderStrokeWidth;
    }

    // A partner string that does not parse is logged and falls back to full size 1.
    String partnerModuleSizePercent =
        PartnerResources.getStringResource(context, "qs_qr_module_size_percent");
    if (partnerModuleSizePercent != null) {
      try {
        moduleSizePercent = Float.parseFloat(partnerModuleSizePercent);
      } catch (NumberFormatException e) {
        Log.w(TAG, "Failed to parse module size percent as float.", e);
        moduleSizePercent = 1F;
      }
    }

    // Capped at 1 with no lower bound: 1.2 becomes 1, 0.8 stays 0.8; only the dot module renderer
    // uses it.
    moduleSizePercent = moduleSizePercent < 1F ? moduleSizePercent : 1F;

    String partnerModuleStyle = PartnerResources.getStringResource(context, "qs_qr_module_style");
    if (partnerModuleStyle != null) {
      moduleStyle = partnerModuleStyle;
    }

    String partnerFinderStyle = PartnerResources.getStringResource(context, "qs_qr_finder_style");
    if (partnerFinderStyle != null) {
      finderStyle = partnerFinderStyle;
    }

    Boolean partnerDrawBorder = PartnerResources.getBooleanResource(context, "qs_qr_draw_border");
    if (partnerDrawBorder != null) {
      drawBorder = partnerDrawBorder;
    }

    float partnerBorderRadius =
        PartnerResources.getDimensionResourceAsFloat(context, "qs_qr_border_radius");
    if (partnerBorderRadius != 0) {
      borderRadius = partnerBorderRadius;
    }

    // Fall back to the theme's accent color, or black if none is set
    if (primaryColor == null) {
      Resources.Theme theme = context.getTheme();
      TypedValue value = new TypedValue();
      int accentColor;
      // A failed lookup gives 0; a resource reference is resolved through getColor, otherwise the
      // raw data is taken as the color; a 0 result then falls back to black.
      if (!theme.resolveAttribute(android.R.attr.colorAccent, value, true)) {
        accentColor = 0;
      } else if (value.resourceId != 0) {
        accentColor = context.getColor(value.resourceId);
      } else {
        accentColor = value.data;
      }
      primaryColor = accentColor != 0 ? accentColor : Color.BLACK;
    }
    // Module, finder and border colors each default to the primary color when neither their
    // resource nor a partner value set them.
    if (moduleColor == null) {
      moduleColor = primaryColor;
    }
    if (finderColor == null) {
      finderColor = primaryColor;
    }
    if (borderColor == null) {
      borderColor = primaryColor;
    }

    Paint backgroundPaint = DefaultQrCodeRenderer.createColoredPaint(backgroundColor);

    Paint modulePaint = DefaultQrCodeRenderer.createColoredPaint(moduleColor);

    ModuleRenderer moduleRenderer;
    // Any style string other than "dot" draws square modules.
    switch (moduleStyle) {
      case MODULE_RENDERER_DOT:
        moduleRenderer = new DotModuleRenderer(modulePaint, moduleSizePercent);
        break;
      case MODULE_RENDERER_SQUARE:
      default:
        moduleRenderer = new SquareModuleRenderer(modulePaint);
    }

    Paint finderPaint = DefaultQrCodeRenderer.createColoredPaint(finderColor);

    // A transparent background has to clear what lies beneath the finder patterns
    Paint bgPaint;
    if (backgroundPaint.getColor() == Color.TRANSPARENT) {
      // Copied so backgroundPaint, which is also copied for the border fill, keeps normal blending
      // while only the finder's background paint clears pixels.
      bgPaint = new Paint(backgroundPaint);
      bgPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    } else {
      bgPaint = backgroundPaint;
    }

    FinderPatternRenderer finderPatternRenderer;
    // Both styles use SquareFinderPatternRenderer and differ only in the last argument, 1 for
    // "circle" and 0 for everything else.
    switch (finderStyle) {
      case FINDER_PATTERN_CIRCLE:
        finderPatternRenderer = new SquareFinderPatternRenderer(finderPaint, bgPaint, 1);
        break;
      case FINDER_PATTERN_SQUARE:
      default:
        finderPatternRenderer = new SquareFinderPatternRenderer(finderPaint, bgPaint, 0);
    }

    BorderRenderer borderRenderer = null;
    int borderPadding = 0;
    // A border, and the padding around it, are added only when the partner boolean turns it on.
    if (drawBorder) {
      // A non-zero partner width wins; otherwise the width comes from the app dimension resource.
      int strokeWidth =
          borderStrokeWidth != 0
              ? borderStrokeWidth
              : context.getResources().getDimensionPixelSize(R.dimen.qrcodes_border_stroke_width);

      Paint strokePaint = DefaultQrCodeRenderer.createColoredPaint(borderColor);
      strokePaint.setStrokeWidth(strokeWidth);
      strokePaint.setStyle(Paint.Style.STROKE);

      Paint fillPaint = new Paint(backgroundPaint);
      fillPaint.setStyle(Paint.Style.FILL);
      // The border shape follows the finder style: "circle" gets a rounded border using
      // borderRadius, anything else a square border.
      switch (finderStyle) {
        case FINDER_PATTERN_CIRCLE:
          borderRenderer = new RoundedBorderRenderer(strokePaint, fillPaint, borderRadius);
          break;
        case FINDER_PATTERN_SQUARE:
        default:
          borderRenderer = new SquareBorderRenderer(strokePaint, fillPaint);
      }

      borderPadding =
          context.getResources().getDimensionPixelOffset(R.dimen.qrcodes_border_padding);
    }

    qrCodeRenderer =
        new DefaultQrCodeRenderer(
            new QrCodeEncoder(errorCorrectionLevel),
            backgroundColor,
            moduleRenderer,
            finderPatternRenderer,
            borderRenderer,
            borderPadding);
    maxSizePx = context.getResources().getDimensionPixelSize(R.dimen.qr_code_max_size);
  }

  /** Customize the view's drawing */
  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // Read once so the whole draw works from one value.
    String qrCodeContents = this.qrCodeContents;
    if (qrCodeContents != null) {
      try {
        DefaultQrCodeRenderer renderer = qrCodeRenderer;
        int width = getWidth();
        QrCodeEncoder encoder = (QrCodeEncoder) renderer.qrCodeEncoder;
        ByteMatrix matrix;
        try {
          // ZXing's Encoder, through the encoder (see QrCodeEncoder on why).
          matrix = encoder.encode(qrCodeContents).getMatrix();
        } catch (WriterException e) {
          // Encoding failures are rewrapped so the single catch below logs them and nothing is
          // drawn.
          throw new QrCodeException(e);
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        Preconditions.checkArgument(
            matrixWidth == matrixHeight, "QR code matrix is not a square");
        int paddingPx = renderer.paddingPx;
        int totalPadding = paddingPx + paddingPx;
        // Module size is the whole number of pixels per module left after padding on both sides.
        // Example: width 600, padding 20, a 29-module matrix gives (600 - 40) / 29 = 19.31,
        // floored to 19, so the image is 19 * 29 + 40 = 591 pixels square.
        int moduleSize = (int) Math.floor((float) (width - totalPadding) / matrixWidth);
        int imageSize = moduleSize * matrixWidth + totalPadding;
        Bitmap bitmap = Bitmap.createBitmap(imageSize, imageSize, Bitmap.Config.ARGB_8888);
        Canvas qrCanvas = new Canvas(bitmap);
        BorderRenderer borderRenderer = (BorderRenderer) renderer.borderRenderer;
        // The border renderer paints its own fill and stroke; without one the bitmap is just
        // flooded with the background color.
        if (borderRenderer != null) {
          borderRenderer.draw(qrCanvas, moduleSize);
        } else {
          qrCanvas.drawColor(renderer.backgroundColor);
        }
        qrCanvas.save();
        float padding = paddingPx;
        // Shifts the origin so module coordinates start inside the padding.
        qrCanvas.translate(padding, padding);
        // A set module is drawn unless it lies in an 8-by-8 corner block: top-left (x and y up to
        // 7), top-right (x from width - 8, y up to 7) or bottom-left (x up to 7, y from height -
        // 8). In a 21-wide matrix, (14, 3) is skipped and (14, 8) is drawn.
        for (int x = 0; x < matrixWidth; x++) {
          for (int y = 0; y < matrixHeight; y++) {
            // Skip the modules covered by the three finder patterns
            if (matrix.get(x, y) == 1
                && (x > 7 || y > 7)
                && (x < matrixWidth - 8 || y > 7)
                && (x > 7 || y < matrixHeight - 8)) {
              ((ModuleRenderer) renderer.moduleRenderer).draw(qrCanvas, x, y, moduleSize);
            }
          }
        }
        FinderPatternRenderer finderPatternRenderer = (FinderPatternRenderer) renderer.finderPatternRenderer;
        // The finder renderer covers the skipped corners after the modules, at module origins (0,
        // 0), (0, height - 7) and (width - 7, 0).
        finderPatternRenderer.draw(qrCanvas, 0, 0, moduleSize);
        finderPatternRenderer.draw(qrCanvas, 0, matrixHeight - 7, moduleSize);
        finderPatternRenderer.draw(qrCanvas, matrixWidth - 7, 0, moduleSize);
        qrCanvas.restore();

        // Offset is half the spare width, applied on both axes because onMeasure makes the view
        // square; a 600-pixel view with a 591-pixel bitmap gives 4.5, truncated to 4.
        int spaceLeft = getWidth() - bitmap.getWidth();
        int offset = (int) (spaceLeft / 2f);

        canvas.save();
        canvas.translate(offset, offset);
        canvas.drawBitmap(bitmap, 0, 0, null);
        canvas.restore();
      } catch (QrCodeException e) {
        // The error is logged and this frame shows no code.
        EuiccLog.get().e(e, "QrCodeException during rendering!");
      }
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    EuiccLog.get().i("onMeasure, withd[%d] and heigh[%d]", widthMeasureSpec, heightMeasureSpec);
    // Takes the smaller of the two offered sizes, ignoring the spec modes, caps it at maxSizePx
    // and measures square; 1080 by 900 offered with a 600 cap gives 600 by 600.
    int smallestSize =
        Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));

    int measuredSizePx = Math.min(maxSizePx, smallestSize);
    EuiccLog.get().i("onMeasure, measuredSizePx[%d]", measuredSizePx);
    setMeasuredDimension(measuredSizePx, measuredSizePx);
  }

  /**
   * Log tag used only for the module size parse warning.
   */
  private static final String TAG = "PartnerCustomizationProvider";

  /**
   * Style strings compared against the partner module and finder style values.
   */
  private static final String MODULE_RENDERER_SQUARE = "square";
  private static final String MODULE_RENDERER_DOT = "dot";

  private static final String FINDER_PATTERN_SQUARE = "square";
  private static final String FINDER_PATTERN_CIRCLE = "circle";
}
