package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of the text-scan result sheet (standard_bottom_sheet): the sheet itself, its drag
 * indicator and the result list.
 */
public final class BottomSheetBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final FrameLayout bottomSheet;
    public final FrameLayout flIndicator;
    public final RecyclerView rvTextResult;

    public BottomSheetBinding(FrameLayout rootView, FrameLayout bottomSheet, FrameLayout flIndicator, RecyclerView rvTextResult, int unused) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.flIndicator = flIndicator;
        this.rvTextResult = rvTextResult;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
