/*
 * Receives the outcome of a text recognition task for TextScanActivity. On failure, it shows the
 * exception message as a toast and dismisses the progress dialog. On success, it dismisses the
 * progress dialog, replaces the activity's stored text blocks with the new ones, slides the result
 * bottom sheet up with an animation, fills in the results through TextScanResultUpdater, and
 * expands the sheet. Both paths dismiss the progress dialog, so a progress dialog shown before
 * recognition closes whichever way the task ends.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.mlkit.vision.text.Text;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.ui.datadetectors.textinimage.TextScanActivity;

import java.util.ArrayList;
import java.util.List;

public final class TextRecognitionCallback implements OnSuccessListener, OnFailureListener {
    public final TextScanActivity activity;

    public TextRecognitionCallback(TextScanActivity textScanActivity) {
        this.activity = textScanActivity;
    }

    @Override
    public void onFailure(Exception exc) {
        TextScanActivity textScanActivity = this.activity;
        Intrinsics.checkNotNullParameter(textScanActivity, "this$0");
        Intrinsics.checkNotNullParameter(exc, "it");
        // String.valueOf turns a null message into the text "null" instead of failing.
        ViewExtensions.showToast(textScanActivity, String.valueOf(exc.getMessage()));
        ViewExtensions.dismissProgressDialog();
    }

    @Override
    public void onSuccess(Object obj) {
        TextScanActivity textScanActivity = this.activity;
        // The cast assumes the task yields a Text; any other result type throws
        // ClassCastException.
        Text text = (Text) obj;
        Intrinsics.checkNotNullParameter(textScanActivity, "this$0");
        ViewExtensions.dismissProgressDialog();
        List<Text.TextBlock> textBlocks = text.getTextBlocks();
        Intrinsics.checkNotNullExpressionValue(textBlocks, "visionText.textBlocks");
        ScanBinding binding = textScanActivity.getBinding();
        // The earlier results are cleared, so textBlocks holds only the latest scan's blocks.
        ArrayList list = textScanActivity.getTextBlocks();
        list.clear();
        list.addAll(textBlocks);
        View bottomSheet = binding.bottomSheet.bottomSheet;
        // The animation is loaded with the context that getTextScanActivity returns.
        TextScanActivity context = textScanActivity.getTextScanActivity();
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.bottom_to_top);
        Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(context, animationResource)");
        bottomSheet.startAnimation(animation);
        // The updater receives the fresh textBlocks list directly, not the activity's stored copy.
        new TextScanResultUpdater(textBlocks, textScanActivity).invoke();
        // The sheet opens fully once the animation has started.
        BottomSheetBehavior.from(binding.bottomSheet.bottomSheet).setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
