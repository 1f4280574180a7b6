package cc.branerex.app.ui.menus;

import android.content.Context;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.PopupMenu;

import cc.branerex.app.R;

import io.reactivex.annotations.NonNull;

/**
 * Shows a PopupMenu at any point by adding a temporary, invisible anchor view to the container.
 */
public abstract class PositionedPopupMenu {

    public PopupMenu createPopupMenu(@NonNull Context context, @NonNull ViewGroup container, @NonNull MapMenu mapMenu) {

        // create a view for the popup menu anchor
        View anchor = new View(context);
        anchor.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        anchor.setBackgroundColor(Color.TRANSPARENT);
        // setX/setY are relative to the parent, so the coordinates must be in the container's
        // space.
        anchor.setX(mapMenu.getX());
        anchor.setY(mapMenu.getY());

        // this anchor is added to a container (e.g. map container)
        container.addView(anchor);

        // create the popupmenu with the given position (anchor)
        PopupMenu popupMenu = new PopupMenu(context, anchor);

        // remove the anchor when the popup menu was closed
        popupMenu.setOnDismissListener(menu -> container.removeView(anchor));

        // Subclass items are added before R.menu.container is inflated into the same menu.
        addMenuItems(popupMenu);

        popupMenu.setOnMenuItemClickListener(this::onMenuItemClick);

        popupMenu.getMenuInflater().inflate(R.menu.container, popupMenu.getMenu());

        // The anchor is removed only on dismiss, so callers must show the returned menu or the
        // anchor stays in the container.
        return popupMenu;
    }

    protected abstract void addMenuItems(PopupMenu popupMenu);

    protected abstract boolean onMenuItemClick(MenuItem item);
}
