package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * PermissionRequester for a plain Activity (EasyPermissions' ActivityPermissionHelper).
 */
public class ActivityPermissionRequester extends PermissionRequester<Activity> {

    public ActivityPermissionRequester(Activity host) {
        super(host);
    }

    @Override
    public void requestPermissions(String[] pers, int code) {
        ActivityCompat.requestPermissions(host, pers, code);
    }

    @Override
    public boolean hasPermission(String permission) {
        return ContextCompat.checkSelfPermission(host, permission) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public Context getContext() {
        return host;
    }

    /**
     * Explains why the permissions are needed; the positive button requests them with the code
     * toAppSettings, the button labelled by the string resource cancel only closes the dialog.
     */
    @Override
    public void showMessageDialog(String title, String message, String positiveText, int toAppSettings, int cancel,
                                  String... permissions) {
        new AlertDialog.Builder(host)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> requestPermissions(permissions, toAppSettings))
                .setNegativeButton(cancel, null)
                .show();
    }
}
