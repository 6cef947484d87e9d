/*
 * Shows a list of Device objects in a RecyclerView, one device_item row each, with the row's name
 * text set from Device.getName(). onCreateViewHolder inflates the row with the parent for layout
 * params but does not attach it. The ViewHolder then looks up the row's three child views and
 * wires two click listeners back to the adapter, and onBindViewHolder fills in the text. The
 * devices list is held by reference, so getItemCount reflects whatever that list contains when
 * RecyclerView asks.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity;
import com.lantabex.epsonprinter.canonprinter.ui.connect.DeviceClickHandler;

import java.util.ArrayList;
import java.util.List;

public final class DeviceAdapter extends RecyclerView.Adapter {

    public List<Device> devices;


    public Function1<? super Device, Unit> itemClickListener;

    public final Context context;

    public DeviceAdapter(ConnectActivity context, ArrayList deviceList, DeviceClickHandler itemClickListener) {
        Intrinsics.checkNotNullParameter(deviceList, "deviceList");

        this.context = context;
        this.devices = deviceList;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Reads the device at the holder's adapter position instead of the position argument, so
        // that index must still fall inside devices.
        Device device = devices.get(viewHolder.getAdapterPosition());
        viewHolder.binding.tvNameDevice.setText(device.getName());

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View view = LayoutInflater.from(this.context).inflate(R.layout.device_item, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new ViewHolder(view);
    }

    @Override
    public final int getItemCount() {
        return devices.size();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        public final DeviceItemBinding binding;


        /**
         * Looks up each child in a fixed order and stops at the first null, so the thrown message
         * names only the first missing view; for example, if imgInfo is found but imgPrinter is
         * not, missingId has just been set to R.id.imgPrinter and that name is reported.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            // Id of the view being looked up, reported if it is missing
            int missingId = R.id.imgInfo;
            ImageView imgInfo = ViewBindingUtil.findChildViewById(R.id.imgInfo, itemView);
            if (imgInfo != null) {
                missingId = R.id.imgPrinter;
                ImageView imgPrinter = ViewBindingUtil.findChildViewById(R.id.imgPrinter, itemView);
                if (imgPrinter != null) {
                    missingId = R.id.tvNameDevice;
                    TextView tvNameDevice = ViewBindingUtil.findChildViewById(R.id.tvNameDevice, itemView);
                    if (tvNameDevice != null) {
                        // The cast requires the inflated row's root to be a ConstraintLayout, and
                        // any other root type throws ClassCastException here.
                        DeviceItemBinding binding = new DeviceItemBinding((ConstraintLayout) itemView, imgInfo, imgPrinter, tvNameDevice);


                        // The row and the imgInfo icon get separate listener instances, told apart
                        // by the last argument: 0 for the row and 1 for the icon.
                        binding.getRoot().setOnClickListener(new DeviceItemClickListener(DeviceAdapter.this, this, 0));
                        imgInfo.setOnClickListener(new DeviceItemClickListener(DeviceAdapter.this, this, 1));
                        this.binding = binding;
                        return;
                    }
                }
            }

            String resourceName = itemView.getResources().getResourceName(missingId);

            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
