/*
 * Drives MainActivity under Robolectric and checks where each tap leads. Each test builds the
 * activity, clicks through tap so that clicks fall outside the one-second debounce, and reads the
 * recorded navigation with next or the shadow's started-activity queue. The tests cover these
 * paths: the printer name from the "device" extra, the plain tiles, the permission-gated tiles,
 * the unpaid connect sheet and the two-step exit dialog. Koin is stopped after every test so that
 * no global Koin context carries into the next one.
 */
package com.lantabex.epsonprinter.canonprinter.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.base.billing.SubscriptionActivity;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.qrcode.CodeScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.scan.AllDocsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.document.view.ViewDocumentActivity;
import com.lantabex.epsonprinter.canonprinter.ui.settings.SettingsActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.webpage.WebPageActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs after every test, including failed ones, so a context left running by one activity
     * setup cannot leak into later tests.
     */
    @After
    public void stopKoin() {
        DefaultContextExtKt.stopKoin();
    }

    private static MainActivity start(Intent intent) {
        // setup() takes the activity through create, start and resume, so views and listeners
        // exist when the test clicks.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Taps a view the way a user does: the debounce window has passed and the launched action has run. */
    private static void tap(MainActivity activity, int id) {
        // Advancing the main looper's clock before the click moves past the window left by the
        // previous tap. Without it, the back-to-back taps in eachTileOpensItsScreen could be
        // dropped. The idle afterwards runs posted work so that the started intent is recorded.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static String next(MainActivity activity) {
        // getNextStartedActivity removes the intent from the shadow's queue, so each call sees
        // only what was started since the last call. It returns null when nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void showsThePrinterThatConnectReturned() {
        // The extra's text is expected verbatim in tvPrinter, with no formatting added.
        MainActivity activity = start(new Intent().putExtra("device", "Office printer"));
        assertEquals("Office printer", ((TextView) activity.findViewById(R.id.tvPrinter)).getText().toString());
    }

    @Test
    public void eachTileOpensItsScreen() {
        MainActivity activity = start(new Intent());
        // Each next() consumes one intent, so every assertion checks only the intent started by
        // the tap just before it.
        tap(activity, R.id.imgSetting);
        assertEquals(SettingsActivity.class.getName(), next(activity));
        tap(activity, R.id.imgPremium);
        assertEquals(SubscriptionActivity.class.getName(), next(activity));
        tap(activity, R.id.cslTextImage);
        assertEquals(TextScanActivity.class.getName(), next(activity));
        tap(activity, R.id.cslWebPage);
        assertEquals(WebPageActivity.class.getName(), next(activity));
        tap(activity, R.id.cslTemplate);
        assertEquals(TemplateActivity.class.getName(), next(activity));
        tap(activity, R.id.cslDocumentScanning);
        assertEquals(AllDocsActivity.class.getName(), next(activity));
        tap(activity, R.id.cslDocumentView);
        Intent documents = shadowOf(activity).getNextStartedActivity();
        assertEquals(ViewDocumentActivity.class.getName(), documents.getComponent().getClassName());
        // The default passed here is true, so assertFalse only passes if the activity explicitly
        // put false under scopeName.
        assertFalse(documents.getBooleanExtra(ViewDocumentActivity.scopeName, true));
    }

    @Test
    public void cameraAndStorageTilesAskForTheirPermissionFirst() {
        MainActivity activity = start(new Intent());
        // No permission is granted yet, so the QR tile must start the framework's permission
        // request, which Robolectric records as an intent with this action, instead of the
        // scanner.
        tap(activity, R.id.cslQr);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // Granting both permissions on the application shadow makes later checks pass, so the
        // barcode tile opens CodeScanActivity directly.
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        tap(activity, R.id.cslBarcode);
        assertEquals(CodeScanActivity.class.getName(), next(activity));
        tap(activity, R.id.cslDocument);
        // The document tile starts its picker for a result, so it is read from the for-result
        // queue, not the plain one.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.getAction());
        assertEquals("application/pdf", picker.getType());
    }

    @Test
    public void connectSheetLeadsAUserWhoHasNotPaidToThePlans() {
        MainActivity activity = start(new Intent());
        // No test purchase is added, so the user counts as unpaid throughout this test.
        tap(activity, R.id.cslConnect);
        DialogFragment sheet = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        assertNotNull(sheet);
        // The sheet's button is clicked directly rather than through tap, so the clock is advanced
        // here to pass the debounce window first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        sheet.requireDialog().findViewById(R.id.btnConnect).performClick();
        // Runs the click's posted work so that the SubscriptionActivity intent is recorded before
        // next reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SubscriptionActivity.class.getName(), next(activity));
    }

    @Test
    public void backAsksBeforeLeaving() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // Back must show a DialogFragment tagged "Dialog" instead of finishing.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        View no = dialog.requireView().findViewById(R.id.btnCancel);
        no.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After cancel and an idle, the fragment is gone and the activity is still running.
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Dialog"));
        assertFalse(activity.isFinishing());

        // A second back press must show a fresh dialog. Apply finishes the activity synchronously,
        // as no idle is needed before the assertion.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("Dialog");
        dialog.requireView().findViewById(R.id.btnApply).performClick();
        assertTrue(activity.isFinishing());
    }
}
