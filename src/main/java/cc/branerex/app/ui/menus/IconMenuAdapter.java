/*
 * Renders each power-menu entry as an icon plus a title, reusing recycled rows, then passes the
 * filled row to the base adapter.
 */
package cc.branerex.app.ui.menus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cc.branerex.app.R;

import com.skydoves.powermenu.MenuBaseAdapter;

public class IconMenuAdapter extends MenuBaseAdapter<IconPowerMenuItem> {

    @Override
    public View getView(int index, View view, ViewGroup viewGroup) {

        Context context = viewGroup.getContext();

        // A new row is inflated only when no recycled view is supplied; a recycled row keeps its
        // layout and only gets a new icon and title.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            view = inflater.inflate(R.layout.item_icon_menu, viewGroup, false);
        }

        IconPowerMenuItem item = (IconPowerMenuItem) getItem(index);

        ImageView itemIconView = view.findViewById(R.id.item_icon);
        itemIconView.setImageDrawable(item.getIcon());

        TextView itemTitle = view.findViewById(R.id.item_title);
        itemTitle.setText(item.getTitle());

        // The already filled row is passed to the base adapter's getView, and its result is
        // returned.
        return super.getView(index, view, viewGroup);
    }
}
