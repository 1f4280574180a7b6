package cc.branerex.app.robot.queue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * A simple class for a priority queue consisting of two lists. The first list should be used for normal commands, and
 * the second list for commands which should continuously send information to the user.
 */
public class PriorityQueue {

    /**
     * FIFO of single-shot requests. It is always drained before any polling request.
     */
    final List<QueueRequest> defaultQueue = new ArrayList<>();
    final List<PollingQueueRequest> pollingQueue = new ArrayList<>();
    /**
     * Mirrors the types present in pollingQueue and must be updated with every add and remove. It
     * allows one polling request per request class.
     */
    final Map<Class, Boolean> pollingMap = new HashMap<>();

    /**
     * Pushes a new element on the queue
     *
     * @param request to enqueue.
     */
    public boolean push(QueueRequest request) {
        if (request instanceof PollingQueueRequest) {
            // A second polling request of the same request class is rejected, and the caller gets
            // false.
            if (hasPollingRequest(request.getType())) {
                return false;
            }
            pollingQueue.add((PollingQueueRequest) request);
            pollingMap.put(request.getType(), true);
        } else {
            defaultQueue.add(request);
        }
        return true;
    }

    /**
     * Removes the oldest element from the default queue. If the default queue is empty it takes the oldest element from
     * the polling commands.
     *
     * @return Null if no element is in the queue, otherwise the oldest element from the default queue. If the default
     * queue is empty it takes the oldest element from the polling commands.
     */
    public QueueRequest pop() {
        if (defaultQueue.size() > 0) {
            return defaultQueue.remove(0);
        } else if (pollingQueue.size() > 0) {
            final PollingQueueRequest returnRequest = pollingQueue.remove(0);
            // Clearing the type lets the same request be pushed again when it requeues itself
            // after sending.
            pollingMap.remove(returnRequest.getType());
            return returnRequest;
        }
        return null;
    }

    /**
     * Removes the PollingQueueRequest that matches the specified type. Returns null if none exist.
     *
     * @param clazz CommandStatusRequest class specified to remove.
     * @return the PollingQueueRequest, null if none exist.
     */
    public PollingQueueRequest removePollingRequest(Class clazz) {
        // The map check avoids scanning when no request of this class is queued.
        if (hasPollingRequest(clazz)) {
            final Iterator<PollingQueueRequest> iterator = pollingQueue.iterator();
            PollingQueueRequest request;
            while (iterator.hasNext()) {
                request = iterator.next();
                if (request.getType().equals(clazz)) {
                    iterator.remove();
                    pollingMap.remove(clazz);
                    return request;
                }
            }
        }
        return null;
    }

    /**
     * Checks if the queue contains a polling command with the supplied class.
     *
     * @param clazz Class type to check if exists as a polling command.
     * @return True if present, false otherwise.
     */
    public boolean hasPollingRequest(Class clazz) {
        return pollingMap.containsKey(clazz);

    }

    /**
     * @return the size of all commands in the queue
     */
    public int size() {
        return pollingQueue.size() + defaultQueue.size();
    }

    /**
     * Clears all polling requests from the command queue.
     */
    public void clearAllPollingRequests() {
        pollingQueue.clear();
        pollingMap.clear();
    }

    /**
     * Clears all single shot commands from the command queue.
     */
    public void clearAllSingleRequests() {
        defaultQueue.clear();
    }

    /**
     * Clears the queue.
     */
    public void clear() {
        clearAllPollingRequests();
        clearAllSingleRequests();
    }

}
