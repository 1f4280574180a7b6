package cc.branerex.robartsdk2.internal.data;

/**
 * A listener class with the priority a handler gives it.
 */
public class PriorityData {

    private Class<?> listener;
    private int priority;

    public PriorityData(Class<?> listener, int priority) {
        this.listener = listener;
        this.priority = priority;
    }

    public Class<?> getListener() {
        return listener;
    }

    public int getPriority() {
        return priority;
    }
}
