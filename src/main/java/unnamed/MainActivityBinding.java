/*
 * Holds the main screen's views. The header views, connect card and banner slot are direct fields,
 * while the three sections are nested bindings, so a tile is reached as, for example,
 * layoutWhatToPrint.cslDocument. Every field is set once by the constructor.
 */
package unnamed;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of main_act: the header, the connect card and the three sections.
 */
public final class MainActivityBinding implements ViewBinding {
    /**
     * Private, so callers reach the screen's root only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ConstraintLayout cslConnect;
    /**
     * ScanStateCollector hides this slot for a premium user and loads a banner into it otherwise.
     */
    public final FrameLayout flBannerAd;
    /**
     * Hidden together with flBannerAd when the premium state is true.
     */
    public final ImageView imgPremium;
    public final ImageView imgSetting;
    /**
     * Nested section bindings; each keeps its own root private behind getRoot.
     */
    public final LayoutDataDetectBinding layoutDataDetect;
    public final LayoutScanningBinding layoutScanning;
    public final LayoutWhatToPrintBinding layoutWhatToPrint;
    public final TextView tvPrinter;

    public MainActivityBinding(ConstraintLayout rootView, ConstraintLayout cslConnect, FrameLayout flBannerAd, ImageView imgPremium, ImageView imgSetting, LayoutDataDetectBinding layoutDataDetect, LayoutScanningBinding layoutScanning, LayoutWhatToPrintBinding layoutWhatToPrint, TextView tvPrinter) {
        this.rootView = rootView;
        this.cslConnect = cslConnect;
        this.flBannerAd = flBannerAd;
        this.imgPremium = imgPremium;
        this.imgSetting = imgSetting;
        this.layoutDataDetect = layoutDataDetect;
        this.layoutScanning = layoutScanning;
        this.layoutWhatToPrint = layoutWhatToPrint;
        this.tvPrinter = tvPrinter;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
