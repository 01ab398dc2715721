/*
 * List adapter for the app picker that fills each row from an AppItem: the label text, the icon
 * and the checkbox state.
 */
package d.l.a.b.l.proxyapps;

import android.content.pm.PackageManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.any.vpn.R;

import java.util.List;

public class AppsAdapter extends d.d.a.b.a.c_2<AppItem, d.d.a.b.a.d_2> {
    /**
     * Read on every bind to load the app icon; the constructor does not set it.
     */
    public PackageManager packageManager;

    public AppsAdapter(int layoutResId, List<AppItem> data) {
        super(layoutResId, data);
    }

    @Override
    public void k(d.d.a.b.a.d_2 helper, AppItem item) {
        ImageView im = (ImageView) helper.w(R.id.im);
        CheckBox checkbox = (CheckBox) helper.w(R.id.p0);

        TextView textView = (TextView) helper.w(R.id.qz);
        textView.setText(item.label);
        // The icon is loaded from the package on each bind rather than stored in AppItem.
        im.setImageDrawable(item.info.applicationInfo.loadIcon(packageManager));
        checkbox.setChecked(item.selected);
    }
}
