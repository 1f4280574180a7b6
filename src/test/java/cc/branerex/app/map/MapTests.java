package cc.branerex.app.map;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;

import java.util.HashMap;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.app.ui.fragments.map.MapFragment;
import cc.branerex.robartsdk2.datatypes.Point2D;

/** What a person does on the libGDX map: the map is read from its model, touches go to its view. */
final class MapTests {
    private MapTests() {
    }

    /** The robot ran a task before (here it came home), as any robot with a saved map has. */
    static void ranBefore(StandIns standIns) {
        standIns.robot.dispatch("set", "go_home", new HashMap<>(), new byte[0]);
        standIns.robot.getState().finishTask();
    }

    /** The map fragment once the map's model holds the robot's rooms. */
    static MapFragment map(RobotActivity activity, int rooms) {
        MapFragment map = Screen.waitForFragment(activity, MapFragment.class);
        Screen.waitFor(() -> map.getMapController() != null && map.getMapController().getAreasEntity() != null
                && map.getMapController().getAreasEntity().getRoomEntities().size() == rooms, 20_000);
        return map;
    }

    static AreaEntity area(MapFragment map, int areaId) {
        for (AreaEntity entity : map.getMapController().getAreasEntity().getAreaEntitiesBySizeToBeCleanedFirst()) {
            if (entity.getArea().getAreaId() == areaId) {
                return entity;
            }
        }
        throw new AssertionError("no area " + areaId + " on the map");
    }

    static Vector2 centre(AreaEntity area) {
        Vector2 centre = new Vector2();
        for (Point2D p : area.getPoints()) {
            centre.add(p.getX() / area.getPoints().size(), p.getY() / area.getPoints().size());
        }
        return centre;
    }

    /** Touches the map at a point of the map (in map units), at the screen position the map's camera shows it. */
    static void tap(MapFragment map, Vector2 point) {
        View view = map.getChildFragmentManager().findFragmentById(R.id.container_map).getView();
        Vector2 screen = map.getSdkUi().getGdxMap().getViewport().project(point.cpy());
        float x = screen.x, y = view.getHeight() - screen.y;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        frames(100);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x, y, 0));
        frames(500);
    }

    /** Lets the map draw frames (it takes touches in at each frame) for the given time. */
    static void frames(long millis) {
        long end = System.currentTimeMillis() + millis;
        Screen.waitFor(() -> System.currentTimeMillis() >= end, millis + 1000);
    }
}
