package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.deviceinfo.DeviceInfoActivity;

/**
 * Clicks in a device row: kind 0 (the row) hands the device to the adapter's click listener,
 * kind 1 (the info icon) opens DeviceInfoActivity with the device under "DEVICE".
 */
public final class DeviceItemClickListener implements View.OnClickListener {
    public final DeviceAdapter adapter;
    public final DeviceAdapter.ViewHolder holder;
    public final int kind;

    public DeviceItemClickListener(DeviceAdapter adapter, DeviceAdapter.ViewHolder holder, int kind) {
        this.adapter = adapter;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Device device = adapter.devices.get(position);
        if (kind == 0) {
            adapter.itemClickListener.invoke(device);
        } else {
            Context context = adapter.context;
            context.startActivity(new Intent(context, DeviceInfoActivity.class).putExtra("DEVICE", device));
        }
    }
}
