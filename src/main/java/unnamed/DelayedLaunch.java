package unnamed;

import android.view.View;

import com.base.billing.SubscriptionActivity;

/** Posted by the subscription screen 5 s after it opens (kind 4): shows its close button. */
public final class DelayedLaunch implements Runnable {
    public final SubscriptionActivity activity;
    public final int kind;

    public DelayedLaunch(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.binding.imgClose.setVisibility(View.VISIBLE);
    }
}
