/*
 * Inflates the template list layout and wraps its views. inflate builds the view tree without a
 * parent, finds the back button, the list and the banner slot by id under that root, and passes
 * them to the constructor. getRoot returns the root for the activity to show.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Binding of template_act: Back, the collection list and the banner slot.
 */
public final class TemplateActivityBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final RecyclerView recyclerView;
    public final FrameLayout flBanner;

    public TemplateActivityBinding(ConstraintLayout rootView, ImageView backButton, RecyclerView recyclerView, FrameLayout flBanner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.flBanner = flBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static TemplateActivityBinding inflate(LayoutInflater inflater) {
        // The view is inflated with no parent and not attached, so the caller must attach the
        // returned root; the cast below throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        View view = inflater.inflate(R.layout.template_act, null, false);
        return new TemplateActivityBinding((ConstraintLayout) view,
                ViewBindingUtil.findChildViewById(R.id.backButton, view),
                ViewBindingUtil.findChildViewById(R.id.recyclerView, view),
                ViewBindingUtil.findChildViewById(R.id.flBanner, view));
    }
}
