/*
 * Reads a rationale dialog's settings out of its argument Bundle once, by fixed keys, into final
 * fields.
 */
package unnamed;

import android.os.Bundle;

/**
 * ConfirmDialogFragment's arguments (EasyPermissions' RationaleDialogConfig): button labels,
 * message, theme, request code and the permissions to request.
 */
public final class ConfirmDialogConfig {
    public final String positiveButton;
    public final String negativeButton;
    public final String message;
    public final int theme;
    public final int requestCode;
    public final String[] permissions;

    /**
     * A missing key gives null for the strings and the permission array and 0 for theme and
     * request code, as the Bundle getters do. The message is read from the "rationaleMsg" key.
     */
    public ConfirmDialogConfig(Bundle bundle) {
        positiveButton = bundle.getString("positiveButton");
        negativeButton = bundle.getString("negativeButton");
        message = bundle.getString("rationaleMsg");
        theme = bundle.getInt("theme");
        requestCode = bundle.getInt("requestCode");
        permissions = bundle.getStringArray("permissions");
    }
}
