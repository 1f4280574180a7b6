package cc.branerex.app.map;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.HashMap;
import java.util.function.BooleanSupplier;

import cc.branerex.app.R;
import cc.branerex.app.Screen;
import cc.branerex.app.StandIns;
import cc.branerex.app.map.entity.AreaEntity;
import cc.branerex.app.sdkuilib.camera.LockableCamera;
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

    /** Waits until the screen shows the given text and no loading message. */
    static void loaded(RobotActivity activity, String text) {
        View sync = activity.findViewById(R.id.sync_message_tv);
        Screen.waitFor(() -> !sync.isShown() && Screen.texts(activity).contains(text), 20_000);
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
        still(map);
        View view = map.getChildFragmentManager().findFragmentById(R.id.container_map).getView();
        Vector2 at = screen(map, point);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        frames(100);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, at.x, at.y, 0));
        frames(500);
    }

    /** Waits until the map's camera, which eases towards the whole map a tenth of the way each frame, stands still. */
    static void still(MapFragment map) {
        LockableCamera camera = map.getSdkUi().getGdxMap().getCamera();
        long end = System.currentTimeMillis() + 20_000;
        Vector3 was = new Vector3(camera.getPositionX(), camera.getPositionY(), camera.getZoom());
        while (System.currentTimeMillis() < end) {
            frames(150);
            Vector3 now = new Vector3(camera.getPositionX(), camera.getPositionY(), camera.getZoom());
            if (Math.abs(now.x - was.x) < 0.5 && Math.abs(now.y - was.y) < 0.5 && Math.abs(now.z - was.z) < now.z / 500) {
                return;
            }
            was = now;
        }
        throw new AssertionError("the map's camera keeps moving");
    }

    /** Where the map's camera shows a point of the map on its view (y down, as touches give it). */
    static Vector2 screen(MapFragment map, Vector2 point) {
        View view = map.getChildFragmentManager().findFragmentById(R.id.container_map).getView();
        Vector2 screen = map.getSdkUi().getGdxMap().getViewport().project(point.cpy());
        return screen.set(screen.x, view.getHeight() - screen.y);
    }

    /** Drags a finger across the map from one screen position to another, in steps. */
    static void drag(MapFragment map, Vector2 from, Vector2 to) {
        View view = map.getChildFragmentManager().findFragmentById(R.id.container_map).getView();
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, from.x, from.y, 0));
        frames(50);
        for (int i = 1; i <= 10; i++) {
            Vector2 at = from.cpy().lerp(to, i / 10f);
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, at.x, at.y, 0));
            frames(30);
        }
        frames(300);
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, to.x, to.y, 0));
        frames(300);
    }

    /** Waits for a condition while time passes, for the app's delayed tasks too (see frames). */
    static void waitFor(BooleanSupplier condition) {
        Screen.waitFor(() -> {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            Screen.idle();
            return condition.getAsBoolean();
        }, 20_000);
    }

    /**
     * Lets the given time pass: the map draws frames (it takes touches in at each frame), and the app's delayed tasks
     * on the main looper, whose clock stands still unless a test moves it, come due.
     */
    static void frames(long millis) {
        long end = System.currentTimeMillis() + millis;
        Screen.waitFor(() -> System.currentTimeMillis() >= end, millis + 1000);
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        Screen.idle();
    }
}
