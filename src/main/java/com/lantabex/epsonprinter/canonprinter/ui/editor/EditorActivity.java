package com.lantabex.epsonprinter.canonprinter.ui.editor;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.lantabex.epsonprinter.canonprinter.R;

import java.util.ArrayList;

import unnamed.BaseBindingActivity;
import unnamed.BaseBindingFragment;
import unnamed.EditorBinding;
import unnamed.ImageCropFragment;
import unnamed.ImageEffectFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import unnamed.ViewBindingUtil;

/**
 * Hosts the editing fragments in flContainer. The crop fragment is shown first, and the effect
 * fragment can be stacked on top of it.
 */
public final class EditorActivity extends BaseBindingActivity {
    public String imagePath;
    public Uri sourceUri;
    public Uri resultUri;
    public static boolean isEdited;
    public static final Companion Companion = new Companion(0);
    public ImageCropFragment cropFragment = new ImageCropFragment();
    public ImageEffectFragment effectFragment = new ImageEffectFragment();

    public static final class Companion {
        private Companion() {
        }

        public Companion(int i) {
            this();
        }

        /**
         * The source uri travels as a string under the "CropImage" extra. A null uri fails at
         * toString before any activity starts.
         */
        public static void launch(Context context, Uri uri) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, EditorActivity.class);
            intent.putExtra("CropImage", uri.toString());
            context.startActivity(intent);
        }
    }

    /**
     * Every fragment added here goes into flContainer and is recorded under the "Editor" name, so
     * the back stack grows by one entry per call.
     */
    public final void addFragment(BaseBindingFragment fragment) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
        EditorBinding editorBinding = (EditorBinding) getBinding();
        // op 2 replaces the fragment in the container
        transaction.doAddOp(R.id.flContainer, fragment, null, 2);
        // This check runs before any field on the transaction is set, so a refused transaction is
        // never committed.
        if (!transaction.h) {
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        transaction.g = true;
        transaction.i = "Editor";
        transaction.c();
    }

    @Override // unnamed.BaseBindingActivity
    public final void initListeners() {
        getBinding();
        getBinding();
        // The crop fragment is the first screen; initListeners is its only caller here.
        addFragment(this.cropFragment);
    }

    @Override // unnamed.BaseBindingActivity
    public final void initObservers() {
        getBinding();
    }

    @Override // androidx.activity.ComponentActivity, android.app.Activity
    public final void onBackPressed() {
        // A null list counts as zero entries. With zero or one entry, back closes the editor.
        ArrayList<BackStackRecord> arrayList = getSupportFragmentManager().d;
        if ((arrayList != null ? arrayList.size() : 0) > 1) {
            // Only the effect fragment is popped. Any other fragment on top swallows back while
            // more than one entry exists.
            if (getSupportFragmentManager().findFragmentById(R.id.flContainer) instanceof ImageEffectFragment) {
                final FragmentManager fragmentManager = getSupportFragmentManager();
                // Pops the top back stack entry
                fragmentManager.u(fragmentManager.new m(-1, 0), false);
                return;
            }
            return;
        }
        finish();
    }

    @Override // unnamed.BaseBindingActivity
    public final ViewBinding inflateBinding(LayoutInflater inflater) {
        View inflate = inflater.inflate(R.layout.editor_act, (ViewGroup) null, false);
        // Only flContainer is required. If it is absent, the exception names its resource.
        FrameLayout frameLayout = (FrameLayout) ViewBindingUtil.findChildViewById(R.id.flContainer, inflate);
        if (frameLayout != null) {
            return new EditorBinding((ConstraintLayout) inflate, frameLayout);
        }
        String resourceName = inflate.getResources().getResourceName(R.id.flContainer);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override // unnamed.BaseBindingActivity
    public final void initViews() {
    }
}
