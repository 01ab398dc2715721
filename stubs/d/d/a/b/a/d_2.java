package d.d.a.b.a;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Stand-in for an unserved list-adapter library: the row view holder.
 */
public class d_2 extends RecyclerView.ViewHolder {
    public d_2(View view) {
        super(view);
    }

    public View w(int id) {
        return itemView.findViewById(id);
    }

    public void x(int id, CharSequence text) {
        ((TextView) w(id)).setText(text);
    }

    public void y(int id, int color) {
        ((TextView) w(id)).setTextColor(color);
    }
}
