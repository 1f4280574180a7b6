package cc.branerex.app.sdkuilib.map;

import cc.branerex.app.sdkuilib.state.State;

import com.badlogic.gdx.math.Vector2;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public interface StageController {

    State getCurrentState();

    MapActorParent getHUDActorParent();

    MapActorGroup getMapActorGroupByZIndex(int zIndex);

    int getDisplayedMapId();

    /**
     * The returned Disposable ends the subscription; the caller must dispose it.
     */
    Disposable onStateChange(Consumer<State> onState);

    FontManager getFontManager();

    /**
     * convert the given position on the touch screen to a position in map coordinates.
     * @param position the Vector2 of the point to unproject
     * @return the adjusted position object
     */
    Vector2 unproject(Vector2 position);
}
