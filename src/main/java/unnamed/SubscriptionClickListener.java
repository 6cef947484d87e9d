package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.base.billing.SubscriptionActivity;

/**
 * The subscription screen's clicks; kind 0 closes, 1 buys the chosen product, 2 opens the privacy
 * policy and 3 the terms of use.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    public final SubscriptionActivity activity;
    public final int kind;

    public SubscriptionClickListener(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                activity.launchTargetOrFinish();
                return;
            case 1:
                activity.billingData.launchPurchase(activity, activity.productItem);
                return;
            case 2:
                openPage("https://en.wikipedia.org/wiki/Privacy_policy");
                return;
            default:
                openPage("https://en.wikipedia.org/wiki/Terms_of_service");
        }
    }

    /** Like the settings rows: if no browser handles the page, the error is printed and nothing opens. */
    private void openPage(String url) {
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
