package com.lantabex.epsonprinter.canonprinter.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.data.model.Device;
import com.lantabex.epsonprinter.canonprinter.ui.Screens;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceRowClickTest {

    @Test
    public void tappingAPrinterReturnsItsNameToTheMainScreen() throws Exception {
        String pkg = getClass().getPackage().getName();
        Activity connect = Robolectric.buildActivity(Screens.load(pkg + ".ConnectActivity")).get();
        Object clickHandler = Screens.load(pkg + ".DeviceClickHandler", Object.class).getConstructor(Object.class).newInstance(connect);
        ArrayList<Device> devices = new ArrayList<>();
        devices.add(new Device("EPSON XP-4100", "192.168.1.20"));
        RecyclerView.Adapter<?> adapter = (RecyclerView.Adapter<?>) Screens.load("unnamed.DeviceAdapter", Object.class)
                .getConstructors()[0].newInstance(connect, devices, clickHandler);
        RecyclerView list = new RecyclerView(connect);
        list.setLayoutManager(new LinearLayoutManager(connect));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);

        list.getChildAt(0).performClick();

        Intent started = shadowOf(connect).getNextStartedActivity();
        assertEquals("com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity", started.getComponent().getClassName());
        assertEquals("EPSON XP-4100", started.getStringExtra("device"));
    }
}
