package cc.branerex.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import cc.branerex.app.ui.activities.RobotActivity;
import cc.branerex.stubs.gdx.GLThreadStandIn;

/** What a person sees: runs the main looper until a condition holds, lists the visible texts, saves screenshots. */
public final class Screen {
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    private Screen() {
    }

    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting on the screen");
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper's tasks that are due, a bounded number of them: while the robot moves, the app's polling
     * and the map's frames post to it without pause, and a full idle() would never end.
     */
    public static void idle() {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 1000 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
    }

    /** The fragment shown in the activity's container, or null. */
    public static Fragment current(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.fl_container);
    }

    public static <T extends Fragment> T waitForFragment(FragmentActivity activity, Class<T> type) {
        waitFor(() -> type.isInstance(current(activity)), 20_000);
        return type.cast(current(activity));
    }

    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText();
            if (text.length() == 0 && view instanceof EditText && textView.getHint() != null) {
                text = "[" + textView.getHint() + "]";
            }
            if (text.length() > 0) {
                texts.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static <T extends View> List<T> views(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view) && view.isShown()) {
            found.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                found.addAll(views(group.getChildAt(i), type));
            }
        }
        return found;
    }

    /** Clicks the shown view whose text is the given one (case ignored, as buttons show it in capitals). */
    public static void click(Activity activity, String text) {
        // Screens opened from a drawer lie on top of the ones below: the top screen's texts come first.
        List<TextView> shown = new ArrayList<>();
        Fragment top = activity instanceof FragmentActivity ? current((FragmentActivity) activity) : null;
        if (top != null && top.getView() != null) {
            shown.addAll(views(top.getView(), TextView.class));
        }
        shown.addAll(views(activity.getWindow().getDecorView(), TextView.class));
        for (TextView view : shown) {
            if (view.getText().toString().equalsIgnoreCase(text)) {
                // A touch on a text that takes no clicks goes to the row (or button) holding it.
                View target = view;
                while (!target.isClickable() && target.getParent() instanceof View) {
                    target = (View) target.getParent();
                }
                tap(target);
                return;
            }
        }
        throw new AssertionError("no '" + text + "' on the screen: " + texts(activity));
    }

    /** Clicks the button with the given text in the dialog shown last. */
    public static void clickDialog(String text) {
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 10_000);
        for (TextView view : views(ShadowDialog.getLatestDialog().getWindow().getDecorView(), TextView.class)) {
            if (view.getText().toString().equalsIgnoreCase(text)) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("no '" + text + "' in the dialog");
    }

    /** Clicks the shown text in the window opened last that has it (a pop-up menu, a dialog), on its list row if it is one. */
    public static void clickPopup(String text) {
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = inWindows(text)) != null, 10_000);
        View row = found[0];
        while (row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        if (row.getParent() instanceof AdapterView) {
            assertTappable(row);
            AdapterView<?> list = (AdapterView<?>) row.getParent();
            int position = list.getPositionForView(row);
            list.performItemClick(row, position, list.getItemIdAtPosition(position));
        } else {
            // A touch on a text that takes no clicks goes to the row holding it.
            View target = found[0];
            while (!target.isClickable() && target.getParent() instanceof View) {
                target = (View) target.getParent();
            }
            tap(target);
        }
        idle();
    }

    private static TextView inWindows(String text) {
        List<View> windows = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        for (int i = windows.size() - 1; i >= 0; i--) {
            for (TextView view : views(windows.get(i), TextView.class)) {
                if (view.getText().toString().equalsIgnoreCase(text)) {
                    return view;
                }
            }
        }
        return null;
    }

    /** Clicks the shown icon with the given description (what a screen reader reads for it). */
    public static void clickIcon(Activity activity, String description) {
        for (View view : views(activity.getWindow().getDecorView(), View.class)) {
            if (description.contentEquals(String.valueOf(view.getContentDescription()))) {
                tap(view);
                return;
            }
        }
        throw new AssertionError("no '" + description + "' icon on the screen");
    }

    /** Taps a view as a person does: one that is shown, enabled and has a size on the screen. */
    public static void tap(View view) {
        assertTappable(view);
        view.performClick();
        idle();
    }

    /**
     * Waits, as a person does, while time passes (a form enables its button once the fields are checked, the map's
     * buttons stay off for seconds after a command), for the view to be shown, enabled and of a size on the screen.
     */
    private static void assertTappable(View view) {
        try {
            waitFor(() -> {
                if (view.isShown() && view.isEnabled() && view.getWidth() > 0 && view.getHeight() > 0) {
                    return true;
                }
                ShadowSystemClock.advanceBy(Duration.ofMillis(50));
                return false;
            }, 10_000);
        } catch (AssertionError e) {
            throw new AssertionError("no one can tap " + view + ": shown " + view.isShown() + ", enabled "
                    + view.isEnabled() + ", size " + view.getWidth() + "x" + view.getHeight());
        }
    }

    /** Opens the drawer as its menu button does and taps the item; the app closes the drawer a moment later (both without the slide). */
    public static void drawer(Activity activity, DrawerLayout drawer, String item) {
        drawer.openDrawer(GravityCompat.START, false);
        waitFor(() -> texts(activity).contains(item), 5_000);
        click(activity, item);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        idle();
        drawer.closeDrawer(GravityCompat.START, false);
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        idle();
    }

    /** Creates the activity the given one started last, as Android would, and returns it resumed. */
    public static Activity next(Activity activity) throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
    }

    /** The RobotActivity that the given one started, created and resumed (passing over what it started before, e.g. a permission request). */
    public static RobotActivity robotActivity(Activity activity, long millis) {
        Intent[] started = new Intent[1];
        waitFor(() -> {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null
                    && intent.getComponent().getClassName().equals(RobotActivity.class.getName())) {
                started[0] = intent;
            }
            return started[0] != null;
        }, millis);
        return (RobotActivity) start(RobotActivity.class, started[0]);
    }

    /** Creates an activity from its intent, resumed; closeAll() ends it. */
    public static Activity start(Class<? extends Activity> type, Intent intent) {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        STARTED.add(controller);
        return controller.get();
    }

    /**
     * Ends the activities start() created, newest first, as Android ends them when the app closes: the app's event bus
     * is static and outlives a test, and would still drive a test's activities in the next test.
     */
    public static void closeAll() {
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            STARTED.remove(i).close();
        }
    }

    /** Types into the shown text fields of the current screen, in their order. */
    public static void type(Activity activity, String... texts) {
        List<EditText> fields = views(activity.getWindow().getDecorView(), EditText.class);
        for (int i = 0; i < texts.length; i++) {
            fields.get(i).setText(texts[i]);
        }
        idle();
    }

    public static File save(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        for (GLSurfaceView view : views(root, GLSurfaceView.class)) {
            int width = view.getWidth();
            int height = view.getHeight();
            if (width == 0 || height == 0 || covered(view)) {
                continue;
            }
            IntBuffer rgba = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
            GLThreadStandIn gl = Shadow.extract(view);
            gl.inContext(() -> GLES20.glReadPixels(0, 0, width, height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, rgba));
            int[] argb = new int[width * height];
            for (int i = 0; i < argb.length; i++) {
                int pixel = rgba.get((height - 1 - i / width) * width + i % width);
                argb[i] = pixel & 0xff00ff00 | (pixel & 0xff) << 16 | pixel >> 16 & 0xff;
            }
            int[] at = new int[2];
            view.getLocationInWindow(at);
            canvas.drawBitmap(Bitmap.createBitmap(argb, width, height, Bitmap.Config.ARGB_8888), at[0], at[1], null);
        }
        File file = new File("target/screenshots", name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Whether a view drawn after this one, with a background of its own, covers it whole (a screen added on top of the map). */
    private static boolean covered(View view) {
        Rect area = new Rect();
        view.getGlobalVisibleRect(area);
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount(); i++) {
                View above = parent.getChildAt(i);
                Rect over = new Rect();
                if (above.isShown() && above.getBackground() != null && above.getGlobalVisibleRect(over) && over.contains(area)) {
                    return true;
                }
            }
        }
        return false;
    }
}
