package unnamed;

import android.app.Notification;
import android.os.Bundle;

public final class BigTextStyleCompat extends NotificationStyle {
    public CharSequence bigText;

    @SuppressWarnings("RedundantCast")
    @Override
    public final void apply(@SuppressWarnings("NullableProblems") NotificationBuilderAccessor notification) {
        // Sets the big text on the platform style with no big content title.
        new Notification.BigTextStyle(notification.builder).setBigContentTitle(null).bigText((CharSequence) this.bigText);
    }

    @Override
    public final void addCompatExtras(@SuppressWarnings("NullableProblems") Bundle extras) {
        super.addCompatExtras(extras);
    }

    @Override
    public final String getClassName() {
        // Names the androidx style class, not this one.
        return "androidx.core.app.NotificationCompat$BigTextStyle";
    }
}
