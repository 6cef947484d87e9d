/*
 * Drives printer discovery through Robolectric's NsdManager shadow: the tests read the discovery
 * and resolve listeners the connect screen registered and call them as a printer on the network
 * would. One test goes from the main screen's connect sheet to the connect screen, picks an
 * announced printer and checks that its name shows on a main screen built from the returned
 * intent. The others check that the search keeps running with nothing found and stops when the
 * screen is left, and that a second found printer waits until the first resolve ends. Other screen
 * tests reuse idle, announce and list.
 */
package com.lantabex.epsonprinter.canonprinter.ui.connect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.base.billing.BillingPref;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNsdManager;

import java.net.InetAddress;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ConnectPrinterTest {

    @After
    public void tearDown() {
        // Undoes the purchase and premium state a test may have set and stops Koin, so the next
        // test's application starts from scratch.
        BillingClient.clearTestPurchases();
        BillingPref.INSTANCE.setPremium(false);
        DefaultContextExtKt.stopKoin();
    }

    public static void idle() {
        // Advances the main looper's clock by one second and runs everything due by then, so
        // delayed posts run as well as immediate ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The network as NsdManager's host sees it. */
    static ShadowNsdManager network() {
        return shadowOf((NsdManager) RuntimeEnvironment.getApplication().getSystemService(Context.NSD_SERVICE));
    }

    static NsdServiceInfo printer(String name) {
        NsdServiceInfo info = new NsdServiceInfo();
        info.setServiceName(name);
        info.setServiceType("_ipp._tcp");
        return info;
    }

    /** A printer on the network answers the screen's discovery and then its resolve request. */
    public static void announce(String name, String ip) throws Exception {
        NsdServiceInfo found = printer(name);
        // get(0) takes the one discovery the screen started for this type; if the screen
        // registered none, the lookup gives null and this fails.
        network().getDiscoveryListeners("_ipp._tcp").get(0).onServiceFound(found);
        // A second info with the same name carries the host and port, as a resolve answer does.
        // The resolve listener is looked up by the found object, so the screen must have asked to
        // resolve that very object.
        NsdServiceInfo resolved = printer(name);
        resolved.setHost(InetAddress.getByName(ip));
        // 631 is the standard IPP port.
        resolved.setPort(631);
        network().getResolveListeners(found).get(0).onServiceResolved(resolved);
        idle();
    }

    public static RecyclerView list(ConnectActivity connect) {
        RecyclerView list = connect.findViewById(R.id.rvListDevice);
        // Robolectric doesn't lay views out on its own, so the list is measured and laid out at
        // 480x800 to create its rows as children.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        return list;
    }

    @Test
    public void aPrinterFoundOnTheNetworkIsPickedAndShownOnTheMainScreen() throws Exception {
        // Starts the app with a yearly subscription already bought, so the screens run as they do
        // for a premium user.
        BillingClient.addTestPurchase(BillingClient.ProductType.SUBS, "premium_yearly");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.cslConnect).performClick();
        idle();
        // The sheet is found by the tag it was shown with; under any other tag this returns null
        // and the click fails.
        DialogFragment sheet = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        sheet.requireDialog().findViewById(R.id.btnConnect).performClick();
        idle();
        // Robolectric only records the start, so the intent is taken here and the connect screen
        // is built from it, keeping whatever the main screen put in it.
        Intent toConnect = shadowOf(main).getNextStartedActivity();
        assertEquals(ConnectActivity.class.getName(), toConnect.getComponent().getClassName());

        ConnectActivity connect = Robolectric.buildActivity(ConnectActivity.class, toConnect).setup().get();
        // The progress bar shows until a printer is found; announcing one must hide it.
        assertEquals(View.VISIBLE, connect.findViewById(R.id.progressBar).getVisibility());
        announce("EPSON XP-4100", "192.168.1.20");
        assertEquals(View.GONE, connect.findViewById(R.id.progressBar).getVisibility());
        View row = list(connect).getChildAt(0);
        assertEquals("EPSON XP-4100", ((TextView) row.findViewById(R.id.tvNameDevice)).getText().toString());

        row.performClick();
        // Picking the row sends an intent back to the main screen, and a new MainActivity built
        // from it must show the chosen name.
        Intent back = shadowOf(connect).getNextStartedActivity();
        MainActivity shown = Robolectric.buildActivity(MainActivity.class, back).setup().get();
        assertEquals("EPSON XP-4100", ((TextView) shown.findViewById(R.id.tvPrinter)).getText().toString());
    }

    @Test
    public void withNoPrinterTheSearchGoesOnAndLeavingStopsIt() {
        ActivityController<ConnectActivity> controller = Robolectric.buildActivity(ConnectActivity.class).setup();
        idle();
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.progressBar).getVisibility());
        // No rows while no printer has been announced.
        assertEquals(0, list(controller.get()).getChildCount());

        controller.get().findViewById(R.id.imgBack).performClick();
        assertTrue(controller.get().isFinishing());
        // destroy runs the rest of the lifecycle; afterwards no discovery listener is left for the
        // type, which shows that leaving the screen stopped the search.
        controller.destroy();
        assertNull(network().getDiscoveryListeners("_ipp._tcp"));
    }

    @Test
    public void printersAreResolvedOneAtATime() {
        Robolectric.buildActivity(ConnectActivity.class).setup();
        NsdManager.DiscoveryListener discovery = network().getDiscoveryListeners("_ipp._tcp").get(0);
        NsdServiceInfo first = printer("EPSON XP-4100");
        NsdServiceInfo second = printer("EPSON ET-2850");
        discovery.onServiceFound(first);
        discovery.onServiceFound(second);
        // While the first resolve is still open, the second found printer has no resolve listener
        // yet.
        assertNull(network().getResolveListeners(second));

        // Failing the first resolve lets the screen move on, and the second printer then has
        // exactly one resolve listener.
        network().getResolveListeners(first).get(0).onResolveFailed(first, NsdManager.FAILURE_INTERNAL_ERROR);
        assertEquals(1, network().getResolveListeners(second).size());
    }
}
