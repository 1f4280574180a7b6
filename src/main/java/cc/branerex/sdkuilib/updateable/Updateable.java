package cc.branerex.sdkuilib.updateable;

/**
 * init is protected, so subclasses or this package finalize construction.
 */
public abstract class Updateable
{
    /**
     * Call the init method to finalize construction
     */
    protected abstract void init();

    /**
     * This gets called every frame
     */
    public abstract void update(double delta);

    /**
     * The last method to be called on this object
     */
    public abstract void teardown();
}
