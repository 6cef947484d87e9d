package unnamed;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity;

import java.util.List;

/**
 * Copies each discovered device list into the screen's list, which the adapter shares, and hides
 * the progress bar once a list has arrived.
 */
public final class DeviceListObserver implements Observer<List<Device>> {
    public final ConnectActivity activity;

    public DeviceListObserver(ConnectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(List<Device> list) {
        activity.devices.clear();
        activity.devices.addAll(list);
        ((DeviceAdapter) activity.adapter$delegate.getValue()).notifyDataSetChanged();
        activity.getBinding().progressBar.setVisibility(View.GONE);
    }
}
