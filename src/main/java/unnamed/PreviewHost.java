/*
 * Host side of the scanner: for each frame, getFramingRect returns the crop rectangle within the
 * given size.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

public interface PreviewHost {
    void release();

    void setOption(String name, boolean enabled);

    void applyTransform(Matrix matrix);

    Rect getFramingRect(Size size);
}
