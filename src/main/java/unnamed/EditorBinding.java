package unnamed;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of editor_act: the container that hosts the crop and effect fragments.
 */
public final class EditorBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final FrameLayout flContainer;

    public EditorBinding(ConstraintLayout rootView, FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
