package unnamed;

import android.view.View;

import com.lantabex.epsonprinter.canonprinter.data.model.ContentEntity;

/**
 * A tap on a page cell: hands the page and its thumbnail (which carries the transition name) to
 * the adapter's click callback.
 */
public final class ContentClickListener implements View.OnClickListener {
    public final ContentAdapter adapter;
    public final ContentEntity item;
    public final ItemContentBinding binding;

    public ContentClickListener(ContentAdapter adapter, ContentEntity item, ItemContentBinding binding) {
        this.adapter = adapter;
        this.item = item;
        this.binding = binding;
    }

    @Override
    public void onClick(View view) {
        adapter.clickListener.invoke(item, binding.imgThumb);
    }
}
