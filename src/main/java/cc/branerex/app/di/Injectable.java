package cc.branerex.app.di;

/**
 * Marks a fragment that RobAppInjector injects before it is attached.
 */
public interface Injectable {
}
