/*
 * Binds a list of content entries to card items, each showing a thumbnail loaded from a file, a
 * one-based index and a selection border. The list lives in an AsyncListDiffer built with
 * ContentDiffCallback, and every lookup goes through getCurrentList. onCreateViewHolder inflates
 * the item layout and wraps its three views in a binding held by ContentViewHolder.
 * onBindViewHolder fills those views and attaches a ContentClickListener. The selection tracker is
 * assigned from outside and may be null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import java.io.File;
import java.util.List;

public final class ContentAdapter extends RecyclerView.Adapter {

    public final Context context;
    public final Function2<ContentEntity, View, Unit> clickListener;
    public final AsyncListDiffer<ContentEntity> differ;
    public ContentDiffCallback diffCallback;
    /**
     * Null until assigned; while it is null, binding leaves the border visibility as the reused
     * view last had it.
     */
    public SelectionTracker<String> selection;

    public ContentAdapter(Context context, Function2<ContentEntity, View, Unit> clickListener) {
        super();
        this.context = context;
        this.clickListener = clickListener;
        diffCallback = new ContentDiffCallback();
        // The differ compares list updates on a background thread and then notifies this adapter
        // of the changes.
        differ = new AsyncListDiffer<>(this, diffCallback);
    }

    public final List<ContentEntity> getCurrentList() {
        return differ.getCurrentList();
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(CardView view) {
            super(view);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ContentViewHolder holder = (ContentViewHolder) viewHolder;
        final ContentEntity item = getCurrentList().get(position);

        ItemContentBinding binding = holder.binding;

        // Both caches are skipped, so a file rewritten at the same path shows its new content
        // rather than a stale copy.
        Glide.with(context)
                .load(new File(item.getContentPath()))
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .skipMemoryCache(true)
                .into(binding.imgThumb);

        // indexOf scans the list and returns the first equal entry, so equal items show the same
        // number; the first item shows 1.
        binding.tvIndex.setText(String.valueOf(getCurrentList().indexOf(item) + 1));
        SelectionTracker<String> selection = this.selection;

        if (selection != null) {
            View flBorder = binding.flBorder;
            flBorder.setVisibility(selection.isSelected(item.getContentID()) ? View.VISIBLE : View.GONE);
        }

        ImageView imgThumb = binding.imgThumb;
        String contentID = item.getContentID();
        // Using the content ID as the transition name gives each thumbnail its own shared-element
        // name, as long as the IDs differ.
        ViewCompat.setTransitionName(imgThumb, contentID);
        // A new listener is made on each bind to capture this item, since holders are reused for
        // other positions.
        binding.getRoot().setOnClickListener(new ContentClickListener(this, item, binding));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_content, parent, false);
        // missingId tracks the ID currently being looked up, so the exception names the first missing
        // view.
        int missingId = R.id.flBorder;
        // Each lookup runs only if the previous view was found; the first null falls through to
        // the exception.
        FrameLayout flBorder = ViewBindingUtil.findChildViewById(R.id.flBorder, itemView);

        if (flBorder != null) {
            missingId = R.id.imgThumb;
            ImageView imgThumb = ViewBindingUtil.findChildViewById(R.id.imgThumb, itemView);

            if (imgThumb != null) {
                missingId = R.id.tvIndex;
                TextView tvIndex = ViewBindingUtil.findChildViewById(R.id.tvIndex, itemView);

                if (tvIndex != null) {
                    ItemContentBinding binding = new ItemContentBinding((CardView) itemView, flBorder, imgThumb, tvIndex);
                    return new ContentViewHolder(binding);
                }
            }
        }

        // Resolves the ID to its resource name so the message names the view.
        String message = "Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final int getItemCount() {
        return getCurrentList().size();
    }

    public final class ContentViewHolder extends BaseHolder {
        public final ItemContentBinding binding;
        public final ContentAdapter ownerAdapter = ContentAdapter.this;

        public ContentViewHolder(ItemContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
