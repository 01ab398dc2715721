/*
 * Tree adapter for the server list. It shows two row types: groups (type 0, ServerGroup) and
 * single servers (type 1, ServerItem). Binding fills the flag, name, load percent and ping for
 * both types. Group rows also get a member count in the title and an arrow icon. Each bind
 * attaches fresh click listeners that capture the current holder and bean. Load and ping values
 * are turned into colour resources by two three-band threshold helpers.
 */
package d.l.a.b.l.servers.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.any.vpn.R;
import androidx.core.content.ContextCompat;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import d.client.app.core.model.ServerInfo;
import d.client.app.core.ui.servers.model.ServerGroup;
import d.client.app.core.ui.servers.model.ServerItem;

import java.util.List;
import java.util.Locale;

public class ServerTreeAdapter extends d.d.a.b.a.a_2<d.d.a.b.a.f.c_2, d.d.a.b.a.d_2> {

    /**
     * Left null, clicks on rows and status buttons do nothing. When set, the click listeners cast
     * it to ServerListFragment.
     */
    public ServerSelectListener listener;

    public ServerTreeAdapter(List<d.d.a.b.a.f.c_2> data, boolean parentIndex) {
        super(data);
        // Type codes 0 and 1 are paired here with layouts f2 and f6; k below branches on the same
        // codes.
        x(0, R.layout.f2);
        x(1, R.layout.f6);
    }

    @Override
    public void k(d.d.a.b.a.d_2 helper, d.d.a.b.a.f.c_2 item) {
        // Any type other than 0 or 1 falls through both branches, and the row is left unbound.
        int type = item.d();

        if (type == 0) {
            ServerGroup bean = (ServerGroup) item;
            ImageView im = (ImageView) helper.w(R.id.ig);
            // Picasso loads the country flag asynchronously, and drawable j2 is shown until it
            // arrives.
            RequestCreator creator = Picasso.get().load(ServerInfo.getCountryFlagAssetsPath(bean.countryCode));
            creator.placeholder(R.drawable.j2);
            creator.into(im, null);

            int percent = bean.loadPercent;
            // Locale.US keeps the digits ASCII; for example, 73 becomes "73%".
            helper.x(R.id.ih, String.format(Locale.US, "%d%%", percent));
            helper.y(R.id.ih, percentColor(percent));

            boolean isChecked = bean.selected;

            View v = helper.w(R.id.p0);
            if (v instanceof Checkable) {
                ((Checkable) v).setChecked(isChecked);
            }

            // A ping of -1 clears the text and leaves the view's colour as it was.
            if (bean.ping == -1) {
                helper.x(R.id.ie, "");
            } else {
                helper.x(R.id.ie, String.format(Locale.US, "%dms", bean.ping));
                helper.y(R.id.ie, pingColor(bean.ping));
            }

            TextView tv = (TextView) helper.w(R.id.id);
            if (bean.b != null) {
                // Example: name "Japan" with 3 items in b gives "Japan(3)". A null b shows the
                // name alone.
                tv.setText(String.format(Locale.US, "%s(%d)", bean.name, bean.b.size()));
            } else {
                tv.setText(bean.name);
            }

            // Arrow shows whether the group is expanded
            int imageResId = bean.a ? R.drawable.iv : R.drawable.iu;
            Drawable drawable = ContextCompat.getDrawable(helper.itemView.getContext(), imageResId);
            if (drawable != null) {
                // setCompoundDrawables uses the drawable's own bounds, so without setBounds the
                // arrow would be drawn with zero size.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tv.setCompoundDrawables(null, null, drawable, null);
            }

            // The whole row toggles the group, while the status button selects the group's best
            // server.
            helper.itemView.setOnClickListener(new ServerGroupToggleListener(this, helper, bean));
            View statuButton = helper.w(R.id.p0);
            statuButton.setOnClickListener(new ServerGroupSelectListener(this, bean));
        } else if (type == 1) {
            ServerItem bean = (ServerItem) item;
            ImageView im = (ImageView) helper.w(R.id.ig);
            RequestCreator creator = Picasso.get().load(ServerInfo.getCountryFlagAssetsPath(bean.countryCode));
            creator.placeholder(R.drawable.j2);
            creator.into(im, null);

            helper.x(R.id.id, bean.name);

            int percent = bean.loadPercent;
            helper.x(R.id.ih, String.format(Locale.US, "%d%%", percent));
            helper.y(R.id.ih, percentColor(percent));

            boolean isChecked = bean.selected;

            View v = helper.w(R.id.p0);
            if (v instanceof Checkable) {
                ((Checkable) v).setChecked(isChecked);
            }

            if (bean.ping == -1) {
                helper.x(R.id.ie, "");
            } else {
                helper.x(R.id.ie, String.format(Locale.US, "%dms", bean.ping));
                helper.y(R.id.ie, pingColor(bean.ping));
            }

            View statuButton = helper.w(R.id.p0);
            // Server rows get only a status-button listener and no row-level click handler.
            statuButton.setOnClickListener(new ServerItemSelectListener(this, bean));
        }
    }

    /**
     * Bands are inclusive at their upper edge. 200 maps to cx, 250 and 400 map to d1, and 401 maps
     * to cw.
     */
    public final int pingColor(long ping) {
        int colorRes;
        if (ping <= 200) {
            colorRes = R.color.cx;
        } else if (ping <= 400) {
            colorRes = R.color.d1;
        } else {
            colorRes = R.color.cw;
        }
        // Resources.getColor without a theme is used, so the colour comes straight from the
        // resource values.
        return k.getResources().getColor(colorRes);
    }

    /**
     * Same three colours as pingColor: 50 maps to cx, 51 to 90 map to d1, and 91 maps to cw.
     */
    public final int percentColor(int percent) {
        int colorRes;
        if (percent <= 50) {
            colorRes = R.color.cx;
        } else if (percent <= 90) {
            colorRes = R.color.d1;
        } else {
            colorRes = R.color.cw;
        }
        return k.getResources().getColor(colorRes);
    }

    /**
     * Has no methods; it only marks the listener, which the click handlers then cast to
     * ServerListFragment.
     */
    public interface ServerSelectListener {
    }
}
