package cc.branerex.robartsdk2.listeners;

/**
 * Interface for receiving map changes.
 */
public interface MapChangeListener extends DataListener<Integer> {

}
