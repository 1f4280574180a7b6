/*
 * Keeps a list of listener priorities and looks up the priority of a listener class by identity.
 * The response success callback does nothing unless a subclass overrides it.
 */
package cc.branerex.robartsdk2.internal.handlers.interfaces;

import cc.branerex.robartsdk2.internal.ResponseListener;
import cc.branerex.robartsdk2.internal.data.PriorityData;

import java.util.ArrayList;
import java.util.List;

public abstract class AbstractBasicHandler implements BasicHandler, ResponseListener {

    protected List<PriorityData> usedListener = new ArrayList<>();

    @Override
    public List<PriorityData> getUsedListener() {
        return usedListener;
    }

    @Override
    public int getPriority(Class<?> listener) {
        for (PriorityData data : usedListener) {
            if (data.getListener() == listener) {
                return data.getPriority();
            }
        }
        // -1 means the class has no entry in the list.
        return -1;
    }

    @Override
    public void onSuccess(final Object response) {

    }
}
