/*
 * Builds a popup menu anchored to a given view that opens to the left, with items and click
 * handling supplied by subclasses.
 */
package cc.branerex.app.ui.menus;

import android.content.Context;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import cc.branerex.app.R;

import io.reactivex.annotations.NonNull;

public abstract class AnchoredPopupMenu {

    public PopupMenu createAnchoredPopupMenu(@NonNull Context context,
        @NonNull View anchor) {

        PopupMenu popupMenu = new PopupMenu(context, anchor);

        addMenuItems(popupMenu);

        popupMenu.setGravity(Gravity.LEFT);

        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);

        // Inflated after addMenuItems, so the shared container items join the subclass items in
        // the same menu.
        popupMenu.getMenuInflater().inflate(R.menu.container, popupMenu.getMenu());

        return popupMenu;
    }

    protected abstract void addMenuItems(PopupMenu popupMenu);

    protected abstract boolean onMenuItemClick(MenuItem item);
}
