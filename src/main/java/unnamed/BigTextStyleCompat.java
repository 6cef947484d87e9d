/*
 * Adds an expanded long-text style to a notification: apply wraps the platform builder in a
 * BigTextStyle with a null big title and the stored text, and getClassName reports the compat
 * BigTextStyle class name.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationBuilderWithBuilderAccessor;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationCompat.Style {
    /**
     * Read only when apply runs, so it must be set before the notification is built.
     */
    public CharSequence bigText;

    @Override
    public final void apply(@SuppressWarnings("NullableProblems") NotificationBuilderWithBuilderAccessor notification) {
        new Notification.BigTextStyle(notification.getBuilder()).setBigContentTitle(null).bigText(this.bigText);
    }

    @Override
    public final void addCompatExtras(@SuppressWarnings("NullableProblems") Bundle extras) {
        super.addCompatExtras(extras);
    }

    @Override
    public final String getClassName() {
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
