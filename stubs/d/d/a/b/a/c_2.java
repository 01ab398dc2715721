package d.d.a.b.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Stand-in for an unserved list-adapter library: a RecyclerView adapter over a list, one row
 * layout; k(holder, item) binds a row.
 */
public abstract class c_2<T, K extends d_2> extends RecyclerView.Adapter<K> {
    public final List<T> data;
    public Context k;
    public int layoutResId;

    public c_2(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data;
    }

    public abstract void k(K holder, T item);

    public int layoutFor(int viewType) {
        return layoutResId;
    }

    public void onItemClick(int position) {
    }

    public int p() {
        return 0;
    }

    @Override
    public int getItemCount() {
        return p() + data.size();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        k = parent.getContext();
        K holder = (K) new d_2(LayoutInflater.from(k).inflate(layoutFor(viewType), parent, false));
        holder.itemView.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        k(holder, data.get(position - p()));
    }
}
