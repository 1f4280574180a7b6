/*
 * Narrows DataListener so onChange receives Event objects in a SortedSet.
 */
package cc.branerex.robartsdk2.listeners;

import cc.branerex.robartsdk2.datatypes.Event;

import java.util.SortedSet;

public interface EventLogListener extends DataListener<SortedSet<Event>> {
}
