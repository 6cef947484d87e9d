/*
 * inflate builds the code_scan_act layout with no parent and takes its root as the
 * ConstraintLayout. It then looks up each child by id through ViewBindingUtil.findChildViewById
 * and passes all of them to the constructor in its parameter order. The constructor only stores
 * these references, and getRoot returns that root for the screen to display.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Binding of code_scan_act: back, the camera scanner, the result card and the banner slot.
 */
public final class CodeScanBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView imgBack;
    public final DecoratedBarcodeView barcodeView;
    public final CardView cvResult;
    public final TextView tvResult;
    public final TextView tvFormat;
    public final FrameLayout flBanner;

    public CodeScanBinding(ConstraintLayout rootView, ImageView imgBack, DecoratedBarcodeView barcodeView,
                           CardView cvResult, TextView tvResult, TextView tvFormat, FrameLayout flBanner) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.barcodeView = barcodeView;
        this.cvResult = cvResult;
        this.tvResult = tvResult;
        this.tvFormat = tvFormat;
        this.flBanner = flBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static CodeScanBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the view comes back unattached, and
        // LayoutInflater ignores the root element's layout attributes because there is no parent
        // to build its layout params.
        View view = inflater.inflate(R.layout.code_scan_act, null, false);
        // The cast requires the layout's root element to be a ConstraintLayout, and the id lookups
        // must follow the constructor's argument order exactly.
        return new CodeScanBinding((ConstraintLayout) view,
                ViewBindingUtil.findChildViewById(R.id.imgBack, view),
                ViewBindingUtil.findChildViewById(R.id.barcodeView, view),
                ViewBindingUtil.findChildViewById(R.id.cvResult, view),
                ViewBindingUtil.findChildViewById(R.id.tvResult, view),
                ViewBindingUtil.findChildViewById(R.id.tvFormat, view),
                ViewBindingUtil.findChildViewById(R.id.flBanner, view));
    }
}
