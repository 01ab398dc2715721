package d.d.a.b.a;

import android.util.SparseIntArray;

import d.d.a.b.a.f.b_2;
import d.d.a.b.a.f.c_2;

import java.util.List;

/**
 * Stand-in for an unserved list-adapter library: an adapter with one row layout per item type,
 * whose openable items show their children below them.
 */
public abstract class a_2<T extends c_2, K extends d_2> extends d.d.a.b.a.c_2<T, K> {
    private final SparseIntArray layouts = new SparseIntArray();

    public a_2(List<T> data) {
        super(0, data);
    }

    public void x(int type, int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    public int getItemViewType(int position) {
        return data.get(position - p()).d();
    }

    @Override
    public int layoutFor(int viewType) {
        return layouts.get(viewType);
    }

    public b_2 o(int index) {
        T item = data.get(index);
        return item instanceof b_2 ? (b_2) item : null;
    }

    public int v(int index) {
        b_2 item = o(index);
        if (item == null || !item.a || item.b == null) {
            return 0;
        }
        data.subList(index + 1, index + 1 + item.b.size()).clear();
        return item.b.size();
    }

    public void m(int position) {
        int index = position - p();
        b_2 item = o(index);
        if (item == null || item.a || item.b == null) {
            return;
        }
        item.c(true);
        data.addAll(index + 1, item.b);
        notifyItemChanged(position);
        notifyItemRangeInserted(position + 1, item.b.size());
    }
}
