package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateCollectionClickRef;

import java.util.List;

/**
 * Rows come from the differ's current list. Only TemplateCollection items get a row view; anything
 * else makes onCreateViewHolder throw.
 */
public final class TemplateAdapter extends RecyclerView.Adapter {
    public final Context context;

    public androidx.recyclerview.widget.AsyncListDiffer<Object> differ;
    public final Function1<TemplateCollection, Unit> clickListener;

    static {
        new ConstructorMarker(0);
    }

    public TemplateAdapter(final TemplateActivity context, final TemplateCollectionClickRef clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clickListener = (Function1<TemplateCollection, Unit>) (Function1) clickListener;
        TemplateDiffCallback diffCallback = new TemplateDiffCallback();
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // getItemViewType and onBindViewHolder read this same list, so positions agree across all
        // three calls.
        List<Object> mutableListOf = differ.f;
        Intrinsics.checkNotNullExpressionValue(mutableListOf, "diffResult.currentList");
        return mutableListOf.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        List<Object> mutableListOf = differ.f;
        Intrinsics.checkNotNullExpressionValue(mutableListOf, "diffResult.currentList");
        // Returns 1 for TemplateCollection and -1 for any other item. A -1 makes
        // onCreateViewHolder throw, so the list must hold only TemplateCollection items.
        return mutableListOf.get(position) instanceof TemplateCollection ? 1 : -1;
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(int marker) {
            this();
        }
    }

    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(CardView itemView) {
            super(itemView);

        }
        public abstract void bind(Object item);
    }

    public final class CollectionViewHolder extends BaseViewHolder {
        public final DeviceItemBinding binding;

        public CollectionViewHolder(final DeviceItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // BaseViewHolder
        public final void bind(final Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Any other item type leaves the recycled views showing whatever they were last bound
            // to.
            if (item instanceof TemplateCollection) {
                final TemplateAdapter adapter = TemplateAdapter.this;
                DeviceItemBinding views = binding;
                CardView root = views.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // A new handler is built on each bind and captures this item, so a recycled row
                // reports the item it was most recently bound to.
                ViewExtensions.setOnClick(root, new ItemClickHandler(adapter, item));
                TemplateCollection templateCollection = (TemplateCollection) item;
                // Splits the name on single spaces, passes each piece through CapitalizeFunction
                // and rejoins the pieces with single spaces.
                String capitalize = ListUtils.joinToString(StringExtensions.split(templateCollection.getName(), new String[]{" "}), " ", null, null, CapitalizeFunction.INSTANCE, 30);
                ((TextView) views.tvName).setText(capitalize);
                RequestManager requestManager = com.bumptech.glide.Glide.with(adapter.context);
                String thumbnail = templateCollection.getThumbnail();

                // The listener hides the progress bar whether the thumbnail loads or fails.
                ImageRequestBuilder centerCrop = ((ImageRequestOptions) new ImageRequestOptions<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(thumbnail).applyOptions()).listener(new ThumbnailLoadListener(views));
                centerCrop.getClass();
                ((ImageRequestOptions) centerCrop.transform(DiskCacheStrategy.CENTER_OUTSIDE, new CenterCropTransform())).into((ImageView) views.imgThumbnail);
            }
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType != 1) {
            throw new IllegalStateException("No view holder view found");
        }
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_printable_collection, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.imgThumbnail;
        // Children are looked up in a fixed order. missingId always names the lookup in progress,
        // so the exception reports the first child that is absent.
        ImageView imgThumbnail = (ImageView) ViewBindings.findChildViewById(R.id.imgThumbnail, view);
        if (imgThumbnail != null) {
            missingId = R.id.progressLoading;
            ProgressBar progressLoading = (ProgressBar) ViewBindings.findChildViewById(R.id.progressLoading, view);
            if (progressLoading != null) {
                missingId = R.id.tvName;
                TextView tvName = (TextView) ViewBindings.findChildViewById(R.id.tvName, view);
                if (tvName != null) {
                    // This cast requires the layout's root element to be a CardView.
                    CardView root = (CardView) view;
                    DeviceItemBinding binding = new DeviceItemBinding(root, imgThumbnail, progressLoading, tvName, 4);
                    return new CollectionViewHolder(binding);
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only ever returns CollectionViewHolder.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Object> mutableListOf = differ.f;
        Intrinsics.checkNotNullExpressionValue(mutableListOf, "diffResult.currentList");
        holder.bind(mutableListOf.get(position));
    }
}
