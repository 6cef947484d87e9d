/*
 * Holds the views of one saved file row so an adapter can fill them without looking them up. The
 * constructor takes four views and fills six fields, because two of the fields are aliases;
 * getRoot and getRootCard return the same card.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBinding;

/**
 * A saved file row (file_item). primaryText is the file name, secondaryText the creation date.
 */
public final class FileItemBinding implements ViewBinding {
    public final CardView root;
    public final ImageView imgFileItem;
    public final TextView tvDateCreate;
    public final TextView tvFileName;
    public final TextView primaryText;
    public final TextView secondaryText;

    public FileItemBinding(CardView root, ImageView imgFileItem, TextView tvDateCreate, TextView tvFileName) {
        this.root = root;
        this.imgFileItem = imgFileItem;
        this.tvDateCreate = tvDateCreate;
        this.tvFileName = tvFileName;
        // These two fields point to the same TextView objects as tvFileName and tvDateCreate; they
        // are not extra views.
        this.primaryText = tvFileName;
        this.secondaryText = tvDateCreate;
    }

    public CardView getRootCard() {
        return root;
    }

    @Override
    public CardView getRoot() {
        return root;
    }
}
