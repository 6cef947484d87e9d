package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lantabex.epsonprinter.canonprinter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpgradeDialogTest {

    @Test
    public void theButtonRunsTheUpgradeAndCloses() {
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = host.setup().get();
        AtomicInteger upgrades = new AtomicInteger();
        new UpgradeDialog(() -> {
            upgrades.incrementAndGet();
            return Unit.INSTANCE;
        }).show(activity.getSupportFragmentManager(), "Bottom Sheet");
        shadowOf(Looper.getMainLooper()).idle();

        UpgradeDialog sheet = (UpgradeDialog) activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet");
        sheet.requireView().findViewById(R.id.btnUpgrade).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, upgrades.get());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("Bottom Sheet"));
    }
}
