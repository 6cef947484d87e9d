/*
 * Feeds a RecyclerView from a list that mixes documents and native ads, and gives each kind its
 * own row. New lists go through submitList or submitSorted into an AsyncListDiffer. Item count,
 * view type and binding all read that differ's current list. onCreateViewHolder builds a grid or
 * list row for a document, chosen by spanCount, and an ad row for a native ad. Each holder's bind
 * then fills its views from the item at its position. Document rows show a selection border when a
 * SelectionTracker is set, and they report clicks through onItemClick with the adapter position
 * and the entity.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.selection.SelectionTracker;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.lantabex.epsonprinter.canonprinter.R;
import com.lantabex.epsonprinter.canonprinter.data.model.DocumentEntity;

import java.io.File;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class DocumentAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Receives the row's adapter position at click time and the bound DocumentEntity. Only
     * document rows call it; ad rows never do.
     */
    public final Function2<Integer, Object, Unit> onItemClick;
    /**
     * Optional. While it is null, bind leaves the border's visibility as the layout or an earlier
     * bind left it, so a recycled row keeps its old state. Keys are document IDs, matched against
     * getDocumentID.
     */
    public SelectionTracker<String> selection;
    /**
     * Read only in onCreateViewHolder: 9 gives the grid row and any other value gives the list
     * row. Grid and list rows share view type 1, so holders already created or recycled keep the
     * layout they were built with after this changes.
     */
    public int spanCount;
    /**
     * Keeps the current list and diffs each submitted list against it off the main thread through
     * DocumentDiffCallback, then sends the resulting change notifications to this adapter.
     */
    public AsyncListDiffer<Object> diffHelper;

    static {
        new ViewTypeMarker(0);
    }

    public DocumentAdapter(Context context, Function2<Integer, Object, Unit> onItemClick) {
        super();
        this.context = context;
        this.onItemClick = onItemClick;
        // Starts in list-row mode, because only 9 selects the grid row.
        this.spanCount = 7;
        this.diffHelper = new AsyncListDiffer<Object>(this, new DocumentDiffCallback());
    }
    public final List<Object> getCurrentItems() {
        // Reads the differ's current list on every call, so count, type and bind all use
        // the same list.
        List<Object> list = diffHelper.getCurrentList();
        Intrinsics.checkNotNullExpressionValue(list, "diffResult.currentList");
        return list;
    }
    public final void submitList(List<?> items) {
        // A fresh copy is submitted every time, because AsyncListDiffer ignores a list that is the
        // same instance as its current one. Later edits to the caller's list therefore neither
        // leak in nor get skipped. Passing null clears the adapter.
        diffHelper.submitList(items == null ? null : new ArrayList<Object>(items));
    }

    /** Sorts the documents by sort and shows them. */
    public final void submitSorted(List<DocumentEntity> documents, int sort) {
        // A null documents list shows as empty. The caller's list is copied, so sorting never
        // reorders it.
        List<DocumentEntity> sorted = new ArrayList<>(documents == null ? new ArrayList<DocumentEntity>() : documents);
        // Sorting runs synchronously on the calling thread before the diff starts. List.sort is
        // stable, so entries with equal keys keep their incoming order.
        sorted.sort(sortComparator(sort));
        submitList(sorted);
    }

    /**
     * The six choices of SortDialogFragment: 1 name A-Z, 2 name Z-A, 3 created oldest first,
     * 4 created newest first, 5 updated oldest first, 6 updated newest first.
     */
    public static Comparator<DocumentEntity> sortComparator(int sort) {
        switch (sort) {
            case 1:
                // Case is ignored, so "apple", "Banana", "cherry" come out in that order; sort 2
                // gives the reverse.
                return (a, b) -> a.getDocumentName().compareToIgnoreCase(b.getDocumentName());
            case 2:
                return (a, b) -> b.getDocumentName().compareToIgnoreCase(a.getDocumentName());
            case 3:
                return (a, b) -> Long.compare(a.getDateCreate(), b.getDateCreate());
            case 5:
                return (a, b) -> Long.compare(a.getLastModified(), b.getLastModified());
            case 6:
                return new LastModifiedComparator<DocumentEntity>();
            default:
                // Every sort value without its own case falls back to DocumentDateComparator,
                // including 4, 0 and negative numbers.
                return new DocumentDateComparator<DocumentEntity>();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        Object item = getCurrentItems().get(position);
        // Documents give 1 and native ads give 2. Any other item gets -1, which onCreateViewHolder
        // rejects with IllegalStateException.
        if (item instanceof DocumentEntity) return 1;
        else if (item instanceof NativeAd) return 2;
        else return -1;
    }
    @Override
    public final int getItemCount() {
        return getCurrentItems().size();
    }
    @Override
    public final long getItemId(int position) {
        // The ID is the row position, so it moves with the row rather than staying with a
        // document.
        return position;
    }
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Every holder built in onCreateViewHolder extends DocumentViewHolder, so one bind call
        // serves both ad rows and document rows.
        DocumentAdapter.DocumentViewHolder documentHolder = (DocumentAdapter.DocumentViewHolder) holder;
        Intrinsics.checkNotNullParameter(documentHolder, "holder");
        documentHolder.bind(getCurrentItems().get(position));
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (viewType == 1) {
            int mode = spanCount;
            // missingId names the view reported if a lookup fails. It starts at tvSize because, in
            // both branches, a null tvSize is the one failure that leaves it unchanged.
            int missingId = R.id.tvSize;
            // A grid row needs only flBorder, imgEx and tvSize.
            if (mode == 9) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_document_grid, parent, false);
                FrameLayout flBorder = ViewBindingUtil.findChildViewById(R.id.flBorder, view);
                if (flBorder != null) {
                    ImageView imgEx = ViewBindingUtil.findChildViewById(R.id.imgEx, view);
                    if (imgEx != null) {
                        CardView root = (CardView) view;
                        TextView tvSize = ViewBindingUtil.findChildViewById(R.id.tvSize, view);
                        if (tvSize != null) {
                            ItemDocumentGridBinding binding = new ItemDocumentGridBinding(root, flBorder, imgEx, tvSize);
                            return new DocumentAdapter.DocumentGridViewHolder(binding);
                        }
                    } else {
                        missingId = R.id.imgEx;
                    }
                } else {
                    missingId = R.id.flBorder;
                }
                // Reached only after a lookup returned null. The message carries the resource name
                // of the first missing view, in lookup order.
                String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
                throw new NullPointerException(message);
            }
            View view = LayoutInflater.from(context).inflate(R.layout.item_document, parent, false);
            FrameLayout flBorder = ViewBindingUtil.findChildViewById(R.id.flBorder, view);
            if (flBorder != null) {
                ImageView imgEx = ViewBindingUtil.findChildViewById(R.id.imgEx, view);
                if (imgEx != null) {
                    int checkedId = R.id.imgThumb;
                    CardView imgThumb = ViewBindingUtil.findChildViewById(R.id.imgThumb, view);
                    if (imgThumb != null) {
                        checkedId = R.id.llInfo;
                        LinearLayout llInfo = ViewBindingUtil.findChildViewById(R.id.llInfo, view);
                        if (llInfo != null) {
                            checkedId = R.id.tvDateAccess;
                            TextView tvDateAccess = ViewBindingUtil.findChildViewById(R.id.tvDateAccess, view);
                            if (tvDateAccess != null) {
                                checkedId = R.id.tvDateCreate;
                                TextView tvDateCreate = ViewBindingUtil.findChildViewById(R.id.tvDateCreate, view);
                                if (tvDateCreate != null) {
                                    TextView tvSize = ViewBindingUtil.findChildViewById(R.id.tvSize, view);
                                    if (tvSize != null) {
                                        missingId = R.id.tvTitle;
                                        TextView tvTitle = ViewBindingUtil.findChildViewById(R.id.tvTitle, view);
                                        if (tvTitle != null) {
                                            // The inflated root is itself the CardView, and both
                                            // the binding and the holder wrap it.
                                            CardView root = (CardView) view;
                                            ItemDocumentBinding binding = new ItemDocumentBinding(root, flBorder, imgEx, imgThumb,
                                                    llInfo, tvDateAccess, tvDateCreate, tvSize, tvTitle);
                                            return new DocumentAdapter.DocumentListViewHolder(binding);
                                        }
                                    }
                                } else {
                                    missingId = checkedId;
                                }
                            } else {
                                missingId = checkedId;
                            }
                        } else {
                            // Reached when llInfo is missing. checkedId was set to llInfo just
                            // before that lookup, so it is the ID reported.
                            missingId = checkedId;
                        }
                    } else {
                        missingId = checkedId;
                    }
                } else {
                    missingId = R.id.imgEx;
                }
            } else {
                missingId = R.id.flBorder;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
        }
        // View type 2 is a native ad. Anything else, including the -1 given to unknown items, has
        // no holder.
        if (viewType != 2) throw new IllegalStateException("No view holder found");
        ItemNativeAdBinding binding = ItemNativeAdBinding.inflate(LayoutInflater.from(context), parent);
        return new DocumentAdapter.NativeAdViewHolder(binding);
    }
    public static final class ViewTypeMarker {
        private ViewTypeMarker() {}

        public ViewTypeMarker(int i) {
            this();
        }
    }
    /**
     * Common base that lets onBindViewHolder bind any row with one call. Each subclass checks or
     * casts the item it receives.
     */
    public abstract static class DocumentViewHolder extends RecyclerView.ViewHolder {
        public abstract void bind(Object item);
        public DocumentViewHolder(CardView view) {
            super(view);
        }
    }
    public final class NativeAdViewHolder extends DocumentViewHolder {
        public final ItemNativeAdBinding binding;
        @Override public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            if (item instanceof NativeAd) {
                NativeAdBinder binder = NativeAdBinder.instance;
                NativeAdView nativeView = binding.nativeView;
                Intrinsics.checkNotNullExpressionValue(nativeView, "binding.nativeView");
                NativeAd ad = (NativeAd) item;
                binder.getClass();
                NativeAdBinder.bindAdView(nativeView, ad);
            }
        }
        public NativeAdViewHolder(ItemNativeAdBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    public final class DocumentGridViewHolder extends DocumentViewHolder {
        public final ItemDocumentGridBinding binding;
        public final DocumentAdapter ownerAdapter = DocumentAdapter.this;
        @Override public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final DocumentEntity entity = (DocumentEntity) item;
            ItemDocumentGridBinding binding = this.binding;
            File file = new File(entity.getDocumentThumbnail());
            // Memory and disk caching are both off, so each bind decodes the file as it is now. A
            // thumbnail rewritten at the same path therefore shows its new content.
            Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .centerCrop().into(binding.imgEx);
            // Shows the page count as plain text; for example, 12 pages gives "12".
            binding.tvSize.setText(String.valueOf(entity.getTotalPages()));
            SelectionTracker<String> selection = DocumentAdapter.this.selection;
            if (selection != null) {
                View flBorder = binding.flBorder;
                Intrinsics.checkNotNullExpressionValue(flBorder, "flBorder");
                // VISIBLE marks the document as selected. GONE hides the border and also frees its
                // space.
                flBorder.setVisibility(selection.isSelected(entity.getDocumentID()) ? View.VISIBLE : View.GONE);
            }
            CardView root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            // A new listener is attached on every bind and captures the entity from that bind.
            ViewExtensions.setOnSafeClickListener(root, new Function1() {
                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter((View) it, "it");
                    // getAdapterPosition is read at click time, so it reflects moves made since
                    // binding. It is RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClick.invoke(getAdapterPosition(), entity);
                    return Unit.INSTANCE;
                }
            });
        }
        public DocumentGridViewHolder(ItemDocumentGridBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
    public final class DocumentListViewHolder extends DocumentViewHolder {
        public final ItemDocumentBinding binding;
        public final DocumentAdapter ownerAdapter = DocumentAdapter.this;
        @Override public final void bind(Object item) {
            Intrinsics.checkNotNullParameter(item, "item");
            final DocumentEntity entity = (DocumentEntity) item;
            ItemDocumentBinding binding = this.binding;
            File file = new File(entity.getDocumentThumbnail());
            Glide.with(context).load(file).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true)
                    .centerCrop().into(binding.imgEx);
            TextView tvTitle = binding.tvTitle;
            // Each text view is marked selected, which a TextView needs for marquee scrolling when
            // its layout enables it.
            tvTitle.setSelected(true);
            tvTitle.setText(entity.getDocumentName());
            TextView tvDateCreate = binding.tvDateCreate;
            tvDateCreate.setSelected(true);
            // The long is boxed, and DateFormat treats a Number as milliseconds since the epoch.
            // The result shows 24-hour time, then month/day/two-digit year, in the default time
            // zone.
            tvDateCreate.setText("Created: " + (new SimpleDateFormat("HH:mm:ss - MM/dd/yy")).format(entity.getDateCreate()));
            TextView tvDateAccess = binding.tvDateAccess;
            tvDateAccess.setSelected(true);
            String modifiedText = "Modified: "
                    + (new SimpleDateFormat("HH:mm:ss - MM/dd/yy")).format(entity.getLastModified());
            // When the two timestamps are exactly equal, the modified line is blank. Any
            // difference, even one millisecond, shows it.
            tvDateAccess.setText(entity.getDateCreate() == entity.getLastModified() ? "" : modifiedText);
            binding.tvSize.setText(String.valueOf(entity.getTotalPages()));
            SelectionTracker<String> selection = DocumentAdapter.this.selection;
            if (selection != null) {
                View flBorder = binding.flBorder;
                Intrinsics.checkNotNullExpressionValue(flBorder, "flBorder");
                flBorder.setVisibility(selection.isSelected(entity.getDocumentID()) ? View.VISIBLE : View.GONE);
            }
            CardView root = binding.root;
            Intrinsics.checkNotNullExpressionValue(root, "root");
            ViewExtensions.setOnSafeClickListener(root, new Function1() {
                @Override
                public Object invoke(Object it) {
                    Intrinsics.checkNotNullParameter((View) it, "it");
                    onItemClick.invoke(getAdapterPosition(), entity);
                    return Unit.INSTANCE;
                }
            });
        }
        public DocumentListViewHolder(ItemDocumentBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
