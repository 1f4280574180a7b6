/*
 * Converts Android color resources into libGDX Color objects and caches them in a static map for
 * drawing code. Each enum constant pairs a key with one color resource. initMapColors reads every
 * resource through a Context and stores the converted color under the constant's name, and
 * getColor looks it up. initMapColors must run before getColor, which otherwise returns null.
 */
package cc.branerex.app.utils;

import android.content.Context;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

import cc.branerex.app.R;

import com.badlogic.gdx.graphics.Color;

import java.util.HashMap;
import java.util.Map;

public class FlavourColorsMapper {

	/**
	 * These are the keys for the cached colors. Adding a constant with its resource id is enough
	 * for initMapColors to load it, because that method iterates values().
	 */
	public enum ColorNameKey {

        MAP_BACKGROUND(R.color.map_background),
        SEEN_POLY_FILL_COLOR(R.color.seen_poly_fill_color),

        FEATURES_COLOR(R.color.features_color),
        FEATURES_COLOR_EXPLORE(R.color.features_color_explore),

        NN_COLOR(R.color.nn_color),

        TILEMAP_COLOR_MAIN(R.color.tilemap_color_main),
        TILEMAP_COLOR_EDIT_MAP(R.color.tilemap_color_edit_map),
        TILEMAP_BG_COLOR(R.color.tilemap_bg_color),
        TILEMAP_OUTLINE_COLOR(R.color.tilemap_outline_color),

        TOPOMAP_COLOR_MAIN(R.color.topomap_color_main),

        AREA_OUTLINE_COLOR(R.color.area_outline_color),
        AREA_OUTLINE_COLOR_SELECTED(R.color.area_outline_color_selected),
        AREA_FILL_COLOR(R.color.area_fill_color),
        AREA_FILL_COLOR_SELECTED(R.color.area_fill_color_selected),

		AREA_OUTLINE_COLOR_CARPET_SELECTED(R.color.area_outline_color_carpet_selected),
		AREA_FILL_COLOR_CARPET_SELECTED(R.color.area_fill_color_carpet_selected),
		AREA_OUTLINE_COLOR_CARPET(R.color.area_outline_color_carpet),
		AREA_FILL_COLOR_CARPET(R.color.area_fill_color_carpet),

		AREA_OUTLINE_COLOR_NOGO(R.color.area_outline_color_nogo),
		AREA_OUTLINE_COLOR_NOGO_SELECTED(R.color.area_outline_color_nogo_selected),
		AREA_FILL_COLOR_NOGO(R.color.area_fill_color_nogo),
		AREA_FILL_COLOR_NOGO_SELECTED(R.color.area_fill_color_nogo_selected),

        ROOM_OUTLINE_COLOR_MAIN(R.color.room_outline_color_main),
        ROOM_OUTLINE_COLOR_SELECTED(R.color.room_outline_color_selected),
        ROOM_FILL_COLOR(R.color.room_fill_color),
        ROOM_SELECTED_FILL_COLOR(R.color.room_selected_fill_color),
        ROOM_EDIT_FILL_COLOR(R.color.room_edit_fill_color),
        ROOM_EDIT_FILL_COLOR_SELECTED(R.color.room_edit_fill_color_selected),
        ROOM_MERGEBLE_FILL_COLOR(R.color.room_mergeble_fill_color),
        ROOM_UNMERGEBLE_FILL_COLOR(R.color.room_unmergeble_fill_color),
        ROOM_OUTLINE_COLOR_INACTIVE(R.color.room_outline_color_inactive),

        SPLIT_LINE_INVALID_COLOR(R.color.split_line_invalid_color),
        SPLIT_LINE_VALID_COLOR(R.color.split_line_valid_color),

        GRID_MAP_BACKGROUND_COLOR(R.color.grid_map_background_color),

        OVERLAY_COLOR(R.color.overlay_color),
        HUD_FONT_COLOR(R.color.hud_font_color),
		ACTIVE_HANDLE_COLOR(R.color.active_handle_color),

		VERTEX_HANDLE_COLOR_TO_BE_CLEANED(R.color.vertex_handle_color_to_be_cleaned),
		EDGE_HANDLE_COLOR_TO_BE_CLEANED(R.color.edge_handle_color_to_be_cleaned),
		CENTER_HANDLE_COLOR_TO_BE_CLEANED(R.color.center_handle_color_to_be_cleaned),
		VERTEX_HANDLE_COLOR_NO_GO(R.color.vertex_handle_color_no_go),
		EDGE_HANDLE_COLOR_NO_GO(R.color.edge_handle_color_no_go),
		CENTER_HANDLE_COLOR_NO_GO(R.color.center_handle_color_no_go);

        /**
         * This is a resource id only; it is resolved to an actual color inside initMapColors,
         * using the given Context.
         */
        @ColorRes
        private final int colorRes;

        ColorNameKey(@ColorRes int colorRes) {
            this.colorRes = colorRes;
        }

    }

    /**
     * The map is shared by all callers and keyed by enum name. Entries persist for the process,
     * and each later initMapColors call overwrites them.
     */
    private static final Map<String, Color> colors = new HashMap<>();

    private FlavourColorsMapper() {
    }

    public static void initMapColors(Context context) {
        for (ColorNameKey key : ColorNameKey.values()) {
            // ContextCompat.getColor returns a packed ARGB int, resolved against the given
            // context's resources.
            @ColorInt int color = ContextCompat.getColor(context, key.colorRes);
            // Each 0 to 255 channel becomes a float from 0 to 1; for example, a channel of 255
            // gives 1.0 and 0 gives 0.0.
            float r = (float) (android.graphics.Color.red(color) / 255.);
            float g = (float) (android.graphics.Color.green(color) / 255.);
            float b = (float) (android.graphics.Color.blue(color) / 255.);
            float a = (float) (android.graphics.Color.alpha(color) / 255.);
            // rgba8888 repacks the floats into an int with red in the highest byte and alpha in
            // the lowest, which is the layout the libGDX Color(int) constructor reads. Android's
            // ARGB order is reordered here.
            colors.put(key.name(),
                    new Color(com.badlogic.gdx.graphics.Color.rgba8888(r, g, b, a)));
        }
    }

    /**
     * Returns the cached instance itself, so a caller that modifies this mutable libGDX Color
     * changes it for every other caller until the next initMapColors.
     */
    public static Color getColor(ColorNameKey colorName) {
        return colors.get(colorName.name());
    }

}
