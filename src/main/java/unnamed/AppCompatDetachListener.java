/*
 * Tears down the transient UI of an AppCompatDelegateImpl when its content frame leaves the
 * window. Decor popups are dismissed, any pending or visible action-mode popup is cancelled and
 * cleared, the fade animation is cancelled, and the menu of panel 0 is closed. Attaching does no
 * work.
 */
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

    public final void onDetachedFromWindow() {
        AppCompatDelegateImpl delegate = this.delegate;
        DecorContentParent decor = delegate.decorContentParent;
        if (decor != null) {
            decor.dismissPopups();
        }

        if (delegate.actionModePopup != null) {
            View decorView = delegate.window.getDecorView();
            Runnable callback = delegate.showActionModePopup;
            // The pending show callback is removed before dismissing, so it cannot reopen the
            // popup after this teardown.
            decorView.removeCallbacks(callback);
            if (delegate.actionModePopup.isShowing()) {
                // dismiss can throw IllegalArgumentException once the window is gone; it is
                // swallowed so the remaining teardown steps still run.
                try {
                    delegate.actionModePopup.dismiss();
                } catch (IllegalArgumentException ignored) {
                }
            }

            // The field is cleared whether or not the popup was showing, so a later detach skips
            // this whole block.
            delegate.actionModePopup = null;
        }

        ViewPropertyAnimatorCompat animator = delegate.fadeAnim;
        if (animator != null) {
            animator.cancel();
        }

        MenuBuilder menu = delegate.getPanelState(0).menu;
        if (menu != null) {
            menu.close();
        }

    }

  @Override
  public void onAttachedFromWindow() {

  }
}
