/*
 * A MapActorGroup that also keeps a fixed z index, given at construction and read through
 * getzIndex; nothing here uses the index to order drawing.
 */
package cc.branerex.app.sdkuilib.map;

public class MapActorGroupByZ extends MapActorGroup {

    private final int zIndex;

    public MapActorGroupByZ(MapActorParent mapActorParent, int zIndex) {
        super(mapActorParent);
        this.zIndex = zIndex;
    }

    public int getzIndex() {
        return zIndex;
    }
}
