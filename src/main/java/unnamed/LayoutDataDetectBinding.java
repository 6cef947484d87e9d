/*
 * Holds the data-detect section of the main screen: three tiles (text in image, QR code, barcode),
 * each with its own icon, plus a heading and a vertical guideline. The constructor sets every
 * field once. getRoot is the only way to reach the section's root.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the main screen's data-detect section: text in image, QR code and barcode.
 */
public final class LayoutDataDetectBinding implements ViewBinding {
    /**
     * Private, unlike the other fields, so outside code reaches the root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout cslBarcode;
    public final ConstraintLayout cslQr;
    public final ConstraintLayout cslTextImage;
    public final Guideline guidelineVertical;
    public final ImageView imgBarcode;
    public final ImageView imgQr;
    public final ImageView imgTextImage;
    public final TextView tvDataDetect;

    /**
     * The tile layouts and icons are stored as given, with no null check here.
     */
    public LayoutDataDetectBinding(ConstraintLayout rootView, ConstraintLayout cslBarcode, ConstraintLayout cslQr, ConstraintLayout cslTextImage, Guideline guidelineVertical, ImageView imgBarcode, ImageView imgQr, ImageView imgTextImage, TextView tvDataDetect) {
        this.rootView = rootView;
        this.cslBarcode = cslBarcode;
        this.cslQr = cslQr;
        this.cslTextImage = cslTextImage;
        this.guidelineVertical = guidelineVertical;
        this.imgBarcode = imgBarcode;
        this.imgQr = imgQr;
        this.imgTextImage = imgTextImage;
        this.tvDataDetect = tvDataDetect;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
