/*
 * Runs the image editor screen. It inflates a layout whose only required child is the flContainer
 * frame, and it swaps editor fragments in and out of that frame. Companion.launch starts it with
 * the source URI string in the "CropImage" extra. initListeners shows the crop fragment first.
 * Each addFragment call adds a back stack entry, and onBackPressed reads that count to decide
 * between popping and closing. The static isEditing flag is shared by every instance and is only
 * set by prepareCrop.
 */
package com.lantabex.epsonprinter.canonprinter.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.lantabex.epsonprinter.canonprinter.R;

import unnamed.BaseBindingActivity;
import unnamed.BaseBindingFragment;
import unnamed.EditorBinding;
import unnamed.ImageCropFragment;
import unnamed.ImageEffectFragment;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ViewBindingUtil;

public final class EditorActivity extends BaseBindingActivity<EditorBinding> {
    /** The path of the page image being re-edited ("ContentPath"); null for a new image. */
    public String contentPath;
    public Uri sourceUri;
    public Uri outputUri;
    /**
     * Static, so it keeps the last value set by prepareCrop across editor instances until
     * prepareCrop runs again.
     */
    public static boolean isEditing;
    public static final Companion Companion = new Companion(0);
    /**
     * One crop and one effect fragment are created per activity and reused, so addFragment always
     * swaps in these same instances.
     */
    public ImageCropFragment cropFragment = new ImageCropFragment();
    public ImageEffectFragment effectFragment = new ImageEffectFragment();

    /** Kotlin callers start the editor as EditorActivity.launch(context, uri). */
    public static void launch(Context context, Uri uri) {
        Companion.launch(context, uri);
    }

    public final ImageEffectFragment getResultFragment() {
        return effectFragment;
    }

    /** Re-editing an existing page is signalled by the "ContentPath" extra. */
    public final void prepareCrop() {
        isEditing = getIntent().getStringExtra("ContentPath") != null;
    }

    public final void showLoading() {
        showProgressDialog();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        /**
         * The uri must be non-null because toString is called on it. Only the string form travels
         * in the "CropImage" extra.
         */
        public static void launch(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EditorActivity.class);
            intent.putExtra("CropImage", uri.toString());
            context.startActivity(intent);
        }
    }

    public final void addFragment(BaseBindingFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        // replace swaps the fragment in the container
        supportFragmentManager.beginTransaction().replace(R.id.flContainer, fragment).addToBackStack("Editor").commit();
    }

    @Override // unnamed.BaseBindingActivity
    public final void initListeners() {
        getBinding();
        getBinding();
        // The crop fragment's transaction becomes the first back stack entry.
        addFragment(this.cropFragment);
    }

    @Override // unnamed.BaseBindingActivity
    public final void initObservers() {
        getBinding();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onBackPressed() {
        // With zero or one entry, back closes the editor.
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            // With two or more entries, back acts only when the effect fragment fills the
            // container. Example: crop then effect gives 2 entries with effect on top, so the pop
            // returns to crop.
            if (getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof ImageEffectFragment) {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                // Pops the top back stack entry
                fragmentManager.popBackStack();
                return;
            }
            // With two or more entries and a fragment other than the effect fragment on top, the
            // press is consumed and nothing changes.
            return;
        }
        finish();
    }

    @Override // unnamed.BaseBindingActivity
    public final EditorBinding inflateBinding(LayoutInflater inflater) {
        // Inflated with no parent and attachToRoot false. The root must be a ConstraintLayout for
        // the cast when building the binding.
        View view = inflater.inflate(R.layout.editor_act, (ViewGroup) null, false);
        FrameLayout flContainer = ViewBindingUtil.findChildViewById(R.id.flContainer, view);
        if (flContainer != null) {
            return new EditorBinding((ConstraintLayout) view, flContainer);
        }
        // The exception names the missing container's resource, so a layout without flContainer
        // fails at inflation instead of later.
        String resourceName = view.getResources().getResourceName(R.id.flContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // unnamed.BaseBindingActivity
    public final void initViews() {
    }
}
