package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.EditText;

public final class SearchFocusListener implements android.view.View.OnFocusChangeListener {
    public final WebBinding binding;
    public final EditText editText;

    public SearchFocusListener(WebBinding binding, EditText editText) {
        this.binding = binding;
        this.editText = editText;
    }

    /**
     * Runs on gaining and losing focus alike; hasFocus is ignored, so visibility is recomputed from the
     * text each time focus changes.
     */
    public final void onFocusChange(View view, boolean hasFocus) {
        WebBinding binding = this.binding;
        EditText editText = this.editText;
        Intrinsics.checkNotNullParameter(binding, "$this_run");
        Intrinsics.checkNotNullParameter(editText, "$this_run$1");
        View imgClear = binding.imgClear;
        Intrinsics.checkNotNullExpressionValue(imgClear, "imgClear");
        CharSequence text = editText.getText();
        Intrinsics.checkNotNullExpressionValue(text, "this.text");
        // The clear button is shown only while the field holds text.
        imgClear.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
