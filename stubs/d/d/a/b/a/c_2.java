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
    public final Notifier a = new Notifier();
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

    public int a() {
        return p() + data.size();
    }

    public int p() {
        return 0;
    }

    public void d(int position) {
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        k = parent.getContext();
        K holder = (K) new d_2(LayoutInflater.from(k).inflate(layoutFor(viewType), parent, false));
        holder.b_4.setOnClickListener(v -> onItemClick(holder.e()));
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        k(holder, data.get(position - p()));
    }

    /** Tells the RecyclerView of changes. */
    public class Notifier {
        public void b() {
            notifyDataSetChanged();
        }

        public void e(int start, int count) {
            notifyItemRangeRemoved(start, count);
        }
    }
}
