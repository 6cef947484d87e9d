package unnamed;

import androidx.core.app.RemoteInput;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

/**
 * An action with an icon, a title and an intent.
 */
public final class NotificationAction {
    /**
     * Resource id of the icon, set when the icon is of type 2.
     */
    @Deprecated
    public int iconResId;

    /**
     * The icon for the action.
     */
    public IconCompat icon;

    /**
     * Title of the action.
     */
    public CharSequence title;

    /**
     * Intent of the action.
     */
    public PendingIntent actionIntent;

    /**
     * An icon of 0 means no icon, leaving icon null and iconResId 0. Extras start as an empty
     * Bundle with no remote inputs. Generated replies are allowed, a user interface is shown, and
     * the action is neither contextual nor mutable.
     */
    public NotificationAction(int icon, String title, PendingIntent intent) {
        IconCompat compat = icon != 0 ? IconCompat.createWithResource(null, "", icon) : null;
        Bundle bundle = new Bundle();
        this.showsUserInterface = true;
        this.icon = compat;
        if (compat != null) {
            int type = compat.mType;
            // A type of -1 is resolved from the wrapped icon object.
            if ((type == -1 ? compat.getType() : type) == 2) {
                iconResId = compat.getResId();
            }
        }
        // The title goes through CharSequenceCompat.of rather than being stored as the raw String.
        this.title = CharSequenceCompat.of(title);
        this.actionIntent = intent;

        extras = bundle;
        remoteInputs = null;
        allowGeneratedReplies = true;
        semanticAction = 0;
        showsUserInterface = true;
        contextual = false;
        mutable = false;

    }

    public final int semanticAction;

    public final boolean contextual;

    public boolean allowGeneratedReplies;

    public boolean showsUserInterface;

    public final Bundle extras;
    public final RemoteInput[] remoteInputs;

    public boolean mutable;

}
