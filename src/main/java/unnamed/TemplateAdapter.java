/*
 * Adapter whose rows live in an AsyncListDiffer: setData submits a copy, and the item count, view
 * type and binding all read the differ's current list by position. getItemViewType maps each
 * item's class to a type number, onCreateViewHolder inflates the matching layout and checks its
 * child views, and each holder's bind wires clicks and starts a Glide thumbnail load or fills the
 * ad view. Each constructor sets one of the two click listeners and leaves the other null.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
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

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail;
import com.lantabex.epsonprinter.canonprinter.data.model.TemplateCollection;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateActivity;
import com.lantabex.epsonprinter.canonprinter.ui.template.TemplateCollectionClickRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows come from the differ's current list: template collections (TemplateActivity), or template
 * cards mixed with native ads (DetailTemplateActivity). Any other item makes onCreateViewHolder
 * throw.
 */
public final class TemplateAdapter extends RecyclerView.Adapter {
    /**
     * Used both to inflate rows and as the scope of Glide requests.
     */
    public final Context context;

    public androidx.recyclerview.widget.AsyncListDiffer<Object> differ;
    /**
     * Receives the collection passed by ItemClickHandler; null in adapters built for cards.
     */
    public final Function1<TemplateCollection, Unit> clickListener;
    /**
     * Receives the bound card on click; null in adapters built for collections.
     */
    public final Function1<CardDetail, Unit> onItemClick;

    public TemplateAdapter(final TemplateActivity context, final TemplateCollectionClickRef clickListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clickListener = (Function1<TemplateCollection, Unit>) (Function1) clickListener;
        this.onItemClick = null;
        // The diff callback decides which rows changed, so the differ dispatches item-level
        // updates instead of a full refresh.
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new TemplateDiffCallback());
    }

    public TemplateAdapter(DetailTemplateActivity detailTemplateActivity, Function1<? super CardDetail, Unit> cardClickHandler) {
        Intrinsics.checkNotNullParameter(detailTemplateActivity, "context");
        this.context = detailTemplateActivity;
        this.clickListener = null;
        this.onItemClick = (Function1<CardDetail, Unit>) (Function1) cardClickHandler;
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, new TemplateDiffCallback());
    }

    /** Replaces the rows; the differ works out what changed. */
    public final void setData(List<?> items) {
        // The copy keeps later edits to the caller's list away from the differ; a null list throws
        // in the ArrayList constructor.
        differ.submitList(new ArrayList<Object>(items));
    }

    @Override // RecyclerView.Adapter
    public final int getItemCount() {
        // This is the last list the differ applied, which lags setData until the background diff
        // finishes.
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        return currentList.size();
    }

    @Override // RecyclerView.Adapter
    public final int getItemViewType(int position) {
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        Object item = currentList.get(position);
        // Returns 1 for cards (one grid cell), 2 for ads (a whole grid row) and 3 for
        // collections. Anything else gets -1, which onCreateViewHolder rejects.
        return item instanceof CardDetail ? 1 : item instanceof NativeAd ? 2 : item instanceof TemplateCollection ? 3 : -1;
    }

    /**
     * Common base so onBindViewHolder can pass any item without knowing the row type; each
     * subclass ignores items of the wrong class.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);

        }
        /**
         * Fills the row from one list item; callers may pass an item of any type.
         */
        public abstract void bind(Object item);
    }

    public final class CollectionViewHolder extends BaseViewHolder {
        public final CollectionItemBinding binding;

        public CollectionViewHolder(final CollectionItemBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullExpressionValue(binding.getRoot(), "binding.root");
            this.binding = binding;
        }

        @Override // BaseViewHolder
        public final void bind(final Object item) {
            // A null item throws here; any other non-collection item leaves the row as it was.
            Intrinsics.checkNotNullParameter(item, "item");
            if (item instanceof TemplateCollection) {
                final TemplateAdapter adapter = TemplateAdapter.this;
                CollectionItemBinding views = binding;
                CardView root = views.getRoot();
                Intrinsics.checkNotNullExpressionValue(root, "root");
                // The handler captures this item, not the position, and passes it to clickListener
                // on click.
                ViewExtensions.setOnSafeClickListener(root, new ItemClickHandler(adapter, item));
                TemplateCollection templateCollection = (TemplateCollection) item;
                // Splits the name on spaces, capitalizes each word's first letter and rejoins with
                // spaces, e.g. "birthday card" becomes "Birthday Card"; limit -1 means no
                // truncation.
                String capitalize = CollectionsKt.joinToString(StringsKt.split(templateCollection.getName(), new String[]{" "}, false, 0), " ", "", "", -1, "...", CapitalizeFunction.INSTANCE);
                views.tvName.setText(capitalize);
                RequestManager requestManager = Glide.with(adapter.context);
                String thumbnail = templateCollection.getThumbnail();

                // The listener hides this row's progress bar on success or failure; centerCrop
                // fills the thumbnail view, trimming what overflows.
                RequestBuilder<Drawable> request = requestManager.load(thumbnail).listener(new ThumbnailLoadListener(views));
                request.centerCrop().into(views.imgThumbnail);
            }
        }
    }

    public final class CardViewHolder extends BaseViewHolder {
        public final ImageItemBinding binding;
        public CardViewHolder(ImageItemBinding itemBinding) {
            super(itemBinding.getRoot());
            ConstraintLayout constraintLayoutRoot = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "binding.root");
            this.binding = itemBinding;
        }

        @Override
        public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // Non-card items are ignored.
            if (item instanceof CardDetail) {
                ImageItemBinding itemBinding = this.binding;
                TemplateAdapter templateAdapter = TemplateAdapter.this;
                ConstraintLayout constraintLayout = itemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                // The click passes the bound card itself to onItemClick.
                ViewExtensions.setOnSafeClickListener(constraintLayout, new Function1() {

                    @Override
                    public Object invoke(Object obj) {
                        invoke((View) obj);
                        return Unit.INSTANCE;
                    }

                    public final void invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        ((Function1) templateAdapter.onItemClick).invoke(item);
                    }
                });
                RequestManager requestManager = Glide.with(templateAdapter.context);
                String thumbnail = ((CardDetail) item).getThumbnail();
                // The progress bar is hidden (GONE) once the thumbnail is ready or the load
                // fails.
                RequestBuilder<Drawable> requestBuilder = requestManager.load(thumbnail).listener(new ImageLoadListener<Drawable>() {
                    @Override
                    public final void onLoaded(Object obj) {
                        Drawable drawable = (Drawable) obj;
                        View progressBar = itemBinding.progressLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoading");
                        progressBar.setVisibility(View.GONE);
                    }

                    @Override
                    public final void onFailed() {
                        View progressBar = itemBinding.progressLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoading");
                        progressBar.setVisibility(View.GONE);
                    }
                });
                // fitCenter keeps the whole card image visible inside the view, unlike the cropped
                // collection thumbnails.
                requestBuilder.fitCenter().into(itemBinding.imgImage);
            }
        }
    }

    public final class AdViewHolder extends BaseViewHolder {
        public final NativeAdItemBinding binding;
        public AdViewHolder(NativeAdItemBinding adBinding) {
            super(adBinding.root);
            CardView cardViewRoot = adBinding.root;
            Intrinsics.checkNotNullExpressionValue(cardViewRoot, "binding.root");
            this.binding = adBinding;
        }

        @Override
        public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            // NativeAdBinder fills the ad view from this ad; other items leave it unchanged.
            if (item instanceof NativeAd) {
                NativeAdView nativeAdView = binding.nativeView;
                Intrinsics.checkNotNullExpressionValue(nativeAdView, "binding.nativeView");
                NativeAd ad = (NativeAd) item;
                NativeAdBinder.bindAdView(nativeAdView, ad);
            }
        }
    }

    @Override // RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Types 1 and 2 take the grid path and 3 is the collection row; anything else, including
        // -1 from getItemViewType, throws.
        if (viewType == 1 || viewType == 2) {
            return onCreateCardViewHolder(parent, viewType);
        }
        if (viewType != 3) {
            throw new IllegalStateException("No view holder view found");
        }
        // attachToRoot false lets RecyclerView attach the row itself while parent still supplies
        // layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_printable_collection, parent, false);
        // id of the child view that is looked up next, reported if it is missing
        int missingId = R.id.imgThumbnail;
        // Lookups are nested, so the first absent child ends the chain; e.g. if only tvName is
        // missing, the message names tvName.
        ImageView imgThumbnail = ViewBindingUtil.findChildViewById(R.id.imgThumbnail, view);
        if (imgThumbnail != null) {
            missingId = R.id.progressLoading;
            ProgressBar progressLoading = ViewBindingUtil.findChildViewById(R.id.progressLoading, view);
            if (progressLoading != null) {
                missingId = R.id.tvName;
                TextView tvName = ViewBindingUtil.findChildViewById(R.id.tvName, view);
                if (tvName != null) {
                    // The layout's root view must be a CardView or this cast throws.
                    CardView root = (CardView) view;
                    CollectionItemBinding binding = new CollectionItemBinding(root, imgThumbnail, progressLoading, tvName, 4);
                    return new CollectionViewHolder(binding);
                }
            }
        }
        // Reached only when a lookup failed; getResourceName turns that id into its full resource
        // name.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    /** The card (1) and ad (2) rows of the detail grid. */
    private RecyclerView.ViewHolder onCreateCardViewHolder(ViewGroup viewGroup, int i) {
        String strResourceName;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // Type 1 is a card row, built like the collection row from a layout with two required
        // children.
        if (i == 1) {
            View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_template, viewGroup, false);
            // missingId tracks which id is being looked up, so the exception names the missing one.
            int missingId = R.id.imgImage;
            ImageView imageView = ViewBindingUtil.findChildViewById(R.id.imgImage, viewInflate);
            if (imageView != null) {
                missingId = R.id.progressLoading;
                ProgressBar progressBar = ViewBindingUtil.findChildViewById(R.id.progressLoading, viewInflate);
                if (progressBar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    ImageItemBinding itemBinding = new ImageItemBinding(constraintLayout, imageView, progressBar);
                    return new CardViewHolder(itemBinding);
                }
            }
            // Reached only when a lookup failed; missingId names that child.
            strResourceName = viewInflate.getResources().getResourceName(missingId);
        } else {
            // onCreateViewHolder calls this only with 1 or 2; this guard rejects anything else.
            if (i != 2) {
                throw new IllegalStateException("No view holder view found");
            }
            // Ad rows skip the child checks made here; their binding class inflates the layout.
            return new AdViewHolder(NativeAdItemBinding.inflate(LayoutInflater.from(context), viewGroup));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    @Override // RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Every holder created above extends BaseViewHolder, so this cast holds.
        BaseViewHolder holder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(holder, "holder");
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        // Binds against the same current list getItemViewType read, so the item matches the holder
        // type chosen for that position.
        holder.bind(currentList.get(position));
    }
}
