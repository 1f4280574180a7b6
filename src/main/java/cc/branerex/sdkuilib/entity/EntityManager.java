package cc.branerex.sdkuilib.entity;

import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Manages the entities of the game
 */
public class EntityManager {
    private static final String TAG = EntityManager.class.getSimpleName();

    /**
     * Entities must not add or remove entities from their update. The for-each iterator would
     * throw ConcurrentModificationException.
     */
    private ArrayList<Entity> entities;
    private RectF globalBoundingBox = new RectF();

    public EntityManager() {
        this.entities = new ArrayList<Entity>();
    }

    /**
     * updates all entities
     * iterates over all entities to collect their bounding boxes if they are {@link cc.branerex.sdkuilib.entity.BoundingBoxRelevantEntity}
     */
    public synchronized void updateEntities(double delta) {
        // Starts at (0,0,0,0), so the global box always contains the origin, even when there are
        // no entities.
        RectF tmpRect = new RectF(); // may be a point where we can reduce allocations
        for (Entity entity : entities) {
            entity.update(delta);
            if(entity instanceof BoundingBoxRelevantEntity){
                // Entities with a null box are skipped, but their changed flag is still reset.
                tmpRect = updateTempBoundingBox(tmpRect, ((BoundingBoxRelevantEntity)entity).boundingBox);
                ((BoundingBoxRelevantEntity)entity).setBoundsHaveChanged(false);
            }
        }
        // A new rect replaces the old one each frame. References obtained earlier keep the old
        // values.
        this.globalBoundingBox = tmpRect;
    }

    /**
     * helper function to collect bounding box
     * @param tmpRect result box
     * @param box bounding box to compare with result box
     * @return result box
     */
    private synchronized RectF updateTempBoundingBox(RectF tmpRect, RectF box) {
        if (box != null) {
            if (box.left < tmpRect.left) {
                tmpRect.left = box.left;
            }
            if (box.right > tmpRect.right) {
                tmpRect.right = box.right;
            }
            if (box.bottom < tmpRect.bottom) {
                tmpRect.bottom = box.bottom;
            }
            if (box.top > tmpRect.top) {
                tmpRect.top = box.top;
            }
        }
        return tmpRect;
    }

    /**
     * adds entity to the entities list
     * @param entity Entity to add
     */
    public synchronized void addEntity(Entity entity) {
        Log.d(TAG, "added entity: " + entity.getClass().getSimpleName());
        this.entities.add(entity);
    }

    /**
     * removes entity from the entities list
     * @param entity Entity to remove
     */
    public synchronized void removeEntity(Entity entity) {
        for (Entity entityInList : entities) {
            if(entityInList.equals(entity)) {
                // The break is required: continuing the for-each loop after a removal would throw
                // ConcurrentModificationException. Only the first equal entry is removed.
                entities.remove(entityInList);
                break;
            }
        }
    }

    public synchronized void removeAllEntities() {
        Log.d(TAG, "Removing all Entities");
        Iterator iter = entities.iterator();
        while (iter.hasNext()) {
            Object inList = iter.next();
            // Null entries are kept in the list.
            if(inList != null) {
                iter.remove();
            }
        }
    }

    public synchronized RectF getGlobalBoundingBox() {
        return this.globalBoundingBox;
    }
}
