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

    public final int action;
    public final ImageEffectFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ImageEffectFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                DialogHelper dialogHelper = DialogHelper.INSTANCE;
                FragmentActivity activity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                String string = this$0.getString(R.string.change_not_save);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.change_not_save)");
                String string2 = this$0.getString(R.string.discard_the_edit);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.discard_the_edit)");
                String string3 = this$0.getString(R.string.discard);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.discard)");
                String string4 = this$0.getString(R.string.cancel);
                Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.cancel)");
                dialogHelper.getClass();
                // Confirming runs DiscardEffectCallback bound to this fragment. Cancelling runs
                // DiscardCancelCallback.
                DialogHelper.showConfirmDialog(activity, string, string2, string3, string4, new DiscardEffectCallback(this$0), DiscardCancelCallback.INSTANCE);
                return;
            default:
                ImageEffectFragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                // The flag is flipped before the views change, so z already holds the new state in
                // the branches below.
                boolean z = !this$02.getPanelShown();
                this$02.setPanelShown(z);
                ImageEffectBinding binding = this$02.getBinding();
                // Hiding: the panel plays top_to_bottom and becomes GONE (8), and the filter list
                // becomes VISIBLE (0).
                if (!z) {
                    View panelView = binding.imageEditor.getRoot();
                    FragmentActivity activity2 = this$02.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity()");
                    Animation animation = AnimationUtils.loadAnimation(activity2, R.anim.top_to_bottom);
                    Intrinsics.checkNotNullExpressionValue(animation, "loadAnimation(context, animationResource)");
                    panelView.startAnimation(animation);
                    panelView.setVisibility(8);
                    View rvFilter = binding.rvFilter;
                    Intrinsics.checkNotNullExpressionValue(rvFilter, "rvFilter");
                    rvFilter.setVisibility(0);
                    return;
                }
                // Showing: the panel plays bottom_to_top and the filter list is hidden, so only
                // one of the two is visible at a time.
                View panelView2 = binding.imageEditor.getRoot();
                FragmentActivity activity3 = this$02.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity()");
                Animation animation2 = AnimationUtils.loadAnimation(activity3, R.anim.bottom_to_top);
                Intrinsics.checkNotNullExpressionValue(animation2, "loadAnimation(context, animationResource)");
                panelView2.startAnimation(animation2);
                panelView2.setVisibility(0);
                View rvFilter2 = binding.rvFilter;
                Intrinsics.checkNotNullExpressionValue(rvFilter2, "rvFilter");
                rvFilter2.setVisibility(8);
                return;
        }
    }

    public FilterClickListener(ImageEffectFragment documentFilterFragment, int i) {
        this.action = i;
        this.fragment = documentFilterFragment;
    }
}
