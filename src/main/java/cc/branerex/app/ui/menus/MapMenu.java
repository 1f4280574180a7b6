/*
 * Holds the screen position, the menu kind and an optional area id for a menu opened on a map; the
 * values are fixed once the object is built.
 */
package cc.branerex.app.ui.menus;

public class MapMenu {

    private float x;
    private float y;
    private int areaId;
    private MenuId menuId;

    /**
     * Without an area id, getAreaId returns 0.
     */
    public MapMenu(float x, float y, MenuId menuId) {

        this.x = x;
        this.y = y;
        this.menuId = menuId;
    }

    public MapMenu(float x, float y, int areaId, MenuId menuId) {

        this.x = x;
        this.y = y;
        this.menuId = menuId;
        this.areaId = areaId;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getAreaId() {
        return areaId;
    }

    public MenuId getMenuId() {
        return menuId;
    }

    public enum MenuId {
        SHOW_MAPS_MENU,
        SHOW_MAP_ACTION_MENU
    }
}
