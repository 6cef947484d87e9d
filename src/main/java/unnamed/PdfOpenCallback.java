package unnamed;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import android.app.Activity;

/**
 * On a load failure, shows a fixed message through the held activity. A finished load and page
 * changes need nothing.
 */
public final class PdfOpenCallback implements OnErrorListener, OnLoadCompleteListener, OnPageChangeListener {
    @Override
    public final void onError(Throwable t){
        ViewExtensions.showToast(activity, "File cannot open. Please try again!");
    }
    @Override
    public final void loadComplete(int nbPages){

    }

    @Override
    public final void onPageChanged(int page, int pageCount) {
    }

    public final Activity activity;
    public PdfOpenCallback(Activity activity) {
        super();
        this.activity = activity;
    }
}
