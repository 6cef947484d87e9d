package com.lantabex.epsonprinter.canonprinter.ui.connect;

import android.content.Context;
import android.content.Intent;

import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.Unit;

/**
 * Function reference to ConnectActivity's onClick. The receiver must be a ConnectActivity, or the
 * cast in invoke fails.
 */
public final class DeviceClickHandler extends FunctionReference implements Function1 {
    @Override
    public Object invoke(Object o) {
        invoke((Device) o);
        return Unit.INSTANCE;
    }

    public final void invoke(Device p0) {
        Context receiver = (ConnectActivity) this.receiver;
        int requestCode = ConnectActivity.REQUEST_CODE;
        // Only the device name is forwarded, under the "device" extra. p0 must not be null.
        receiver.startActivity(new Intent(receiver, MainActivity.class).putExtra("device", p0.getName()));
    }

    public DeviceClickHandler(Object receiver) {
        super(1, receiver, ConnectActivity.class, "onClick",
                "onClick(Lcom/lantabex/epsonprinter/canonprinter/data/model/Device;)V", 0);
    }
}
