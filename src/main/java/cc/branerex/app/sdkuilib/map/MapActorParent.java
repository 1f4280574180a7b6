/*
 * Single-method callback through which a MapActor attaches itself to a stage, group or HUD during
 * construction.
 */
package cc.branerex.app.sdkuilib.map;

public interface MapActorParent {

    void addActor(MapActor actor);
}
