/*
 * Keeps an ordered list of Updateable objects and passes each frame's delta to them in insertion
 * order. Every method locks on the manager, so changes to the list from another thread wait for a
 * running update pass.
 */
package cc.branerex.sdkuilib.updateable;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;

public class UpdateableManager
{
    private final String TAG = this.getClass().getSimpleName();

    private ArrayList<Updateable> updateables;

    public UpdateableManager()
    {
        updateables = new ArrayList<>();
    }

    /**
     * Entries must not be added or removed from inside update: such a call runs on the same
     * thread, passes the reentrant lock, and makes the for-each iterator throw
     * ConcurrentModificationException.
     */
    public synchronized void update(double delta)
    {
        for (Updateable updateable : updateables)
        {
            updateable.update(delta);
        }
    }

    public synchronized void addUpdateable(Updateable updateable)
    {
        Log.d(TAG, "added updateable: " + updateable.getClass().getSimpleName());
        updateables.add(updateable);
    }

    /**
     * Matches with equals and removes only the first match; duplicates stay, and an item that is
     * not present is ignored.
     */
    public synchronized void removeUpdateable(Updateable updateableToBeRemoved)
    {
        Iterator<Updateable> updateableIterator = updateables.iterator();

        while (updateableIterator.hasNext())
        {
            Updateable nextItem = updateableIterator.next();

            if (nextItem.equals(updateableToBeRemoved))
            {
                updateableIterator.remove();
                break;
            }
        }
    }

    public synchronized void removeAllUpdateables()
    {
        Log.d(TAG, "Removing all Updateables");
        updateables.clear();
    }
}
