/*
 * Function reference bound to a ConnectActivity that handles a tap on a device. The generic invoke
 * casts its argument to Device, starts MainActivity carrying that device's name, and returns Unit
 * as Function1 requires.
 */
package com.lantabex.epsonprinter.canonprinter.ui.connect;

import android.content.Context;
import android.content.Intent;

import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

public final class DeviceClickHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        invoke((Device) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Device device) {
        Context activity = (ConnectActivity) this.receiver;
        // Only the device name is forwarded, under the "device" extra. device must not be null.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("device", device.getName()));
    }

    public DeviceClickHandler(Object receiver) {
        // FunctionReference uses the owner class, name, signature and bound activity for its
        // equality and string form.
        super(1, receiver, ConnectActivity.class, "onClick",
                "onClick(Lcom/lantabex/epsonprinter/canonprinter/data/model/Device;)V", 0);
    }
}
