// Stand-in for com.github.barteksc.pdfviewer.PDFView (android-pdf-viewer, not served by the registry).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The PDF view of the layouts; the document detail screen only checks that it is present. */
public class PDFView extends RelativeLayout {
    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }
}
