/*
 * Keeps the inherited permission requests and checks, and builds the rationale dialog with
 * AppCompat's AlertDialog in the theme given at construction.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

/**
 * PermissionRequester for an AppCompatActivity (EasyPermissions' AppCompatActivityPermissionsHelper).
 */
public class AppCompatPermissionRequester extends ActivityPermissionRequester {
    public final int theme;

    public AppCompatPermissionRequester(AppCompatActivity host, int theme) {
        super(host);
        this.theme = theme;
    }

    @Override
    public void showMessageDialog(String title, String message, String positiveText, int toAppSettings, int cancel,
                                  String... permissions) {
        // Same title, message and buttons as the parent dialog; only the builder class and the
        // theme argument differ.
        new androidx.appcompat.app.AlertDialog.Builder(host, theme)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, (dialog, which) -> requestPermissions(permissions, toAppSettings))
                .setNegativeButton(cancel, null)
                .show();
    }
}
