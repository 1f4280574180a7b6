package cc.branerex.app.ui.menus;

import android.graphics.drawable.Drawable;

/**
 * One PowerMenu row: an icon and a title, drawn by IconMenuAdapter.
 */
public class IconPowerMenuItem {

    private final Drawable icon;
    private final String title;

    public IconPowerMenuItem(Drawable icon, String title) {
        this.icon = icon;
        this.title = title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
