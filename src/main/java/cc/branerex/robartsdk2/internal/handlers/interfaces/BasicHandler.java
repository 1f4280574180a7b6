package cc.branerex.robartsdk2.internal.handlers.interfaces;

import cc.branerex.robartsdk2.internal.data.PriorityData;

import java.util.List;

/**
 * The basic interface for all handlers
 */
public interface BasicHandler {

    List<PriorityData> getUsedListener();

    /**
     * Returns the priority stored for the given listener class.
     */
    int getPriority(Class<?> listener);
}
