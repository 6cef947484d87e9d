/*
 * Opens the system Wi-Fi settings screen from the given activity whenever it is invoked as a
 * no-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import android.content.Intent;
import android.provider.Settings;

import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;

/**
 * An action that handles launching WiFi settings.
 */
public final class WifiSettingsAction extends Lambda<Unit> implements Function0<Unit> {
    public final DetailTemplateActivity activity;
    @Override public Unit invoke() {
        launchWifiSettings();
        return Unit.INSTANCE;
    }

    public final void launchWifiSettings() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Starting from the activity keeps it on the back stack, so leaving settings returns to
        // it.
        activity.startActivity(intent);
    }
    public WifiSettingsAction(DetailTemplateActivity activity) {
        super(0);
        this.activity = activity;
    }
}
