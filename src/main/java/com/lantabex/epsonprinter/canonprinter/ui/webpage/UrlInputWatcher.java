package com.lantabex.epsonprinter.canonprinter.ui.webpage;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;
import unnamed.WebBinding;

/**
 * Keeps the clear button and activity.inputText in step with the address bar.
 */
public final class UrlInputWatcher implements TextWatcher {
    public final WebBinding binding;
    public final WebPageActivity activity;


    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(s, "s");
        ImageView imageView = binding.imgClear;
        Intrinsics.checkNotNullExpressionValue(imageView, "imgClear");
        // The clear button shows only for non-empty text. Empty text hides it with GONE, so it
        // takes no space in the layout.
        boolean isChecked = s.toString().length() > 0;
        int visibility = isChecked ? View.VISIBLE : View.GONE;
        imageView.setVisibility(visibility);
        WebBinding webBinding = binding;
        WebPageActivity webPageActivity = activity;
        ImageView imageView2 = webBinding.imgClear;

        Intrinsics.checkNotNullExpressionValue(imageView2, "imgClear");

        boolean isChecked2 = s.toString().length() > 0;
        int visibility2 = isChecked2 ? View.VISIBLE : View.GONE;
        imageView2.setVisibility(visibility2);
        // Stored on every change, so inputText can hold a URL set from code as well as typed text.
        webPageActivity.inputText = s.toString();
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
