/*
 * Holds the device info screen's views: a back image, a banner slot, name and IP text views and
 * the vLine view. They sit under a ConstraintLayout root, which getRoot returns.
 */
package unnamed;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/** Views of R.layout.device_info_act that the screen reads. */
public final class DeviceInfoActBinding implements ViewBinding {
    /**
     * rootView is private and is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final FrameLayout flBanner;
    public final ImageView imgBack;
    public final TextView tvDeviceIp;
    public final TextView tvDeviceName;
    public final View vLine;

    /**
     * Only stores the views it is given; nothing is looked up or null-checked, so the caller
     * supplies the children of the matching layout.
     */
    public DeviceInfoActBinding(ConstraintLayout rootView, FrameLayout flBanner, ImageView imgBack, TextView tvDeviceIp, TextView tvDeviceName, View vLine) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.imgBack = imgBack;
        this.tvDeviceIp = tvDeviceIp;
        this.tvDeviceName = tvDeviceName;
        this.vLine = vLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
