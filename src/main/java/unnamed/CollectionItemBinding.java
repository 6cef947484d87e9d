/*
 * Holds a collection row's views for whoever builds it. The constructor only stores its arguments,
 * and getRoot returns the CardView so the whole row can be attached as one view.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of item_printable_collection: a template collection row (thumbnail, progress, name).
 */
public final class CollectionItemBinding implements ViewBinding {
    public final CardView rootView;
    public final ImageView imgThumbnail;
    public final ProgressBar progressLoading;
    public final TextView tvName;

    /**
     * The trailing int is never read and only shapes the signature; the four views are stored as
     * given.
     */
    public CollectionItemBinding(CardView rootView, ImageView imgThumbnail, ProgressBar progressLoading, TextView tvName, int unused) {
        this.rootView = rootView;
        this.imgThumbnail = imgThumbnail;
        this.progressLoading = progressLoading;
        this.tvName = tvName;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }
}
