/*
 * Click handler on a group row that toggles the group within the tree adapter. It works from the
 * holder's live adapter position, not a captured one, so a moved row acts on its current place.
 * Any Throwable from the adapter calls is swallowed, so a click never propagates an exception.
 */
package d.l.a.b.l.servers.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import d.client.app.core.ui.servers.model.ServerGroup;

public final class ServerGroupToggleListener implements View.OnClickListener {
    public final ServerTreeAdapter adapter;
    public final d.d.a.b.a.d_2 viewHolder;
    public final ServerGroup group;

    public ServerGroupToggleListener(ServerTreeAdapter adapter, d.d.a.b.a.d_2 viewHolder, ServerGroup group) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
        this.group = group;
    }

    @Override
    public final void onClick(View v) {
        final ServerTreeAdapter self = this.adapter;

        try {
            int pos = viewHolder.getAdapterPosition();
            // getAdapterPosition returns NO_POSITION while the holder's place is unknown. The
            // upper bound check covers a list that has since shrunk.
            if (pos != RecyclerView.NO_POSITION && pos < self.getItemCount()) {
                if (group.a) {
                    // Example: pos 5 with p() returning 1 gives index 4, so realPos is 1 + 4 = 5
                    // again, and removal starts at row 6 for count rows.
                    int index = pos - self.p();
                    d.d.a.b.a.f.b_2 bean = self.o(index);
                    if (bean != null) {
                        int count = self.v(index);
                        bean.c(false);
                        int realPos = self.p() + index;
                        // The group row is redrawn, and the rows after it are announced as
                        // removed, in one pass.
                        self.notifyItemChanged(realPos);
                        self.notifyItemRangeRemoved(realPos + 1, count);
                    }
                } else {
                    self.m(pos);
                }
            }
        } catch (Throwable ignored) {
        }
    }
}
