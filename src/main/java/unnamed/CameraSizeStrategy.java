/*
 * Scores camera preview sizes for the barcode scanner and computes the rectangle that center-crops
 * the chosen preview over the frame.
 */
package unnamed;

import com.journeyapps.barcodescanner.Size;
import com.journeyapps.barcodescanner.camera.PreviewScalingStrategy;

import android.graphics.Rect;
import android.util.Log;

public final class CameraSizeStrategy extends PreviewScalingStrategy {

    @Override
    public float getScore(Size previewSize, Size wantedRatio) {
        if (previewSize.width > 0 && previewSize.height > 0) {
            Size scaledPreviewSize = previewSize.scaleCrop(wantedRatio);
            float widthScaleFactor = 1.0F * scaledPreviewSize.width / previewSize.width;
            // A factor above 1 means the preview would be enlarged, so it is turned into a penalty
            // below 1; for example, factor 2 becomes 0.5^1.1, about 0.47.
            if (widthScaleFactor > 1.0F) {
                widthScaleFactor = (float) Math.pow(1.0F / widthScaleFactor, 1.1D);
            }

            float sizeDifference = 1.0F * scaledPreviewSize.width / wantedRatio.width + 1.0F * scaledPreviewSize.height / wantedRatio.height;
            // A scaled size equal to the wanted size gives sizeDifference 2, so the score is 0.25
            // times the width factor.
            return 1.0F / sizeDifference / sizeDifference * widthScaleFactor;
        } else {
            return 0.0F;
        }
    }

    @Override
    public Rect scalePreview(Size previewSize, Size frameSize) {
        Size scalePreviewSize = previewSize.scaleCrop(frameSize);
        Log.i("hb", "Preview: " + previewSize + "; Scaled: " + scalePreviewSize + "; Want: " + frameSize);
        int dx = (scalePreviewSize.width - frameSize.width) / 2;
        int dy = (scalePreviewSize.height - frameSize.height) / 2;
        // The negative offsets center the overflow; for example, a preview scaled to 1200x800 for
        // a 1000x800 frame gives dx 100 and Rect(-100, 0, 1100, 800).
        return new Rect(-dx, -dy, scalePreviewSize.width - dx, scalePreviewSize.height - dy);
    }
}
