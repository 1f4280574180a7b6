/*
 * Shared rendering settings for a libGDX map view: clear-color channels, RGBA colors, texture
 * asset paths, sizes, z-order indices, message layout, a reconnect wait and line thicknesses. Many
 * constants are defined as other constants or computed from them, so changing one value can change
 * the ones that refer to it. Every member is static and the private constructor blocks instances.
 */
package cc.branerex.app.map.util;

import com.badlogic.gdx.graphics.Color;

public class GuiConstants {
  /**
   * Channels are floats in 0..1, made by dividing an 8-bit value by 255; 18f/255f is about 0.0706.
   * Only green and blue have their own named constants here.
   */
  public static final float CLEAR_COLOR = 18f / 255f;
  public static final float CLEAR_COLOR_GREEN = 42f / 255f;
  public static final float CLEAR_COLOR_BLUE = 48f / 255f;
  public static final float ROBOT_DEFAULT_ALPHA = 1f;

  /**
   * libGDX Color(int) reads the int as RGBA8888, so the last two hex digits are alpha; FF means
   * fully opaque.
   */
  public static final Color SEEN_POLY_FILL_COLOR = new Color(0xFFFFFFFF);

  public static final Color FEATURES_COLOR = new Color(0x6C7B7FFF);

  /**
   * Same RGB as FEATURES_COLOR, but alpha 0x59 (89/255, about 0.35). NN_COLOR below has this exact
   * value.
   */
  public static final Color FEATURES_COLOR_EXPLORE = new Color(0x6C7B7F59);

  public static final Color NN_COLOR = new Color(0x6C7B7F59);

  public static final Color TILEMAP_COLOR_MAIN = new Color(0x4c4c4dff);

  /**
   * Same RGB as TILEMAP_COLOR_MAIN, with the 0x59 alpha used by the other edit and explore
   * variants.
   */
  public static final Color TILEMAP_COLOR_EDIT_MAP = new Color(0x4c4c4d59);

  public static final Color TILEMAP_BG_COLOR = new Color(0xB5B6B9FF);

  public static final Color TILEMAP_OUTLINE_COLOR = new Color(0x6C7B7FFF);

  public static final Color TOPOMAP_COLOR_MAIN = new Color(0xFFFFFFFF);

  public static final Color AREA_OUTLINE_COLOR = new Color(0x122A30FF);
  public static final Color AREA_OUTLINE_COLOR_SELECTED = new Color(0x009FE3FF);

  public static final Color AREA_FILL_COLOR = new Color(0x6C7B7F80);
  public static final Color AREA_FILL_COLOR_SELECTED = new Color(0x009FE3CC);

  /**
   * These carpet selected colors repeat the generic selected area values, but each is a separate
   * Color object, so changing one leaves the other as it is.
   */
  public static final Color AREA_OUTLINE_COLOR_CARPET_SELECTED = new Color(0x009FE3FF);
  public static final Color AREA_FILL_COLOR_CARPET_SELECTED = new Color(0x009FE3CC);

  public static final Color AREA_OUTLINE_COLOR_CARPET = new Color(0xecdfdb80);
  public static final Color AREA_FILL_COLOR_CARPET = new Color(0xecdfdb80);

  public static final Color AREA_OUTLINE_COLOR_NOGO = new Color(0xDD3939FF);
  /**
   * The selected no-go outline and fill equal their unselected values, so selecting a no-go area
   * does not change its colors.
   */
  public static final Color AREA_OUTLINE_COLOR_NOGO_SELECTED = new Color(0xDD3939FF);

  public static final Color AREA_FILL_COLOR_NOGO = new Color(0xDD393980);
  public static final Color AREA_FILL_COLOR_NOGO_SELECTED = new Color(0xDD393980);

  public static final Color ROOM_OUTLINE_COLOR_MAIN = new Color(0x6D6D6Dff);
  /**
   * An alpha byte of 00 makes this color fully transparent. ROOM_FILL_COLOR and
   * ROOM_EDIT_FILL_COLOR below are also transparent.
   */
  public static final Color ROOM_OUTLINE_COLOR_SELECTED = new Color(0x009FE300);

  public static final Color ROOM_FILL_COLOR = new Color(0xffffff00);
  public static final Color ROOM_SELECTED_FILL_COLOR = new Color(0x009FE3CC);
  public static final Color ROOM_EDIT_FILL_COLOR = new Color(0xffffff00);
  public static final Color ROOM_EDIT_FILL_COLOR_SELECTED = new Color(0x0084CACC);
  public static final Color ROOM_MERGEBLE_FILL_COLOR = new Color(0x0084CA33);
  public static final Color ROOM_UNMERGEBLE_FILL_COLOR = new Color(0xD4D4D6B3);

  public static final Color ROOM_OUTLINE_COLOR_INACTIVE = new Color(0x6D6D6Dcc);
  public static final Color ROOM_SPLIT_COLOR = new Color(0x0084ca66);

  /**
   * These are aliases of the same Color instances, not copies. libGDX Color objects are mutable,
   * so calling set on one changes every alias.
   */
  public static final Color SPLIT_LINE_INVALID_COLOR = AREA_OUTLINE_COLOR_NOGO_SELECTED;
  public static final Color SPLIT_LINE_VALID_COLOR = AREA_OUTLINE_COLOR_SELECTED;

  /**
   * Color.WHITE, BLACK and ORANGE are shared static libGDX instances, so the mutability note above
   * applies to them as well.
   */
  public static final Color GRID_MAP_BACKGROUND_COLOR = Color.WHITE;

  public static final Color OVERLAY_COLOR = new Color(0xC6C6CBBF);
  public static final Color HUD_FONT_COLOR = Color.BLACK;
  /**
   * Float constructor: red, green, blue, alpha in 0..1, here at 0.3 alpha.
   */
  public static final Color SPOT_COLOR = new Color(0.5f, 0.0f, 0.5f, 0.3f);
  public static final Color ACTIVE_HANDLE_COLOR = Color.ORANGE;

  public static final Color VERTEX_HANDLE_COLOR_TO_BE_CLEANED = new Color(0x009FE3FF);
  /**
   * This chain makes the vertex, edge and center handle colors a single object. The no-go group
   * below is built the same way.
   */
  public static final Color EDGE_HANDLE_COLOR_TO_BE_CLEANED = VERTEX_HANDLE_COLOR_TO_BE_CLEANED;
  public static final Color CENTER_HANDLE_COLOR_TO_BE_CLEANED = EDGE_HANDLE_COLOR_TO_BE_CLEANED;

  public static final Color VERTEX_HANDLE_COLOR_NO_GO = new Color(0xDD3939FF);
  public static final Color EDGE_HANDLE_COLOR_NO_GO = VERTEX_HANDLE_COLOR_NO_GO;
  public static final Color CENTER_HANDLE_COLOR_NO_GO = EDGE_HANDLE_COLOR_NO_GO;

  public static final String GRID_MAP_TEXTURE_PATH = "ic_cleaning.png";
  public static final String ROBOT_TEXTURE_PATH = "ic_map_robot.png";
  public static final String DOCKING_TEXTURE_PATH = "ic_map_docking.png";
  public static final String SPOT_SELECTION_TEXTURE_PATH = "ic_spot.png";
  public static final String TARGET_POINT_SELECTION_TEXTURE_PATH = "ic_goto_pos.png";
  public static final String SPLIT_CENTER_HANDLE_TEXTURE_PATH = "ic_split_move.png";
  public static final String SPLIT_CENTER_HANDLE_INVALID_TEXTURE_PATH = "ic_split_move_invalid.png";

  /**
   * Multiplier applied to the split center handle texture size.
   */
  public static final float SPLIT_CENTER_HANDLE_SCALE_FACTOR = 0.7f;

  public static final float ROBOT_DIAMETER = 34;
  public static final float DEFAULT_LINE_WIDTH = 3;
  public static final float DEFAULT_SPOT_SELECTION_DIAMETER = 150;
  public static final float DEFAULT_TARGET_POINT_SELECTION_DIAMETER = 150;

  public static final float CENTER_HANDLE_COLLIDER_SIZE = 90;

  public static final float HUD_FONT_SIZE = 1;
  public static final String HUD_FONT_FACE = "fonts/Courier";

  public static final float HUD_MARGIN_LEFT = 20;
  public static final float HUD_MARGIN_TOP = 100;
  public static final float HUD_MARGIN_BOTTOM = 400;


  public static final int DEFAULT_AREA_WIDTH = 300;
  public static final int DEFAULT_AREA_HEIGHT = 300;
  public static final int VERTEX_HANDLE_VISUAL_SIZE = 30;
  public static final int CENTER_HANDLE_VISUAL_SIZE = 30;
  public static final int EDGE_HANDLE_VISUAL_SIZE = 20;
  public static final int HANDLE_TOUCH_COLLIDER_SIZE = 90;
  /**
   * Together with MIN_NUMBER_AREA_POINTS, this limits an area polygon to 3 to 8 vertices.
   */
  public static final int MAX_NUMBER_AREA_POINTS = 8;
  public static final int MIN_NUMBER_AREA_POINTS = 3;
  public static final int MIN_NUMBER_OF_POINTS_FOR_TRIANGULATION = 6;
  public static final int DOCKING_POSE_Z_INDEX = 11;
  public static final int EDIT_DOCKING_POSE_Z_INDEX = DOCKING_POSE_Z_INDEX;
  public static final int EDIT_AREAS_Z_INDEX = 12;
  public static final int EDIT_HANDLE_Z_INDEX = 14;
  public static final int ROB_POSE_Z_INDEX = 12;
  public static final int MAX_Z_INDEX = 17;
  /**
   * From 0 up to TILE_MAP_OUTLINE_Z_INDEX = 10, the base layers go up by one. Several later layers
   * share values: 12 for edit areas and robot pose, 14 for edit handles, spot and split.
   * MAX_Z_INDEX = 17 is higher than every index listed.
   */
  public static final int BOUNDING_BOX_Z_INDEX = 0;
  public static final int TILEMAP_BG_Z_INDEX = 1;
  public static final int SEEN_POLY_Z_INDEX = 2;
  public static final int NN_MAP_Z_INDEX = 3;
  public static final int CLEANING_GRID_Z_INDEX = 4;
  public static final int FEATURE_MAP_Z_INDEX = 5;
  public static final int TILE_MAP_Z_INDEX = 6;
  public static final int ROOMS_Z_INDEX = 7;
  public static final int TOPO_MAP_Z_INDEX = 8;
  public static final int AREAS_Z_INDEX = 9;
  public static final int TILE_MAP_OUTLINE_Z_INDEX = 10;
  public static final int ROOM_NAME_Z_INDEX = 13;
  public static final int AREA_NAME_Z_INDEX = ROOM_NAME_Z_INDEX;
  public static final int SPOT_SELECTION_Z_INDEX = 14;
  public static final int SPLIT_SELECTION_Z_INDEX = SPOT_SELECTION_Z_INDEX;
  public static final int SPLIT_HANDLE_Z_INDEX = 14;

  public static final float MESSAGE_SCALE = 1.0f;
  public static final float MESSAGE_OFFSET_VERTICAL = 25.5f;
  public static final int MESSAGE_PADDING_HORIZONTAL = 10;
  public static final int MESSAGE_PADDING_VERTICAL = 5;
  public static final float MESSAGE_BACKGROUND_CORNER_RADIUS = 8f;

  /**
   * Duration (in seconds) between two attempts to reconnect, after connection loss
   */
  public static final long AUTO_RECONNECT_WAIT_TIME_SECONDS = 5;

  //Line widths
  private static final float BASE_THICKNESS = 3f;

  /**
   * All thicknesses come from BASE_THICKNESS = 3: topo 3, features 6, tilemap and its outline 9,
   * NN 1.5. The area outline widths are a fixed 4.5 and do not follow the base.
   */
  public static final float TOPOMAP_THICKNESS = BASE_THICKNESS;
  public static final float FEATURES_THICKNESS = BASE_THICKNESS * 2;
  public static final float TILEMAP_THICKNESS = BASE_THICKNESS * 3;
  public static final float TILEMAP_OUTLINE_BORDER_WIDTH = TILEMAP_THICKNESS;
  public static final float NN_THICKNESS = BASE_THICKNESS / 2;
  public static final float AREA_OUTLINE_WIDTH = 4.5f;
  public static final float AREA_OUTLINE_WIDTH_SELECTED = AREA_OUTLINE_WIDTH;

  public static final float AREA_NAME_SCALE = 0.75f;

  public static final float DOCK_WIDTH = 5;
  /**
   * Derived from the width: 5 * 3 = 15.
   */
  public static final float DOCK_HEIGHT = DOCK_WIDTH * 3;

  /**
   * The private constructor keeps this class a holder of constants only.
   */
  private GuiConstants() {
  }
}
