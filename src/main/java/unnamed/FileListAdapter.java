/*
 * RecyclerView adapter that shows a mixed list of PDF file entries and native ads, held in an
 * AsyncListDiffer. getItemViewType maps each item to 2 for a PdfFile and 1 for anything else.
 * onCreateViewHolder turns 2 into a file card and 1 into an ad view, and onBindViewHolder fills
 * the holder from the item at the same position. Clicks on a file card go through ViewExtensions'
 * safe-click listener, using a FileItemClickAction built from this adapter and the file.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.PdfFile;

import java.text.SimpleDateFormat;
import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * No method of the adapter calls this handler itself; FileItemClickAction receives the adapter
     * together with the clicked file.
     */
    public final Function1<Object, Unit> clickHandler;

    public AsyncListDiffer<Object> differ;

    {
        // This runs in the instance initializer, before the constructor body, so differ exists as
        // soon as the adapter does; the differ reports list updates to this adapter.
        ItemDiffCallback callback = new ItemDiffCallback();
        differ = new AsyncListDiffer<>(this, callback);
    }


    public FileListAdapter(Context context, Function1<Object, Unit> clickHandler) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.clickHandler = clickHandler;
    }


    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(CardView view) {
            super(view);
        }
    }

    public final class FileViewHolder extends BaseViewHolder {

        public final FileItemBinding binding;

        public FileViewHolder(FileItemBinding binding) {
            super(binding.getRootCard());
            Intrinsics.checkNotNullExpressionValue(binding.getRootCard(), "binding.root");
            this.binding = binding;
        }
    }


    public final class AdViewHolder extends  BaseViewHolder {
        public final ItemNativeAdBinding binding;

        public AdViewHolder(ItemNativeAdBinding binding) {
            super(binding.root);
            Intrinsics.checkNotNullExpressionValue(binding.root, "adsBinding.root");
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // Count, type and binding all read the same list, differ.getCurrentList(), so positions stay in step.
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        return currentList.size();
    }

    @Override
    public int getItemViewType(int position) {
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        // These type codes must match onCreateViewHolder: a PdfFile gives 2 (file card) and any
        // other item gives 1 (ad view).
        return currentList.get(position) instanceof PdfFile ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BaseViewHolder baseHolder = (BaseViewHolder) holder;
        Intrinsics.checkNotNullParameter(baseHolder, "holder");
        List<Object> currentList = differ.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "diffResult.currentList");
        Object item = currentList.get(position);
        if (item instanceof PdfFile) {
            // This cast relies on getItemViewType having returned 2 for this position, which makes
            // onCreateViewHolder build a FileViewHolder.
            FileViewHolder fileViewHolder = (FileViewHolder) baseHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            PdfFile file = (PdfFile) item;
            FileItemBinding binding = fileViewHolder.binding;
            binding.primaryText.setSelected(true);
            binding.secondaryText.setSelected(true);
            // fileDate is formatted as epoch milliseconds, showing hour:minute:second and then
            // month/day/two-digit year, in the default locale and time zone.
            binding.secondaryText.setText("Create at: " + (new SimpleDateFormat("HH:mm:ss - MM/dd/yy").format(Long.valueOf(file.getFileDate()))));
            binding.primaryText.setText(file.getFilename());
            CardView card = binding.getRootCard();
            Intrinsics.checkNotNullExpressionValue(card, "root");
            ViewExtensions.setOnSafeClickListener(card, new FileItemClickAction(this, file));
        } else if (item instanceof NativeAd){
            AdViewHolder adViewHolder = (AdViewHolder) baseHolder;
            Intrinsics.checkNotNullParameter(item, "item");
            NativeAd ad = (NativeAd) item;
            ItemNativeAdBinding adBinding = adViewHolder.binding;
            NativeAdView nativeAdView = adBinding.nativeView;
            Intrinsics.checkNotNullExpressionValue(nativeAdView, "adsBinding.nativeView");
            NativeAdBinder.bindAdView(nativeAdView, ad);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Type 1 goes straight to the ad inflation at the end, and any value other than 1 or 2
        // throws.
        if (viewType != 1) {
            if (viewType != 2) {
                throw  new IllegalStateException("No view holder found");
            }
            View view = LayoutInflater.from(context).inflate(R.layout.file_item, parent, false);
            // Id of the child view looked up last, reported if it is missing
            int missingId = R.id.imgFileItem;
            // The children are looked up in order, and missingId advances before each lookup, so
            // the message names the first absent view; for example, if only tvDateCreate is
            // missing, it names tvDateCreate.
            ImageView imgFileItem = ViewBindingUtil.findChildViewById(R.id.imgFileItem, view);
            if (imgFileItem != null) {
                missingId = R.id.tvDateCreate;
                TextView tvDateCreate = ViewBindingUtil.findChildViewById(R.id.tvDateCreate, view);
                if (tvDateCreate != null) {
                    missingId = R.id.tvFileName;
                    TextView tvFileName = ViewBindingUtil.findChildViewById(R.id.tvFileName, view);
                    if (tvFileName != null) {
                        // The inflated layout's root must be a CardView for this cast and for the
                        // holder's base class.
                        CardView root = (CardView) view;
                        final FileItemBinding binding =
                                new FileItemBinding(root, imgFileItem, tvDateCreate, tvFileName);
                        return new FileViewHolder(binding);
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        final ItemNativeAdBinding binding =
                ItemNativeAdBinding.inflate(LayoutInflater.from(context), parent);
        return new AdViewHolder(binding);
    }
}
