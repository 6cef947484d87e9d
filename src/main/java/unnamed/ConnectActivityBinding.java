/*
 * Holds the connect screen's views: a back image, a progress bar, a device list and a banner slot.
 * They sit under a ConstraintLayout root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.connect_act that the screen reads. */
public final class ConnectActivityBinding implements ViewBinding {
    /**
     * rootView is private and is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final RecyclerView rvListDevice;

    /**
     * Only stores the views it is given; nothing is looked up or null-checked, so the caller
     * passes the matching children of rootView.
     */
    public ConnectActivityBinding(ConstraintLayout rootView, FrameLayout flBanner, ImageView imgBack, ProgressBar progressBar, RecyclerView rvListDevice) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.progressBar = progressBar;
        this.rvListDevice = rvListDevice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
