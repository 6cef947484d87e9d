package unnamed;

import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.DecorContentParent;
import androidx.core.view.ViewPropertyAnimatorCompat;

/**
 * The window state of an AppCompat delegate that AppCompatDetachListener tidies up (appcompat's
 * AppCompatDelegateImpl, whose own fields are not public): decor content parent, action-mode
 * popup, window, pending popup show, fade animation, and the window's panels.
 */
public final class AppCompatDelegateImpl {
    public DecorContentParent decorContentParent;
    public PopupWindow actionModePopup;
    public Window window;
    public Runnable showActionModePopup;
    public ViewPropertyAnimatorCompat fadeAnim;
    private PanelFeatureState[] panels = new PanelFeatureState[0];

    /** The panel of the given feature id, created on first use. */
    public PanelFeatureState getPanelState(int featureId) {
        if (panels.length <= featureId) {
            PanelFeatureState[] grown = new PanelFeatureState[featureId + 1];
            System.arraycopy(panels, 0, grown, 0, panels.length);
            panels = grown;
        }
        if (panels[featureId] == null) {
            panels[featureId] = new PanelFeatureState();
        }
        return panels[featureId];
    }

    /** One panel: its menu, null until one is built. */
    public static final class PanelFeatureState {
        public MenuBuilder menu;
    }
}
