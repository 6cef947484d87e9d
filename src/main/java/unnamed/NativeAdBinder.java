/*
 * Fills a NativeAdView with the assets of a NativeAd. Asset views are first looked up by resource
 * id and registered on the ad view. Each asset is then checked in turn: when the ad lacks it, the
 * registered view is hidden, and when it is present, the view is shown and filled if it is the
 * expected widget type. Views that are absent or of another type are skipped without error. The ad
 * object is attached to the view only after all assets are bound.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;

public final class NativeAdBinder {
    /**
     * The private constructor leaves instance as the only object; bindAdView is static, so callers
     * need no instance.
     */
    private NativeAdBinder() {
    }
    public static final NativeAdBinder instance = new NativeAdBinder();

    // MARK: Bind data to ui
    public static void bindAdView(NativeAdView view, NativeAd nativeAd) {
        // Set the media view.
        view.setMediaView(view.findViewById(R.id.ad_media));
        // Set other ad assets.
        view.setHeadlineView(view.findViewById(R.id.ad_headline));
        // Any registered view may be null when the layout lacks that id; later steps read views
        // back through these getters and null-check them.
        view.setBodyView(view.findViewById(R.id.ad_body));
        view.setCallToActionView(view.findViewById(R.id.ad_call_to_action));
        view.setIconView(view.findViewById(R.id.ad_app_icon));
        view.setPriceView(view.findViewById(R.id.ad_price));
        view.setStarRatingView(view.findViewById(R.id.ad_stars));
        view.setStoreView(view.findViewById(R.id.ad_store));
        view.setAdvertiserView(view.findViewById(R.id.ad_advertiser));
        // Media content is set only when both the media view and the ad's content exist; otherwise
        // the media view is left untouched rather than hidden.
        if(view.getMediaView() != null && nativeAd.getMediaContent() != null){
            MediaView mediaView = view.getMediaView();
            Intrinsics.checkNotNull(mediaView);
            MediaContent mediaContent = nativeAd.getMediaContent();
            Intrinsics.checkNotNull(mediaContent);
            mediaView.setMediaContent(mediaContent);
        }
        // A missing headline makes its view INVISIBLE, which keeps its layout space; the else
        // branch sets text but does not change visibility.
        if (nativeAd.getHeadline() == null) {
            View headlineView = view.getHeadlineView();
            if (headlineView != null) {
                headlineView.setVisibility(View.INVISIBLE);
            }
        } else {
            View headlineView = view.getHeadlineView();
            // The instanceof test yields null for a view of another type, so a mismatched layout
            // widget is silently left unfilled.
            TextView headlineText = headlineView instanceof TextView ? (TextView)headlineView : null;
            if (headlineText != null) {
                headlineText.setText(nativeAd.getHeadline());
            }
        }
        if (nativeAd.getBody() == null) {
            View bodyView = view.getBodyView();
            if (bodyView != null) {
                bodyView.setVisibility(View.INVISIBLE);
            }
        } else {
            View bodyView = view.getBodyView();
            // Visibility is set to VISIBLE before filling, so a view hidden by an earlier call on
            // the same ad view reappears.
            if (bodyView != null) {
                bodyView.setVisibility(View.VISIBLE);
            }

            View bodyTextView = view.getBodyView();
            TextView bodyText = bodyTextView instanceof TextView ? (TextView)bodyTextView : null;
            if (bodyText != null) {
                bodyText.setText(nativeAd.getBody());
            }
        }

        if (nativeAd.getCallToAction() == null) {
            View callToActionView = view.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.INVISIBLE);
            }
        } else {
            View callToActionView = view.getCallToActionView();
            if (callToActionView != null) {
                callToActionView.setVisibility(View.VISIBLE);
            }

            View callToActionButtonView = view.getCallToActionView();
            // The call-to-action text is set only when the view is a Button; a view of any other
            // type is shown but keeps its text.
            Button callToActionButton = callToActionButtonView instanceof Button ? (Button)callToActionButtonView : null;
            if (callToActionButton != null) {
                callToActionButton.setText(nativeAd.getCallToAction());
            }
        }

        if (nativeAd.getIcon() == null) {
            View iconView = view.getIconView();
            if (iconView != null) {
                // Unlike the other assets, a missing icon uses GONE, so the icon view also gives
                // up its layout space.
                iconView.setVisibility(View.GONE);
            }
        } else {
            View iconView = view.getIconView();
            ImageView iconImage = iconView instanceof ImageView ? (ImageView)iconView : null;
            if (iconImage != null) {
                NativeAd.Image icon = nativeAd.getIcon();
                // getIcon is read a second time here; if that call returns null, the drawable is
                // cleared instead of throwing.
                iconImage.setImageDrawable(icon != null ? icon.getDrawable() : null);
            }

            View shownIconView = view.getIconView();
            if (shownIconView != null) {
                shownIconView.setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getPrice() == null) {
            View priceView = view.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.INVISIBLE);
            }
        } else {
            View priceView = view.getPriceView();
            if (priceView != null) {
                priceView.setVisibility(View.VISIBLE);
            }

            View priceTextView = view.getPriceView();
            TextView priceText = priceTextView instanceof TextView ? (TextView)priceTextView : null;
            if (priceText != null) {
                priceText.setText(nativeAd.getPrice());
            }
        }

        if (nativeAd.getStore() == null) {
            View storeView = view.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.INVISIBLE);
            }
        } else {
            View storeView = view.getStoreView();
            if (storeView != null) {
                storeView.setVisibility(View.VISIBLE);
            }

            View storeTextView = view.getStoreView();
            TextView storeText = storeTextView instanceof TextView ? (TextView)storeTextView : null;
            if (storeText != null) {
                storeText.setText(nativeAd.getStore());
            }
        }

        if (nativeAd.getStarRating() == null) {
            View starRatingView = view.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.INVISIBLE);
            }
        } else {
            View starRatingView = view.getStarRatingView();
            RatingBar ratingBar = starRatingView instanceof RatingBar ? (RatingBar)starRatingView : null;
            if (ratingBar != null) {
                Double starRating = nativeAd.getStarRating();
                // checkNotNull throws if the second getStarRating call returns null, even though
                // the outer check saw a value.
                Intrinsics.checkNotNull(starRating);
                // RatingBar takes a float, so the Double is narrowed: 4.5 becomes 4.5f, while
                // values with more digits lose precision.
                ratingBar.setRating((float) starRating.doubleValue());
            }

            starRatingView = view.getStarRatingView();
            if (starRatingView != null) {
                starRatingView.setVisibility(View.VISIBLE);
            }
        }

        if (nativeAd.getAdvertiser() == null) {
            View advertiserView = view.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.INVISIBLE);
            }
        } else {
            View advertiserView = view.getAdvertiserView();
            TextView advertiserText = advertiserView instanceof TextView ? (TextView)advertiserView : null;
            if (advertiserText != null) {
                advertiserText.setText(nativeAd.getAdvertiser());
            }

            // The advertiser view is read again before its visibility is set, so it is shown even
            // when it is not a TextView and got no text.
            advertiserView = view.getAdvertiserView();
            if (advertiserView != null) {
                advertiserView.setVisibility(View.VISIBLE);
            }
        }
        // Assign native ad object to the native view.
        view.setNativeAd(nativeAd);
    }
}
