/*
 * Base activity that sets up an edge-to-edge window, inflates a view binding supplied by the
 * subclass, makes the binding's root the content view and then runs the subclass's setup hooks.
 * onCreate calls the hooks in a fixed order: views, then listeners, then observers. It calls them
 * only after the binding is stored, so any hook can use getBinding. showProgressDialog keeps the
 * dialog it shows in ViewExtensions.progressDialog and dismisses whatever dialog was there before.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import com.lantabex.epsonprinter.canonprinter.R;

public abstract class BaseBindingActivity<B extends ViewBinding> extends FragmentActivity {

    public B binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(null);
        Window activityWindow = getWindow();
        Intrinsics.checkNotNullExpressionValue(activityWindow, "activity.window");
        // Layout-stable and layout-fullscreen let the content draw behind the system bars, and
        // immersive sticky applies while the bars are hidden.
        activityWindow.getDecorView().setSystemUiVisibility (
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |  View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        Window window = getWindow();
        WindowManager.LayoutParams attrs = window.getAttributes();
        // Clearing the translucent-status flag lets the transparent status bar color set below
        // take effect.
        attrs.flags &= (~WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.setAttributes(attrs);
        activityWindow.setStatusBarColor(Color.TRANSPARENT);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(layoutInflater, "from(this)");
        B inflatedBinding = inflateBinding(layoutInflater);
        Intrinsics.checkNotNullParameter(inflatedBinding, "<set-?>");
        // The field must be set before setContentView and the init hooks, since both reach it
        // through getBinding, which throws while it is null.
        this.binding = inflatedBinding;
        setContentView(getBinding().getRoot());
        initViews();
        initListeners();
        initObservers();
    }


    public final void showProgressDialog() {
        // Finishing is checked again just before show, because inflating the layout and building
        // the dialog happen in between.
        if (!isFinishing()) {
            ViewExtensions.dismissProgressDialog();
            View progressBar = getLayoutInflater().inflate(R.layout.progress_bar, null, false);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AppCompat_Progress)
                    .setCancelable(false).setView(progressBar);
            Intrinsics.checkNotNullExpressionValue(builder, "builder");
            if (!this.isFinishing()) {
                try {
                    ViewExtensions.dismissProgressDialog();
                    ViewExtensions.progressDialog = builder.show();
                } catch (Throwable throwable) {
                }
            }

        }
    }


    public final B getBinding() {
        B b = this.binding;
        if (b != null) {
            return b;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public abstract B inflateBinding(LayoutInflater layoutInflater);

    public abstract void initViews();

    public abstract void initObservers();

    public abstract void initListeners();

}
