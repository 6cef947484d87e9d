package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 点击事件监听
 */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object target;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Kind 0 requires a ProductAdapter owner and a ProductItem target, or the casts throw.
        // No other kind is built in this app.
        switch (kind) {
            case 0: {
                ProductAdapter adapter = (ProductAdapter) owner;
                ProductItem item = (ProductItem) target;
                // Uses the position stored at construction, not one read again at click time.
                int itemPosition = this.position;
                adapter.onItemClick.invoke(item, itemPosition);
                return;
            }
        }
    }

    public ClickListener(RecyclerView.Adapter owner, Object target, int position, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.position = position;
    }
}
