/*
 * Holds one device row's views for a list adapter to fill: an info image, a printer image and a
 * name text. getRoot returns the row's ConstraintLayout.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.device_item that the screen reads. */
public final class DeviceItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView imgInfo;
    public final ImageView imgPrinter;
    public final TextView tvNameDevice;

    /**
     * Stores the given views as they are, with no lookup and no null check.
     */
    public DeviceItemBinding(ConstraintLayout rootView, ImageView imgInfo, ImageView imgPrinter, TextView tvNameDevice) {
        this.rootView = rootView;
        this.imgInfo = imgInfo;
        this.imgPrinter = imgPrinter;
        this.tvNameDevice = tvNameDevice;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
