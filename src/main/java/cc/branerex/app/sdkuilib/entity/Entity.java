package cc.branerex.app.sdkuilib.entity;

/** Base class for objects which are managed and updated on each tick by the {@link EntityManager}. */
public abstract class Entity {

  /**
   * A single counter shared by all subclasses, so ids are unique across types. The first entity
   * gets 1.
   */
  private static int nextId;
  protected String id;
  private boolean disposed;

  public Entity() {
    nextId++;
    // For example, the third entity created overall, if it is a Marker, gets the id "Marker3".
    this.id = this.getClass().getSimpleName() + nextId;
  }

  public String getId() {
    return id;
  }

  public String getType() {
    return getClass().getSimpleName();
  }

  /** Gives this {@link Entity} the ability to initialize if needed before its first update. */
  protected void init() {
  }

  /**
   * Can and should be overriden to react to a tick on the {@link EntityManager}.
   *
   * @param deltaTime The time passed since the last tick. Can be used in animations and to calculate new values like
   *                  speed.
   */
  public void update(double deltaTime) {

  }

  /** Should be overriden to perform a cleanup of used resources when this entity is no longer needed by the {@link EntityManager}. */
  protected void tearDown() {}

  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Entity) {
      // Two entities are equal exactly when their ids match; the class is not compared.
      return this.id.equals(((Entity) obj).getId());
    }
    return super.equals(obj);
  }

  @Override
  public int hashCode() {
    int result = 1;
    if (id != null) {
      // Uses only the id, consistent with equals. A null id gives 1.
      result = 31 * id.hashCode() + result;
    }
    return result;
  }

  public void dispose() {
    // Only marks the entity. The EntityManager calls tearDown and removes it on its next update.
    disposed = true;
  }

  public boolean isDisposed() {
    return disposed;
  }
}
