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

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.CardDetail;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.CardClickHandler;
import com.lantabex.epsonprinter.canonprinter.ui.templatedetail.DetailTemplateActivity;

import java.util.List;

/**
 * Adapter mixing template cards and native ads. All item reads use the differ's current list.
 */
public final class TemplateAdapter extends RecyclerView.Adapter {

    static {
        new ConstructorMarker(0);
    }
    public final Context context;
    public final Function1<CardDetail, Unit> onItemClick;
    public androidx.recyclerview.widget.AsyncListDiffer<Object> differ;

    /**
     * Holders share bind, so onBindViewHolder needs no type switch. Each holder ignores items of
     * the wrong type.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(ViewGroup viewGroup) {
            super(viewGroup);
        }
        public abstract void bind(Object obj);
    }

    /**
     * Holder for a template card: thumbnail, progress bar and click.
     */
    public final class CardViewHolder extends BaseViewHolder {
        public final ImageItemBinding binding;
        public CardViewHolder(ImageItemBinding itemBinding) {
            super(itemBinding.getRoot());
            ConstraintLayout constraintLayoutRoot = itemBinding.getRoot();
            Intrinsics.checkNotNullExpressionValue(constraintLayoutRoot, "binding.root");
            this.binding = itemBinding;
        }

        /**
         * Only CardDetail items are bound. Anything else leaves the holder as it was.
         */
        @Override
        public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            if (item instanceof CardDetail) {
                ImageItemBinding itemBinding = this.binding;
                TemplateAdapter templateAdapter = TemplateAdapter.this;
                ConstraintLayout constraintLayout = itemBinding.getRoot();
                Intrinsics.checkNotNullExpressionValue(constraintLayout, "root");
                // The listener captures this bind's item and passes it to onItemClick.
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
                RequestManager requestManager = com.bumptech.glide.Glide.with(templateAdapter.context);
                String thumbnail = ((CardDetail) item).getThumbnail();
                requestManager.getClass();
                // The progress bar is hidden (GONE) once the thumbnail is ready or the load is
                // cleared.
                ImageRequestBuilder requestBuilder = new ImageRequestOptions<>(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(thumbnail).listener(new ImageLoadListener<Drawable>() {
                    @Override
                    public final void onResourceReady(Object obj) {
                        Drawable drawable = (Drawable) obj;
                        View progressBar = (ProgressBar) itemBinding.progressLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoading");
                        progressBar.setVisibility(8);
                    }

                    @Override
                    public final void onLoadCleared() {
                        View progressBar = (ProgressBar) itemBinding.progressLoading;
                        Intrinsics.checkNotNullExpressionValue(progressBar, "progressLoading");
                        progressBar.setVisibility(8);
                    }
                });
                requestBuilder.getClass();
                ((ImageRequestOptions) requestBuilder.scaleOnlyTransform(DiskCacheStrategy.DEFAULT, new ImageTransformation(), true)).into((ImageView) itemBinding.imgImage);
            }
        }
    }

    /**
     * Holder for a native ad view. Only NativeAd items are bound.
     */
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
            if (item instanceof NativeAd) {
                NativeAdBinder nativeAdBinder = NativeAdBinder.instance;
                NativeAdView nativeAdView = binding.nativeView;
                Intrinsics.checkNotNullExpressionValue(nativeAdView, "binding.nativeView");
                NativeAd ad = (NativeAd) item;
                nativeAdBinder.getClass();
                NativeAdBinder.bindAdView(nativeAdView, ad);
            }
        }
    }

    /**
     * The context must be non-null; it inflates the layouts and scopes the Glide loads.
     */
    public TemplateAdapter(DetailTemplateActivity detailTemplateActivity, CardClickHandler cardClickHandler) {
        Intrinsics.checkNotNullParameter(detailTemplateActivity, "context");
        this.context = detailTemplateActivity;
        this.onItemClick = cardClickHandler;
        TemplateDiffCallback diffCallback = new TemplateDiffCallback();
        this.differ = new androidx.recyclerview.widget.AsyncListDiffer<>(this, diffCallback);
    }

    @Override
    public final int getItemCount() {
        List<Object> listList = this.differ.mReadOnlyList;
        Intrinsics.checkNotNullExpressionValue(listList, "diffResult.currentList");
        return listList.size();
    }

    @Override
    public final int getItemViewType(int position) {
        List<Object> listList = this.differ.mReadOnlyList;
        Intrinsics.checkNotNullExpressionValue(listList, "diffResult.currentList");
        Object item = listList.get(position);
        // Returns 1 for cards and 2 for ads. Anything else gets -1, which onCreateViewHolder
        // rejects.
        return item instanceof CardDetail ? 1 : item instanceof NativeAd ? 2 : -1;
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(baseViewHolder, "holder");
        List<Object> listList = this.differ.mReadOnlyList;
        Intrinsics.checkNotNullExpressionValue(listList, "diffResult.currentList");
        // The position must be valid for the current list, or List.get throws.
        baseViewHolder.bind(listList.get(i));
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Holds the name of the first missing view for the error below.
        String strResourceName;
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        if (i == 1) {
            View viewInflate = LayoutInflater.from(context).inflate(R.layout.item_template, viewGroup, false);
            // i2 tracks which id is being looked up, so the exception names the missing one.
            int i2 = R.id.imgImage;
            ImageView imageView = (ImageView) ViewBindingUtil.findChildViewById(R.id.imgImage, viewInflate);
            if (imageView != null) {
                i2 = R.id.progressLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindingUtil.findChildViewById(R.id.progressLoading, viewInflate);
                if (progressBar != null) {
                    ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                    ImageItemBinding itemBinding = new ImageItemBinding(constraintLayout, imageView, progressBar, 1);
                    return new CardViewHolder(itemBinding);
                }
            }
            strResourceName = viewInflate.getResources().getResourceName(i2);
        } else {
            if (i != 2) {
                // Any type other than 1 or 2, including -1, ends here.
                throw new IllegalStateException("No view holder view found");
            }
            return new AdViewHolder(NativeAdItemBinding.inflate(LayoutInflater.from(context), viewGroup));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }

    /**
     * Marker with no state; its constructors do nothing.
     */
    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }
        public ConstructorMarker(int i) {
            this();
        }
    }
}
