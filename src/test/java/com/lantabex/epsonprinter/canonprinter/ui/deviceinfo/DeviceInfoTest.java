/*
 * Follows a printer from the connect screen to its info screen. A printer is announced with the
 * connect test's helpers and the info icon on its row is tapped. The info screen, built from the
 * started intent, must show the name and address the announcement gave. The premium flag is reset
 * and Koin stopped after the test.
 */
package com.lantabex.epsonprinter.canonprinter.ui.deviceinfo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.base.billing.BillingPref;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import com.lantabex.epsonprinter.canonprinter.ui.connect.ConnectPrinterTest;

@RunWith(RobolectricTestRunner.class)
public class DeviceInfoTest {

    @After
    public void tearDown() {
        BillingPref.INSTANCE.setPremium(false);
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void theInfoIconShowsThePrintersNameAndAddress() throws Exception {
        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        ConnectPrinterTest.announce("EPSON XP-4100", "192.168.1.20");
        // Rows exist only after list() lays the list out; the click goes to the info icon inside
        // the first row, not to the row itself.
        ConnectPrinterTest.list(connect).getChildAt(0).findViewById(R.id.imgInfo).performClick();
        Intent toInfo = shadowOf(connect).getNextStartedActivity();
        assertEquals(DeviceInfoActivity.class.getName(), toInfo.getComponent().getClassName());

        DeviceInfoActivity info = Robolectric.buildActivity(DeviceInfoActivity.class, toInfo).setup().get();
        // Lets any pending or delayed work on the info screen run before its text is read.
        ConnectPrinterTest.idle();
        assertEquals("EPSON XP-4100", ((TextView) info.findViewById(R.id.tvDeviceName)).getText().toString());
        assertEquals("192.168.1.20", ((TextView) info.findViewById(R.id.tvDeviceIp)).getText().toString());
    }
}
