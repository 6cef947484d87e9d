/*
 * Switches a window's status and navigation bars between light and dark appearance, choosing an
 * implementation by SDK level at construction. Callers go through the controller field, whose base
 * methods do nothing. Api23Controller handles the status bar through decor-view visibility bits
 * and Api26Controller adds the navigation bar the same way. Api30Controller writes both those
 * visibility bits and the WindowInsetsController appearance. The choice is fixed once built, so a
 * controller follows only the window it was given.
 */
package unnamed;

import androidx.collection.SimpleArrayMap;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class SystemBarsController {
    /**
     * Set once in the constructor; its runtime class decides which calls actually act.
     */
    public final BaseController controller;

    /**
     * Defaults for any method a subclass does not override: the setters do nothing and
     * isLightStatusBars reports false.
     */
    public static class BaseController {
        public boolean isLightStatusBars() {
            return false;
        }

        public void setLightNavigationBars(boolean isLight) {
        }

        public void setLightStatusBars(boolean isLight) {
        }
    }

    /**
     * Holds the window for the controllers below API 30, which reach the decor view through
     * window.getDecorView().
     */
    public static class WindowHolder extends BaseController {
        public final View decorView;

        public final Window window;

        public WindowHolder(Window window, View view) {
            this.window = window;
            this.decorView = view;
        }
    }

    /**
     * Status bar only: setLightNavigationBars is inherited from BaseController, so navigation-bar
     * calls have no effect below API 26.
     */
    public static class Api23Controller extends WindowHolder {
        public Api23Controller(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setLightStatusBars(boolean isLight) {
            // Turning light on clears the translucent-status flag and adds the Integer.MIN_VALUE
            // window flag before ORing in the visibility bit; the read-modify-write keeps all
            // other visibility bits.
            if (isLight) {
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                this.window.addFlags(Integer.MIN_VALUE);
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                return;
            }
            View decorView = this.window.getDecorView();
            // Only the bit set above is cleared; all other visibility bits survive.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Reads the same bit that setLightStatusBars toggles.
            return (this.window.getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0;
        }
    }

    /**
     * Inherits the status-bar methods unchanged and adds only the navigation-bar setter.
     */
    public static final class Api26Controller extends Api23Controller {
        public Api26Controller(Window window, View view) {
            super(window, view);
        }

        @Override
        public final void setLightNavigationBars(boolean isLight) {
            if (isLight) {
                // Same pattern as the status bar, with the navigation bar's flag and bit.
                this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
                this.window.addFlags(Integer.MIN_VALUE);
                View decorView = this.window.getDecorView();
                decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                return;
            }
            View decorView = this.window.getDecorView();
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }

    /**
     * Does not extend WindowHolder: it keeps the window and its insets controller, and at API 30
     * and above the outer constructor's view argument is not passed in.
     */
    public static final class Api30Controller extends BaseController {
        public final WindowInsetsController insetsController;

        public Window window;

        /**
         * window must be non-null here, since getInsetsController is called on it at once; the
         * null checks in the setters matter only if the public window field is set to null later.
         */
        public Api30Controller(Window window) {
            WindowInsetsController controller = window.getInsetsController();
            new SimpleArrayMap<>();
            this.insetsController = controller;
            this.window = window;
        }

        @Override
        public final void setLightNavigationBars(boolean isLight) {
            if (isLight) {
                Window window = this.window;
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
                }
                // setSystemBarsAppearance(appearance, mask) changes only the bits in mask. Passing
                // the flag as both arguments sets it, and passing 0 with the flag as mask clears
                // it, leaving the status-bar bit untouched.
                this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                return;
            }
            Window window = this.window;
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
            this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
        }

        @Override
        public final void setLightStatusBars(boolean isLight) {
            if (isLight) {
                Window window = this.window;
                if (window != null) {
                    window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
                this.insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                return;
            }
            Window window = this.window;
            if (window != null) {
                window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            this.insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
        }

        @Override
        public final boolean isLightStatusBars() {
            // Reads the appearance from the insets controller, not from the decor-view bits.
            return (this.insetsController.getSystemBarsAppearance() & WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS) != 0;
        }
    }

    public SystemBarsController(Window window, View view) {
        BaseController baseController;
        // Checks run from the highest level down: API 30 and above take Api30Controller, 26 to 29
        // take Api26Controller, and every lower level takes Api23Controller.
        if (Build.VERSION.SDK_INT >= 30) {
            baseController = new Api30Controller(window);
        } else if (Build.VERSION.SDK_INT >= 26) {
            baseController = new Api26Controller(window, view);
        } else {
            baseController = new Api23Controller(window, view);
        }
        this.controller = baseController;
    }
}
