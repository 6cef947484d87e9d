/*
 * Inflates the full-width native-ad row and wraps its card and NativeAdView. The static inflate
 * method throws at once if nativeView is missing, so no binding ever holds a null ad view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Binding of native_ad_item: a full-width native-ad row whose nativeView holds the asset views
 * NativeAdBinder fills.
 */
public final class NativeAdItemBinding implements ViewBinding {
    public final CardView root;
    public final NativeAdView nativeView;

    public NativeAdItemBinding(CardView root, NativeAdView nativeView) {
        this.root = root;
        this.nativeView = nativeView;
    }

    public static NativeAdItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false: the parent supplies only layout params, and the list adds the row
        // itself.
        View view = inflater.inflate(R.layout.native_ad_item, parent, false);
        NativeAdView nativeView = ViewBindingUtil.findChildViewById(R.id.nativeView, view);
        if (nativeView == null) {
            // The message gives the missing view's resource name.
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.nativeView));
        }
        // The inflated root is cast to CardView, so native_ad_item must have a CardView at its
        // root.
        return new NativeAdItemBinding((CardView) view, nativeView);
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
