/*
 * Watches the address box. On each edit it shows the clear button only while the box has text, and
 * it copies the text into the activity's inputText, so the activity holds the latest typed value
 * without reading the EditText.
 */
package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.WebBinding;

public final class UrlInputWatcher implements TextWatcher {
    public final WebBinding binding;
    public final WebPageActivity activity;


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        ImageView clearButton = binding.imgClear;
        Intrinsics.checkNotNullExpressionValue(clearButton, "imgClear");
        // An empty box (length 0) hides the clear button with GONE, so the button also takes no
        // layout space.
        boolean hasText = s.toString().length() > 0;
        int visibility = hasText ? View.VISIBLE : View.GONE;
        clearButton.setVisibility(visibility);
        activity.inputText = s.toString();
    }


    @Override
    public final void afterTextChanged(Editable editable) {
    }

    public UrlInputWatcher(WebBinding webBinding, WebPageActivity webPageActivity) {
        super();
        binding = webBinding;
        activity = webPageActivity;
    }
}
