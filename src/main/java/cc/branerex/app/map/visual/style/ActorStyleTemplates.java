/*
 * Holds a non-instantiable set of public static final style templates, each produced by one
 * builder chain ending in build() when the class initializes. Colors come from
 * FlavourColorsMapper.getColor with a ColorNameKey, apart from a few libGDX Color constants.
 * Sizes, widths, margins, offsets and texture file names are literals. Some templates start from
 * an earlier one passed to a Builder constructor and override only a few setters; for example,
 * DEFAULT_STATUS_HUD_STYLE moves DEFAULT_HUD_STYLE's anchor from BOTTOM to TOP and its margin Y
 * from 400 to 100. An exception thrown by any of these calls aborts initialization of the whole
 * class.
 */
package cc.branerex.app.map.visual.style;

import android.graphics.Rect;

import cc.branerex.app.utils.FlavourColorsMapper;

import com.badlogic.gdx.graphics.Color;

/**
 * Prototype definitions for actor styles. Prototypes can be customized easily and chained together.
 * Colors are taken from {@link FlavourColorsMapper.ColorNameKey}.
 */
@SuppressWarnings("WeakerAccess")
public class ActorStyleTemplates {

    /**
     * Being private and the only constructor, it stops instances from being made outside this
     * class. Every field here is static, so callers read the templates through the class name and
     * never need an instance.
     */
    private ActorStyleTemplates() {
        // hidden
    }

    /**
     * SplitLineActorStyle for split lines.
     */
    public static final SplitLineActorStyle DEFAULT_SPLIT_LINE_ACTOR_STYLE
            = new SplitLineActorStyle.Builder()
            .setValidColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.SPLIT_LINE_VALID_COLOR))
            .setInValidColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.SPLIT_LINE_INVALID_COLOR))
            .setFeatureThickness(9)
            .build();

    /**
     * Takes its valid and invalid colors from the same two keys as DEFAULT_SPLIT_LINE_ACTOR_STYLE
     * above, so the split line and its vertex handles use the same pair of colors. Its active
     * color comes from ACTIVE_HANDLE_COLOR, the key the vertex handle templates below also use.
     * Its size of 30 matches DEFAULT_VERTEX_HANDLE_STYLE and NO_GO_VERTEX_HANDLE_STYLE, but each
     * is a separate literal, so changing one number leaves the others as they are. The split
     * line's thickness of 9 is likewise repeated by hand in DEFAULT_TILE_MAP_STYLE and
     * DEFAULT_TILEMAP_OUTLINE_STYLE.
     */
    public static final SplitVertexHandleActorStyle DEFAULT_SPLIT_VERTEX_ACTOR_STYLE
            = new SplitVertexHandleActorStyle.Builder()
            .setValidColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.SPLIT_LINE_VALID_COLOR))
            .setInValidColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.SPLIT_LINE_INVALID_COLOR))
            .setActiveColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ACTIVE_HANDLE_COLOR))
            .setSize(30)
            .build();

    /**
     * Sets only a diameter and two texture file names; every other setting is whatever
     * SplitHandleCenterActorStyle.Builder starts with. No ColorNameKey is read here, unlike the
     * split line and split vertex templates above, so changing the SPLIT_LINE color keys does not
     * affect this template.
     */
    public static final SplitHandleCenterActorStyle SPLIT_HANDLE_CENTER_ACTOR_STYLE
            = new SplitHandleCenterActorStyle.Builder()
            .setHandleDiameter(0.7f)
            .setHandleTexture("ic_split_move.png")
            .setHandleInvalidTexture("ic_split_move_invalid.png")

            .build();


    /**
     * Fills with ROOM_MERGEBLE_FILL_COLOR and borders with ROOM_OUTLINE_COLOR_MAIN, the same
     * border key as DEFAULT_ROOM_AREA_STYLE. Its selected fill reuses
     * ROOM_EDIT_FILL_COLOR_SELECTED from EDIT_ROOM_AREA_STYLE. Unlike DEFAULT_NO_GO_AREA_STYLE, it
     * sets no selected border width, so that value stays at the AreaActorStyle.Builder default and
     * may differ from the 4.5f border width set here.
     */
    public static final AreaActorStyle MERGEBLE_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_MERGEBLE_FILL_COLOR))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_MAIN))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_EDIT_FILL_COLOR_SELECTED))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_SELECTED))
            .setBorderWidth(4.5f)
            .build();

    /**
     * Repeats MERGEBLE_AREA_STYLE's five settings key for key, including the 4.5f border width. It
     * goes through its own new Builder rather than Builder(MERGEBLE_AREA_STYLE), so a change made
     * to one of the two does not carry over to the other. If both should look alike, they have to
     * be kept in step by hand.
     */
    public static final AreaActorStyle SPLIT_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_MERGEBLE_FILL_COLOR))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_MAIN))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_EDIT_FILL_COLOR_SELECTED))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_SELECTED))
            .setBorderWidth(4.5f)
            .build();

    /**
     * Uses ROOM_UNMERGEBLE_FILL_COLOR for both the normal and the selected fill, and
     * ROOM_OUTLINE_COLOR_INACTIVE for both borders, so an area with this style shows the same
     * colors whether or not it is selected. Its border width of 4.5f matches the other room area
     * templates built from a plain Builder.
     */
    public static final AreaActorStyle UNMERGEBLE_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_UNMERGEBLE_FILL_COLOR))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_UNMERGEBLE_FILL_COLOR))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_INACTIVE))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_INACTIVE))
            .setBorderWidth(4.5f).build();


    /**
     * GroupActorStyle for areas.
     */
    public static final GroupActorStyle DEFAULT_AREA_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * AreaActorStyle for no go areas.
     */
    public static final AreaActorStyle DEFAULT_NO_GO_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR_NOGO))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR_NOGO_SELECTED))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_NOGO))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_NOGO_SELECTED))
            .setBorderWidth(4.5f)
            .setSelectedBorderWidth(4.5f)
            .build();

    /**
     * DefaultAreaActorStyle for clean areas.
     */
    public static final AreaActorStyle DEFAULT_CLEAN_AREA_STYLE
            = new AreaActorStyle.Builder(DEFAULT_NO_GO_AREA_STYLE)
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR_SELECTED))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_SELECTED))
            .build();

    /**
     * DefaultAreaActorStyle for carpet areas.
     */
    public static final AreaActorStyle DEFAULT_CARPET_AREA_STYLE
            = new AreaActorStyle.Builder(DEFAULT_NO_GO_AREA_STYLE)
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR_CARPET))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_FILL_COLOR_CARPET_SELECTED))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_CARPET))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_CARPET_SELECTED))
            .build();

    /**
     * GroupActorStyle for edit areas.
     */
    public static final GroupActorStyle EDIT_AREA_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * AreaActorStyle for no go areas while editing.
     */
    public static final AreaActorStyle EDIT_NO_GO_AREA_STYLE
            = new AreaActorStyle.Builder(DEFAULT_NO_GO_AREA_STYLE)
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_NOGO))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_NOGO_SELECTED))
            .build();

    /**
     * AreaActorStyle for clean areas while editing.
     */
    public static final AreaActorStyle EDIT_CLEAN_AREA_STYLE
            = new AreaActorStyle.Builder(DEFAULT_CLEAN_AREA_STYLE)
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.AREA_OUTLINE_COLOR_SELECTED))
            .build();

    /**
     * GroupActorStyle for area labels.
     */
    public static final GroupActorStyle DEFAULT_AREA_LABEL_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * Default AreaNameActorStyle for area labels.
     */
    public static final AreaNameActorStyle DEFAULT_AREA_LABEL_STYLE
            = new AreaNameActorStyle.Builder()
            .setFontFace("fonts/Courier")
            .setFontColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.HUD_FONT_COLOR))
            .setFontSize(0.75f)
            .build();

    /**
     * AreaActorStyle for room areas.
     */
    public static final AreaActorStyle DEFAULT_ROOM_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_FILL_COLOR))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_MAIN))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_SELECTED_FILL_COLOR))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_SELECTED))
            .setBorderWidth(4.5f)
            .build();
    /**
     * AreaActorStyle for room areas while editing.
     */
    public static final AreaActorStyle EDIT_ROOM_AREA_STYLE
            = new AreaActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_EDIT_FILL_COLOR))
            .setBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_MAIN))
            .setSelectedFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_EDIT_FILL_COLOR_SELECTED))
            .setSelectedBorderColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ROOM_OUTLINE_COLOR_SELECTED))
            .setBorderWidth(4.5f)
            .build();

    /**
     * GroupActorStyle for room areas.
     */
    public static final GroupActorStyle DEFAULT_ROOM_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * GroupActorStyle for room labels.
     */
    public static final GroupActorStyle DEFAULT_ROOM_LABEL_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * The only area template here whose color is a libGDX constant, Color.ROYAL, rather than a
     * FlavourColorsMapper key, so it does not follow whatever the mapper returns. It sets just the
     * border color: fill, selected colors and border width all stay at the AreaActorStyle.Builder
     * defaults. By contrast, every other area template built from a plain Builder sets a 4.5f
     * border width.
     */
    public static final AreaActorStyle DEFAULT_BOUNDING_BOX_STYLE
            = new AreaActorStyle.Builder()
            .setBorderColor(Color.ROYAL)
            .build();

    /**
     * CleaningGridMapActorStyle for cleaning grid maps.
     */
    public static final CleaningGridMapActorStyle DEFAULT_CLEANING_GRID_STYLE
            = new CleaningGridMapActorStyle.Builder()
            .setBackgroundColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.GRID_MAP_BACKGROUND_COLOR))
            .setTexturePath("ic_cleaning.png")
            .build();

    /**
     * HUDActorStyle for hud labels.
     */
    public static final HUDActorStyle DEFAULT_HUD_STYLE
            = new HUDActorStyle.Builder()
            .setAnchor(HUDActorStyle.Anchor.BOTTOM)
            .setMarginX(20)
            .setMarginY(400)
            .setFontSize(1)
            .build();

    /**
     * HUDActorStyle for hud status labels.
     */
    public static final HUDActorStyle DEFAULT_STATUS_HUD_STYLE
            = new HUDActorStyle.Builder(DEFAULT_HUD_STYLE)
            .setMarginY(100)
            .setAnchor(HUDActorStyle.Anchor.TOP)
            .build();

    /**
     * FeatureMapActorStyle for feature maps.
     */
    public static final FeatureMapActorStyle DEFAULT_FEATURE_MAP_STYLE
            = new FeatureMapActorStyle.Builder()
            .setDockColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.FEATURES_COLOR))
            .setDockHeight(15)
            .setDockWidth(5)
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.FEATURES_COLOR))
            .setFeatureThickness(6)
            .build();

    /**
     * Matches DEFAULT_FEATURE_MAP_STYLE in dock color FEATURES_COLOR, dock height 15, dock width 5
     * and feature thickness 6. It differs only in taking its feature color from
     * FEATURES_COLOR_EXPLORE. It starts from a plain Builder instead of
     * Builder(DEFAULT_FEATURE_MAP_STYLE), so changing the dock size or thickness in the default
     * template leaves this one unchanged unless it is edited as well.
     */
    public static final FeatureMapActorStyle EXPLORE_FEATURE_MAP_STYLE
            = new FeatureMapActorStyle.Builder()
            .setDockColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.FEATURES_COLOR))
            .setDockHeight(15)
            .setDockWidth(5)
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.FEATURES_COLOR_EXPLORE))
            .setFeatureThickness(6)
            .build();

    /**
     * Default FeatureMapActorStyle for tile maps.
     */
    public static final FeatureMapActorStyle DEFAULT_TILE_MAP_STYLE
            = new FeatureMapActorStyle.Builder()
            .setDockColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_COLOR_MAIN))
            .setDockHeight(15)
            .setDockWidth(5)
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_COLOR_MAIN))
            .setFeatureThickness(9)
            .build();

    /**
     * Default TileMapBackgroundActorStyle for tile maps.
     */
    public static final TileMapBackgroundActorStyle DEFAULT_TILEMAP_BG_STYLE
            = new TileMapBackgroundActorStyle.Builder()
            .setBackgroundColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_BG_COLOR))
            .build();

    /**
     * Default TileMapOutlineActorStyle for tile maps.
     */
    public static final TileMapOutlineActorStyle DEFAULT_TILEMAP_OUTLINE_STYLE
            = new TileMapOutlineActorStyle.Builder()
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_OUTLINE_COLOR))
            .setFeatureThickness(9)
            .build();

    /**
     * Default TopoMapActorStyle for topo maps.
     */
    public static final TopoMapActorStyle DEFAULT_TOPO_MAP_STYLE
            = new TopoMapActorStyle.Builder()
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TOPOMAP_COLOR_MAIN))
            .setFeatureThickness(3)
            .build();

    /**
     * Edit FeatureMapActorStyle for tile maps.
     */
    public static final FeatureMapActorStyle EDIT_TILE_MAP_STYLE
            = new FeatureMapActorStyle.Builder(DEFAULT_TILE_MAP_STYLE)
            .setDockColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_COLOR_EDIT_MAP))
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.TILEMAP_COLOR_EDIT_MAP))
            .build();

    /**
     * Default FeatureMapActorStyle for nn maps.
     */
    public static final FeatureMapActorStyle DEFAULT_NN_MAP_STYLE
            = new FeatureMapActorStyle.Builder()
            .setFeatureColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.NN_COLOR))
            .setFeatureThickness(1.5f)
            .build();

    /**
     * Default SeenPolygonActorStyle for seen polygons.
     */
    public static final SeenPolygonActorStyle DEFAULT_SEEN_POLYGON_STYLE
            = new SeenPolygonActorStyle.Builder()
            .setFillColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.SEEN_POLY_FILL_COLOR))
            .build();

    /**
     * Default RobPoseActorStyle for robot poses.
     */
    public static final RobPoseActorStyle DEFAULT_ROB_POSE_STYLE
            = new RobPoseActorStyle.Builder()
            .setAlpha(1)
            .setRobotDiameter(34)
            .setRobotTexture("ic_map_robot.png")
            .build();

    /**
     * Edit RobPoseActorStyle for robot poses.
     */
    public static final RobPoseActorStyle EDIT_ROB_POSE_STYLE
            = new RobPoseActorStyle.Builder(DEFAULT_ROB_POSE_STYLE)
            .build();

    /**
     * RobPoseActorStyle for the docking pose.
     */
    public static final RobPoseActorStyle DEFAULT_DOCKING_POSE_STYLE
            = new RobPoseActorStyle.Builder()
            .setAlpha(1)
            .setRobotDiameter(34)
            .setRobotTexture("ic_map_docking.png")
            .build();

    /**
     * Passes DEFAULT_DOCKING_POSE_STYLE to the builder and calls no setters, so it overrides
     * nothing that template sets (alpha 1, diameter 34, ic_map_docking.png), just as
     * EDIT_ROB_POSE_STYLE does with DEFAULT_ROB_POSE_STYLE. Java runs static initializers from top
     * to bottom, so any template passed to a Builder constructor in this class must be declared
     * above the field that uses it. A template declared further down would not yet be assigned at
     * that point. The same rule holds for DEFAULT_CLEAN_AREA_STYLE and DEFAULT_CARPET_AREA_STYLE
     * built from DEFAULT_NO_GO_AREA_STYLE.
     */
    public static final RobPoseActorStyle EDIT_DOCKING_POSE_STYLE
            = new RobPoseActorStyle.Builder(DEFAULT_DOCKING_POSE_STYLE)
            .build();

    /**
     * GroupActorStyle for vertex handle group.
     */
    public static final GroupActorStyle DEFAULT_VERTEX_HANDLE_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * Default VertexHandleActorStyle for cleaning vertex handles.
     */
    public static final VertexHandleActorStyle DEFAULT_VERTEX_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder()
            .setActiveColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ACTIVE_HANDLE_COLOR))
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.VERTEX_HANDLE_COLOR_TO_BE_CLEANED))
            .setSize(30)
            .build();

    /**
     * Default VertexHandleActorStyle for cleaning edge handles.
     */
    public static final VertexHandleActorStyle DEFAULT_EDGE_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder(DEFAULT_VERTEX_HANDLE_STYLE)
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.EDGE_HANDLE_COLOR_TO_BE_CLEANED))
            .setSize(20)
            .build();

    /**
     * Default VertexHandleActorStyle for cleaning center handles.
     */
    public static final VertexHandleActorStyle DEFAULT_CENTER_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder(DEFAULT_VERTEX_HANDLE_STYLE)
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.CENTER_HANDLE_COLOR_TO_BE_CLEANED))
            .setSize(30)
            .build();

    /**
     * GroupActorStyle for no go vertex handle group.
     */
    public static final GroupActorStyle NO_GO_VERTEX_HANDLE_GROUP_STYLE
            = new GroupActorStyle.Builder()
            .build();

    /**
     * Default VertexHandleActorStyle for no go vertex handles.
     */
    public static final VertexHandleActorStyle NO_GO_VERTEX_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder()
            .setActiveColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.ACTIVE_HANDLE_COLOR))
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.VERTEX_HANDLE_COLOR_NO_GO))
            .setSize(30)
            .build();

    /**
     * Default VertexHandleActorStyle for no go edge handles.
     */
    public static final VertexHandleActorStyle NO_GO_EDGE_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder(DEFAULT_VERTEX_HANDLE_STYLE)
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.EDGE_HANDLE_COLOR_NO_GO))
            .setSize(20)
            .build();

    /**
     * Default VertexHandleActorStyle for no go center handles.
     */
    public static final VertexHandleActorStyle NO_GO_CENTER_HANDLE_STYLE
            = new VertexHandleActorStyle.Builder(DEFAULT_VERTEX_HANDLE_STYLE)
            .setDefaultColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.CENTER_HANDLE_COLOR_NO_GO))
            .setSize(30)
            .build();

    /**
     * CleaningGridMapActorStyle for cleaning grid overlay map.
     */
    public static final CleaningGridMapActorStyle DEFAULT_OVERLAY_STYLE
            = new CleaningGridMapActorStyle.Builder()
            .setBackgroundColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.OVERLAY_COLOR))
            .build();

    /**
     * MessageActorStyle for messages shown on a white popup.
     */
    public static final MessageActorStyle DEFAULT_MESSAGE_STYLE
            = new MessageActorStyle.Builder()
            .setFontFace("fonts/Courier")
            .setFontColor(FlavourColorsMapper.getColor(FlavourColorsMapper.ColorNameKey.HUD_FONT_COLOR))
            .setFontSize(1)
            .setBackgroundColor(Color.WHITE)
            .setBackgroundCornerRadius(8)
            .setPadding(new Rect(10, 5, 10, 5))
            .setOffset(0f, 25.5f)
            .build();

    /**
     * SpotSelectionActorStyle for spot selection overlay.
     */
    public static final SpotSelectionActorStyle DEFAULT_SPOT_SELECTION_STYLE
            = new SpotSelectionActorStyle.Builder()
            .setDiameter(150f)
            .setTexturePath("ic_spot.png")
            .build();

    /**
     * TargetPointSelectionActorStyle for go to point selection overlay.
     */
    public static final TargetPointSelectionActorStyle DEFAULT_TARGET_POINT_SELECTION_STYLE
            = new TargetPointSelectionActorStyle.Builder()
            .setDiameter(150f)
            .setTexturePath("ic_goto_pos.png")
            .build();

}
