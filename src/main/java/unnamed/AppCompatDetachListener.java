package unnamed;

import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.appcompat.widget.ContentFrameLayout;
import androidx.appcompat.widget.DecorContentParent;

public final class AppCompatDetachListener implements ContentFrameLayout.OnAttachListener {
    public final AppCompatDelegateImpl delegate;

    public AppCompatDetachListener(AppCompatDelegateImpl delegate) {
        this.delegate = delegate;
    }

    /**
     * Clears the delegate's pending work when the content frame leaves the window.
     */
    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl delegate = this.delegate;
        DecorContentParent decor = delegate.p;
        if (decor != null) {
            decor.dismissPopups();
        }

        if (delegate.u != null) {
            View decorView = delegate.j.getDecorView();
            Runnable callback = delegate.v;
            // The pending callback is removed before dismissing, so it cannot run afterwards.
            decorView.removeCallbacks(callback);
            if (delegate.u.isShowing()) {
                try {
                    delegate.u.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }

            // Cleared so a later detach skips this block.
            delegate.u = null;
        }

        ViewPropertyAnimatorCompat animator = delegate.w;
        if (animator != null) {
            animator.cancel();
        }

        MenuBuilder menu = delegate.I(0).h;
        if (menu != null) {
            menu.close();
        }

    }

  @Override
  public void onAttachedFromWindow() {

  }
}
