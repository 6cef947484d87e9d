/*
 * Holds the download dialog's root, progress bar and title so dialog code can reach them directly.
 * The constructor stores the three views, and getRoot returns the RelativeLayout root.
 */
package unnamed;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding of template_download_dialog: a progress bar and the title.
 */
public final class TemplateDownloadBinding implements ViewBinding {
    public final RelativeLayout root;
    public final ProgressBar pbDownload;
    public final TextView tvTitle;

    public TemplateDownloadBinding(RelativeLayout root, ProgressBar pbDownload, TextView tvTitle, int unused) {
        this.root = root;
        this.pbDownload = pbDownload;
        this.tvTitle = tvTitle;
    }

    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
