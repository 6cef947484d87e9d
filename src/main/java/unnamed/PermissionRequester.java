package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Activity;
import android.content.Context;

public abstract class PermissionRequester<T> {

    public T host;

    public PermissionRequester(T host) {
        this.host = host;
    }

    /**
     * An AppCompatActivity gets the AppCompat requester, and any other Activity gets the plain
     * one; null is not an AppCompatActivity, so it goes to the plain one.
     */
    public static PermissionRequester<? extends Activity> create(Activity activity) {
        if (activity instanceof AppCompatActivity) {
            return new AppCompatPermissionRequester((AppCompatActivity) activity, 0);
        }
        return new ActivityPermissionRequester(activity);
    }

    public abstract void requestPermissions(String[] permissions, int requestCode);

    public abstract boolean hasPermission(String permission);

    public abstract Context getContext();

    public abstract void showMessageDialog(String title, String message, String positiveText,
                                           int toAppSettings,
                                           int cancel,
                                           String... permissions);
}
