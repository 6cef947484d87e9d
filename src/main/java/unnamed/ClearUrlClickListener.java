package unnamed;

import android.view.View;

/**
 * Clears the address bar; UrlInputWatcher then empties inputText and hides the clear icon.
 */
public final class ClearUrlClickListener implements View.OnClickListener {
    public final WebBinding binding;

    public ClearUrlClickListener(WebBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        binding.edtUrlInput.setText("");
    }
}
