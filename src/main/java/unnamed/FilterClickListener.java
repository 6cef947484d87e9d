/*
 * Drives two controls of the image effect screen from one listener. Action 0 builds a discard
 * confirmation from string resources and hands it to DialogHelper with a callback bound to the
 * fragment. Any other value flips the fragment's panelShown flag, then animates the editor panel
 * in or out while the filter list takes the opposite visibility. All state lives on the fragment,
 * so each click reads the current flag.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lantabex.epsonprinter.canonprinter.R;

/**
 * Click handler shared by two controls of ImageEffectFragment. Action 0 asks whether to discard
 * edits; any other value toggles the tools panel.
 */
public final class FilterClickListener implements View.OnClickListener {

    /**
     * Set once in the constructor, so one instance always takes the same branch.
     */
    public final int action;
    public final ImageEffectFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageEffectFragment effectFragment = this.fragment;
                Intrinsics.checkNotNullParameter(effectFragment, "this$0");
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity, so a click after detaching fails here.
                FragmentActivity activity = effectFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String title = effectFragment.getString(R.string.change_not_save);
                Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.change_not_save)");
                String message = effectFragment.getString(R.string.discard_the_edit);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.discard_the_edit)");
                String discardText = effectFragment.getString(R.string.discard);
                Intrinsics.checkNotNullExpressionValue(discardText, "getString(R.string.discard)");
                String cancelText = effectFragment.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                // Confirming runs DiscardEffectCallback bound to this fragment. Cancelling runs
                // DiscardCancelCallback.
                DialogHelper.showConfirmDialog(activity, title, message, discardText, cancelText, new DiscardEffectCallback(effectFragment), DiscardCancelCallback.INSTANCE);
                return;
            default:
                ImageEffectFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The flag is flipped before the views change, so panelShown already holds the new state in
                // the branches below.
                boolean panelShown = !fragment.getPanelShown();
                fragment.setPanelShown(panelShown);
                ImageEffectBinding binding = fragment.getBinding();
                // Hiding: the panel starts the top_to_bottom animation and is set GONE at once,
                // and the filter list is made visible.
                if (!panelShown) {
                    View panelView = binding.imageEditor.getRoot();
                    FragmentActivity hostActivity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                    Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.top_to_bottom);
                    Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(context, animationResource)");
                    panelView.startAnimation(animation);
                    panelView.setVisibility(View.GONE);
                    View rvFilter = binding.rvFilter;
                    Intrinsics.checkNotNullExpressionValue(rvFilter, "rvFilter");
                    rvFilter.setVisibility(View.VISIBLE);
                    return;
                }
                // Showing: the panel plays bottom_to_top and becomes visible while the filter list
                // is hidden, so after each toggle only one of the two is on screen.
                View panelView = binding.imageEditor.getRoot();
                FragmentActivity hostActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                Animation animation = AnimationUtils.loadAnimation(hostActivity, R.anim.bottom_to_top);
                Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(context, animationResource)");
                panelView.startAnimation(animation);
                panelView.setVisibility(View.VISIBLE);
                View rvFilter = binding.rvFilter;
                Intrinsics.checkNotNullExpressionValue(rvFilter, "rvFilter");
                rvFilter.setVisibility(View.GONE);
                return;
        }
    }

    /**
     * The action is not checked; any value other than 0 selects the toggle branch.
     */
    public FilterClickListener(ImageEffectFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
