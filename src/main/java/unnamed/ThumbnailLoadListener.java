/*
 * Glide callback for a template-collection row: success and failure both hide the row's progress
 * bar, so the spinner stops when the request ends either way.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;

public final class ThumbnailLoadListener implements ImageLoadListener<Drawable> {
    /**
     * The row binding whose progress bar is hidden; each bind creates its own listener.
     */
    public final CollectionItemBinding binding;

    public ThumbnailLoadListener(final CollectionItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLoaded(final Object resource) {
        ProgressBar progressLoading = binding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
        // GONE removes the bar from layout rather than leaving an empty gap.
        progressLoading.setVisibility(View.GONE);
    }

    @Override
    public final void onFailed() {
        ProgressBar progressLoading = binding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
        // Failure hides the bar the same way as success.
        progressLoading.setVisibility(View.GONE);
    }

}
