/*
 * Binds the exit dialog layout. The static inflate builds the view tree, finds its five children
 * by id and passes them to the private constructor, so inflate is the only way to get an instance.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Binding of dialog_exit_app: title, message, the two buttons and the banner slot.
 */
public final class DialogExitAppBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView tvExit;
    public final TextView tvMessage;
    public final TextView btnApply;
    public final TextView btnCancel;
    public final FrameLayout flBanner;

    private DialogExitAppBinding(ConstraintLayout rootView, TextView tvExit, TextView tvMessage, TextView btnApply, TextView btnCancel, FrameLayout flBanner) {
        this.rootView = rootView;
        this.tvExit = tvExit;
        this.tvMessage = tvMessage;
        this.btnApply = btnApply;
        this.btnCancel = btnCancel;
        this.flBanner = flBanner;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * parent and attachToParent go straight to LayoutInflater.inflate. When attachToParent is
     * true, inflate returns the parent rather than the inflated layout, so the cast and the id
     * lookups then act on the parent.
     */
    public static DialogExitAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_exit_app, parent, attachToParent);
        // findViewById returns null for an id it cannot find, and such a null is stored without a
        // check.
        return new DialogExitAppBinding((ConstraintLayout) root, root.findViewById(R.id.tvExit), root.findViewById(R.id.tvMessage),
                root.findViewById(R.id.btnApply), root.findViewById(R.id.btnCancel), root.findViewById(R.id.flBanner));
    }
}
