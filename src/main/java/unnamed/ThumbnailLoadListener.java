package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;
import android.widget.ProgressBar;

/**
 * Ends the row's loading state once the thumbnail request settles, on either outcome.
 */
public final class ThumbnailLoadListener implements ImageLoadListener<Drawable> {
    public final CollectionItemBinding binding;

    public ThumbnailLoadListener(final CollectionItemBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void onLoaded(final Object resource) {
        ProgressBar progressLoading = (ProgressBar) binding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
        // 8 is View.GONE, so the bar is removed from layout rather than left as an empty gap.
        progressLoading.setVisibility(8);
    }

    @Override
    public final void onFailed() {
        ProgressBar progressLoading = (ProgressBar) binding.progressLoading;
        Intrinsics.checkNotNullExpressionValue(progressLoading, "progressLoading");
        // This runs on failure as well, so the bar does not stay visible when the image fails to
        // load.
        progressLoading.setVisibility(8);
    }

}
