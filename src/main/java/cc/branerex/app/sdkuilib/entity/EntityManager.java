package cc.branerex.app.sdkuilib.entity;

import android.graphics.RectF;
import android.util.Log;

import java.util.ArrayList;

/**
 * The EntityManager is responsible for adding, removing, and updating the entities in the map. It will also keep track of any
 * logical bounding box, which includes all bounding boxes relevant entities.
 */
public class EntityManager {

  private static final String TAG = "EntityManager";
  private RectF globalBoundingBox = new RectF();
  private ArrayList<Entity> entities = new ArrayList<>();
  private ArrayList<Entity> newEntities = new ArrayList<>();
  private boolean disposed;

  /**
   * Update all the entities that were added to List.
   *
   * @param deltaTime should be used in the entities to calculate animations and speed.
   */
  public synchronized void updateEntities(double deltaTime) {
    // A fresh box each tick, starting as RectF's all-zero box. The merged result therefore always
    // includes the origin.
    RectF tempBoundingBox = new RectF();
    // Walks backwards so that removing by index does not shift entries that are still pending.
    // Entities added since the last tick are initialized and also updated in this same tick.
    for (int i = newEntities.size() - 1; i >= 0; i--) {
      Entity entity = newEntities.get(i);
      entity.init();
      newEntities.remove(i);
      entities.add(entity);
    }
    // Reverse order lets index i be removed without skipping the next entry.
    for (int i = entities.size() - 1; i >= 0; i--) {
      Entity entity = entities.get(i);
      if (entity.isDisposed()) {
        entity.tearDown();
        entities.remove(i);
      } else {
        entity.update(deltaTime);
        if (entity instanceof BoundingBoxRelevantEntity) {
          tempBoundingBox = updateTempBoundingBox(tempBoundingBox, ((BoundingBoxRelevantEntity) entity).boundingBox);
          ((BoundingBoxRelevantEntity) entity).setBoundsHaveChanged(false);
        }
      }
    }
    // Replaces the box rather than mutating it. A box handed out earlier by getGlobalBoundingBox
    // keeps the previous tick's values.
    globalBoundingBox = tempBoundingBox;
  }

  private synchronized RectF updateTempBoundingBox(RectF tempBoundingBox, RectF boundingBox) {
    // Entities whose box has not been created yet are left out of the union.
    if (boundingBox == null) {
      return tempBoundingBox;
    }
    if (boundingBox.left < tempBoundingBox.left) {
      tempBoundingBox.left = boundingBox.left;
    }
    if (boundingBox.right > tempBoundingBox.right) {
      tempBoundingBox.right = boundingBox.right;
    }
    if (boundingBox.bottom < tempBoundingBox.bottom) {
      tempBoundingBox.bottom = boundingBox.bottom;
    }
    if (boundingBox.top > tempBoundingBox.top) {
      tempBoundingBox.top = boundingBox.top;
    }
    return tempBoundingBox;
  }

  /** Adds a entity to the entity manager. */
  public synchronized void addEntity(Entity entity) {
    // Entities added after disposal are dropped, so no further updates happen.
    if (disposed) {
      Log.w(TAG, "tried to add entity after manager was disposed: " + entity.getClass().getSimpleName());
      return;
    }
    Log.d(TAG, "added entity: " + entity.getClass().getSimpleName());
    this.newEntities.add(entity);
  }

  /** Removes an entity from the managed entities. */
  public synchronized void removeEntity(Entity entity) {
    // Stops at the first match, so the removal does not disturb the loop's iterator. This does not
    // call dispose or tearDown.
    for (Entity e : entities) {
      if (e.equals(entity)) {
        entities.remove(e);
        break;
      }
    }
    newEntities.remove(entity);
  }

  /** Removes all entities by calling dispose on them. */
  public synchronized void removeAllEntities() {
    Log.d(TAG, "Removing all Entities");
    for (Entity e : entities) {
      e.dispose();
      e.tearDown();
    }
    entities.clear();
  }

  /** Calls removeAllEntities if not yet disposed. */
  public void dispose() {
    if (!disposed) {
      disposed = true;
      removeAllEntities();
    }
  }

  /** Returns the current bounding box. */
  public synchronized RectF getGlobalBoundingBox() {
    return globalBoundingBox;
  }
}
