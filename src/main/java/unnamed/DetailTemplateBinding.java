/*
 * Holds the template detail layout's views, and can inflate that layout and look up its four named
 * children by id. inflate returns a detached view tree, and the caller places its root.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Binding of detail_template_act: Back, the collection name, the card grid and the banner slot.
 */
public final class DetailTemplateBinding implements ViewBinding {
    /**
     * rootView is a public field, and getRoot returns the same object.
     */
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final FrameLayout flBanner;

    public DetailTemplateBinding(ConstraintLayout rootView, ImageView backButton, TextView titleText, RecyclerView recyclerView, FrameLayout flBanner) {
        this.rootView = rootView;
        this.backButton = backButton;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.flBanner = flBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DetailTemplateBinding inflate(LayoutInflater inflater) {
        // With a null parent and attach set to false, the root gets no layout params from a parent
        // and is not added anywhere.
        View view = inflater.inflate(R.layout.detail_template_act, null, false);
        // The cast throws ClassCastException if the layout's root is another view type. Each child
        // is looked up under the root by its id and passed to the constructor unchecked.
        return new DetailTemplateBinding((ConstraintLayout) view,
                ViewBindingUtil.findChildViewById(R.id.backButton, view),
                ViewBindingUtil.findChildViewById(R.id.titleText, view),
                ViewBindingUtil.findChildViewById(R.id.recyclerView, view),
                ViewBindingUtil.findChildViewById(R.id.flBanner, view));
    }
}
